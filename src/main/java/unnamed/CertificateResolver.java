package unnamed;

import java.security.cert.X509Certificate;

/**
 * Maps one X509 certificate to another, with no rule fixed here.
 */
public interface CertificateResolver {
  X509Certificate resolve(X509Certificate certificate);
}
