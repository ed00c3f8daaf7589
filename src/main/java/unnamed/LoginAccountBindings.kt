/*
 * Wraps three layouts of the account login flow and looks up each view once, by id, when the
 * wrapper is built. Each inflate creates the view tree without attaching it and passes its root to
 * the constructor. requireViewById throws when an id is absent, so a layoutId that lacks any of
 * these views fails at construction. The confirm binding also derives its message text from the
 * status set on it.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toolbar
import jp.co.dorlatia.mechacomic.android.R
import jp.co.dorlatia.mechacomic.android.element.models.MechaAccountRegisterStatus

/**
 * The views of the login screen (layout account_fragment_login_account), looked up by id.
 */
class LoginAccountBinding(val root: View) {
    val toolbar: Toolbar = root.requireViewById<Toolbar>(R.id.toolbar)
    val loginIdInput: EditText = root.requireViewById<EditText>(R.id.loginIdInput)
    val passwordInput: EditText = root.requireViewById<EditText>(R.id.passwordInput)
    val primaryButton: Button = root.requireViewById<Button>(R.id.primaryButton)
    val firstLink: TextView = root.requireViewById<TextView>(R.id.firstLink)
    val secondLink: TextView = root.requireViewById<TextView>(R.id.secondLink)
    val secondaryButton: Button = root.requireViewById<Button>(R.id.secondaryButton)
    val loadingView: View = root.requireViewById<View>(R.id.loadingView)

    companion object {
        // The caller chooses layoutId, so any layout holding all eight ids works; passing false
        // leaves attaching the view to the caller.
        fun inflate(inflater: LayoutInflater, layoutId: Int, container: ViewGroup?) =
            LoginAccountBinding(inflater.inflate(layoutId, container, false))
    }
}

/**
 * The views of the login confirm screen. Setting [status] shows the web user's address and
 * bought book count.
 */
class LoginAccountConfirmBinding(val root: View) {
    val toolbar: Toolbar = root.requireViewById<Toolbar>(R.id.toolbar)
    val messageText: TextView = root.requireViewById<TextView>(R.id.messageText)
    val coursesContainer: LinearLayout = root.requireViewById<LinearLayout>(R.id.coursesContainer)
    val actionButton: Button = root.requireViewById<Button>(R.id.actionButton)
    val loadingView: View = root.requireViewById<View>(R.id.loadingView)

    var status: MechaAccountRegisterStatus? = null
        set(value) {
            field = value
            // Only a WebUser status fills the message; any other status, or null, sets the text to
            // null and clears it.
            val webUser = value as? MechaAccountRegisterStatus.WebUser
            messageText.text = webUser?.let {
                // The address and the bought book count fill the string resource's placeholders in
                // that order.
                root.context.getString(R.string.account_login_confirm_message, it.mailAddress, it.boughtBookCount)
            }
        }

    companion object {
        fun inflate(inflater: LayoutInflater, layoutId: Int, container: ViewGroup?) =
            LoginAccountConfirmBinding(inflater.inflate(layoutId, container, false))
    }
}

/** The views of the logged-in dialog. */
class LoginAccountLoggedInBinding(val root: View) {
    val linkView: TextView = root.requireViewById<TextView>(R.id.linkView)
    val secondaryAction: Button = root.requireViewById<Button>(R.id.secondaryAction)
    val primaryButton: Button = root.requireViewById<Button>(R.id.primaryButton)

    companion object {
        // No parent is passed, so the root's layout attributes from the XML are not turned into
        // layout params here.
        fun inflate(inflater: LayoutInflater, layoutId: Int) =
            LoginAccountLoggedInBinding(inflater.inflate(layoutId, null, false))
    }
}
