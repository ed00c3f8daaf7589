package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.Chapter
import jp.co.dorlatia.mechacomic.android.element.models.GetChaptersResult
import jp.co.dorlatia.mechacomic.android.element.models.SortOrder
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching

/**
 * The chapter_list endpoint. api is the ProtoApiClient built for ChapterListApi (id 3).
 */
class ChapterListRepository(private val api: ProtoApiClient) {

    /**
     * Loads page [page] (from 1) of the book's chapters in [sortOrder] and puts it after the
     * chapters already shown; page 1 starts the list again. A failure comes back as Error.
     */
    suspend fun fetchChapters(chapters: List<Chapter>, bookId: Int, page: Int, sortOrder: SortOrder): GetChaptersResult =
        suspendRunCatching { api.getChapterList(bookId, page, sortOrder.num).data.toModel() }
            .fold(
                onSuccess = { view ->
                    val shown = if (page <= 1) emptyList() else chapters
                    GetChaptersResult.Success(view.copy(chapters = shown + view.chapters))
                },
                onFailure = { GetChaptersResult.Error(it) },
            )
}
