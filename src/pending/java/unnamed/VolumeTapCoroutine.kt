package unnamed

import jp.co.dorlatia.mechacomic.android.book.ui.BookViewModel
import jp.co.dorlatia.mechacomic.android.element.models.Volume

// Runs when the user taps a book volume on the book-detail screen.
suspend fun BookViewModel.tapVolume(
    position: Int,
    volume: Volume,
    buttonType: Volume.ButtonType,
) {
    val tap = tapLog(
        24,
        BookVolumeTapEvent(position, volume, buttonType, 0),
        "bookdetail_tap_volume",
    )
    // The tap is logged before any action, including for the no-op button type.
    analytics.send(tap)

    // Branches depend on enum ordinals, so reordering Volume.ButtonType changes behaviour.
    when (buttonType.ordinal) {
        4 -> {
            // No action for this button type.
        }
        2 -> {
            uiEvents.emit(VolumeTapUiEvent(position, volume.id))
        }
        3 -> {
            openVolume(volume, true)
        }
        else -> {
            openVolume(volume, false)
        }
    }
}
