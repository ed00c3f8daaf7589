/*
 * Deferred task that, when run, passes either a stored Book or that book's id to a stored
 * callback, then returns dea.a.
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.element.models.Book;

public final class BookCallbackTask implements u44 {
    public final w44 callback;
    public final Book book;
    public final int mode;

    public BookCallbackTask(w44 callback, Book book, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.book = book;
    }

    @Override
    public final Object a() {
        int mode = this.mode;
        dea unit = dea.a;
        Book book = this.book;
        w44 callback = this.callback;
        // Modes 1 and 2 send the boxed id, so book must be non-null there; mode 0 and any other
        // mode send the Book object itself.
        switch (mode) {
            case 0:
                callback.invoke(book);
                break;
            case 1:
                callback.invoke(Integer.valueOf(book.getId()));
                break;
            case 2:
                callback.invoke(Integer.valueOf(book.getId()));
                break;
            default:
                callback.invoke(book);
                break;
        }
        return unit;
    }
}
