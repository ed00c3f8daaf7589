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
import jp.co.dorlatia.mechacomic.android.R
import jp.co.dorlatia.mechacomic.android.element.models.BillingItem
import jp.co.dorlatia.mechacomic.android.element.models.StoreView

/** One row of the coin store's list; its layout is its view type. */
sealed class StoreRow(val layoutId: Int) {
    data class Header(val storeView: StoreView) : StoreRow(R.layout.item_store_header)
    data class Item(val billingItem: BillingItem, val product: ProductEntry?) : StoreRow(R.layout.item_store_billing_item)
    data class BonusHeader(val title: String) : StoreRow(R.layout.item_store_bonus_header)
    data class Footer(val storeView: StoreView) : StoreRow(R.layout.item_store_footer)

    companion object {
        /**
         * The header, the items without bonus coins, then (when there are any) the bonus header
         * and the items with bonus coins, and the footer. Each item gets Play's details of its
         * product, looked up by purchase item id and then sku id.
         */
        fun build(state: StoreContractUiEvent): List<StoreRow> {
            val products = state.products.associateBy { it.productId }
            fun item(billingItem: BillingItem) =
                Item(billingItem, (billingItem.purchaseItemId ?: billingItem.skuId)?.let { products[it] })
            val (bonus, plain) = state.billingItems.partition { it.hasBonusCoin }
            return buildList {
                add(Header(state.storeView))
                plain.forEach { add(item(it)) }
                if (bonus.isNotEmpty()) {
                    add(BonusHeader(state.storeView.bonusHeaderTitle))
                    bonus.forEach { add(item(it)) }
                }
                add(Footer(state.storeView))
            }
        }
    }
}

/** The coin store's list: a tap on an item or on a footer button goes to the listeners. */
class StoreAdapter : ListAdapter<StoreRow, StoreAdapter.Holder>(Diff) {
    var onItemClick: (BillingItem) -> Unit = {}
    var onFooterClick: (buttonId: Int, storeView: StoreView) -> Unit = { _, _ -> }

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemViewType(position: Int) = getItem(position).layoutId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val view = holder.itemView
        when (val row = getItem(position)) {
            is StoreRow.Header -> {
                view.requireViewById<TextView>(R.id.coin_text).text =
                    view.context.getString(R.string.store_coin_format, row.storeView.formattedCoin)
                view.requireViewById<TextView>(R.id.caption_text).text = row.storeView.caption
            }
            is StoreRow.Item -> {
                view.requireViewById<TextView>(R.id.caption_text).text = row.billingItem.caption
                view.requireViewById<TextView>(R.id.bonus_text).apply {
                    text = if (row.billingItem.hasBonusCoin) row.billingItem.bonusCoinText else ""
                }
                // Play's price when Play knows the product, else the store's.
                view.requireViewById<Button>(R.id.price_button).apply {
                    text = row.product?.formattedPrice ?: row.billingItem.price
                    setOnClickListener { onItemClick(row.billingItem) }
                }
            }
            is StoreRow.BonusHeader -> view.requireViewById<TextView>(R.id.title_text).text = row.title
            is StoreRow.Footer -> {
                val storeView = row.storeView
                view.requireViewById<View>(R.id.skyflag_button).apply {
                    visibility = if (storeView.skyflagUrl.isEmpty()) View.GONE else View.VISIBLE
                    setOnClickListener { onFooterClick(id, storeView) }
                }
                view.requireViewById<View>(R.id.offer_wall_portal_button).apply {
                    visibility = if (storeView.offerWallPortalUrl.isEmpty()) View.GONE else View.VISIBLE
                    setOnClickListener { onFooterClick(id, storeView) }
                }
                view.requireViewById<View>(R.id.notice_button).setOnClickListener { onFooterClick(it.id, storeView) }
            }
        }
    }

    private object Diff : DiffUtil.ItemCallback<StoreRow>() {
        override fun areItemsTheSame(oldItem: StoreRow, newItem: StoreRow) = when {
            oldItem is StoreRow.Item && newItem is StoreRow.Item -> oldItem.billingItem.id == newItem.billingItem.id
            else -> oldItem.layoutId == newItem.layoutId
        }

        override fun areContentsTheSame(oldItem: StoreRow, newItem: StoreRow) = oldItem == newItem
    }
}

/** A one-pixel line under each row whose layout is one of [layoutIds]. */
class LayoutItemDecoration(context: Context, private val layoutIds: IntArray) : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { color = 0x1F000000 }
    private val height = context.resources.displayMetrics.density.coerceAtLeast(1f)

    private fun decorated(view: View, parent: RecyclerView): Boolean {
        val holder = parent.getChildViewHolder(view)
        return holder.itemViewType in layoutIds
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (decorated(view, parent)) outRect.bottom = height.toInt()
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (decorated(child, parent)) {
                c.drawRect(child.left.toFloat(), child.bottom.toFloat(), child.right.toFloat(), child.bottom + height, paint)
            }
        }
    }
}
