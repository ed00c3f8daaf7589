package jp.co.dorlatia.mechacomic.android.element.models

// 配信状態 (0: APP配信, 1: WEB配信, 2: 配信終了)
enum class DeliveryStatus(val num: Int) {
    /**
     * num mirrors the numeric codes in the comment above; keep them aligned.
     */
    APP(0),
    WEB_ONLY(1),
    OFF_SALE(2)
}
