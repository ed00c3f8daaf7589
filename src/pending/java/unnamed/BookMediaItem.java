/*
 * Book entry for a media-home browser list. It copies every field of a base book item, adds
 * reading progress and a last-engagement time, and turns itself into a playable MediaItem whose
 * extras bundle carries those two values.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat$MediaItem;
import android.support.v4.media.MediaDescriptionCompat;

import java.util.Date;

public final class BookMediaItem extends BaseBookItem {

    public final int progress;
    public final long lastEngagementTime;

    public BookMediaItem(BaseBookItem item, int progress, long lastEngagementTime) {
        // Each wrapped field of item is unwrapped with get() and cast to the base constructor's
        // parameter type.
        super(

                item.title,
                item.label,
                item.mediaUri,

                item.iconUri,
                item.mediaId,
                item.info,

                (String) item.firstText.get(),

                (Integer) item.firstNumber.get(),

                (String) item.secondText.get(),

                (Date) item.date.get(),

                (String) item.thirdText.get(),
                (String) item.fourthText.get(),
                (String) item.fifthText.get(),
                (String) item.sixthText.get(),
                (String) item.seventhText.get(),

                (String) item.eighthText.get(),

                (Integer) item.secondNumber.get()

        );
        this.progress = progress;
        this.lastEngagementTime = lastEngagementTime;
    }

    @Override
    public final MediaBrowserCompat$MediaItem toMediaItem() {

        // The bundle from createExtras is reused, so these two keys sit beside whatever that
        // method already put in it.
        Bundle bundle = createExtras();
        bundle.putInt("mediahome_book_item_progress", this.progress);
        bundle.putLong("mediahome_book_item_last_engagement_time", this.lastEngagementTime);

        // Subtitle, description and icon bitmap are left null, so the icon is given only as a URI.
        MediaDescriptionCompat description = new MediaDescriptionCompat(

                this.mediaId,
                this.title,

                null,
                null,
                null,

                this.iconUri,

                bundle,

                this.mediaUri

        );

        // 2 is MediaItem.FLAG_PLAYABLE, so the item is playable rather than browsable.
        return new MediaBrowserCompat$MediaItem(description, 2);

    }
}
