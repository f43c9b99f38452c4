/*
 * One shared holder of UI typefaces; each getter returns a fixed platform typeface and ignores the
 * context it is given.
 */
package com.caldavel.gmsupersdk.constant;

import android.content.Context;
import android.graphics.Typeface;

public class Config {
    private static final Config instance = new Config();

    public static Config getInstance() {
        return instance;
    }

    public Typeface getFont1(Context context) {
        return Typeface.DEFAULT_BOLD;
    }

    public Typeface getFont2(Context context) {
        return Typeface.DEFAULT;
    }

    public Typeface getFont4(Context context) {
        return Typeface.DEFAULT;
    }
}
