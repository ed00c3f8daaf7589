/*
 * Callback holding one MediaInfo. accept hands it to an AudioManagerWrapper's setPlaylistMetadata.
 * invoke notifies a PlayerListener: as media metadata when kind is 0, and as playlist metadata for
 * any other kind.
 */
package unnamed;

public final class MetadataSetter implements ListenerEvent, Consumer2 {
    public final int kind;
    public final MediaInfo metadata;

    public MetadataSetter(MediaInfo current, int kind) {
        this.kind = kind;
        this.metadata = current;
    }

    @Override
    public void accept(Object manager) {
        MediaInfo targetInfo = this.metadata;
        ((AudioManagerWrapper) manager).setPlaylistMetadata(targetInfo);
    }

    @Override
    public void invoke(Object sender) {
        int kind = this.kind;
        MediaInfo metadata = this.metadata;
        PlayerListener audioObj = (PlayerListener) sender;

        switch (kind) {
            case 0:
                audioObj.onMediaMetadataChanged(metadata);
                break;

            default:
                audioObj.onPlaylistMetadataChanged(metadata);
                break;
        }
    }
}
