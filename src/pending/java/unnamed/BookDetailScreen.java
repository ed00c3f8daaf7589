/*
 * Composable body of the book detail screen. It folds each argument's change state into three
 * dirty words and skips the body when nothing differs. Otherwise it resolves the default modifier
 * and tab, builds the screen modifier, and remembers one content lambda that captures the book and
 * most callbacks. It then lays out the screen with that lambda and registers an ON_START lifecycle
 * callback that calls onAction0. Last, it gives the restart scope a recomposer holding every
 * argument, so the screen can be recomposed alone.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import jp.co.dorlatia.mechacomic.android.element.models.Book;
import jp.co.dorlatia.mechacomic.android.element.models.BookDetailView;
import jp.co.dorlatia.mechacomic.android.element.models.BookTab;

public abstract class BookDetailScreen {

    public static final void compose(ScreenScope screenScope, BookDetailView bookDetailView,
		Lambda0 onAction0, Lambda0 onAction1, Lambda0 onAction2,
		Lambda0 onAction3, Lambda0 onAction4, Lambda0 onAction5,
		Lambda0 onAction6, Lambda0 onAction7, Lambda1 suspendAction0, Lambda1 suspendAction1
		, Lambda1 suspendAction2, Lambda1 suspendAction3
		, Lambda2 onChange,
		BookGroupListener bookGroupListener
		, Lambda0 onAction8, Lambda1 suspendAction4,
		BookGroupListener bookGroupListener1, Lambda1 suspendAction5,
		BookGroupListener bookGroupListener2, Lambda1 suspendAction6, Lambda1 suspendAction7,
		Modifier modifier, BookTab bookTab, UiComposer composer, int changed, int changed1, int changed2, int defaults) {

	composer.startRestartGroup(-1477085291);

	// screenScope and bookDetailView are always compared, whatever the caller passed. Each
	// argument gets a bit pair where the higher bit means changed and the lower means unchanged;
	// for example, an unchanged screenScope adds 2 and a changed one adds 4.
	int dirty = (composer.changed(screenScope) ? 4 : 2) | changed | (composer.changed(bookDetailView) ? 32 : 16);
	// For the other arguments, the caller's bits in changed are kept, and the composer is asked
	// only when that slot is zero. For example, a new onAction0 instance adds 256 and the same
	// instance adds 128.
	if ((changed & 0x180) == 0) {
	    dirty |= composer.changedInstance(onAction0) ? 256 : 128;
	}

	if ((changed & 0xc00) == 0) {
	    dirty |= composer.changedInstance(onAction1) ? 2048 : 1024;
	}

	if ((changed & 0x6000) == 0) {
	    dirty |= composer.changedInstance(onAction2) ? 16384 : 8192;
	}

	if ((changed & 0x30000) == 0) {
	    dirty |= composer.changedInstance(onAction3) ? 131072 : 65536;
	}

	if ((changed & 0x180000) == 0) {
	    dirty |= composer.changedInstance(onAction4) ? 1048576 : 524288;
	}

	if ((changed & 0xc00000) == 0) {
	    dirty |= composer.changedInstance(onAction5) ? 8388608 : 4194304;
	}

	if ((changed & 0x6000000) == 0) {
	    dirty |= composer.changedInstance(onAction6) ? 67108864 : 33554432;
	}

	if ((changed & 0x30000000) == 0) {
	    dirty |= composer.changedInstance(onAction7) ? 536870912 : 268435456;
	}

	// dirty1 and dirty2 repeat the scheme for later arguments, three bits per slot, starting again
	// at bit 1.
	int dirty1 = changed1;
	if ((changed1 & 6) == 0) {
	    dirty1 |= composer.changedInstance(suspendAction0) ? 4 : 2;
	}

	if ((changed1 & 0x30) == 0) {
	    dirty1 |= composer.changedInstance(suspendAction1) ? 32 : 16;
	}

	if ((changed1 & 0x180) == 0) {
	    dirty1 |= composer.changedInstance(suspendAction2) ? 256 : 128;
	}

	if ((changed1 & 0xc00) == 0) {
	    dirty1 |= composer.changedInstance(suspendAction3) ? 2048 : 1024;
	}

	if ((changed1 & 0x6000) == 0) {
	    dirty1 |= composer.changedInstance(onChange) ? 16384 : 8192;
	}

	if ((changed1 & 0x30000) == 0) {
	    dirty1 |= composer.changedInstance(bookGroupListener) ? 131072 : 65536;
	}

	if ((changed1 & 0x180000) == 0) {
	    dirty1 |= composer.changedInstance(onAction8) ? 1048576 : 524288;
	}

	if ((changed1 & 0xc00000) == 0) {
	    dirty1 |= composer.changedInstance(suspendAction4) ? 8388608 : 4194304;
	}

	if ((changed1 & 0x6000000) == 0) {
	    dirty1 |= composer.changedInstance(bookGroupListener1) ? 67108864 : 33554432;
	}

	if ((changed1 & 0x30000000) == 0) {
	    dirty1 |= composer.changedInstance(suspendAction5) ? 536870912 : 268435456;
	}

	int dirty2 = changed2;
	if ((changed2 & 6) == 0) {
	    dirty2 |= composer.changedInstance(bookGroupListener2) ? 4 : 2;
	}

	if ((changed2 & 0x30) == 0) {
	    dirty2 |= composer.changedInstance(suspendAction6) ? 32 : 16;
	}

	if ((changed2 & 0x180) == 0) {
	    dirty2 |= composer.changedInstance(suspendAction7) ? 256 : 128;
	}

	// When the defaults bit is set, both 1024 and 2048 go in. The skip test reads only the 1024
	// bit, so an omitted modifier counts as unchanged.
	int modifierDefault = defaults & 0x800000;
	if (modifierDefault != 0) {
	    dirty2 |= 0xc00;
	} else {
	    dirty2 |= composer.changed(modifier) ? 2048 : 1024;
	}

	int tabDefault = defaults & 0x1000000;
	if (tabDefault != 0) {
	    dirty2 |= 0x6000;
	} else {
	    // The tab is compared by ordinal, with null mapped to -1.
	    dirty2 |= composer.changedInt(bookTab == null ? -1 : bookTab.ordinal()) ? 16384 : 8192;
	}

	Modifier currentModifier;
	BookTab currentTab;
	// The mask keeps bit 0 and the low bit of each slot, and 306783378 is that mask minus bit 0.
	// So the body runs unless every argument reported unchanged. For example, a new onAction1 adds
	// 2048 instead of 1024, the 1024 bit is missing, and the test turns true.
	if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378 || (dirty2 & 0x2493) != 9362)) {
	    if (modifierDefault != 0) {
	        currentModifier = ModifierDefaults2.DEFAULT;
	    } else {
	        currentModifier = modifier;
	    }

	    if (tabDefault != 0) {
	        currentTab = BookTab.CHAPTER;
	    } else {
	        currentTab = bookTab;
	    }

	    Book book = bookDetailView.getBook();
	    Stateful onAction0State = StateUtils.rememberUpdated(onAction0, composer);
	    Modifier screenModifier = ScreenModifiers.build(currentModifier, screenScope, onAction8);
	    // The lambda is rebuilt when any captured value changes: the test checks the changed bit
	    // of exactly the captured arguments' slots, plus book. screenScope, onAction0, onAction8
	    // and modifier are not held by the lambda, so they are left out. The non-short-circuit |
	    // makes composer.changed(book) run on every pass.
	    boolean invalid = (dirty2 & 0x380) == 256 | (dirty & 0x70) == 32 | (dirty1 & 0x70) == 32 | (dirty & 0x1c00) == 2048
	            | (dirty1 & 0xe) == 4 | (dirty & 0x70000) == 131072 | (dirty1 & 0x1c00000) == 8388608
	            | (dirty2 & 0xe000) == 16384 | (dirty1 & 0x380) == 256 | (dirty1 & 0x70000000) == 536870912 | composer.changed(book)
	            | (dirty & 0xe000) == 16384 | (0x380000 & dirty) == 1048576 | (dirty1 & 0x1c00) == 2048
	            | (dirty1 & 0xe000) == 16384 | (dirty2 & 0x70) == 32 | (dirty & 0x1c00000) == 8388608
	            | (dirty & 0xe000000) == 67108864 | (dirty & 0x70000000) == 536870912 | (dirty1 & 0xe000000) == 67108864
	            | (dirty1 & 0x70000) == 131072 | (dirty2 & 0xe) == 4;
	    // A stored value equal to ColorTokens.EMPTY means nothing was remembered yet, as on the
	    // first pass.
	    Object content = composer.rememberedValue();
	    ColorDefaults empty = ColorTokens.EMPTY;
	    if (invalid || content == empty) {
	        content = new BookDetailLambda(bookDetailView, book, suspendAction7, suspendAction1, onAction1, suspendAction0,
	                onAction3, suspendAction4, currentTab, suspendAction2, suspendAction5, onAction2, onAction4,
	                suspendAction3, onChange, suspendAction6, onAction5, onAction6, onAction7, bookGroupListener1,
	                bookGroupListener, bookGroupListener2);
	        composer.updateRememberedValue(content);
	    }

	    // dirty << 3 & 0x70 moves screenScope's bits from 2/4 to 16/32, the slot of content's
	    // second parameter.
	    ScreenLayouts.content(screenModifier, screenScope, null, null, null, null, false, null, (Lambda1) content, composer, dirty << 3 & 0x70, 508);
	    LifecycleEvent event = LifecycleEvent.ON_START;
	    // The ON_START callback reaches onAction0 through the rememberUpdated holder, so it is
	    // rebuilt only when that holder changes.
	    boolean stateChanged = composer.changed(onAction0State);
	    Object onStart = composer.rememberedValue();
	    if (stateChanged || onStart == empty) {
	        onStart = new ProviderCallback(onAction0State, 3);
	        composer.updateRememberedValue(onStart);
	    }

	    ComposeUiHelpers2.LifecycleEffect(event, null, (Lambda0) onStart, composer, 6);
	} else {
	    // A skipped pass keeps the caller's modifier and tab, so the recomposer still sees the
	    // unresolved values.
	    composer.skipToGroupEnd();
	    currentModifier = modifier;
	    currentTab = bookTab;
	}

	RestartScope restartScope = composer.endRestartGroup();
	// The recomposer keeps the original changed and defaults words, so a rerun resolves defaults
	// the same way.
	if (restartScope != null) {
	    restartScope.updateBlock = new BookDetailRecomposer(screenScope, bookDetailView, onAction0, onAction1, onAction2,
			onAction3, onAction4, onAction5, onAction6, onAction7, suspendAction0, suspendAction1, suspendAction2,
			suspendAction3, onChange, bookGroupListener, onAction8, suspendAction4, bookGroupListener1, suspendAction5,
			bookGroupListener2, suspendAction6, suspendAction7, currentModifier, currentTab, changed, changed1,
			changed2, defaults);
	}
    }
}
