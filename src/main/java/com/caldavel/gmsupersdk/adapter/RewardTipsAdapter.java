/*
 * Shows each GiftBean as a row inflated from a layout found by name, with its icon fetched over
 * the network and its amount and name set as text; each row's sizes are rescaled by UIUtils.
 */
package com.caldavel.gmsupersdk.adapter;

import android.content.Context;
import android.view.*;
import android.widget.*;

import com.caldavel.base.ImageFactory;
import com.caldavel.gmsupersdk.bean.ne.GiftBean;
import com.caldavel.gmsupersdk.dialog.GMStoreDialog;
import com.caldavel.gmsupersdk.util.MResource;
import com.caldavel.gmsupersdk.util.adaptation.UIUtils;

import java.util.List;

public class RewardTipsAdapter extends ArrayAdapter<GiftBean> {

    public RewardTipsAdapter(GMStoreDialog dialog, Context context, List<GiftBean> data) {
        // Resource id 0 is passed because getView inflates its own rows.
        super(context, 0, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Context context = getContext();
        View view = LayoutInflater.from(context).inflate(MResource.getIdByName(context, "layout", "gm_store_xslb_porp"), parent, false);
        // UIUtils.getInstance(Context) must have created the instance first, since this getter
        // only returns what is stored.
        UIUtils.getInstance().register(view);
        GiftBean giftBean = getItem(position);
        ImageFactory.loadImageView(context, giftBean.getIcon(), view.findViewById(MResource.getIdByName(context, "id", "xslb_item_porp_icon")));
        ((TextView) view.findViewById(MResource.getIdByName(context, "id", "xslb_item_porp_num"))).setText(giftBean.getAmount() + "");
        ((TextView) view.findViewById(MResource.getIdByName(context, "id", "xslb_item_porp_name"))).setText(giftBean.getName());
        return view;
    }
}
