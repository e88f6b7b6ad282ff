/*
 * Holds the Phenotype API's client key and client builder, both created once in the static
 * initializer, and builds content URIs per package. getContentUri appends the URI-encoded package
 * name to the phenotype content base URI.
 */
package unnamed;

import android.net.Uri;

import com.google.android.gms.internal.phenotype.zzd;
import com.google.android.gms.internal.phenotype.zze;

public final class PhenotypeContract {
    public static final Api.ClientKey<zze> CLIENT_KEY;
    public static final Api.AbstractClientBuilder<zze, Object> CLIENT_BUILDER;

    public static Uri getContentUri(String packageName) {
        String encoded = String.valueOf(Uri.encode(packageName));
        return Uri.parse(encoded.length() != 0 ? "content://com.google.android.gms.phenotype/".concat(encoded) : new String("content://com.google.android.gms.phenotype/"));
    }

    static {
        CLIENT_KEY = new Api.ClientKey<>();
        CLIENT_BUILDER = new PhenotypeClientBuilder();
        new Api<>("Phenotype.API", CLIENT_BUILDER, CLIENT_KEY);
        new zzd();
    }
}
