/*
 * Request paths, joined onto the mutable BASE_URL by PayUtils.post.
 */
package com.caldavel.gmsupersdk.constant;

public class NewApi {
    public static String BASE_URL = "";

    public static final String GET_QIPA_GIFT = "/qipa/gift/list";
    public static final String GET_QIPA_EXCHANGE = "/qipa/gift/exchange";
}
