package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.BillingFlashQuest
import jp.co.dorlatia.mechacomic.android.element.models.QuestView

/** The billing-flash quest a dialog argument carries. */
fun QuestView.BillingFlash.toBillingFlashQuest(): BillingFlashQuest = quest
