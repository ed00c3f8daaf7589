package unnamed

import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import jp.co.dorlatia.mechacomic.android.R
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching
import jp.co.dorlatia.mechacomic.android.skyflag.ui.SkyflagFragment
import jp.co.dorlatia.mechacomic.android.skyflag.ui.SkyflagViewModel
import timber.log.Timber

/** The Skyflag offerwall: its page, and the offers of the recommend API shown above it. */
data class SkyflagUiState(val url: String, val offers: List<RecommendOffer>) {
    companion object {
        val DEFAULT = SkyflagUiState("", emptyList())
    }
}

/** How many offers the screen asks the recommend API for. */
private const val RECOMMEND_LIMIT = 10

/**
 * Opens the offerwall page and loads the recommended offers; a failed load is logged and leaves
 * the list empty.
 */
internal suspend fun SkyflagViewModel.load(url: String) {
    state.value = state.value.copy(url = url)
    suspendRunCatching { repository.recommendations(RECOMMEND_LIMIT) }
        .onSuccess { offers -> state.value = state.value.copy(offers = offers) }
        .onFailure { Timber.e(it) }
}

/** Shows each state while the view is started: the page in the WebView, each offer as a row. */
internal suspend fun SkyflagFragment.renderState() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.stateFlow.collect { state ->
            val binding = binding ?: return@collect
            if (state.url.isNotEmpty() && binding.webView.url == null) binding.webView.loadUrl(state.url)
            binding.recommendList.removeAllViews()
            state.offers.forEach { offer ->
                val row = layoutInflater.inflate(R.layout.item_skyflag_offer, binding.recommendList, false) as TextView
                row.text = getString(R.string.skyflag_offer_format, offer.title, offer.point)
                // An offer opens in the same WebView.
                row.setOnClickListener { binding.webView.loadUrl(offer.url) }
                binding.recommendList.addView(row)
            }
        }
    }
}
