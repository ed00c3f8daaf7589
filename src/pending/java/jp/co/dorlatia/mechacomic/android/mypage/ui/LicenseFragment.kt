/*
 * Shows a list of open-source licenses. onViewCreated builds LicenseItem entries and hands them to
 * a LicenseListAdapter, and the back arrow returns to the previous screen. The view binding lives
 * in a nullable field that onCreateView sets and onDestroyView clears, so it is only valid between
 * those calls.
 */
package jp.co.dorlatia.mechacomic.android.mypage.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import databinding.LicenseFragmentBinding
import entries.LicenseItem
import licenses.LicenseInfo
import licenses.LicenseListAdapter
import util.applyWindowInsets

class LicenseFragment : Fragment() {
    /**
     * Cleared in onDestroyView so the fragment does not keep a reference to a view hierarchy that
     * has been destroyed.
     */
    private var binding: LicenseFragmentBinding? = null

    /**
     * Each entry uses the owner/repository form and becomes one list item labeled Apache License
     * 2.0.
     */
    private val apacheLibraries = listOf(
        "JetBrains/kotlin",
        "google/dagger",
        "google/accompanist",
        "firebase/firebase-android-sdk",
        "material-components/material-components-android",
        "square/retrofit",
        "square/okhttp",
        "coil-kt/coil",
        "JakeWharton/timber",
        "yshrsmz/LicenseAdapter"
    )

    private val mitLibraries = listOf(
        "lisawray/groupie",
        "apollographql/apollo-android"
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = LicenseFragmentBinding.inflate(inflater, container, false).also {
            this.binding = it
        }
        // Padding the root by the system bar insets keeps the app bar and list out from under the
        // status and navigation bars. The insets object is returned unchanged.
        applyWindowInsets(binding.root) { view, inset ->
            val insets = inset.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(
                insets.left,
                insets.top,
                insets.right,
                insets.bottom
            )
            inset
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The non-null assertion holds because onViewCreated runs after onCreateView has stored
        // the binding.
        binding!!.let {
            it.topAppBar.setNavigationOnClickListener {
                @Suppress("DEPRECATION") requireActivity().onBackPressed()
            }

            // The Android SDK entry comes first, followed by the Apache libraries and then the MIT
            // libraries, each in declared order.
            val items = mutableListOf<LicenseItem>()

            val androidSdk = LicenseItem(
                repoName = "Android SDK",
                ownerName = "Google Inc.",
                license = LicenseInfo(
                    "Unknown",
                    null,
                    "https://developer.android.com/sdk/terms.html"
                )
            )
            if (TextUtils.isEmpty("https://developer.android.com/sdk/terms.html")) {
                throw IllegalArgumentException("License url must not be null.")
            }
            items.add(androidSdk)

            apacheLibraries.forEach {
                items.add(
                    android.support.v4.media.a_2.m(it, "Apache License 2.0")
                )
            }

            mitLibraries.forEach {
                items.add(
                    android.support.v4.media.a_2.m(it, "MIT License")
                )
            }

            it.licenseList.adapter =
                LicenseListAdapter(items)
        }
    }
}
