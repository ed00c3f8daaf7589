/*
 * Binder interface, since it extends IInterface, for a media controller service. Most methods take
 * a ServiceCallback alongside their arguments; getArtwork, logEvent, getChildren and
 * getRecentItems do not. Only connect, getLastError, getArtwork and the four list getters return a
 * value, and the rest are void.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface IMediaControllerService extends IInterface {
    void refresh(ServiceCallback callback);

    void skipNext(ServiceCallback callback);

    ConnectionInfo connect(ServiceCallback callback) ;

    void updateState(ControllerState state, ServiceCallback callback);

    /**
     * The raw List return type fixes no element type, so callers must cast each element
     * themselves.
     */
    List getFavorites(String s, String s2, ServiceCallback callback);

    void sendCustomAction(Bundle extras, ServiceCallback callback);

    List getItems(String s, String s2, boolean flag, ServiceCallback callback);

    void subscribe(SubscriptionRequest request, ServiceCallback callback);

    byte[] getArtwork(String s, ItemMetadata metadata);

    void startSearch(ServiceCallback callback, SearchQuery request, CustomData customData);

    void disconnect(ServiceCallback callback);

    void logEvent(long time, String s, String s2, String s3);

    void play(ServiceCallback callback);

    void pause(ServiceCallback callback);

    void stop(ServiceCallback callback);

    String getLastError(ServiceCallback callback) ;

    void addListener(ServiceCallback callback, ListenerRequest request);

    List getChildren(String s, String s2, String s3);

    void search(ServiceCallback callback, Bundle extras, SearchRequest request);

    List getRecentItems(boolean flag, String s, String s2, String s3);

    void sendCommand(ItemMetadata metadata, ServiceCallback cb);

    void release(ServiceCallback callback);
}
