/*
 * Static helpers for MD5 hex digests and for zlib compression with Deflater. md5Of encodes the
 * string with the platform charset, md5Digest hashes the bytes, and toHex formats the 16-byte
 * digest as 32 lowercase hex digits. The constructor throws, so the class is used only through its
 * static methods.
 */
package ru.yandex.protector.sdk.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.zip.Deflater;

public final class Hashes {

    public static final String ALGORITHM_MD5 = "MD5";
    public static final String HEX_FORMAT = "%032x";

    public Hashes() {
        throw new UnsupportedOperationException();
    }

    public static String md5Of(String value) {
        return md5Hex(value.getBytes());
    }

    public static String toHex(byte[] bytes) {
        // BigInteger with signum 1 reads the bytes as a positive number, and %032x pads the
        // leading zeros back, so a digest starting 0x00 0x1f still prints as "001f..." rather than
        // losing its zeros.
        return String.format(HEX_FORMAT, new BigInteger(1, bytes));
    }

    public static byte[] deflate(byte[] data) {
        final Deflater deflater = new Deflater(Deflater.BEST_COMPRESSION);
        deflater.setInput(data);

        // The input length is only a starting capacity, and the stream grows if the compressed
        // output is larger.
        final ByteArrayOutputStream outputStream = new ByteArrayOutputStream(data.length);
        // finish must come before the loop, or finished() never turns true and the loop keeps
        // writing zero bytes.
        deflater.finish();
        final byte[] buffer = new byte[1024];
        while (!deflater.finished()) {
            final int count = deflater.deflate(buffer);
            outputStream.write(buffer, 0, count);
        }
        // end frees the native zlib memory, and the deflater cannot be used after it.
        deflater.end();

        try {
            outputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return outputStream.toByteArray();
    }

    public static String md5Hex(byte[] bytes) {
        return toHex(md5Digest(bytes));
    }

    public static byte[] md5Digest(byte[] bytes) {
        try {
            final MessageDigest digest = MessageDigest.getInstance(ALGORITHM_MD5);
            digest.update(bytes);
            return digest.digest();
        } catch (Exception e) {
            // Checked failures, such as MD5 being unavailable, are rethrown unchecked.
            throw new RuntimeException(e);
        }
    }
}
