package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.LoadingState

/** One library of the licence screen: its name, licence and the page the licence is on. */
data class LicenseEntry(val libraryName: String, val license: String?, val licenseText: String, val url: String?)

data class LicenseState(val loadingState: LoadingState, val data: List<LicenseEntry>) {
    companion object {
        val INITIAL = LicenseState(LoadingState.INITIALIZED, emptyList())
    }
}

/**
 * The libraries the app names on its licence screen: the Android SDK, then the Apache-licensed
 * libraries it is built on.
 */
object Licenses {
    private val apacheLibraries = listOf(
        "JetBrains/kotlin", "google/dagger", "google/accompanist", "firebase/firebase-android-sdk",
        "material-components/material-components-android", "square/retrofit", "square/okhttp", "coil-kt/coil",
        "JakeWharton/timber",
    )

    val entries: List<LicenseEntry> =
        listOf(LicenseEntry("Android SDK", "Unknown", "Google Inc.", "https://developer.android.com/sdk/terms.html")) +
            apacheLibraries.map { LicenseEntry(it, "Apache License 2.0", "Apache License 2.0", "https://github.com/$it") }
}
