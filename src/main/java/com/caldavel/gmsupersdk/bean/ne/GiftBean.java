/*
 * One gift item as Gson reads it from the server's JSON, exposed through getters only.
 */
package com.caldavel.gmsupersdk.bean.ne;

public class GiftBean {
    private String name;
    private int amount;
    private String desc;
    private String icon;

    public String getName() {
        return name;
    }

    public int getAmount() {
        return amount;
    }

    public String getDesc() {
        return desc;
    }

    public String getIcon() {
        return icon;
    }
}
