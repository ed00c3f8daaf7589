/*
 * Lists the sort keys a sort option can carry, each with a fixed wire number, and maps numbers
 * back to constants so the adapter can read the field. KANA (0) is the default.
 */
package jp.co.dorlatia.mechacomic.android.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class SortField(
    override val value: Int
) : WireEnum {
    KANA(0),
    POPULAR(1),
    NEW(2),
    UPDATED(3),
    PURCHASED(4),
    FAVORITE(5);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SortField> = object : EnumAdapter<SortField>(
            SortField::class,
            Syntax.PROTO_3,
            KANA
        ) {
            override fun fromValue(value: Int): SortField? = SortField.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): SortField? = when (value) {
            0 -> KANA
            1 -> POPULAR
            2 -> NEW
            3 -> UPDATED
            4 -> PURCHASED
            5 -> FAVORITE
            else -> null
        }
    }
}
