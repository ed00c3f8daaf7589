/*
 * Models a reward offer lookup as either offer data or a failure that keeps a URL, and builds a
 * log label from either case.
 */
package jp.co.dorlatia.mechacomic.android.element.models

sealed class SkyFlagPushRewardResult {
    data class Success(val data: SkyFlagPushRewardOfferData) : SkyFlagPushRewardResult()
    data class Failure(val url: String) : SkyFlagPushRewardResult()
}

private const val LOG_READ_BY_PURCHASE = "足りないポイントを無料でゲット！"

/**
 * Success joins point, unit and copy text, with nulls as empty: 100, pt and null give 100pt.
 */
fun SkyFlagPushRewardResult.getButtonLogLabel() : String {
    return when (this) {
        is SkyFlagPushRewardResult.Success -> {
            "${data.actualPoint ?: ""}${data.pointUnit ?: ""}${data.copyText ?: ""}"
        }

        is SkyFlagPushRewardResult.Failure -> {
            LOG_READ_BY_PURCHASE
        }
    }
}
