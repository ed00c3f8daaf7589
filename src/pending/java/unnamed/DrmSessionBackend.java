/*
 * Declares the calls a DRM session backend must supply: opening and closing sessions, key requests
 * and responses, provisioning, key removal, status and security queries, properties and release,
 * with Android MediaDrm exceptions from the open, key and provisioning calls.
 */
package unnamed;

import android.media.DeniedByServerException;
import android.media.MediaDrmException;
import android.media.NotProvisionedException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface DrmSessionBackend {
    /**
     * Default body does nothing, so a listener passed to a backend that does not override it is
     * dropped.
     */
    default void setEventListener(byte[] sessionId, DrmEventListener handler) {
    }

    KeyRequest createKeyRequest(byte[] sessionId, List dataSchemeSpecificParts, int requestType, HashMap optionalParameters) throws NotProvisionedException;

    void closeSession(byte[] sessionId);

    Map queryKeyStatus(byte[] sessionId);

    DrmSchemeInfo getKeyRequest(byte[] sessionId);

    ProvisionRequestType getProvisionRequestType();

    int getSecurityLevel();

    byte[] openSession() throws MediaDrmException;

    byte[] provideProvisionResponse(byte[] response, byte[] origin) throws DeniedByServerException, NotProvisionedException;

    void provideKeyResponse(byte[] sessionId, byte[] response);

    void release();

    void removeKeys(byte[] keySetId) throws DeniedByServerException;

    void setSessionListener(TypedDispatcher handler);

    boolean setPropertyByteArray(String name, byte[] value);
}
