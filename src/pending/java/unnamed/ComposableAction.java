/*
 * Packs captured objects and a flag into a two-argument callback that a UiComposer invokes to
 * render one of several composables. Each constructor fixes an integer kind, and invoke switches
 * on it to cast the data, extra and callback fields back to the types that kind expects. The casts
 * only hold when the object was built through the matching constructor, or through the general one
 * with the right kind and slot layout. The second invoke argument is an Integer carrying the
 * composer's change bits.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import java.util.Iterator;
import java.util.List;

import jp.co.dorlatia.mechacomic.android.element.models.BookTab;
import jp.co.dorlatia.mechacomic.android.element.models.BooksSortField;
import jp.co.dorlatia.mechacomic.android.element.models.CommentSummary;
import jp.co.dorlatia.mechacomic.android.element.models.VolumeProperties;

// The kind selects which composable this lambda renders.
public final class ComposableAction implements TwoArgFunction {
    /**
     * Chooses the branch in invoke. Values 0 to 6 have their own cases, and any other value falls
     * to the default selectable-list branch.
     */
    public final int kind;
    public final Object data;
    public final boolean flag;
    public final Object extra;
    public final Object callback;

    /**
     * The first int is ignored. Kind is always 3, the check row branch, with the text in data and
     * the Modifier in extra.
     */
    public ComposableAction(int i, FlowSource callbacks, Modifier modifier, String text, boolean flag) {
        this.kind = 3; this.flag = flag; this.data = text; this.callback = callbacks; this.extra = modifier;
    }
    /**
     * In this general form the caller picks the kind, so data, extra and callback must sit in the
     * slots that kind's branch casts. For example, kind 4 expects a BooksSortField, a ViewScope
     * and a Modifier, in that order.
     */
    public ComposableAction(int i, int kind, Object data, Object extra, Object callback, boolean flag) {
        this.kind = kind; this.data = data; this.flag = flag; this.extra = extra; this.callback = callback;
    }
    public ComposableAction(ItemScope scope, List list, boolean flag, SuspendFunction1 callback) {
        this.kind = 6; this.data = scope; this.extra = list; this.flag = flag; this.callback = callback;
    }

    /**
     * The trailing int is ignored, and kind is fixed at 1, the item list branch.
     */
    public ComposableAction(List items, FlowSource callbacks, Modifier modifier, boolean flag, int i) {
        this.kind = 1; this.data = items; this.callback = callbacks; this.extra = modifier; this.flag = flag;
    }

    public ComposableAction(VolumeProperties vp, boolean flag, BookTab tab, SuspendFunction1 onTabChange) {
        this.kind = 2; this.data = vp; this.flag = flag; this.extra = tab; this.callback = onTabChange;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                String str1 = (String) data;
                String str2 = (String) extra;
                FlowSource callbacks = (FlowSource) callback;
                UiComposer composer = (UiComposer) p1;
                ((Integer) p2).getClass();
                // This branch, like cases 3, 4, 5 and the default, only checks that p2 is an
                // Integer. It passes a fixed mask through updateChangedFlags instead of the
                // incoming bits.
                int i = DimenHelper.updateChangedFlags(1);
                TitledRows.titledRow(str1, this.flag, str2, callbacks, composer, i);
                return UnitValue.INSTANCE;
            }

            case 1: {
                List items = (List) data;
                FlowSource callbacks = (FlowSource) callback;
                Modifier modifier = (Modifier) extra;
                UiComposer composer = (UiComposer) p1;
                ((Integer) p2).getClass();
                int i = DimenHelper.updateChangedFlags(385);
                ComposedModifierHelper.itemList(items, callbacks, modifier, this.flag, composer, i);
                return UnitValue.INSTANCE;
            }

            case 2: {
                VolumeProperties vp = (VolumeProperties) data;
                BookTab activeTab = (BookTab) extra;
                SuspendFunction1 onTabChange = (SuspendFunction1) callback;
                UiComposer comp = (UiComposer) p1;
                // The second argument to shouldExecute is true unless the low two bits of p2 are
                // exactly 2; for p2 = 6, 6 & 3 is 2, so it is false. Bit 0 is passed as the first
                // argument. When the body is skipped, skipToGroupEnd keeps the composer's group
                // structure in step.
                if (comp.shouldExecute(((Integer) p2).intValue() & 1, (3 & ((Integer) p2).intValue()) != 2)) {
                    Iterator<BookTab> iterator = BookTab.getEntries().iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        BookTab tab = iterator.next();
                        int idx = index + 1;
                        // The index must stay non-negative. If it wraps past Integer.MAX_VALUE,
                        // throwIndexOverflow raises instead of rendering with a negative position.
                        if (index < 0) {
                            SetUtils.throwIndexOverflow();
                            throw null;
                        }
                        int titleRes = tab.getTitleRes();
                        boolean isUpdated;
                        // Only VOLUME and CHAPTER are handled. VOLUME takes isUpdated from the
                        // volume properties and CHAPTER takes it from the captured flag. Any other
                        // entry reports a missing branch and makes invoke return null.
                        switch (tab) {
                            case VOLUME:
                                isUpdated = vp.getRecentUpdated();
                                break;
                            case CHAPTER:
                                isUpdated = this.flag;
                                break;
                            default:
                                ErrorReporter.noWhenBranchMatched();
                                return null;
                        }

                        // A tab is selected when its position in BookTab.getEntries() equals the
                        // active tab's getIndex(), so the two orderings have to agree.
                        boolean isSelected = (activeTab.getIndex() == index);
                        boolean changed = comp.changed(onTabChange) | comp.changedInt(tab.ordinal());
                        Object existing = comp.rememberedValue();
                        // The click handler is remembered per tab. It is rebuilt only when
                        // onTabChange or the tab ordinal changed, or when nothing is stored yet,
                        // so recompositions reuse the same IndexedLambda.
                        if (changed || existing == ComposerEmptyMarker.EMPTY) {
                            existing = new IndexedLambda(14, onTabChange, tab);
                            comp.updateRememberedValue(existing);
                        }
                        BookTabs.bookTab(titleRes, isUpdated, isSelected, (FlowSource) existing, comp, 0);
                        index = idx;
                    }
                } else {
                    comp.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }

            case 3: {
                String text = (String) data;
                FlowSource callbacks = (FlowSource) callback;
                Modifier modifier = (Modifier) extra;
                UiComposer composer = (UiComposer) p1;
                ((Integer) p2).getClass();
                int changed = DimenHelper.updateChangedFlags(3073);
                DelayUtils.checkRow(this.flag, text, callbacks, modifier, composer, changed);
                return UnitValue.INSTANCE;
            }

            case 4: {
                BooksSortField field = (BooksSortField) data;
                ViewScope scope = (ViewScope) extra;
                Modifier modifier = (Modifier) callback;
                UiComposer composer = (UiComposer) p1;
                ((Integer) p2).getClass();
                int changed = DimenHelper.updateChangedFlags(3073);
                UiNodes.sortFieldOption(field, this.flag, scope, modifier, composer, changed);
                return UnitValue.INSTANCE;
            }

            case 5: {
                String text = (String) data;
                CommentSummary summary = (CommentSummary) extra;
                Modifier modifier = (Modifier) callback;
                UiComposer composer = (UiComposer) p1;
                ((Integer) p2).getClass();
                int changed = DimenHelper.updateChangedFlags(3073);
                CommentSummaries.commentSummary(text, this.flag, summary, modifier, composer, changed);
                return UnitValue.INSTANCE;
            }

            case 6: {
                ItemScope scope = (ItemScope) data;
                List list = (List) extra;
                SuspendFunction1 onSelect = (SuspendFunction1) callback;
                UiComposer comp = (UiComposer) p1;
                int intValue = (Integer) p2;
                if (comp.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The movable group is keyed by the scope and must be closed by the endGroup
                    // call below, or the composer's group nesting breaks.
                    comp.startMovableGroup(-809925307, scope);
                    Modifier modifier = PaddingModifiers.withPadding(EmptyModifier.INSTANCE, 0.0F, 10.0F, 1);
                    SelectableLists.selectableList(list, this.flag, onSelect, modifier, comp, 3072);
                    comp.endGroup(false);
                } else {
                    comp.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }

            // Here data holds the list, extra holds the selection callback and callback holds the
            // Modifier, a layout different from kind 6.
            default: {
                List list = (List) data;
                SuspendFunction1 onSelect = (SuspendFunction1) extra;
                Modifier modifier = (Modifier) callback;
                UiComposer composer = (UiComposer) p1;
                ((Integer) p2).getClass();
                int changed = DimenHelper.updateChangedFlags(3073);
                SelectableLists.selectableList(list, this.flag, onSelect, modifier, composer, changed);
                return UnitValue.INSTANCE;
            }
        }
    }
}
