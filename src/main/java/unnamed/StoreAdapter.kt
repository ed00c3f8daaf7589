/*
 * Holds two kinds of rows in one list: ListItemBase items that bind themselves through a view
 * binding, and StoreRow values that the adapter binds by finding views by id. A row's layout
 * resource id is also its view type. So onCreateViewHolder inflates that layout directly, and it
 * makes a binding only for the header, bonus header and footer layouts. Taps leave through three
 * settable callbacks. LayoutItemDecoration draws its line by view type, so it is given the layout
 * ids of the rows it should mark.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import jp.co.dorlatia.mechacomic.android.R
import jp.co.dorlatia.mechacomic.android.element.models.BillingItem
import jp.co.dorlatia.mechacomic.android.element.models.StoreView

/**
 * The coin store's rows that have no item class of their own: an in-app item with Play's details
 * of its product, the promotion row (the Skyflag offerwall and the offerwall portal), and a failed load.
 */
sealed class StoreRow(val layoutId: Int) {
    /**
     * product is null when Play has no details for the item; the price button then falls back to
     * the store's own price.
     */
    data class Item(val billingItem: BillingItem, val product: ProductEntry?) : StoreRow(R.layout.item_store_billing_item)
    data class Promotion(val storeView: StoreView) : StoreRow(R.layout.item_store_promotion)

    /** The store could not be loaded: the error and its retry. */
    data object Error : StoreRow(R.layout.item_store_error)
}

/**
 * The coin store's list: the store's items ([ListItemBase]: header, bonus header, footer) bind
 * themselves to their layout's binding; a tap on an in-app item or a promotion button goes to the
 * listeners.
 */
class StoreAdapter : ListAdapter<Any, StoreAdapter.Holder>(Diff) {
    /**
     * The listeners are plain properties that default to no-ops, and the click lambdas read them
     * when tapped, so a listener set after binding still takes effect.
     */
    var onItemClick: (BillingItem) -> Unit = {}
    /**
     * buttonId is the tapped button's view id, skyflag_button or offer_wall_portal_button, which
     * is how one callback tells the two promotion buttons apart.
     */
    var onFooterClick: (buttonId: Int, storeView: StoreView) -> Unit = { _, _ -> }
    var onRetryClick: () -> Unit = {}

    /**
     * binding stays null for rows bound by view lookup: in-app items, promotions and the error
     * row.
     */
    class Holder(view: View, val binding: ViewBinding?) : RecyclerView.ViewHolder(view)

    /**
     * Any row that is not a ListItemBase must be a StoreRow, or the cast throws
     * ClassCastException.
     */
    override fun getItemViewType(position: Int) = when (val row = getItem(position)) {
        is ListItemBase -> row.getLayoutId()
        else -> (row as StoreRow).layoutId
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        // onBindViewHolder uses !! on the binding for every ListItemBase row, so a ListItemBase
        // must use one of these three layouts.
        val binding = when (viewType) {
            R.layout.item_store_header -> StoreHeaderBinding(view)
            R.layout.item_store_bonus_header -> StoreBonusHeaderBinding(view)
            R.layout.item_store_footer -> StoreViewBinding(view)
            else -> null
        }
        return Holder(view, binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val view = holder.itemView
        // The when covers ListItemBase and each StoreRow subclass; a ListItemBase row gets the
        // holder's binding and its current adapter position.
        when (val row = getItem(position)) {
            is ListItemBase -> row.bind(holder.binding!!, holder.bindingAdapterPosition)
            is StoreRow.Item -> {
                view.requireViewById<TextView>(R.id.caption_text).text = row.billingItem.caption
                view.requireViewById<TextView>(R.id.bonus_text).apply {
                    // The text is set to empty when there is no bonus, because a recycled view
                    // would otherwise keep the previous row's bonus text.
                    text = if (row.billingItem.hasBonusCoin) row.billingItem.bonusCoinText else ""
                }
                // Play's price when Play knows the product, else the store's.
                view.requireViewById<Button>(R.id.price_button).apply {
                    text = row.product?.formattedPrice ?: row.billingItem.price
                    setOnClickListener { onItemClick(row.billingItem) }
                }
            }
            // The error row needs nothing from its data; it only wires the retry button.
            StoreRow.Error -> view.requireViewById<View>(R.id.retry_button).setOnClickListener { onRetryClick() }
            is StoreRow.Promotion -> {
                val storeView = row.storeView
                view.requireViewById<View>(R.id.skyflag_button).apply {
                    // Each promotion button is hidden when its URL is empty, so a store with
                    // neither URL shows an empty promotion row.
                    visibility = if (storeView.skyflagUrl.isEmpty()) View.GONE else View.VISIBLE
                    // Inside apply, id is the button's own view id, and that id is what
                    // onFooterClick receives.
                    setOnClickListener { onFooterClick(id, storeView) }
                }
                view.requireViewById<View>(R.id.offer_wall_portal_button).apply {
                    visibility = if (storeView.offerWallPortalUrl.isEmpty()) View.GONE else View.VISIBLE
                    setOnClickListener { onFooterClick(id, storeView) }
                }
            }
        }
    }

    /**
     * In-app items match by billing id and ListItemBase rows by their id. Any other pair matches
     * by class, so the single Error row, or a Promotion whose store changed, is updated in place
     * rather than replaced.
     */
    private object Diff : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any) = when {
            oldItem is StoreRow.Item && newItem is StoreRow.Item -> oldItem.billingItem.id == newItem.billingItem.id
            oldItem is ListItemBase && newItem is ListItemBase -> oldItem.id == newItem.id
            else -> oldItem.javaClass == newItem.javaClass
        }

        /**
         * Contents are compared with equals, which for the StoreRow data classes compares every
         * field.
         */
        @android.annotation.SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
    }
}

/** A one-pixel line under each row whose layout is one of [layoutIds]. */
class LayoutItemDecoration(context: Context, private val layoutIds: IntArray) : RecyclerView.ItemDecoration() {
    /**
     * The colour is ARGB 0x1F000000: black with alpha 0x1F out of 0xFF.
     */
    private val paint = Paint().apply { color = 0x1F000000 }
    /**
     * The line is one density-independent pixel tall: 3 px at density 3.0. coerceAtLeast keeps it
     * at least 1 px on screens below density 1, such as 0.75.
     */
    private val height = context.resources.displayMetrics.density.coerceAtLeast(1f)

    private fun decorated(view: View, parent: RecyclerView): Boolean {
        val holder = parent.getChildViewHolder(view)
        return holder.itemViewType in layoutIds
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // toInt truncates, so at density 2.625 the row reserves 2 px even though onDraw paints
        // 2.625 px.
        if (decorated(view, parent)) outRect.bottom = height.toInt()
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (decorated(child, parent)) {
                // The rectangle spans the child's width and starts at its bottom edge, inside the
                // gap that getItemOffsets reserved.
                c.drawRect(child.left.toFloat(), child.bottom.toFloat(), child.right.toFloat(), child.bottom + height, paint)
            }
        }
    }
}
