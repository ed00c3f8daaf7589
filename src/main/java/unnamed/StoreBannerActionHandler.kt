/*
 * Collects store UI events from a flow and turns each into a navigation, an external intent or a
 * back-stack pop on the owning StoreFragment. Banner events dispatch again on their destination.
 * Several branches first send an analytics event through the fragment's view model, with an empty
 * parameter map, and only then navigate. Every navigate call passes null as its second argument.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import androidx.navigation.fragment.findNavController
import jp.co.dorlatia.mechacomic.android.R
import jp.co.dorlatia.mechacomic.android.element.models.Book
import jp.co.dorlatia.mechacomic.android.element.models.destinations.BannerDestination
import jp.co.dorlatia.mechacomic.android.store.ui.StoreFragment
import kotlinx.coroutines.flow.FlowCollector

class StoreBannerActionHandler(private val store: StoreFragment) : FlowCollector<StoreUiEvent> {

  override suspend fun emit(value: StoreUiEvent) {
    // StoreInfoUiEvent and StoreContractUiEvent are matched by equality, the other events by type.
    when (value) {
      is BannerEvent -> {
        // ToInternalLink gives newSearchPage the path and 2, while ToAppDriver and the store info
        // event give it a URL and 1.
        when (val action = value.action.destination) {
          is BannerDestination.ToBook -> store.navigate(
            ActionStoreToBook(Book.withBookId(action.bookId)),
            null
          )

          is BannerDestination.ToInternalLink -> store.navigate(
            WebViewFragmentFactory.newSearchPage(store.webViewDirections, action.path, null, 2),
            null
          )

          is BannerDestination.ToExternalLink -> store.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(action.url)))
          is BannerDestination.ToAppDriver -> {
            // The event is sent before the navigation, so it is recorded even if navigating fails.
            store.viewModel.sendEvent("store_tap_appdriver", emptyMap())
            store.navigate(
              WebViewFragmentFactory.newSearchPage(store.webViewDirections, null, action.driverUrl, 1),
              null
            )
          }

          is BannerDestination.ToPickup -> {
            store.navigate(ActionGlobalPickup(action.pickupId), null)
          }

          is BannerDestination.ToSkyflag -> {
            // This sends the same event name as the SkyflagUiEvent branch, so a tap through either
            // path is counted under one name.
            store.viewModel.sendEvent("store_tap_skyflag", emptyMap())
            store.navigate(
              SkyflagDirections.withUrl(
                store.skyflagDirections, action.skyflagUrl
              ),
              null
            )
          }

          // The other destinations are the home's; a store banner has none of them.
          else -> Unit
        }
      }

      is StoreViewUiEvent -> {
        // Both the store-view event and the offer wall event hand their storeViewId to their
        // destination.
        store.navigate(ActionGlobalStoreView(value.storeViewId), null)
      }

      StoreInfoUiEvent -> {
        store.navigate(
          WebViewFragmentFactory.newSearchPage(store.webViewDirections, null, "https://comic-store.example/info/contract", 1),
          null
        )
      }

      is OfferWallPortalUiEvent -> {
        store.viewModel.sendEvent("store_tap_offerwallportal", emptyMap())
        store.navigate(ActionGlobalOfferWallPortal(value.storeViewId), null)
      }

      is SkyflagUiEvent -> {
        store.viewModel.sendEvent("store_tap_skyflag", emptyMap())
        store.navigate(SkyflagDirections.withUrl(store.skyflagDirections, value.url), null)
      }

      // The contract event only leaves the store, with what it opened over itself (its quest), and
      // opens nothing new.
      StoreContractUiEvent -> store.findNavController().popBackStack(R.id.storeFragment, true)
    }
  }
}
