/*
 * Rebuilds the Compose viewer's arguments from a navigation Bundle. It first checks that the two
 * required keys are present, then reads every value, and optional keys that are missing fall back
 * to 0, an empty string or null.
 */
package unnamed

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs
import jp.co.dorlatia.mechacomic.android.element.models.Chapter
import jp.co.dorlatia.mechacomic.android.element.models.ViewerToast

/**
 * The Compose viewer's arguments, under the same keys as [ViewerFragmentArgs]: bookId and
 * firstChapter are required, the others default to 0, "" and null.
 */
data class ViewerComposeFragmentArgs(
    val bookId: Int,
    val firstChapter: Chapter?,
    val volumeId: Int = 0,
    val sampleVolumeId: Int = 0,
    val requestKey: String = "",
    val viewerToast: ViewerToast? = null,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ViewerComposeFragmentArgs {
            // Set before any getParcelable call, so that Chapter and ViewerToast are unparcelled
            // with the class loader that loaded these app classes.
            bundle.classLoader = ViewerComposeFragmentArgs::class.java.classLoader
            // Only the key's presence is checked. When it is absent, require throws
            // IllegalArgumentException carrying this message.
            require(bundle.containsKey("bookId")) {
                "Required argument \"bookId\" is missing and does not have an android:defaultValue"
            }
            // The key must exist but may hold null, which the nullable firstChapter accepts.
            require(bundle.containsKey("firstChapter")) {
                "Required argument \"firstChapter\" is missing and does not have an android:defaultValue"
            }
            // A missing int reads as getInt's default of 0, and a null string becomes "". The
            // request key is read under "request_key", not "requestKey".
            return ViewerComposeFragmentArgs(
                bookId = bundle.getInt("bookId"),
                firstChapter = BundleCompat.getParcelable(bundle, "firstChapter", Chapter::class.java),
                volumeId = bundle.getInt("volumeId"),
                sampleVolumeId = bundle.getInt("sampleVolumeId"),
                requestKey = bundle.getString("request_key") ?: "",
                viewerToast = BundleCompat.getParcelable(bundle, "viewerToast", ViewerToast::class.java),
            )
        }
    }
}
