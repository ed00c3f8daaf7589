package unnamed

import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import jp.co.dorlatia.mechacomic.android.R
import jp.co.dorlatia.mechacomic.android.element.models.Book
import jp.co.dorlatia.mechacomic.android.element.models.destinations.BannerDestination
import jp.co.dorlatia.mechacomic.android.store.ui.StoreFragment
import kotlinx.coroutines.flow.FlowCollector

class StoreBannerActionHandler(private val store: StoreFragment) : FlowCollector<StoreUiEvent> {

  override suspend fun emit(value: StoreUiEvent) {
    when (value) {
      is BannerEvent -> {
        // Each banner destination maps to one navigation. Only the app-driver and Skyflag banners
        // log a tap first.
        when (val action = value.action.destination) {
          is BannerDestination.ToBook -> store.findNavController().navigate(
            ActionStoreToBook(Book.withBookId(action.bookId))
          )

          is BannerDestination.ToInternalLink -> store.findNavController().navigate(
            WebViewFragmentFactory.newSearchPage(store.webViewDirections, action.path, null, 2)
          )

          is BannerDestination.ToExternalLink -> store.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(action.url)))
          is BannerDestination.ToAppDriver -> {
            store.viewModel.sendEvent("store_tap_appdriver", emptyMap())
            store.findNavController().navigate(
              WebViewFragmentFactory.newSearchPage(store.webViewDirections, null, action.driverUrl, 1)
            )
          }

          is BannerDestination.ToPickup -> {
            store.findNavController().navigate(ActionGlobalPickup(action.pickupId))
          }

          is BannerDestination.ToSkyflag -> {
            // This uses the same event name as SkyflagUiEvent, so banner and direct Skyflag taps
            // are counted together.
            store.viewModel.sendEvent("store_tap_skyflag", emptyMap())
            store.findNavController().navigate(SkyflagDirections.withUrl(store.skyflagDirections, action.skyflagUrl))
          }

          // The other destinations are the home's; a store banner has none of them.
          else -> Unit
        }
      }

      is StoreViewUiEvent -> {
        store.findNavController().navigate(R.id.action_store_to_notice, bundleOf("storeView" to value.storeViewId))
      }

      // StoreInfoUiEvent and StoreContractUiEvent are matched by equality, not by type check.
      StoreInfoUiEvent -> {
        store.findNavController().navigate(
          WebViewFragmentFactory.newSearchPage(store.webViewDirections, null, "https://comic-store.example/info/contract", 1)
        )
      }

      is OfferWallPortalUiEvent -> {
        store.viewModel.sendEvent("store_tap_offerwallportal", emptyMap())
        store.findNavController().navigate(R.id.action_store_to_offer_wall_portal, bundleOf("url" to value.storeViewId))
      }

      is SkyflagUiEvent -> {
        store.viewModel.sendEvent("store_tap_skyflag", emptyMap())
        store.findNavController().navigate(SkyflagDirections.withUrl(store.skyflagDirections, value.url))
      }

      // The contract event only leaves the screen and opens nothing new.
      StoreContractUiEvent -> store.findNavController().navigateUp()
    }
  }
}
