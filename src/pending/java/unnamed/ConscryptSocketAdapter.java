/*
 * Adapts TLS sockets to the Conscrypt provider. A static check decides once whether Conscrypt is
 * usable, and the per-socket methods act only on sockets Conscrypt reports as its own. For those
 * sockets it enables session tickets, sets the application protocols from the given list and reads
 * back the negotiated protocol.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptSocketAdapter implements SocketAdapter {
    public static final ConscryptSocketAdapterFactory instance = new ConscryptSocketAdapterFactory();
    public static final boolean available;

    // Conscrypt is usable only when its classes are present and its version is supported.
    static {
        boolean booleanValue;
        try {
            // Loads the Version class without initializing it, to probe whether Conscrypt is
            // present. If the class is missing, the catch stores false instead of failing this
            // class's initialization.
            Class.forName("org.conscrypt.Conscrypt$Version", false, ConscryptVersionCheck.class.getClassLoader());
            booleanValue = Conscrypt.isAvailable() && ConscryptVersionCheck.isVersionSupported();
        } catch (ClassNotFoundException | NoClassDefFoundError unused) {
            booleanValue = false;
        }
        available = booleanValue;
    }

    @Override
    public final boolean isSupported() {
        return available;
    }

    @Override
    public final boolean isConscrypt(SSLSocket sslSocket) {
        return Conscrypt.isConscrypt(sslSocket);
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) {
        if (!isConscrypt(sslSocket)) {
            return null;
        }
        return Conscrypt.getApplicationProtocol(sslSocket);
    }

    @Override
    public final void configureTls(SSLSocket sslSocket, String str, List protocols) {
        // Null-checks protocols before the Conscrypt test, so a null list throws even for
        // non-Conscrypt sockets.
        protocols.getClass();
        if (!isConscrypt(sslSocket)) {
            return;
        }
        Conscrypt.setUseSessionTickets(sslSocket, true);
        PlatformHolder platform = PlatformHolder.instance;
        Conscrypt.setApplicationProtocols(sslSocket, (String[]) Sentinel.protocolNames(protocols).toArray(new String[0]));
    }
}
