package unnamed

/**
 * The remote-config keys the app reads and their in-app defaults (used until a fetched value is
 * activated).
 */
enum class RemoteConfigDefault(val key: String, val defaultValue: Any) {
    /** Engage publishing (broadcasts and periodic uploads). */
    ENGAGE_ENABLED("engage_enabled", false),

    /** Screens shown in their older View-based form, by simple class name, comma separated. */
    LEGACY_SCREENS("legacy_screens", ""),

    /** Turns the media-home launcher's books off (BooksMediaBrowserService serves nothing). */
    MEDIA_HOME_DISABLED("media_home_disabled", false),
}
