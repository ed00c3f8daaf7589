/*
 * Two-argument callback whose mode picks one of seven actions for a stored target and int. Modes 0
 * to 2 render a book cell, caption text or reading-mode label, passing the stored int with bit 0
 * set through updateChangedFlags; modes 3 to 5 find the interval holding the stored int as a
 * global item index and run its content with the index relative to that interval's start; any
 * other mode forwards a volume button tap to the view model. Every mode returns dea.a.
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.element.models.Book;
import jp.co.dorlatia.mechacomic.android.element.models.ReadingMode;
import jp.co.dorlatia.mechacomic.android.element.models.Volume;
import jp.co.dorlatia.mechacomic.android.volume.ui.VolumeListViewModel;

public final class ContentLambda4 implements k54 {
    public final int mode;
    public final Object target;
    public final int flags;

    /**
     * Always builds mode 2, the reading-mode label, for the given reading mode.
     */
    public ContentLambda4(ReadingMode readingMode, int i) {
        this.mode = 2;
        this.target = readingMode;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int i = this.mode;
        boolean z = false;
        dea unit = dea.a;
        int flags = this.flags;
        Object target = this.target;
        switch (i) {
            case 0: {
                Book book = (Book) target;
                bo1 composer = (bo1) first;
                ((Integer) second).intValue();
                BookComposables.BookCell(book, composer, ComposeUtils2.updateChangedFlags(flags | 1));
                return unit;
            }
            case 1: {
                String str = (String) target;
                bo1 composer = (bo1) first;
                ((Integer) second).intValue();
                ComposeUiHelpers2.CaptionText(str, composer, ComposeUtils2.updateChangedFlags(flags | 1));
                return unit;
            }
            case 2: {
                ReadingMode readingMode = (ReadingMode) target;
                bo1 composer = (bo1) first;
                ((Integer) second).getClass();
                int changed = ComposeUtils2.updateChangedFlags(flags | 1);
                ComposeUiHelpers.ReadingModeLabel(ModifierDefaults2.EMPTY, readingMode, composer, changed);
                return unit;
            }
            case 3: {
                LazyItemProvider lazyItemProvider = (LazyItemProvider) target;
                bo1 composer = (bo1) first;
                int changed = ((Integer) second).intValue();
                // Bit 0 of changed and whether its low two bits differ from 2 go to composer.O;
                // for changed 2 the second argument is false, for 3 it is true. When O returns
                // false the branch only calls R.
                if (composer.O(changed & 1, (changed & 3) != 2 ? true : z)) {
                    IntervalEntry entry = lazyItemProvider.source.intervals.intervalAt(flags);
                    // The stored int is a global index; for example index 7 in an interval
                    // starting at 5 gives local index 2.
                    int localIndex = flags - entry.startIndex;
                    ((KeyTypeBinding) entry.value).scope.invokeContent(ComposableButton.INSTANCE, Integer.valueOf(localIndex), composer, 6);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 4: {
                ItemProvider itemProvider = (ItemProvider) target;
                bo1 composer = (bo1) first;
                int changed = ((Integer) second).intValue();
                // Same check and lookup as mode 3, but the content also receives the provider's
                // modifierState.
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    IntervalEntry entry = itemProvider.state.intervals.intervalAt(flags);
                    ((ItemInterval) entry.value).content.invokeContent(itemProvider.modifierState, Integer.valueOf(flags - entry.startIndex), composer, 0);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 5: {
                SectionItemProvider sectionItemProvider = (SectionItemProvider) target;
                bo1 composer = (bo1) first;
                int changed = ((Integer) second).intValue();
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // Here the intervals come from getIntervals and the content is a listener
                    // whose m receives the local index.
                    IntervalEntry entry = sectionItemProvider.state.getIntervals().intervalAt(flags);
                    BookGroupListener bookGroupListener = ((SectionInterval) entry.value).content;
                    bookGroupListener.m(SectionItemScope.INSTANCE, Integer.valueOf(flags - entry.startIndex), composer, 0);
                } else {
                    composer.R();
                }
                return unit;
            }
            default: {
                VolumeListViewModel volumeListViewModel = (VolumeListViewModel) target;
                Volume volume = (Volume) first;
                Volume.ButtonType buttonType = (Volume.ButtonType) second;
                // These getClass calls throw NullPointerException on a null volume or button type
                // before the tap is forwarded with the stored int.
                volume.getClass();
                buttonType.getClass();
                volumeListViewModel.onVolumeButtonTapped(flags, volume, buttonType);
                return unit;
            }
        }
    }

    /**
     * General constructor: mode selects the branch in invoke and i is stored as flags.
     */
    public ContentLambda4(Object obj, int i, int mode) {
        this.mode = mode;
        this.target = obj;
        this.flags = i;
    }
}
