/*
 * Scales view sizes for the screen against a 1080-pixel reference. The factor is the shorter
 * screen side divided by 1080, fixed by the first getInstance(Context) call. register walks a view
 * tree and applies that factor to each view.
 */
package com.caldavel.gmsupersdk.util.adaptation;

import android.content.Context;
import android.util.*;
import android.view.*;
import android.widget.TextView;

public class UIUtils {
    private static UIUtils instance;
    private float scale;

    public static UIUtils getInstance(Context context) {
        if (instance == null) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            instance = new UIUtils();
            // For example, 720x1280 gives 720/1080 ≈ 0.667 and 1440x2560 gives 1.333.
            instance.scale = Math.min(metrics.widthPixels, metrics.heightPixels) / 1080f;
        }
        return instance;
    }

    public static UIUtils getInstance() {
        return instance;
    }

    /**
     * Values are scaled in place, so registering the same view twice applies the factor twice.
     */
    public void register(View view) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            lp.width = scale(lp.width);
            lp.height = scale(lp.height);
            lp.setMargins(scale(lp.leftMargin), scale(lp.topMargin), scale(lp.rightMargin), scale(lp.bottomMargin));
        }
        if (view instanceof TextView) {
            ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, ((TextView) view).getTextSize() * scale);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            register(((ViewGroup) view).getChildAt(i));
        }
    }

    private int scale(int size) {
        // Only positive sizes scale; MATCH_PARENT (-1), WRAP_CONTENT (-2) and 0 pass unchanged.
        // For example, 150 px at 0.667 rounds to 100.
        return size > 0 ? Math.round(size * scale) : size;
    }
}
