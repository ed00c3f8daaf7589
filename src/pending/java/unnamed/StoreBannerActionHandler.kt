package unnamed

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
          is BannerDestination.ToBook -> store.navigate(
            ActionStoreToBook(Book.withBookId(action.bookId)),
            null
          )

          is BannerDestination.ToInternalLink -> store.navigate(
            WebViewFragmentFactory.newSearchPage(
              webViewDirections = store.webViewDirections,
              urlPath = action.path
            ),
            null
          )

          is BannerDestination.ToExternalLink -> store.systemAction.openUrl(action.url)
          is BannerDestination.ToAppDriver -> {
            store.viewModel.appEvents.setListener(
              appEvent(56, null, "store_tap_appdriver")
            )
            store.navigate(
              WebViewFragmentFactory.newSearchPage(
                webViewDirections = store.webViewDirections,
                url = action.driverUrl
              ),
              null
            )
          }

          is BannerDestination.ToPickup -> {
            // Reading the lateinit property fails fast when the directions were never injected
            store.pickupDirections
            store.navigate(ActionGlobalPickup(action.pickupId), null)
          }

          is BannerDestination.ToSkyflag -> {
            // This uses the same event name as SkyflagUiEvent, so banner and direct Skyflag taps
            // are counted together.
            store.viewModel.appEvents.setListener(
              appEvent(56, null, "store_tap_skyflag")
            )
            store.navigate(
              SkyflagDirections.withUrl(
                store.skyflagDirections, action.skyflagUrl
              ),
              null
            )
          }
        }
      }

      is StoreViewUiEvent -> {
        store.navigate(ActionGlobalStoreView(value.storeViewId), null)
      }

      // StoreInfoUiEvent and StoreContractUiEvent are matched by equality, not by type check.
      StoreInfoUiEvent -> {
        store.navigate(
          WebViewFragmentFactory.newSearchPage(
            webViewDirections = store.webViewDirections,
            url = "https://comic-store.example/info/contract"
          ),
          null
        )
      }

      is OfferWallPortalUiEvent -> {
        // The tap is logged before the directions are checked, so it is recorded even if that
        // check fails.
        store.viewModel.appEvents.setListener(
          appEvent(56, null, "store_tap_offerwallportal")
        )
        // Reading the lateinit property fails fast when the directions were never injected
        store.offerWallPortalDirections
        store.navigate(ActionGlobalOfferWallPortal(value.storeViewId), null)
      }

      is SkyflagUiEvent -> {
        store.viewModel.appEvents.setListener(
          appEvent(56, null, "store_tap_skyflag")
        )
        store.navigate(SkyflagDirections.withUrl(store.skyflagDirections, value.url), null)
      }

      // The contract event only leaves the screen and opens nothing new.
      StoreContractUiEvent -> store.navigateUp()
    }
  }
}
