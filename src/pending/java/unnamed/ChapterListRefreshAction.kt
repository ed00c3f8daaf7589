/*
 * Holds a chapter list view model and a count. One method passes the delegate an analytics event
 * built from the count, and two each refresh settings.
 */
package unnamed

import jp.co.dorlatia.mechacomic.android.chapter.ui.ChapterListViewModel

class ChapterListRefreshAction(
    private val model: ChapterListViewModel,
    private val count: Int,
) {

    suspend fun logAndRefresh() {
        model.delegate
            .setListener(
                AnalyticsEvents.create(
                    24,
                    BranchedEventAction(count, 19),
                    "chapterlist",
                    null,
                )
            )
    }

    suspend fun refreshQuestState() {
        model.settings.refresh()
    }

    /**
     * This makes the same call as refreshQuestState.
     */
    suspend fun refreshQuestStateAgain() {
        model.settings.refresh()
    }
}
