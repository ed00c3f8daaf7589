/*
 * Accepts an SSL socket only when the static flag gt1.b is true and Conscrypt recognises the
 * socket.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptSocketAdapterFactory implements SocketAdapterFactory {
    @Override // unnamed.SocketAdapterFactory
    public final boolean isSupported(SSLSocket socket) {
        return gt1.b && Conscrypt.isConscrypt(socket);
    }

    @Override // unnamed.SocketAdapterFactory
    public final oc9 createSocket(SSLSocket socket) {
        // The socket argument is not used, and every call returns a new gt1.
        return new gt1();
    }
}
