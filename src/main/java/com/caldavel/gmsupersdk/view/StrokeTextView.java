/*
 * Outlined text: onDraw draws the text twice, first as a dark-gray stroke and then, with the saved
 * paint restored, as normal fill on top.
 */
package com.caldavel.gmsupersdk.view;

import android.content.Context;
import android.graphics.*;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

public class StrokeTextView extends TextView {
    /**
     * SRC_IN recolors every drawn pixel dark gray, whatever the text color.
     */
    private final ColorFilter outline = new PorterDuffColorFilter(Color.DKGRAY, PorterDuff.Mode.SRC_IN);
    private final TextPaint fill = new TextPaint();
    private Typeface strokeTypeFace;

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStrokeTypeFace(Typeface typeface) {
        strokeTypeFace = typeface;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        fill.set(getPaint());
        getPaint().setStyle(Paint.Style.STROKE);
        // The outline width follows the text size, e.g. 48 px text gives a 6 px stroke.
        getPaint().setStrokeWidth(getTextSize() / 8);
        getPaint().setColorFilter(outline);
        getPaint().setTypeface(strokeTypeFace);
        super.onDraw(canvas);
        getPaint().set(fill);
        super.onDraw(canvas);
    }
}
