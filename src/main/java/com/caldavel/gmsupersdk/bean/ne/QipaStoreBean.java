/*
 * Plain data holder for a coin count and a list of gift entries, each with a title, description,
 * id and status. Its getters and setters keep the underscored field names as they are.
 */
package com.caldavel.gmsupersdk.bean.ne;

import java.util.List;

public class QipaStoreBean {

    private int coins;
    /**
     * Inside this file, GiftBean means the nested class below, which shadows any GiftBean
     * elsewhere in the package, so this list does not hold the GiftBean type used by the adapters.
     */
    private List<GiftBean> gift;

    public int getCoins() {
        return coins;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }

    public List<GiftBean> getGift() {
        return gift;
    }

    public void setGift(List<GiftBean> gift) {
        this.gift = gift;
    }

    public static class GiftBean {

        private String gift_title;
        private String gift_desc;
        private int gift_id;
        /**
         * Only the int is stored. Nothing here gives meaning to particular status values.
         */
        private int gift_status;

        public String getGift_title() {
            return gift_title;
        }

        public void setGift_title(String gift_title) {
            this.gift_title = gift_title;
        }

        public String getGift_desc() {
            return gift_desc;
        }

        public void setGift_desc(String gift_desc) {
            this.gift_desc = gift_desc;
        }

        public int getGift_id() {
            return gift_id;
        }

        public void setGift_id(int gift_id) {
            this.gift_id = gift_id;
        }

        public int getGift_status() {
            return gift_status;
        }

        public void setGift_status(int gift_status) {
            this.gift_status = gift_status;
        }
    }
}
