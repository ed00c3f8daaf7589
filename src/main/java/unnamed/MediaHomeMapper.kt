package unnamed

import android.net.Uri
import jp.co.dorlatia.mechacomic.android.element.models.MediaHomeBookItem
import jp.co.dorlatia.mechacomic.android.proto.MediaHomeBookItemGroup
import jp.co.dorlatia.mechacomic.android.proto.MediaHomeBookItem as ProtoMediaHomeBookItem

/**
 * The media-home books of the API as the app's models; the cover size is not known yet.
 */
object MediaHomeMapper {
    fun toBookItem(item: ProtoMediaHomeBookItem) = MediaHomeBookItem(
        bookId = item.book_id,
        title = item.title,
        author = item.author,
        mediaActionUri = Uri.parse(item.media_action_uri),
        bookCoverUri = Uri.parse(item.book_cover_uri),
    )

    fun toBookItems(group: MediaHomeBookItemGroup) = group.mediaHomeBookItem.map { toBookItem(it) }
}
