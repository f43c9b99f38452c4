/*
 * Store window: a styled Dialog whose whole content is one ListView, which the controller fills.
 * show makes the dialog visible before it starts the list request, so rows appear only once the
 * reply arrives. showPopupwindow puts an item's name, count and description in a dark popup below
 * the tapped view.
 */
package com.caldavel.gmsupersdk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.*;
import android.widget.*;

import com.caldavel.gmsupersdk.Controller.TTLFL128Controller;
import com.caldavel.gmsupersdk.util.MResource;

public class GMStoreDialog {
    private Dialog dialog;
    private TTLFL128Controller ttlfl128Controller;

    public GMStoreDialog(Context context) {
        dialog = new Dialog(context, MResource.getIdByName(context, "style", "gm_mydialog"));
        ListView listView = new ListView(context);
        dialog.setContentView(listView);
        ttlfl128Controller = new TTLFL128Controller(this, listView);
    }

    public void show() {
        dialog.show();
        ttlfl128Controller.RequestData();
    }

    public void showPopupwindow(View view, String name, String num, String desc) {
        TextView textView = new TextView(view.getContext());
        textView.setTextColor(Color.WHITE);
        textView.setText(name + " x" + num + "\n" + desc);
        // The popup is focusable, so it takes input while shown; the background drawable and the
        // outside-touchable flag let a tap outside close it.
        PopupWindow popupWindow = new PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.DKGRAY));
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(view);
    }
}
