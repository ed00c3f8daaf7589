/*
 * Hosts the offerwall portal page in a Compose view and chooses where each link the page opens
 * should go. The URL comes from the navigation arguments and is passed to RequestOfferWallScreen
 * together with the injected login state and logger. The link lambda sends MyChips redirect links
 * to a MyChips destination in the nav graph. It resolves every other link as a deep link and
 * returns a Boolean for each case.
 */
package jp.co.dorlatia.mechacomic.android.offerwallportal.ui

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.dorlatia.mechacomic.android.element.models.LoginState
import timber.log.Timber
import androidx.navigation.fragment.findNavController
import unnamed.AppLogger
import unnamed.DeepLinks
import unnamed.ItemFilter2
import unnamed.MyChipsComposeNavAction
import unnamed.NoDeepLinkDestination
import unnamed.OfferWallPortalComposeFragmentArgs
import unnamed.RequestOfferWallScreen
import unnamed.composeView

/**
 * オファーウォールへ遷移するためのポータル画面フラグメント
 */
@AndroidEntryPoint
class OfferWallPortalComposeFragment() : Hilt_OfferWallPortalComposeFragment() {

    /** What the portal's view model is made with: the login it follows and the logger. */
    @Inject
    lateinit var loginState: LoginState

    @Inject
    lateinit var appLogger: AppLogger

    /** Opens the app links of the portal's page (set by Hilt_OfferWallPortalComposeFragment). */
    lateinit var navigator: ItemFilter2

    private val args: OfferWallPortalComposeFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The URL is parsed only for the trace log. If parsing fails, host and path are logged as
        // null, and the screen still gets the raw string.
        val uri = runCatching {
            Uri.parse(args.url)
        }.getOrNull()
        Timber.d(
            "OfferWallPortalTrace: OfferWallPortalComposeFragment onCreateView host=${uri?.host} path=${uri?.path}"
        )
        return composeView {
            RequestOfferWallScreen(args.url, loginState, appLogger) { link ->
                val text = link.toString()
                // A MyChips redirect opens the MyChips offerwall; an app link goes to the app's navigator.
                if (text.startsWith("https://api.mychips.io") && "redirect" in text) {
                    findNavController().navigate(MyChipsComposeNavAction(text))
                    true
                } else {
                    // A link that does not resolve returns false. NoDeepLinkDestination returns
                    // true without navigating. Any other target returns whatever navigator.test
                    // gives.
                    when (val target = DeepLinks.resolveUri(link, 500L)) {
                        null -> false
                        NoDeepLinkDestination -> true
                        else -> navigator.test(target, null)
                    }
                }
            }
        }
    }
}
