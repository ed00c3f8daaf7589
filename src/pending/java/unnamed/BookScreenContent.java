/*
 * Holds every argument of one bookScreen call and replays them when invoked with a composer and a
 * flags value, so the screen can be composed later as a two-argument function. invoke ignores the
 * incoming flags value and passes flags derived from a constant, so each call renders the same
 * captured arguments the same way.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import jp.co.dorlatia.mechacomic.android.appshare.AppSharedViewModel;
import jp.co.dorlatia.mechacomic.android.book.ui.BookViewModel;
import jp.co.dorlatia.mechacomic.android.element.models.Book;

public final class BookScreenContent implements TwoArgFunction {

    public final Book book;
    public final ViewScope viewScope;
    public final AppSharedViewModel appSharedViewModel;
    public final BookViewModel bookViewModel;

    public final BookScreenState screenState;

    public final SystemActionHandler actionHandler;

    public final FlowSource primaryAction;
    public final SuspendFunction1 itemAction;
    public final FlowSource secondaryAction;

    public final Modifier modifier;

    /**
     * Captures every bookScreen argument, so invoke can compose the screen with only the composer
     * and flags.
     */
    public BookScreenContent(Book book, ViewScope viewScope, AppSharedViewModel appSharedViewModel, BookViewModel bookViewModel, BookScreenState screenState, SystemActionHandler actionHandler, FlowSource primaryAction, SuspendFunction1 itemAction, FlowSource secondaryAction, Modifier modifier, int i) {
        // The trailing int parameter is never stored, so it has no effect on invoke.
        this.book = book;
        this.viewScope = viewScope;
        this.appSharedViewModel = appSharedViewModel;
        this.bookViewModel = bookViewModel;
        this.screenState = screenState;
        this.actionHandler = actionHandler;
        this.primaryAction = primaryAction;
        this.itemAction = itemAction;
        this.secondaryAction = secondaryAction;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a UiComposer, or this cast throws ClassCastException.
        UiComposer composer = (UiComposer)p1;
        ((Integer)p2).getClass();
        // The p2 value is only checked for null; bookScreen always receives
        // updateChangedFlags(513), whatever the caller passed.
        int i = DimenHelper.updateChangedFlags(513);
        BookScreen.bookScreen(this.book, this.viewScope, this.appSharedViewModel, this.bookViewModel, this.screenState, this.actionHandler, this.primaryAction, this.itemAction, this.secondaryAction, this.modifier, composer, i);
        return UnitValue.INSTANCE;
    }
}
