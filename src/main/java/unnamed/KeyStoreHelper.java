/*
 * encrypt and decrypt both go through getKey, which chooses the key once per instance and caches
 * it. The key is the Android key store's entry under KEY_ALIAS if that store works, otherwise 32
 * random bytes kept in a file of the same name. Because the choice is cached, one helper never
 * mixes the two keys. Text encrypted under one key cannot be decrypted by a helper that ends up
 * with the other.
 */
package unnamed;

import android.content.Context;
import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.jvm.internal.Intrinsics;

/**
 * Encrypts short strings (the token chunks) with an AES key: the key lives in the Android key
 * store, or, where the device has none, in a file of the app's private files directory. Output is
 * Base64 of the IV followed by the cipher text.
 */
public final class KeyStoreHelper {

    private static final String KEY_ALIAS = "courier_token_key";
    /**
     * GCM authenticates as well as encrypts: decrypt throws instead of returning wrong text when
     * the data or key does not match.
     */
    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    /**
     * Length of the IV prefix decrypt expects; encrypt writes whatever IV the cipher chose, so the
     * two agree while that IV is 12 bytes long.
     */
    private static final int IV_LENGTH = 12;

    public final Context context;
    /**
     * Cached by getKey; null until its first call.
     */
    public SecretKey key;

    public KeyStoreHelper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public String encrypt(String text) throws Exception {
        Intrinsics.checkNotNullParameter(text, "text");
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, getKey());
        // The cipher picks a fresh random IV on each init, so encrypting the same text twice gives
        // different output.
        byte[] iv = cipher.getIV();
        byte[] encrypted = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        // The layout is the IV, then the cipher text with its 16-byte tag: for "hi" that is 12 + 2
        // + 16 = 30 bytes, which Base64 turns into 40 characters.
        byte[] result = new byte[iv.length + encrypted.length];
        System.arraycopy(iv, 0, result, 0, iv.length);
        System.arraycopy(encrypted, 0, result, iv.length, encrypted.length);
        // NO_WRAP keeps the output on one line, and decrypt decodes with the same flag.
        return Base64.encodeToString(result, Base64.NO_WRAP);
    }

    public String decrypt(String text) throws Exception {
        Intrinsics.checkNotNullParameter(text, "text");
        byte[] data = Base64.decode(text, Base64.NO_WRAP);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // The first 12 bytes are the IV and the tag is 128 bits; input shorter than 12 bytes, a
        // different key or altered bytes all end in an exception.
        cipher.init(Cipher.DECRYPT_MODE, getKey(), new GCMParameterSpec(128, data, 0, IV_LENGTH));
        byte[] decrypted = cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH);
        return new String(decrypted, StandardCharsets.UTF_8);
    }

    /**
     * Synchronized so that concurrent first calls do not each create a key; the file is tried only
     * when the key store yields null.
     */
    public synchronized SecretKey getKey() throws Exception {
        if (key == null) {
            key = loadKeyStoreKey();
            if (key == null) {
                key = loadFileKey();
            }
        }
        return key;
    }

    /**
     * Null where the Android key store is not available.
     */
    public SecretKey loadKeyStoreKey() {
        // Any failure, including a LinkageError from a class or method the platform lacks, yields
        // null so getKey falls back to the file key.
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // load(null) must run before an AndroidKeyStore instance can be queried.
            keyStore.load(null);
            // The first use generates the key, which the store keeps under KEY_ALIAS, and returns
            // it directly; later uses read it back.
            if (!keyStore.containsAlias(KEY_ALIAS)) {
                KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                generator.init(new android.security.keystore.KeyGenParameterSpec.Builder(KEY_ALIAS,
                        android.security.keystore.KeyProperties.PURPOSE_ENCRYPT | android.security.keystore.KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(android.security.keystore.KeyProperties.BLOCK_MODE_GCM)
                        .setEncryptionPaddings(android.security.keystore.KeyProperties.ENCRYPTION_PADDING_NONE)
                        .build());
                return generator.generateKey();
            }
            return (SecretKey) keyStore.getKey(KEY_ALIAS, null);
        } catch (Exception | LinkageError e) {
            return null;
        }
    }

    public SecretKey loadFileKey() throws Exception {
        // An existing file's bytes are taken as the key without a length check.
        File file = new File(context.getFilesDir(), KEY_ALIAS);
        if (file.exists()) {
            return new SecretKeySpec(Files.readAllBytes(file.toPath()), "AES");
        }
        // 32 random bytes make an AES-256 key; they are written to the file before being returned,
        // so the next run reads the same key.
        byte[] bytes = new byte[32];
        new SecureRandom().nextBytes(bytes);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return new SecretKeySpec(bytes, "AES");
    }
}
