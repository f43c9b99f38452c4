/*
 * Fills a list of gift-pack rows, each with a title, a horizontal strip of prop tiles and a claim
 * button. getView inflates a row and caches its views in a ViewHolder the first time, then on
 * every bind sets the title, rebuilds the prop strip through CreatePropItem and sets the button
 * state from the row's status through the shared controller. Tapping the button opens a
 * QipaGiftTipsDialog for that row. Tapping a prop tile asks the GMStoreDialog given to the
 * constructor to show a popup with the prop's name, amount and description.
 */
package com.caldavel.gmsupersdk.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldavel.base.ImageFactory;
import com.caldavel.gmsupersdk.Controller.TTLFL128Controller;
import com.caldavel.gmsupersdk.bean.ne.GiftBean;
import com.caldavel.gmsupersdk.bean.ne.QipaGiftBean;
import com.caldavel.gmsupersdk.constant.Config;
import com.caldavel.gmsupersdk.dialog.GMStoreDialog;
import com.caldavel.gmsupersdk.dialog.QipaGiftTipsDialog;
import com.caldavel.gmsupersdk.util.LanguageUtil;
import com.caldavel.gmsupersdk.util.MResource;
import com.caldavel.gmsupersdk.util.adaptation.UIUtils;
import com.caldavel.gmsupersdk.view.StrokeTextView;

import java.util.List;

public class QipaGiftAdapter extends BaseAdapter {
    private List<QipaGiftBean.DataBean> list;
    /**
     * One controller is shared by every row: it animates buttons, sets their state and is handed
     * on to each tips dialog.
     */
    TTLFL128Controller exhaustedGiftController;
    private Context context;
    private View tempView = null;
    private Activity activity;
    private GMStoreDialog dialog;

    public QipaGiftAdapter(GMStoreDialog dialog , Context context, List<QipaGiftBean.DataBean> data, TTLFL128Controller exhaustedGiftController) {
        this.list = data;
        this.exhaustedGiftController = exhaustedGiftController;
        this.context = context;
        // The context must be an Activity, or this cast throws ClassCastException at construction.
        this.activity = (Activity) context;
        this.dialog = dialog;
    }

    @Override
    public int getCount() {
        // A null list shows as empty rather than throwing.
        return null==list?0:list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder ;
        // Fonts, the holder and the button animation are set up only when a view is first
        // inflated, so a recycled row keeps them and AddButtonAnim is never added twice to one
        // button.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(MResource.getIdByName(context, "layout", "gm_item_qipa_store"), null);
            UIUtils.getInstance(context).register(convertView);
            holder = new ViewHolder();
            holder.title = convertView.findViewById(MResource.getIdByName(context, "id", "lchl_item_title"));
            holder.llLeft = convertView.findViewById(MResource.getIdByName(context, "id", "lchl_item_ll1"));
            holder.button = convertView.findViewById(MResource.getIdByName(context, "id", "lchl_pay_button"));
            // The Korean locale uses font1 for the title and font2 for the button; every other
            // locale uses font4 for both.
            if(LanguageUtil.isKO()){
                holder.title.setTypeface(Config.getInstance().getFont1(context));
                holder.button.setTypeface(Config.getInstance().getFont2(context));
                holder.button.setStrokeTypeFace(Config.getInstance().getFont2(context));
            }else {
                holder.title.setTypeface(Config.getInstance().getFont4(context));
                holder.button.setTypeface(Config.getInstance().getFont4(context));
                holder.button.setStrokeTypeFace(Config.getInstance().getFont4(context));
            }


            convertView.setTag(holder);
            exhaustedGiftController.AddButtonAnim(holder.button);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final QipaGiftBean.DataBean dataBean = list.get(position);
        holder.title.setText(dataBean.getTitle());
        // The strip is rebuilt on every bind because a recycled row still holds the tiles of the
        // row it last showed.
        CreatePropItem(holder,dataBean.getItems());
        // Status 1 passes false to RefreshButton; any other status, including 0, passes true.
        if (dataBean.getStatus() == 1) {
            exhaustedGiftController.RefreshButton(holder.button, false,"");
        } else {
            exhaustedGiftController.RefreshButton(holder.button, true,"");
        }

        // The listener is replaced on every bind so it captures this position's dataBean, not that
        // of the row the view was recycled from.
        holder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new QipaGiftTipsDialog(context,dataBean,exhaustedGiftController).show();
            }
        });

        return convertView;
    }

    /**
     * Clears the strip, then inflates one tile per gift in list order; each PropViewHolder adds
     * its own view to llLeft. The gifts list must not be null.
     */
    private void CreatePropItem(ViewHolder viewHolder,List<GiftBean> gifts){
        viewHolder.llLeft.removeAllViews();
        for (int i = 0; i < gifts.size(); i++) {
            new PropViewHolder(LayoutInflater.from(context).inflate(MResource.getIdByName(context, "layout", "gm_store_xslb_porp"), null),context,viewHolder.llLeft, gifts.get(i),dialog);
        }
    }

    public static final class ViewHolder {
        public TextView title;
        public LinearLayout llLeft;
        public StrokeTextView button;

    }

    /**
     * The holder is never stored: its constructor attaches the tile, binds the gift and sets the
     * click listener, and it lives on only through that listener.
     */
    public static final class PropViewHolder {
        public TextView bg;
        public ImageView icon;
        public TextView num;
        public TextView name;
        public GiftBean giftBean;
        public GMStoreDialog gmStoreDialog;
        public PropViewHolder(View view,Context context, LinearLayout content, final GiftBean giftBean,GMStoreDialog gmStoreDialog){
            UIUtils.getInstance().register(view);
            this.gmStoreDialog = gmStoreDialog;
            // The view is added before its layout params are read, because addView gives it
            // LinearLayout default params and getLayoutParams would otherwise return null. The
            // copy then gets a start margin of 20 pixels.
            content.addView(view);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(view.getLayoutParams());
            lp.setMarginStart(20);
            view.setLayoutParams(lp);
            bg = view.findViewById(MResource.getIdByName(context, "id", "xslb_item_porp_bg"));
            icon = view.findViewById(MResource.getIdByName(context, "id", "xslb_item_porp_icon"));
            num = view.findViewById(MResource.getIdByName(context, "id", "xslb_item_porp_num"));
            name = view.findViewById(MResource.getIdByName(context, "id", "xslb_item_porp_name"));
            refreshData(giftBean);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This checks the giftBean passed to the constructor, not the field, so a
                    // later refreshData call does not change what the popup shows.
                    if(giftBean!=null) {
                        gmStoreDialog.showPopupwindow(view,giftBean.getName(), giftBean.getAmount()+"",giftBean.getDesc());
                    }
                }
            });
        }

        /**
         * A null gift clears the tile, enables the background and hides the amount. Otherwise the
         * background is disabled, the icon is loaded through ImageFactory and the amount is shown
         * as plain text, for example 5 becomes "5".
         */
        public void refreshData( GiftBean giftBean){
            this.giftBean = giftBean;
            if(giftBean==null){
                bg.setEnabled(true);
                icon.setImageDrawable(null);
                num.setText("");
                name.setText("");
                num.setVisibility(View.GONE);
            }else {
                bg.setEnabled(false);
                ImageFactory.loadImageView(icon.getContext(),giftBean.getIcon(),icon);
                num.setText(giftBean.getAmount()+"");
                name.setText(giftBean.getName());
                num.setVisibility(View.VISIBLE);
            }
        }
    }
}
