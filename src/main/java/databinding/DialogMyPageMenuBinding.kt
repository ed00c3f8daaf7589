package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import jp.co.dorlatia.mechacomic.android.R

/** The views of the my page menu dialog (layout dialog_my_page_menu), looked up by id. */
class DialogMyPageMenuBinding(val root: View) {
    val dialogMyPageMenuLicense: TextView = root.requireViewById<TextView>(R.id.dialogMyPageMenuLicense)

    companion object {
        fun inflate(inflater: LayoutInflater) = DialogMyPageMenuBinding(inflater.inflate(R.layout.dialog_my_page_menu, null, false))
    }
}
