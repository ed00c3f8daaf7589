package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The reset password screen's argument: the token of the reset mail's link.
 */
data class ResetPasswordFragmentArgs(val token: String) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putString("token", token) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ResetPasswordFragmentArgs =
            ResetPasswordFragmentArgs(requireNotNull(bundle.getString("token")) { "Required argument \"token\" is missing" })
    }
}
