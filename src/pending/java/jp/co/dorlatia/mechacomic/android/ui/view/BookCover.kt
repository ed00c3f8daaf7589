/*
 * Compound view that inflates its cover layout into itself on construction and adds no behaviour
 * of its own.
 */
package jp.co.dorlatia.mechacomic.android.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.BookCoverBinding

class BookCover(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {
  init {
    BookCoverBinding.inflate(LayoutInflater.from(context), this, true)
  }
}
