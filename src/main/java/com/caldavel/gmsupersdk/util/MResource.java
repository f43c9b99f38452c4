/*
 * Finds a resource id by type and name in the app package, or 0 if none matches.
 */
package com.caldavel.gmsupersdk.util;

import android.content.Context;

public class MResource {

    public static int getIdByName(Context context, String type, String name) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
