/*
 * Shows a full-screen dialog for one gift pack, with a grid of its items and an exchange button
 * labelled with the pack's coin cost. The constructor does all setup: it inflates the layout,
 * sizes the window, sets the content and calls initUI, so show() can be called right after
 * construction. Pressing the button sends the pack id through PayUtils.getProp. A successful
 * response closes the dialog and makes the controller request fresh data. A response with code 204
 * shows the server's message, and a request failure shows its message.
 */
package com.caldavel.gmsupersdk.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.caldavel.base.BaseObj;
import com.caldavel.base.JsonFactory;
import com.caldavel.gmsupersdk.Controller.TTLFL128Controller;
import com.caldavel.gmsupersdk.adapter.RewardTipsAdapter;
import com.caldavel.gmsupersdk.bean.ne.GiftBean;
import com.caldavel.gmsupersdk.bean.ne.QipaGiftBean;
import com.caldavel.gmsupersdk.constant.NewApi;
import com.caldavel.gmsupersdk.listener.GetPropListener;
import com.caldavel.gmsupersdk.util.MResource;
import com.caldavel.gmsupersdk.util.PayUtils;
import com.caldavel.gmsupersdk.util.adaptation.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class QipaGiftTipsDialog{
    private Context context;
    private Activity activity;
    private View view;
    private  Dialog propDialog ;
    private GridView  propGridView;
    private RewardTipsAdapter adapter;
    private List<GiftBean> items = new ArrayList<GiftBean>();
    private QipaGiftBean.DataBean data;
    private TTLFL128Controller ttlfl128Controller;

    public QipaGiftTipsDialog(Context context, QipaGiftBean.DataBean data, TTLFL128Controller ttlfl128Controller) {
        this.context = context;
        // The context must be an Activity, or this cast throws.
        this.activity = (Activity)context;
        this.data = data;
        this.ttlfl128Controller = ttlfl128Controller;
        // This replaces the empty list created at the field with the pack's own items, and the
        // grid adapter uses that list.
        items = this.data.getItems();
        propDialog = new Dialog(context, MResource.getIdByName(context, "style", "gm_mydialog"));
        propDialog.setCancelable(true);
        view = LayoutInflater.from(context).inflate(MResource.getIdByName(context, "layout", "gm_store_qipa_tips_dialog"), null);
        UIUtils.getInstance().register(view);
        Window window = propDialog.getWindow();
        WindowManager.LayoutParams p = window.getAttributes();
        // Both dimensions are set to MATCH_PARENT before setContentView, so the dialog fills the
        // screen with the gm_mydialog style.
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(p);
        propDialog.setContentView(view);
        initUI();
    }



    public void initUI() {
        propGridView = view.findViewById(MResource.getIdByName(context, "id", "propGridView"));
        ImageView closeButton = view.findViewById(MResource.getIdByName(context, "id", "prop_close"));
        TextView button = view.findViewById(MResource.getIdByName(context, "id", "button"));
        // The label is the pack's coin count followed by a fixed suffix, for example 30 gives "30"
        // plus the suffix.
        button.setText(data.getCoins() + "奇葩币兑换");
        adapter = new RewardTipsAdapter(null, context, items);
        propGridView.setAdapter(adapter);
        // The adapter is set on the grid just before this, so the call redraws the items at once.
        adapter.notifyDataSetChanged();
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                propDialog.dismiss();
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PayUtils.getProp(context, NewApi.GET_QIPA_EXCHANGE, data.getId(), "1", 97,
                        new GetPropListener() {
                            @Override
                            public void getPropSuccess(String msg) {
                                // This local data hides the DataBean field for the rest of the
                                // callback, so data.getCode() and data.getMsg() read the response.
                                BaseObj data = JsonFactory.getInstance().jsonToObject(msg,BaseObj.class);
                                // A successful response closes the dialog and calls RequestData,
                                // so the list behind it can reload and show the pack's new status.
                                if(data.isSuccess()){
                                    Toast.makeText(context,"领取成功！",Toast.LENGTH_SHORT).show();
                                    propDialog.dismiss();
                                    ttlfl128Controller.RequestData();
                                }else{
                                    // An unsuccessful response with any code other than 204 shows
                                    // nothing to the user.
                                    if(data.getCode()==204) {
                                        Toast.makeText(context, data.getMsg(), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }

                            @Override
                            public void getPropFail(String msg) {
                                Toast.makeText(context,msg,Toast.LENGTH_SHORT).show();
                            }
                        });

            }
        });
    }

    public void show() {
        // The check keeps show() from being called again on a dialog that is already visible.
        if (!propDialog.isShowing()) {
            propDialog.show();
        }
    }

    public void dismiss() {
        if (propDialog != null) {
            propDialog.dismiss();
        }
    }

    public void setCancelable(boolean mark) {
        propDialog.setCancelable(mark);
    }

    public boolean isShow() {
        return propDialog.isShowing();
    }
}
