/*
 * Picks a log label for a purchase confirmation from the coin balance and any discount.
 */
@file:JvmName("VolumePurchaseVerifyViewKt")

package jp.co.dorlatia.mechacomic.android.element.models

fun VolumePurchaseVerifyView.logParamType(): String =
    when {
        // Shortage is checked first, so coin 50, price 80, basePrice 100 gets the shortage label,
        // not the discount label.
        coin < price -> "ポイントが足りない"
        basePrice > price -> "割引ありでポイントを消費する"
        else -> "ポイントを消費する"
    }
