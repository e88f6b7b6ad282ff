/*
 * Loads an image from a URL and decodes it as a Bitmap, scaled down toward a requested size given
 * in dp. The Context overload turns dp into pixels using the display density. The core method gets
 * the bytes from a, reads only the image bounds, and picks a sample size from the larger of the
 * width and height ratios. It then decodes the bytes again with that sample size.
 */
package com.yandex.metrica.push.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.yandex.metrica.push.impl.bk;
import com.yandex.metrica.push.impl.bl;

public class BitmapLoader {

    /**
     * A dimension of -1, or any value not above zero, fails the > 0 checks below, so that axis
     * keeps a divider of 1.
     */
    public static final float UNDEFINED_WIDTH = -1;
    public static final float UNDEFINED_HEIGHT = -1;

    public final bk a;

    public BitmapLoader(Context context) {
        a = new bl(context).a();
    }

    public Bitmap get(Context context,
                             String bitmapUrl, float dpWidth, float dpHeight) {
        final float scaleFactor = context.getResources().getDisplayMetrics().density;
        return get(bitmapUrl, scaleFactor, dpWidth, dpHeight);
    }

    public Bitmap get(String bitmapUrl, float scaleFactor, float dpWidth, float dpHeight) {
        final float width = dpWidth * scaleFactor;
        final float height = dpHeight * scaleFactor;
        final byte[] rawBytes = a.a(bitmapUrl);
        // If a returns no bytes, the load ends with null before any decoding.
        if (rawBytes == null) {
            return null;
        }
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only outWidth and outHeight, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(rawBytes, 0, rawBytes.length, options);

        float widthDivider = 1;
        if (dpWidth > 0) {
            widthDivider = options.outWidth / width;
        }
        float heightDivider = 1;
        if (dpHeight > 0) {
            heightDivider = options.outHeight / height;
        }
        // Example: a 1000x500 px image, with 100x100 dp requested at density 2, gives a target of
        // 200x200 px, dividers of 5 and 2.5, and an inSampleSize of 5. BitmapFactory rounds that
        // down to a power of two, 4, giving a 250x125 result. Values of 1 or less decode at full
        // size.
        float divider = Math.max(widthDivider, heightDivider);
        options.inJustDecodeBounds = false;
        options.inSampleSize = Math.round(divider);

        return BitmapFactory.decodeByteArray(rawBytes, 0, rawBytes.length, options);
    }


}
