/*
 * Two-argument callable holding a book, a modifier and flags. switchCase picks what it renders
 * into the Composer given as the first argument: 0 the book title, 1 the book detail, anything
 * else the charge icon.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import jp.co.dorlatia.mechacomic.android.element.models.Book;

public final class BookContentLambda implements k54 {
    public final int switchCase;

    public final Book book;
    public final Modifier modifier;
    public final int flags;

    public BookContentLambda(Book book, Modifier modifier, int flags, int switchCase) {
        this.switchCase = switchCase;
        this.book = book;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int switchCase = this.switchCase;

        Unit unit = Unit.INSTANCE;
        int flags = this.flags;
        Modifier modifier = this.modifier;
        Book book = this.book;

        // The second argument is ignored. Each branch passes the stored flags with the low bit
        // forced on through m76.E, and every branch returns Unit.
        Composer composer = (Composer)obj;
        switch (switchCase) {
            case 0:
                InsetsConstants.renderBookTitle(book, modifier, composer, m76.E(flags | 1));
                return unit;
            case 1:
                InsetsConstants.renderBookDetail(book, modifier, composer, m76.E(flags | 1));
                return unit;
            default:
                ChapterItemRenderer.renderChargeIcon(book, modifier, composer, m76.E(flags | 1));
                return unit;
        }
    }
}
