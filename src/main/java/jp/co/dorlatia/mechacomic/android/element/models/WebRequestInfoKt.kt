/*
 * Builds an HTTP header map from request info. The OS name is always included, and each other
 * header is added only when its value is non-empty.
 */
@file:JvmName("WebRequestInfoKt")

package jp.co.dorlatia.mechacomic.android.element.models

/**
 * Keys are distinct, so joining the maps never overwrites an entry, and the result keeps insertion
 * order; for example, osVer "14" with every other field empty gives X-OS-Name followed by
 * X-OS-Version.
 */
fun WebRequestInfo.toHeaderMap(): Map<String, String> = mapOf("X-OS-Name" to "Android") + (
    if (osVer.isNotEmpty()) mapOf("X-OS-Version" to osVer) else mapOf()
    ) + (
    if (appVer.isNotEmpty()) mapOf("X-App-Version" to appVer) else mapOf()
    ) + (
    if (accessToken.isNotEmpty()) mapOf("X-App-Token" to accessToken) else mapOf()
    ) + (
    if (modelName.isNotEmpty()) mapOf("X-Model-Name" to modelName) else mapOf()
    ) + (
    if (deviceId.isNotEmpty()) mapOf("X-Device-ID" to deviceId) else mapOf()
    ) + (
    if (targetGender.isNotEmpty()) mapOf("X-Target-Gender" to targetGender) else mapOf()
    ) + (
    if (advertisingId.isNotEmpty()) mapOf("X-GAID" to advertisingId) else mapOf()
    )
