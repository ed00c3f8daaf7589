package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The volume verify dialog's navigation arguments, as its destination in the navigation graph
 * declares them: the book, the volumes to buy and their prices in the same order, and whether
 * only app points may pay.
 */
data class VolumeVerifyDialogFragmentArgs(
    val bookId: Int,
    val volumeIds: IntArray,
    val prices: IntArray,
    val isAppPointOnly: Boolean = false,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VolumeVerifyDialogFragmentArgs {
            bundle.setClassLoader(VolumeVerifyDialogFragmentArgs::class.java.classLoader)
            require(bundle.containsKey("bookId")) { "Required argument \"bookId\" is missing and does not have an android:defaultValue" }
            val volumeIds = requireNotNull(bundle.getIntArray("volumeIds")) { "Argument \"volumeIds\" is marked as non-null but was passed a null value." }
            val prices = requireNotNull(bundle.getIntArray("prices")) { "Argument \"prices\" is marked as non-null but was passed a null value." }
            return VolumeVerifyDialogFragmentArgs(bundle.getInt("bookId"), volumeIds, prices, bundle.getBoolean("isAppPointOnly", false))
        }
    }
}
