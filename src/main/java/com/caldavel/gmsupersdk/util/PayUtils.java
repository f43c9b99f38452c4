/*
 * Posts forms to the store server off the main thread and reports back on the main thread. post
 * writes the form to BASE_URL plus the path, reads the whole reply as text and hands the listener
 * either the body or an error message through a main-looper Handler. getProp builds the form from
 * id, num and type.
 */
package com.caldavel.gmsupersdk.util;

import android.content.Context;
import android.os.*;

import com.caldavel.gmsupersdk.constant.NewApi;
import com.caldavel.gmsupersdk.listener.GetPropListener;

import java.io.IOException;
import java.net.*;
import java.util.*;

public class PayUtils {

    public static void getProp(Context context, String api, int id, String num, int type, GetPropListener listener) {
        // For example, id 3, num "1" and type 2 give the form id=3&num=1&type=2.
        post(api, "id=" + id + "&num=" + num + "&type=" + type, listener);
    }

    public static void post(final String api, final String form, final GetPropListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Runnable answer;
                try {
                    URLConnection connection = new URL(NewApi.BASE_URL + api).openConnection();
                    // This makes the connection send a body, and for HTTP that turns the request
                    // into a POST.
                    connection.setDoOutput(true);
                    connection.getOutputStream().write(form.getBytes("UTF-8"));
                    // The \A delimiter makes next() return the whole stream as one token; an empty
                    // reply throws NoSuchElementException, which the catch below reports as a
                    // failure.
                    final String body = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A").next();
                    answer = new Runnable() {
                        @Override
                        public void run() {
                            listener.getPropSuccess(body);
                        }
                    };
                } catch (final IOException | NoSuchElementException e) {
                    answer = new Runnable() {
                        @Override
                        public void run() {
                            // Uses the exception's message, or its toString when the message is
                            // null.
                            listener.getPropFail(Objects.toString(e.getMessage(), e.toString()));
                        }
                    };
                }
                new Handler(Looper.getMainLooper()).post(answer);
            }
        }).start();
    }
}
