/*
 * Shape of the gift-list reply: BaseObj's code and message plus a list of packs, each with id,
 * title, status, coins and its GiftBean items.
 */
package com.caldavel.gmsupersdk.bean.ne;

import com.caldavel.base.BaseObj;

import java.util.List;

public class QipaGiftBean extends BaseObj {
    /**
     * Null when the reply has no data field, because Gson leaves absent fields unset.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String title;
        private int status;
        private int coins;
        private List<GiftBean> items;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getStatus() {
            return status;
        }

        public int getCoins() {
            return coins;
        }

        public List<GiftBean> getItems() {
            return items;
        }
    }
}
