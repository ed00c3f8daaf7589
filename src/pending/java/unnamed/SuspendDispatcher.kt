/*
 * Implements zi3.g as one collector whose behaviour is picked by label, and each label reads
 * owner, target and scope as different objects. Labels 0 to 8 each run their own branch; any other
 * label wraps a WebRequestInfo into a WebViewRequest. The secondary constructors fix the label:
 * the collector/context form builds label 8 and the two-state/pager form builds label 5, with the
 * arguments placed in different fields than their order suggests.
 */
package unnamed

import android.view.View
import jp.co.dorlatia.mechacomic.android.appshare.AppSharedViewModel
import jp.co.dorlatia.mechacomic.android.element.models.WebRequestInfo
import jp.co.dorlatia.mechacomic.android.pickup.ui.PickupViewModel
import jp.co.dorlatia.mechacomic.android.promoted.ui.PromotedFragment
import jp.co.dorlatia.mechacomic.android.webview.ui.WebViewComposeViewModel

class SuspendDispatcher(
    @JvmField val owner: Any?,
    @JvmField val target: Any?,
    @JvmField val scope: Any?,
    @JvmField val label: Int
) : zi3 {

    constructor(collector: zi3, context: fz1) : this(context, fx9.b(context), jj9(collector, null), 8)

    /**
     * owner receives shown, target receives pager and scope receives items, so branch 5 reads them
     * in that arrangement.
     */
    constructor(items: zr6, shown: zr6, pager: xd7) : this(shown, pager, items, 5)

    @Suppress("UNCHECKED_CAST")
    override suspend fun g(value: Any?) {
        when (label) {
            0 -> {
                val enabled = value as Boolean
                val source = target as r4a
                (owner as au7).value = if (enabled) {
                    ((scope as zr6).value as (Any?, Any?) -> Any?).invoke(source.a.r0(), source.d.value) as Boolean
                } else {
                    false
                }
            }
            1 -> {
                // False values do nothing; true launches f52 on the vj5 state when the scope flag
                // is set, and otherwise calls ym5.f with 0.
                if (value as Boolean) {
                    if ((scope as zr6).value as Boolean) {
                        val state = owner as vj5
                        state.c(fs6.Default, f52(state, null, 25))
                    } else {
                        ym5.f(target as ym5, 0)
                    }
                }
            }
            2 -> {
                val interaction = value as rz4
                val interactions = owner as ArrayList<Any?>

                // Keep the list of interactions that are still in progress
                when (interaction) {
                    is xl4 -> interactions.add(interaction)
                    is yl4 -> interactions.remove(interaction.a)
                    is av3 -> interactions.add(interaction)
                    is bv3 -> interactions.remove(interaction.a)
                    is rs7 -> interactions.add(interaction)
                    is ss7 -> interactions.remove(interaction.a)
                    is qs7 -> interactions.remove(interaction.a)
                }

                // After each start or end interaction, ig1.D0 picks one entry from the remaining
                // list, or null, and it is handed to a new coroutine in the target scope.
                val latest = ig1.D0(interactions) as rz4?
                m66.u(target as oz1, null, null, f52(scope as qi3, latest, null, 11), 3)
            }
            3 -> {
                val passed = owner as da8
                val downstream = target as zi3

                // Once the predicate has failed, every value is forwarded
                if (passed.a) {
                    downstream.g(value)
                    return
                }
                // Values for which the predicate returns true are dropped; with a predicate of x <
                // 3 and inputs 1, 2, 5, 1, only 5 and the final 1 are forwarded.
                val predicate = scope as suspend (Any?) -> Any?
                if (!(predicate(value) as Boolean)) {
                    passed.a = true
                    downstream.g(value)
                }
            }
            4 -> {
                val collector = owner as zi3
                // The incoming value is ignored; each call emits a fresh ub2.j0 result computed
                // from target and scope.
                val result = ub2.j0(target as cm8, true, scope as nka)
                collector.g(result)
            }
            5 -> {
                val item = value as g80
                // The item only moves the pager when the list in scope holds more than one entry.
                if (((scope as zr6).value as List<*>).size > 1) {
                    (owner as zr6).value = true
                    (target as xd7).h(item.c)
                }
            }
            6 -> {
                val page = ((value as xc7).b as Number).toInt()
                val lastPage = owner as fa8
                // Repeats of the same page are ignored; the next page is requested only while
                // pageInfo.hasNextPage is true, and page is raised by one before fetchPickup runs.
                if (page != lastPage.a) {
                    lastPage.a = page
                    val viewModel = target as PickupViewModel
                    val categoryId = (scope as PickupCategory).id
                    val uiState = viewModel.uiState
                    if ((uiState.value as PickupUiState).pageInfo.hasNextPage) {
                        uiState.m(null, (uiState.value as PickupUiState).copy(page = (uiState.value as PickupUiState).page + 1))
                        viewModel.fetchPickup(categoryId)
                    }
                }
            }
            7 -> {
                val state = value as PromotedUiState
                val fragment = target as PromotedFragment

                (owner as LoadingIndicator).setLoading(state.loadState.isLoading)
                fragment.binding.swipeRefreshLayout.setRefreshing(state.loadState.isReloading)

                val searchUrl = state.bookListView.inAppWebViewBooksSearchUrl
                ClickListeners.setOnClick(fragment.binding.searchButton, ViewAction(23, fragment, searchUrl))
                val searchButton: View = fragment.binding.searchButton
                // An empty search URL hides the search button, and its click action is still bound
                // to that URL.
                searchButton.visibility = if (searchUrl.length > 0) View.VISIBLE else View.GONE

                val adapter = scope as PromotedBookAdapter
                val viewModel = fragment.viewModel
                val bookListView = state.bookListView
                val items = ArrayList<Any>()
                // The header always comes first, followed by one item per promoted book, each with
                // an action bound to the view model and that book.
                items.add(PromotedListItems.header)
                items.addAll(bookListView.promotedBooks.map { PromotedBookItem(it, ItemAction(27, viewModel, it)) })
                adapter.n(items)

                (fragment.appSharedViewModelLazy.value as AppSharedViewModel).update(state.sharedData)

                val binding = fragment.binding as FragmentPromotedBindingImpl
                binding.mIsError = state.error != null
                // The error flag is written first, then bit 1 of the dirty flags is set under the
                // binding's lock before the binding is told to update.
                synchronized(binding) {
                    binding.mDirtyFlags = binding.mDirtyFlags or 1L
                }
                binding.h()
                binding.i()
                fragment.binding.b()
            }
            8 -> {
                gjb.Q(owner as fz1, value, target, scope as jj9)
            }
            else -> {
                val collector = owner as zi3
                val info = value as WebRequestInfo
                // Each request is tagged with the view model's webViewKey and the string held in
                // scope.
                collector.g(WebViewRequest((target as WebViewComposeViewModel).webViewKey, scope as String, info))
            }
        }
    }
}
