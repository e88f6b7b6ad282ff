/*
 * Indexes CA certificates by subject name to find which of them issued a given certificate. The
 * constructor groups the certificates into insertion-ordered sets per subject; findIssuer looks up
 * the set for the certificate's issuer name and returns the first member whose public key verifies
 * the certificate's signature, or null when no set or no member matches. Two indexes are equal
 * when their subject maps are equal.
 */
package unnamed;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class TrustedCertificateIndex implements CertificateIssuerIndex {

    public final Map<X500Principal, Set<X509Certificate>> subjectToCerts;

    @Override
    public X509Certificate findIssuer(X509Certificate cert) {
        Intrinsics.b(cert, "cert");
        X500Principal issuer = cert.getIssuerX500Principal();
        // Several CA certificates can share one subject name, so a name match alone does not
        // settle which one signed the certificate.
        Set<X509Certificate> candidates = this.subjectToCerts.get(issuer);
        if (candidates == null) {
            return null;
        }

        // the issuer is the candidate whose public key verifies the certificate's signature
        for (X509Certificate candidate : candidates) {
            boolean signedByCandidate = false;
            try {
                cert.verify(candidate.getPublicKey());
                signedByCandidate = true;
            } catch (Exception e) {
            }

            if (signedByCandidate) {
                return candidate;
            }
        }

        return null;
    }

    @Override
    public boolean equals(Object other) {
        return other == this || other instanceof TrustedCertificateIndex && Intrinsics.areEqual(((TrustedCertificateIndex) other).subjectToCerts, this.subjectToCerts);
    }

    @Override
    public int hashCode() {
        return this.subjectToCerts.hashCode();
    }

    public TrustedCertificateIndex(X509Certificate... caCerts) {
        Intrinsics.b(caCerts, "caCerts");
        Map<X500Principal, Set<X509Certificate>> result = new LinkedHashMap<>();

        for (X509Certificate caCert : caCerts) {
            X500Principal subject = caCert.getSubjectX500Principal();
            Intrinsics.a(subject, "caCert.subjectX500Principal");
            // Certificates with the same subject share one set; adding a certificate equal to one
            // already present leaves the set unchanged, since X509Certificate equality compares
            // the encoded forms.
            Set<X509Certificate> certs = result.get(subject);
            if (certs == null) {
                certs = new LinkedHashSet<>();
                result.put(subject, certs);
            }

            certs.add(caCert);
        }

        this.subjectToCerts = result;
    }
}
