/*
 * Finds the trusted root certificate for a certificate by calling a reflected issuer-and-signature
 * lookup method on a trust manager and unwrapping the TrustAnchor it returns. Equality, hashing
 * and text are built from the trust manager and the method.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

public final class CustomTrustRootIndex implements TrustRootLookup {
    public final X509TrustManager trustManager;
    public final Method findByIssuerAndSignatureMethod;

    public CustomTrustRootIndex(X509TrustManager x509TrustManager, Method method) {
        this.trustManager = x509TrustManager;
        this.findByIssuerAndSignatureMethod = method;
    }

    @Override
    public final X509Certificate findTrustedCert(X509Certificate certificate) {
        try {
            // An InvocationTargetException means the lookup itself threw and yields null; an
            // IllegalAccessException becomes an AssertionError; a null return throws
            // NullPointerException at getClass.
            Object anchor = this.findByIssuerAndSignatureMethod.invoke(this.trustManager, certificate);
            anchor.getClass();
            return ((TrustAnchor) anchor).getTrustedCert();
        } catch (IllegalAccessException e) {
            throw new AssertionError("unable to get issues and signature", e);
        } catch (InvocationTargetException ignored) {
            return null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof CustomTrustRootIndex) && this.trustManager.equals(((CustomTrustRootIndex) obj).trustManager) && this.findByIssuerAndSignatureMethod.equals(((CustomTrustRootIndex) obj).findByIssuerAndSignatureMethod);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The method's hash plus 31 times the trust manager's hash, covering the same two fields
        // that equals compares.
        return this.findByIssuerAndSignatureMethod.hashCode() + (this.trustManager.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CustomTrustRootIndex(trustManager=" + this.trustManager + ", findByIssuerAndSignatureMethod=" + this.findByIssuerAndSignatureMethod + ")";
    }
}
