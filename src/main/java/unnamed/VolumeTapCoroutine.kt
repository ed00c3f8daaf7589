package unnamed

import jp.co.dorlatia.mechacomic.android.book.ui.BookViewModel
import jp.co.dorlatia.mechacomic.android.element.models.Volume

// Runs when the user taps a book volume on the book-detail screen: off sale does nothing, a
// purchase asks for the full price, any other opens the volume.
suspend fun BookViewModel.tapVolume(
    position: Int,
    volume: Volume,
    buttonType: Volume.ButtonType,
) {
    // The tap is logged before any action, including for the no-op button type.
    track("bookdetail_tap_volume", mapOf("position" to position.toLong(), "volume_id" to volume.id.toLong(), "button" to buttonType.name))

    // Branches depend on enum ordinals, so reordering Volume.ButtonType changes behaviour.
    when (buttonType.ordinal) {
        4 -> {
            // No action for this button type.
        }
        // The free trial opens the volume's sample.
        2 -> {
            send(ServiceCountTapEvent(bookId, volume.id))
        }
        3 -> {
            openVolume(volume, true)
        }
        else -> {
            openVolume(volume, false)
        }
    }
}
