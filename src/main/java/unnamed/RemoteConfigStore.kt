package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The app's switches read from Firebase Remote Config (see [RemoteConfigDefault]).
 */
class RemoteConfigStore(private val remoteConfig: FirebaseRemoteConfig) {

    fun isEngageEnabled(): Boolean = remoteConfig.getBoolean(RemoteConfigDefault.ENGAGE_ENABLED.key)

    fun isMediaHomeDisabled(): Boolean = remoteConfig.getBoolean(RemoteConfigDefault.MEDIA_HOME_DISABLED.key)

    /**
     * Whether the screen named by its simple class name is shown in its older View-based form.
     */
    fun isLegacyScreen(name: String): Boolean =
        remoteConfig.getString(RemoteConfigDefault.LEGACY_SCREENS.key)
            .split(',')
            .any { it.trim() == name }
}
