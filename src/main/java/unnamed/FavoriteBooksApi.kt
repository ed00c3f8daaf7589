package unnamed

import jp.co.dorlatia.mechacomic.android.proto.FavoriteBooksView

interface FavoriteBooksApi {
    /**
     * filter, page and sortField are passed as given, under the names in their annotations.
     */
    @f74("favorite_books")
    fun fetchFavoriteBooks(
        @f28("filter") filter: Int,
        @f28("page") page: Int,
        @f28("sort_field") sortField: Int
    ): k21<FavoriteBooksView>
}
