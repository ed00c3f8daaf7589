package unnamed

import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * Shows a fragment's error to the user.
 */
class FragmentHelper {
    fun postMessage(error: Throwable, view: View?) {
        view ?: return
        Snackbar.make(view, error.message ?: error.toString(), Snackbar.LENGTH_LONG).show()
    }
}
