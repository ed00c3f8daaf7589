/*
 * Checks stored timestamps against the device's current local time to decide when daily or hourly
 * requests and notices are due, and converts timestamps to and from one fixed storage pattern.
 */
package jp.co.dorlatia.mechacomic.android.element.models.extentions

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

/**
 * 日付が変わったか確認する
 */
fun LocalDateTime.hasDateChanged(): Boolean {
    val now = LocalDateTime.now().toLocalDate()
    return this.toLocalDate() != now
}

/**
 * 次の00時になっているか確認する
 *
 * INFO: 指定した時間から次の時間になっているか確認するためのメソッド
 */
fun LocalDateTime.hasReachedNextTopOfHour(): Boolean {
    // The base is truncated first: stored 10:45 turns true at 11:00, not 11:45.
    return !LocalDateTime.now().isBefore(truncatedTo(ChronoUnit.HOURS).plusHours(1))
}

/**
 * たすきRequestが必要か判定する
 *
 *  - 1日1回の更新
 */
fun LocalDateTime?.needBookQuestRequest(): Boolean {
    if (this == null) return true
    val now = LocalDateTime.now()
    return toLocalDate() != now.toLocalDate()
}

/**
 * HomeでのたすきRequestが必要か判定する
 */
fun LocalDateTime?.needHomeQuestRequest(): Boolean {
    if (this == null) return true
    val now = LocalDateTime.now()
    val isSameDate = toLocalDate() == now.toLocalDate()
    // True while under an hour has passed: stored 09:30 with now 10:10 gives true, so no request
    // is made.
    val isItPastHour = plusHours(1).isAfter(now)
    return (isSameDate && isItPastHour).not()
}

/**
 * おしらせの表示が必要かを判定する
 */
fun LocalDateTime?.needToShowNotice(): Boolean {
    if (this == null) return true
    // Shows only while the stored time is still ahead of now.
    return isAfter(LocalDateTime.now())
}

private const val DATETIME_FORMAT = "yyyy/MM/dd HH:mm:ss"

/**
 * 文字列からLocalDateTimeに変換する
 */
fun String.storedToLocalDateTime(): LocalDateTime {
    return LocalDateTime.parse(this, DateTimeFormatter.ofPattern(DATETIME_FORMAT))
}

/**
 * LocalToDateTimeから文字列に変更する
 */
fun LocalDateTime.toStoreString(): String {
    return this.format(DateTimeFormatter.ofPattern(DATETIME_FORMAT))
}
