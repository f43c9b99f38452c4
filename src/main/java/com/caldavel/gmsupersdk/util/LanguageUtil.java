/*
 * Tells whether the device's default locale language is Korean.
 */
package com.caldavel.gmsupersdk.util;

import java.util.Locale;

public class LanguageUtil {

    public static boolean isKO() {
        return "ko".equals(Locale.getDefault().getLanguage());
    }
}
