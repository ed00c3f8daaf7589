/*
 * Shows PromotedBook rows. ListAdapter diffs each submitted list off the main thread with the
 * callback below, Holder caches each row's image and two text views, and onBindViewHolder fills
 * them and wires the tap.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil3.load
import jp.co.dorlatia.mechacomic.android.R
import jp.co.dorlatia.mechacomic.android.element.models.PromotedBook

/** The older promoted list's books (item_promoted_book); a tap hands the book to [onClick]. */
class PromotedListAdapter(private val onClick: (PromotedBook) -> Unit) :
    ListAdapter<PromotedBook, PromotedListAdapter.Holder>(object : DiffUtil.ItemCallback<PromotedBook>() {
        /**
         * Rows are matched by id, so a book whose other fields change updates its row in place
         * instead of being removed and inserted.
         */
        override fun areItemsTheSame(oldItem: PromotedBook, newItem: PromotedBook) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: PromotedBook, newItem: PromotedBook) = oldItem == newItem
    }) {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * With !!, a layout that lacks any of these ids fails with NullPointerException when the
         * holder is created.
         */
        val imageView: ImageView = view.findViewById<ImageView>(R.id.image_view)!!
        val firstTextView: TextView = view.findViewById<TextView>(R.id.first_text_view)!!
        val secondTextView: TextView = view.findViewById<TextView>(R.id.second_text_view)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_promoted_book, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val book = getItem(position)
        holder.imageView.load(book.imageUrl)
        holder.firstTextView.text = book.name
        holder.secondTextView.text = book.description
        // The listener is set again on each bind, so a recycled row reports the book it now shows,
        // not an earlier one.
        holder.itemView.setOnClickListener { onClick(book) }
    }
}
