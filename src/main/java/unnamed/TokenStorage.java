/*
 * Persists a token string as a list of chunks in a TagStore, encrypting each chunk through
 * KeyStoreHelper on KitKat and later, and keeps an in-memory copy in cachedToken. Reads use the
 * cache first and rebuild from storage only when it is empty. Storage failures are logged with
 * Timber rather than thrown.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class TokenStorage {
    public final TagStore tokenPrefs;
    public final KeyStoreHelper keyStoreHelper;
    public String cachedToken;

    private static final int TOKEN_STRING_SAFETY_LENGTH = 200;

    /**
     * The cache is set before persisting, so a failed write still leaves getToken returning the
     * new token for this instance until clearToken runs.
     */
    public void saveToken(String token) {
        Intrinsics.checkParameterIsNotNull(token, "token");
        cachedToken = token;
        try {
            ArrayList<String> tokenChunks = AndroidExtensionsKt.splitByLength(token, TOKEN_STRING_SAFETY_LENGTH);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                ArrayList<String> encryptedChunks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tokenChunks, 10));
                for (String item : tokenChunks) {
                    encryptedChunks.add(keyStoreHelper.encrypt(item));
                }
                tokenPrefs.setTags(encryptedChunks);
            } else {
                tokenPrefs.setTags(tokenChunks);
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    public void clearToken() {
        tokenPrefs.clearTags();
        cachedToken = null;
    }

    public String getToken() {
        if (cachedToken != null) return cachedToken;
        try {
            List<String> encryptedChunks = tokenPrefs.getTags();
            // Nothing stored means no token; the cache stays null, so the next call reads storage
            // again.
            if (encryptedChunks.isEmpty()) {
                return null;
            }
            String token = "";
            // Chunks are decrypted one by one and joined in the order getTags returns them; if any
            // chunk fails, the catch leaves cachedToken null and null is returned.
            for (String encryptedChunk : encryptedChunks) {
                String tokenChunk =
                    (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) ?
                        keyStoreHelper.decrypt(encryptedChunk) : encryptedChunk;
                token += tokenChunk;
            }
            cachedToken = token;
        } catch (Exception e) {
            Timber.e(e);
        }
        return cachedToken;
    }

    public TokenStorage(KeyStoreHelper keyStoreHelper, TagStore tokenPrefs) {
        Intrinsics.checkParameterIsNotNull(keyStoreHelper, "keyStoreHelper");
        Intrinsics.checkParameterIsNotNull(tokenPrefs, "tokenPrefs");
        this.keyStoreHelper = keyStoreHelper;
        this.tokenPrefs = tokenPrefs;
    }

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        new Companion(null);
    }
}
