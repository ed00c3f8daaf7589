/*
 * True when any chapter has a non-null publishing volume; an empty list gives false.
 */
package jp.co.dorlatia.mechacomic.android.element.models.extentions

import jp.co.dorlatia.mechacomic.android.element.models.Chapter

fun List<Chapter>.isObtainBookWidth() = if (isEmpty()) false else any { it.publishingVolume != null }
