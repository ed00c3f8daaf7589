package unnamed

import jp.co.dorlatia.mechacomic.android.proto.BoughtBooksEditView

/**
 * One call fetches one page for the given tab and sort field.
 */
interface BoughtBooksApi {
    @f74("edit_bought_books")
    fun fetchBoughtBooksEdit(
        @f28("tab") tab: Int,
        @f28("page") page: Int,
        @f28("sort_field") sortField: Int,
    ): k21<BoughtBooksEditView>
}
