package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavArgs

/** The pickup screen's argument: which pickup to show. */
data class PickupComposeFragmentArgs(val pickupId: Int) : NavArgs {
    /**
     * Writes the same "pickupId" key that fromBundle reads, so the two round-trip.
     */
    fun toBundle(): Bundle = bundleOf("pickupId" to pickupId)

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PickupComposeFragmentArgs {
            // getInt returns 0 for an absent key, so only containsKey tells a missing id from a
            // real 0. A missing id throws IllegalArgumentException.
            require(bundle.containsKey("pickupId")) { "Required argument \"pickupId\" is missing and does not have an android:defaultValue" }
            return PickupComposeFragmentArgs(bundle.getInt("pickupId"))
        }
    }
}
