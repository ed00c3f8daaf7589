/*
 * Defines ascending (0) and descending (1) order as wire enum constants. ASC is the identity value
 * given to the adapter, and it matches the default that SortOption omits.
 */
package jp.co.dorlatia.mechacomic.android.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class SortOrder(
    override val value: Int
) : WireEnum {
    ASC(0),
    DESC(1);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SortOrder> = object : EnumAdapter<SortOrder>(
            SortOrder::class,
            Syntax.PROTO_3,
            ASC
        ) {
            override fun fromValue(value: Int): SortOrder? = SortOrder.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): SortOrder? = when (value) {
            0 -> ASC
            1 -> DESC
            else -> null
        }
    }
}
