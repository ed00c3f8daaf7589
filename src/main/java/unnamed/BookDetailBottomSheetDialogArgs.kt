package unnamed

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs
import jp.co.dorlatia.mechacomic.android.element.models.BookDetailView

/** The argument of the book's detail sheet (Safe Args' shape): the book detail it shows. */
data class BookDetailBottomSheetDialogArgs(val bookDetailView: BookDetailView) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BookDetailBottomSheetDialogArgs =
            BookDetailBottomSheetDialogArgs(requireNotNull(BundleCompat.getParcelable(bundle, "bookDetailView", BookDetailView::class.java)) {
                "Required argument \"bookDetailView\" is missing"
            })
    }
}
