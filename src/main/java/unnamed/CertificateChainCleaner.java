/*
 * Keeps the longest run of the chain, starting at the leaf, in which each entry is linked to the
 * next, then appends a trust anchor found for the last kept entry. If no kept entry is an anchor
 * and none is found, it throws CertificateException.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.LinkedList;

public final class CertificateChainCleaner {
    public static X509Certificate[] cleanChain(X509Certificate[] chain, TrustAnchorIndex trustAnchorIndex) throws CertificateException {
        LinkedList<X509Certificate> out = new LinkedList<>();
        // chain[0] is read without a length check, so an empty array throws
        // ArrayIndexOutOfBoundsException.
        boolean foundTrustedCA = trustAnchorIndex.isTrustAnchor(chain[0]);
        out.add(chain[0]);
        int i = 1;

        while(i < chain.length) {
            // Example: for [leaf, intermediate, stray], the stray fails this test, so i ends at 2
            // and the anchor search below uses the intermediate.
            if(!isSignedBy(chain[i], chain[i - 1])) {
                break;
            }

            if(trustAnchorIndex.isTrustAnchor(chain[i])) {
                foundTrustedCA = true;
            }

            out.add(chain[i]);

            ++i;
        }

        X509Certificate trustAnchor = trustAnchorIndex.findTrustAnchor(chain[i - 1]);
        if(trustAnchor != null) {
            out.add(trustAnchor);
            foundTrustedCA = true;
        }

        if(!foundTrustedCA) {
            throw new CertificateException("Didn\'t find a trust anchor in chain cleanup!");
        } else {
            return out.toArray(new X509Certificate[out.size()]);
        }
    }

    /**
     * Returns true when certificate's subject equals signer's issuer and signer verifies with
     * certificate's public key, that is, when signer was signed by certificate; any verification
     * exception yields false.
     */
    public static boolean isSignedBy(X509Certificate certificate, X509Certificate signer) {
        if(!certificate.getSubjectX500Principal().equals(signer.getIssuerX500Principal())) {
            return false;
        } else {
            try {
                signer.verify(certificate.getPublicKey());
                return true;
            } catch (GeneralSecurityException e) {
                return false;
            }
        }
    }
}
