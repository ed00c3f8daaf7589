package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import jp.co.dorlatia.mechacomic.android.element.models.SortOrder

/**
 * The volume list's navigation arguments, as its destination in the navigation graph declares
 * them (the book page's router writes them from VolumesParams).
 */
data class VolumeListFragmentArgs(
    val bookId: Int,
    val page: Int = 1,
    val sort: SortOrder = SortOrder.ASC,
    val attributionToken: String? = null,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VolumeListFragmentArgs {
            bundle.setClassLoader(VolumeListFragmentArgs::class.java.classLoader)
            require(bundle.containsKey("bookId")) { "Required argument \"bookId\" is missing and does not have an android:defaultValue" }
            return VolumeListFragmentArgs(
                bundle.getInt("bookId"),
                bundle.getInt("page", 1),
                (bundle.getSerializable("sort") as SortOrder?) ?: SortOrder.ASC,
                bundle.getString("attributionToken"),
            )
        }
    }
}
