package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The bulk order screen's navigation arguments, as its destination in the navigation graph
 * declares them (the book screen passes the first four).
 */
data class BulkOrderFragmentArgs(
    val bookId: Int,
    val isReversed: Boolean = false,
    val displayedPoint: Int = 0,
    val attributionToken: String? = null,
    val isAppPointOnly: Boolean = false,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BulkOrderFragmentArgs {
            bundle.setClassLoader(BulkOrderFragmentArgs::class.java.classLoader)
            require(bundle.containsKey("bookId")) { "Required argument \"bookId\" is missing and does not have an android:defaultValue" }
            return BulkOrderFragmentArgs(
                bundle.getInt("bookId"),
                bundle.getBoolean("isReversed", false),
                bundle.getInt("displayedPoint", 0),
                bundle.getString("attributionToken"),
                bundle.getBoolean("isAppPointOnly", false),
            )
        }
    }
}
