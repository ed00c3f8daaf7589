package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * The inquiry form the user can write to about the account.
 */
class PostData {
    fun getIntent(context: Context): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse(url))

    companion object {
        val url: String get() = BackendUrls.resolve("https://comics.example/inquiry")
    }
}
