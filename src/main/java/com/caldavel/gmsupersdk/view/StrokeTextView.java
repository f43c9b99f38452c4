package com.caldavel.gmsupersdk.view;

import android.content.Context;
import android.graphics.*;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

public class StrokeTextView extends TextView {
    private Typeface strokeTypeFace;

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStrokeTypeFace(Typeface typeface) {
        strokeTypeFace = typeface;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        TextPaint fill = new TextPaint(getPaint());
        getPaint().setStyle(Paint.Style.STROKE);
        getPaint().setStrokeWidth(getTextSize() / 8);
        getPaint().setColorFilter(new PorterDuffColorFilter(Color.DKGRAY, PorterDuff.Mode.SRC_IN));
        getPaint().setTypeface(strokeTypeFace);
        super.onDraw(canvas);
        getPaint().set(fill);
        super.onDraw(canvas);
    }
}
