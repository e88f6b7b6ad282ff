package ru.yandex.protector.sdk.util;

import android.util.Base64;

/**
 * Base64 text of bytes; flags are android.util.Base64 flags (0 = default).
 */
public final class ByteEncoder {

    public ByteEncoder() {
        throw new UnsupportedOperationException();
    }

    public static String encode(byte[] bytes, int flags) {
        return Base64.encodeToString(bytes, flags);
    }
}
