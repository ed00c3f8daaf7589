/*
 * Callbacks for a transfer's initialization, start, bytes moved and end, each given the source,
 * its data spec and a network flag.
 */
package unnamed;

public interface TransferListener {
    void onTransferInitializing(j92 source, p92 dataSpec, boolean isNetwork);
    void onTransferStart(j92 source, p92 dataSpec, boolean isNetwork);
    void onBytesTransferred(j92 source, p92 dataSpec, boolean isNetwork, int bytesTransferred);
    void onTransferEnd(j92 source, p92 dataSpec, boolean isNetwork);
}
