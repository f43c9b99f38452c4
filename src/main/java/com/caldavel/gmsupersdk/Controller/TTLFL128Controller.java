/*
 * Fills the store dialog's list. RequestData posts an empty form to the gift-list path, parses the
 * reply into a QipaGiftBean and sets an adapter built from its pack entries. The adapter also gets
 * the dialog and this controller back, so it can use the button helpers below.
 */
package com.caldavel.gmsupersdk.Controller;

import android.view.View;
import android.widget.*;

import com.caldavel.base.JsonFactory;
import com.caldavel.gmsupersdk.adapter.QipaGiftAdapter;
import com.caldavel.gmsupersdk.bean.ne.QipaGiftBean;
import com.caldavel.gmsupersdk.constant.NewApi;
import com.caldavel.gmsupersdk.dialog.GMStoreDialog;
import com.caldavel.gmsupersdk.listener.GetPropListener;
import com.caldavel.gmsupersdk.util.PayUtils;

public class TTLFL128Controller {
    private GMStoreDialog dialog;
    private ListView listView;

    public TTLFL128Controller(GMStoreDialog dialog, ListView listView) {
        this.dialog = dialog;
        this.listView = listView;
    }

    public void RequestData() {
        PayUtils.post(NewApi.GET_QIPA_GIFT, "", new GetPropListener() {
            @Override
            public void getPropSuccess(String msg) {
                // Runs on the main thread, since PayUtils.post delivers callbacks through the main
                // looper, so replacing the adapter here is allowed.
                QipaGiftBean bean = JsonFactory.getInstance().jsonToObject(msg, QipaGiftBean.class);
                listView.setAdapter(new QipaGiftAdapter(dialog, listView.getContext(), bean.getData(), TTLFL128Controller.this));
            }

            @Override
            public void getPropFail(String msg) {
            }
        });
    }

    public void RefreshButton(TextView button, boolean enabled, String text) {
        button.setEnabled(enabled);
        // An empty text keeps the button's current label, and only the enabled state changes.
        if (text.length() > 0) {
            button.setText(text);
        }
    }

    public void AddButtonAnim(View button) {
        button.setBackgroundResource(android.R.drawable.btn_default);
    }
}
