/*
 * Runs one view-model action chosen by caseId: 0 loads a bulk order, 1 loads a chapter list, and
 * any other value closes a quest dialog. The second constructor sets caseId to 2, and viewModel
 * must be of the type its case casts to.
 */
package unnamed

import jp.co.dorlatia.mechacomic.android.bulk.ui.BulkOrderViewModel
import jp.co.dorlatia.mechacomic.android.chapter.ui.ChapterListViewModel
import jp.co.dorlatia.mechacomic.android.element.models.QuestView
import jp.co.dorlatia.mechacomic.android.quest.ui.QuestDialogScreenViewModel

class ViewModelActionSuspendLambda(
    val viewModel: ViewModelBase,
    val questId: Int,
    val checkboxValue: Boolean,
    val caseId: Int,
) {
    constructor(
        checkboxValue: Boolean,
        viewModel: QuestDialogScreenViewModel,
        questId: Int,
    ) : this(viewModel, questId, checkboxValue, 2)

    suspend operator fun invoke() {
        when (caseId) {
            0 -> (viewModel as BulkOrderViewModel).loadOrder(
                questId,
                1,
                checkboxValue,
                false,
            )

            1 -> (viewModel as ChapterListViewModel).loadChapters(
                questId,
                1,
                checkboxValue,
                false,
            )

            else -> {
                val self = viewModel as QuestDialogScreenViewModel
                val checkboxViewModel = self.questStore
                // The store is marked checked only when the box was ticked, while the view reset
                // and the close event happen either way.
                if (checkboxValue) {
                    checkboxViewModel.markChecked()
                }
                checkboxViewModel.questView.set(QuestView.Empty)
                // Event parameters are Longs, with the checkbox encoded as 1 or 0, so quest 7
                // closed with the box ticked logs quest_id 7 and checkbox 1.
                val params = mapOf(
                    "quest_id" to questId.toLong(),
                    "checkbox" to if (checkboxValue) 1L else 0L,
                )
                self.eventLogger.logEvent(AnalyticsEvent("quest_close", true, true, params))
            }
        }
    }
}
