/*
 * Hashes the single signing certificate of a package with SHA-1, using the PackageInfo that ib0
 * returns for the name with GET_SIGNATURES. It returns null when there is not exactly one
 * signature or no digest can be obtained.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SignatureHasher {

    public static byte[] getSignatureSha1(Context context, String packageName) throws PackageManager.NameNotFoundException {
        PackageInfo packageInfo = ib0.b(context).b(packageName, PackageManager.GET_SIGNATURES);
        // Several signatures yield null rather than a hash of the first one.
        if (packageInfo.signatures == null || packageInfo.signatures.length != 1) {
            return null;
        }

        MessageDigest digest = getDigest("SHA1");
        return digest != null ? digest.digest(packageInfo.signatures[0].toByteArray()) : null;
    }

    public static MessageDigest getDigest(String algorithm) {
        // The lookup is tried twice; if both attempts throw, null reaches the caller.
        for (int i = 0; i < 2; i++) {
            try {
                MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
                if (messageDigest != null) {
                    return messageDigest;
                }
            } catch (NoSuchAlgorithmException e) {
                // try again
            }
        }

        return null;
    }

}
