/*
 * Receives a request's reply body, or error text when the request fails.
 */
package com.caldavel.gmsupersdk.listener;

public interface GetPropListener {
    void getPropSuccess(String msg);

    void getPropFail(String msg);
}
