/*
 * Defines the contract for reducing a peer's certificate chain for a hostname, which may reject
 * the chain with SSLPeerUnverifiedException. The companion factory asks the current Platform to
 * build the implementation around a given trust manager.
 */
package unnamed;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

public abstract class CertificateCleaner {

  public static final Companion Companion = new Companion(null);

  public abstract List<Certificate> cleanChain(List<? extends Certificate> chain, String hostname)
      throws SSLPeerUnverifiedException;

  public static final class Companion {

    public Companion() {
    }

    /**
     * Marker overload that only delegates to the no-argument constructor.
     */
    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }

    public final CertificateCleaner create(X509TrustManager trustManager) {
      // Fails fast on a null trust manager before the platform lookup.
      Intrinsics.checkParameterIsNotNull(trustManager, "trustManager");
      return Platform.Companion.get().buildCertificateChainCleaner(trustManager);
    }
  }
}
