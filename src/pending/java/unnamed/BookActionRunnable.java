/*
 * Holds a book view model, a book and an int id, and when a() is called asks the view model to
 * reload that book, returning the shared dea.a value.
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.book.ui.BookViewModel;
import jp.co.dorlatia.mechacomic.android.element.models.Book;

public final class BookActionRunnable implements u44 {
   public final BookViewModel book;
   public final Book bookModel;
   /**
    * Read by a() as its selector; the constructor copies the id argument here.
    */
   public final int model;

   public BookActionRunnable(BookViewModel viewModel, Book book, int id) {
      this.model = id;
      this.book = viewModel;
      this.bookModel = book;
   }

   @Override
   public final Object a() {
      int id = this.model;
      dea unit = dea.a;
      Book book = this.bookModel;
      BookViewModel viewModel = this.book;
      // Every id, whether 0 or any other value, takes the same path: reloadBook on the stored
      // book, then dea.a.
      switch (id) {
         case 0:
            viewModel.reloadBook(book);
            return unit;
         default:
            viewModel.reloadBook(book);
            return unit;
      }
   }
}
