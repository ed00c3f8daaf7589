/*
 * Indexes certificates by subject name so that a certificate's issuer can be found among them. The
 * constructor groups the given certificates into insertion-ordered sets keyed by subject
 * principal. findIssuer looks up the set for a certificate's issuer principal and returns the
 * first member whose public key verifies that certificate's signature.
 */
package unnamed;

import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class CertificateIssuerIndex implements IssuerLookup {
    public final LinkedHashMap issuersByPrincipal;

    public CertificateIssuerIndex(X509Certificate... x509CertificateArr) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (X509Certificate x509Certificate : x509CertificateArr) {
            X500Principal subjectX500Principal = x509Certificate.getSubjectX500Principal();
            // Certificates sharing a subject name go into one set, so an identical certificate
            // passed twice is kept once.
            Object linkedHashSet = linkedHashMap.get(subjectX500Principal);
            if (linkedHashSet == null) {
                linkedHashSet = new LinkedHashSet();
                linkedHashMap.put(subjectX500Principal, linkedHashSet);
            }
            ((Set) linkedHashSet).add(x509Certificate);
        }
        this.issuersByPrincipal = linkedHashMap;
    }

    @Override // unnamed.IssuerLookup
    public final X509Certificate findIssuer(X509Certificate x509Certificate) {
        Object next;
        X500Principal issuerX500Principal = x509Certificate.getIssuerX500Principal();
        Set set = (Set) this.issuersByPrincipal.get(issuerX500Principal);
        // No indexed certificate has this issuer as its subject, so there is nothing to try.
        if (set == null) {
            return null;
        }
        Iterator it = set.iterator();
        while (true) {
            if (it.hasNext()) {
                next = it.next();
                PublicKey publicKey = ((X509Certificate) next).getPublicKey();
                try {
                    // Any verify failure is swallowed and the next candidate is tried. If none
                    // verifies, the loop ends with null.
                    x509Certificate.verify(publicKey);
                    break;
                } catch (Exception unused) {
                }
            } else {
                next = null;
                break;
            }
        }
        return (X509Certificate) next;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return (obj instanceof CertificateIssuerIndex) && EqualityUtil.areEqual(((CertificateIssuerIndex) obj).issuersByPrincipal, this.issuersByPrincipal);
    }

    public final int hashCode() {
        return this.issuersByPrincipal.hashCode();
    }
}
