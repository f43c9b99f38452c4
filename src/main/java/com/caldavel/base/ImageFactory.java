/*
 * Shows an image from a URL in an ImageView without blocking the caller: a new thread downloads
 * and decodes the bitmap, then posts it to the view's queue so the view is updated on its own
 * thread.
 */
package com.caldavel.base;

import android.content.Context;
import android.graphics.*;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

public class ImageFactory {

    public static void loadImageView(Context context, final String url, final ImageView imageView) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (InputStream in = new URL(url).openStream()) {
                    // decodeStream gives null for data it cannot decode, and that null is then
                    // set, clearing the view.
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    imageView.post(new Runnable() {
                        @Override
                        public void run() {
                            imageView.setImageBitmap(bitmap);
                        }
                    });
                } catch (Exception e) {
                    // Download errors are only printed, so the view keeps its current image.
                    e.printStackTrace();
                }
            }
        }).start();
    }
}
