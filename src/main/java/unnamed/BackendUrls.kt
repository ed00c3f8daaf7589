package unnamed

/**
 * Where the app's servers are. The code's own URLs are the defaults; setting the system property
 * [BACKEND_URL] (for example to the local backend stand-in, "http://127.0.0.1:8080") sends every
 * one of them to that origin instead, keeping their paths.
 */
object BackendUrls {
    /** The origin (scheme, host and port) that replaces the host of every server URL. */
    const val BACKEND_URL = "app.backend.url"

    @JvmStatic
    fun resolve(url: String): String {
        val origin = System.getProperty(BACKEND_URL)?.trimEnd('/') ?: return url
        val path = url.substringAfter("://").substringAfter('/', "")
        return "$origin/$path"
    }
}
