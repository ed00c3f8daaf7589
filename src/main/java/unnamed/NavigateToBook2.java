/*
 * Home-screen effect that carries the Book to open; equality, hashing and text all depend on that
 * one book.
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.element.models.Book;

public final class NavigateToBook2 implements HomeEffect {
   public final Book book;

   public NavigateToBook2(Book book) {
      this.book = book;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NavigateToBook2)) {
         return false;
      } else {
         NavigateToBook2 event = (NavigateToBook2) other;
         return java.util.Objects.equals(this.book, event.book);
      }
   }

   @Override
   public final int hashCode() {
      // Needs a non-null book: equals accepts null through Objects.equals, but this call would
      // throw NullPointerException.
      return this.book.hashCode();
   }

   @Override
   public final String toString() {
      return "NavigateToBook(book=" + this.book + ")";
   }
}
