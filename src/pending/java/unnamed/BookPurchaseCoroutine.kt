/*
 * Two view-model extensions ask data sources, reached through casts, for a book preview or a book
 * sample; the sample request is skipped when bookId is 0.
 */
package unnamed

import jp.co.dorlatia.mechacomic.android.book.ui.BookViewModel

suspend fun BookViewModel.bookPurchaseCoroutine(bookId: Int, cargo: Boolean) {
    (sessionRepository.repository.dataSource as BookDataSource).getBookPreview(bookId, cargo)
}

suspend fun BookViewModel.bookPurchaseSampleCoroutine(bookId: Int, cargo: Boolean) {
    bookId.takeIf { it != 0 }?.let {
        ((purchaseTracker.repository as BookRepositoryImpl).dataSource as BookDataSource).getBookSample(bookId, cargo)
    }
}
