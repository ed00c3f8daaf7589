/*
 * Renders one book row of a list for a given index. It reads the book from the list, keeps two
 * remembered callbacks, and draws the item at a fixed size with a click handler. The composer's
 * change flags decide whether the body runs or is skipped.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import java.util.List;

import jp.co.dorlatia.mechacomic.android.element.models.Book;

public final class BookListItem implements BookGroupListener {
    public final List books;
    public final Callback2 headerKey;
    public final float size;
    public final Callback2 bookKey;

    public BookListItem(float size, Callback2 headerKey, Callback2 bookKey, List books) {
        this.books = books;
        this.headerKey = headerKey;
        this.size = size;
        this.bookKey = bookKey;
    }

    @Override
    public final Object m(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        ScopeHolder3 scope = (ScopeHolder3)scopeArg;
        int index = ((Number)indexArg).intValue();
        UiComposer composer = (UiComposer)composerArg;
        int changed = ((Number)changedArg).intValue();
        int dirty;
        // When the caller passed no scope bits (changed & 6 is 0), the composer is asked directly
        // and records 4 for changed or 2 for unchanged; the index bits in 0x30 are filled the same
        // way with 32 or 16.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(index) ? 32 : 16;
        }

        // The body is skipped only when the masked flags equal 146, e.g. scope unchanged (2),
        // index unchanged (16) and the 128 bit set, with bit 1 clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Book book = (Book)this.books.get(index);
            composer.startReplaceGroup(1882048840);
            Callback2 headerKey = this.headerKey;
            boolean headerChanged = composer.changed(headerKey);
            int indexBits = dirty & 0x70 ^ 0x30;
            // The click callback is rebuilt when headerKey or the index changed, or when its slot
            // still holds the EMPTY marker, so it always captures the current index and headerKey.
            boolean clickInvalid = headerChanged | (indexBits > 32 && composer.changedInt(index) || (dirty & 0x30) == 32);
            Object onClick = composer.rememberedValue();
            ColorDefaults empty = ColorTokens.EMPTY;
            if (clickInvalid || onClick == empty) {
                onClick = new BookItemCallback(index, headerKey);
                composer.updateRememberedValue(onClick);
            }

            Callback1 clickCallback = (Callback1)onClick;
            Modifier modifier = SizeModifiers.size(ModifierDefaults2.INSTANCE, this.size);
            HostOwner owner = (HostOwner)composer.consume(LocalValues.owner);
            Callback2 bookKey = this.bookKey;
            // The action callback depends on bookKey, the book and the index, so a change to any
            // of them replaces it; otherwise the remembered one is reused across recompositions.
            boolean keysChanged = composer.changed(bookKey) | composer.changed(book);
            boolean actionInvalid = (indexBits > 32 && composer.changedInt(index) || (dirty & 0x30) == 32) | keysChanged;
            Object onAction = composer.rememberedValue();
            if (actionInvalid || onAction == empty) {
                onAction = new BookItemAction(bookKey, book, index, 1);
                composer.updateRememberedValue(onAction);
            }

            PointerIcons.bookItem(book, clickCallback, ClickModifiers.clickable(modifier, owner, (Callback0)onAction), null, 0L, composer, 0, 24);
            // Closes the group opened by startReplaceGroup; every run of the body must reach this
            // before returning, or the composer's groups go out of step.
            composer.endReplaceGroup(false);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

}
