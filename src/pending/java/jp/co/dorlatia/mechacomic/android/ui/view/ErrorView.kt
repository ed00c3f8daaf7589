/*
 * Container that stays empty until setup inflates a button layout into it and sends each click to
 * the retry action; each further setup call inflates another button.
 */
package jp.co.dorlatia.mechacomic.android.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.ButtonViewHolder
import unnamed.setClickHandler

class ErrorView(
  context: Context,
  attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

  fun setup(onRetry: () -> Unit) {
    ButtonViewHolder.inflate(LayoutInflater.from(context), this, true).apply {
      button.setClickHandler {
        onRetry()
      }
    }
  }
}
