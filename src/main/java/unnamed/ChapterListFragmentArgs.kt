package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import jp.co.dorlatia.mechacomic.android.element.models.SortOrder

/**
 * The chapter list's navigation arguments, as its destination in the navigation graph declares
 * them (the book screen passes them through ChaptersKey).
 */
data class ChapterListFragmentArgs(
    val bookId: Int,
    val sort: SortOrder = SortOrder.DESC,
    val attributionToken: String? = null,
    val displayedPoint: Int = 0,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChapterListFragmentArgs {
            bundle.setClassLoader(ChapterListFragmentArgs::class.java.classLoader)
            require(bundle.containsKey("bookId")) { "Required argument \"bookId\" is missing and does not have an android:defaultValue" }
            return ChapterListFragmentArgs(
                bundle.getInt("bookId"),
                (bundle.getSerializable("sort") as SortOrder?) ?: SortOrder.DESC,
                bundle.getString("attributionToken"),
                bundle.getInt("displayedPoint", 0),
            )
        }
    }
}
