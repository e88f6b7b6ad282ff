package com.yandex.appmetrica.push.firebase.a;

import android.content.Context;
import android.text.TextUtils;

import com.yandex.metrica.push.common.utils.CoreUtils;

/**
 * Source of the firebase connection parameters.
 */
public abstract class h {

    public final Context a;

    public final String b;

    /**
     * Reads a meta-data value stored as {@code number:<value>}.
     *
     * @return The part after the colon, or null.
     */
    public static String a(Context context, String name) {
        String metaDataPattern = CoreUtils.getStringFromMetaData(context, name);

        if (!TextUtils.isEmpty(metaDataPattern)) {
            // "number:123" splits into two parts and gives "123"; "number:" gives one part and
            // "a:b:c" three, so both return null.
            String[] metaDataArray = metaDataPattern.split(":");
            if (metaDataArray.length == 2
                    && "number".equals(metaDataArray[0])) {
                return metaDataArray[1];
            }
        }

        // Also reached when the meta-data is missing or empty.
        return null;
    }

    public abstract String a();

    public abstract String b();

    public abstract String c();

    public h(Context context,
             String senderId) {
        this.a = context;
        // The sender id is kept as given, without a check.
        this.b = senderId;
    }
}
