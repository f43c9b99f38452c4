package com.caldavel.gmsupersdk.constant;

public class NewApi {
    /** The store server's address; the game sets it before opening the store. */
    public static String BASE_URL = "";

    public static final String GET_QIPA_GIFT = "/qipa/gift/list";
    public static final String GET_QIPA_EXCHANGE = "/qipa/gift/exchange";
}
