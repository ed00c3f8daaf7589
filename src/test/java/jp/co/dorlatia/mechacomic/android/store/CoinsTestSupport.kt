package jp.co.dorlatia.mechacomic.android.store

import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.android.billingclient.api.PlayBillingStandIn
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import jp.co.dorlatia.mechacomic.android.mangaapp.composeTexts
import jp.co.dorlatia.mechacomic.android.mangaapp.launchMainActivity
import jp.co.dorlatia.mechacomic.android.mangaapp.ui.MainActivity
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** Helpers of the coins/quests/offerwalls/coupons tests: the app started as Android starts it. */
internal object CoinsTestSupport {
    /** The store's alert for a purchase that Play holds as pending. */
    const val PENDING = "購入手続きが保留中です。お支払いが完了するとコインが付与されます。"

    /** Starts MainActivity and waits until the launcher has moved on to its first screen. */
    fun launch(): ActivityController<MainActivity> {
        val activity = launchMainActivity()
        await("launcher done (at ${runCatching { nav(activity).currentDestination?.label }.getOrNull()})") { nav(activity).currentDestination?.id in setOf(R.id.beginnerFragment, R.id.topTabFragment) }
        return activity
    }

    fun nav(activity: ActivityController<MainActivity>): NavController =
        Navigation.findNavController(activity.get(), R.id.nav_host_fragment)

    fun open(activity: ActivityController<MainActivity>, destination: Int, args: Bundle? = null) {
        nav(activity).navigate(destination, args)
        idle()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [condition] holds (the backend answers on its own thread). */
    fun await(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            idle()
        }
        assertTrue("timed out waiting for $what", condition())
    }

    /** Every text the view tree shows: text views and the Compose semantics of compose views. */
    fun texts(root: View): List<String> = when {
        root.visibility != View.VISIBLE -> emptyList()
        root is ComposeView -> composeTexts(root)
        root is TextView -> listOf(root.text.toString())
        root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    fun screenTexts(activity: ActivityController<MainActivity>): List<String> = texts(activity.get().window.decorView)

    /** Clicks the first view under [root] whose text is [text]. */
    fun click(root: View, text: String) {
        fun find(view: View): View? = when {
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        val view = find(root) ?: throw AssertionError("no view shows \"$text\" in ${texts(root)}")
        view.performClick()
        idle()
    }

    /**
     * In the store opened for a purchase short of coins: buys the coins at [price] and pays Play's
     * purchase, then closes the success message with OK once the store shows the [balance] (and
     * opened its waiting quest over itself again).
     */
    fun buyCoins(activity: Activity, price: String, balance: Int) {
        val store = activity.window.decorView
        await("the store") { price in texts(store) }
        click(store, price)
        // Paid only once the backend has answered the pending purchase, as Play's user pays later.
        await("the pending alert") { PENDING in texts(store) }
        PlayBillingStandIn.setPaid(PlayBillingStandIn.purchaseTokens().single())
        val success = { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it is AlertDialog && shadowOf(it).title == "購入完了" } as AlertDialog? }
        await("the success message and the new balance") { success() != null && "所持コイン ${balance}コイン" in texts(store) }
        success()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
    }

    /** Clicks the Compose node showing [text], or the clickable node around it. */
    fun clickText(root: View, text: String) {
        fun findCompose(view: View): ComposeView? = when (view) {
            is ComposeView -> view
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findCompose(view.getChildAt(it)) }
            else -> null
        }
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) node
            else node.children.firstNotNullOfOrNull(::find)
        val owner = (findCompose(root)?.getChildAt(0) as? RootForTest)?.semanticsOwner ?: throw AssertionError("no compose view")
        var node = find(owner.unmergedRootSemanticsNode) ?: throw AssertionError("no \"$text\" in ${texts(root)}")
        while (SemanticsActions.OnClick !in node.config) node = node.parent ?: throw AssertionError("\"$text\" is not clickable")
        node.config[SemanticsActions.OnClick].action?.invoke()
        idle()
    }
}
