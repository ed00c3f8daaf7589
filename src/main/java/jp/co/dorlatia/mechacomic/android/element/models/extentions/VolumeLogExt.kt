/*
 * Builds Japanese log text for a volume: toCostLog names how it is priced and toButtonLabelLog
 * what its button shows, each chosen first by button type, with the private helpers picking the
 * price label.
 */
package jp.co.dorlatia.mechacomic.android.element.models.extentions

import jp.co.dorlatia.mechacomic.android.element.models.Volume

private fun Volume.getPaidTypeCostLog(): String {
    return (discount?.let {
        // Only a discount price of exactly zero gets the zero-yen note; any other value takes the
        // second label.
        if (it.discountPrice == 0) {
            "有料（割引）※割引0円"
        } else {
            "有料（割引）※割引0円含まない"
        }
    })
    // INFO: 割引の要素が含まれていなければ常に有料になる
        ?: "有料"
}

private fun Volume.getOtherTypeCostLog(): String {
    // A zero base price wins over the free flag and the discount.
    return if (basePrice == 0) {
        "0円販売"
    } else {
        when {
            isFree -> if (freeDealDeadline.isNullOrEmpty().not()) {
                "無料（期限あり）"
            } else {
                "無料（無期限）"
            }

            else -> getPaidTypeCostLog()
        }
    }
}

fun Volume.toCostLog(
    type: Volume.ButtonType
): String {
    return when (type) {
        Volume.ButtonType.OFF_SALE -> "販売終了"
        Volume.ButtonType.FREE_TRIAL -> "無料試し読み"
        else -> getOtherTypeCostLog()
    }
}

fun Volume.toButtonLabelLog(
    buttonType: Volume.ButtonType
): String {
    return when (buttonType) {
        Volume.ButtonType.OFF_SALE -> "販売終了"
        Volume.ButtonType.FREE_TRIAL -> "無料試し読み"
        Volume.ButtonType.READ -> "読む"
        Volume.ButtonType.FREE -> if (freeDealDeadline.isNullOrEmpty().not()) {
            "無料 ${freeDealDeadline}"
        } else {
            "無料"
        }

        else -> {
            // A missing discount counts as 0, so the force unwrap runs only with a positive
            // discount.
            if ((discount?.discountPrice ?: 0) > 0) {
                "ポイント $formattedBasePrice (${discount!!.getFormattedDiscountPrice()})"
            } else {
                "ポイント $formattedBasePrice"
            }
        }
    }
}
