/*
 * One Function1 that carries out several unrelated UI callbacks. The variant chooses the callback,
 * and the captured target, argument and int value feed it. The callbacks cover sort selections for
 * chapter and volume lists, a list toggle, filling analytics parameters, pruning stale
 * observations after recomposition, and placing scrolled content during layout. Variants 0 to 8
 * return Unit; any other variant logs a verify-screen event when loaded and returns an
 * EffectResult. The constructors differ only in argument order, except that one fixes variant 7.
 */
package unnamed;

import java.util.Map;

import jp.co.dorlatia.mechacomic.android.chapter.ui.ChapterListViewModel;
import jp.co.dorlatia.mechacomic.android.element.models.HomeCategoryField;
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState;
import jp.co.dorlatia.mechacomic.android.element.models.VolumePurchaseVerifyView;
import jp.co.dorlatia.mechacomic.android.element.models.VolumePurchaseVerifyViewKt;
import jp.co.dorlatia.mechacomic.android.volume.dialog.ui.VolumeVerifyViewModel;
import jp.co.dorlatia.mechacomic.android.volume.ui.VolumeListViewModel;

public final class ViewActionHandler2 implements Function1 {
    public final int variant;
    public final Object target;
    public final Object argument;
    public final int value;

    public ViewActionHandler2(Object target, int value, Object argument, int variant) {
        this.variant = variant;
        this.target = target;
        this.value = value;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                ChapterListViewModel model = (ChapterListViewModel) this.target;
                MutableStateHolder expanded = (MutableStateHolder) this.argument;
                Boolean checked = (Boolean) o;
                boolean checkedValue = checked;
                // The captured state is set to false first. Then the view model applies the sort
                // for value and the checked flag, and a tap event is queued on its logEvents.
                expanded.setValue(Boolean.FALSE);
                model.onSortSelected(this.value, checkedValue);
                // SortLogParams gets the sort value, the checked flag and 1; case 8 passes 2 for
                // the volume list instead.
                LogEvent event = LogEventFactory.create(28, new SortLogParams(this.value, checked, 1), "chapterlist_tap_sort");
                model.logEvents.tryEmit(event);
                return unit;
            }
            case 1: {
                ObservableList list = (ObservableList) this.target;
                Function1 callback = (Function1) this.argument;
                Boolean checked = (Boolean) o;
                // The entry at index value is replaced by the new flag before the callback
                // receives the whole list.
                list.set(this.value, checked);
                callback.invoke(list);
                return unit;
            }
            case 2: {
                String label = (String) this.target;
                Integer featuredIndexId = (Integer) this.argument;
                LogParams params = (LogParams) o;
                // The adders write into params in place. frame_label is written only when a label
                // was captured, while featuredIndexId is handed to addValue as is, even when null.
                params.addValue(this.value, "book_id");
                if (label != null) {
                    params.values.put("frame_label", label);
                }
                params.addValue(featuredIndexId, "featuredindex_id");
                return unit;
            }
            case 3: {
                HomeCategoryField category = (HomeCategoryField) this.target;
                String label = (String) this.argument;
                LogParams params = (LogParams) o;
                params.addValue(this.value, "book_id");
                // MAN and ALL each map to their own preference string, and every other category
                // falls into the default branch.
                switch (category) {
                    case MAN:
                        params.addString("preference", "\u7537\u6027");
                        break;
                    case ALL:
                        params.addString("preference", "\u3069\u3061\u3089\u3082");
                        break;
                    default:
                        params.addString("preference", "\u5973\u6027");
                        break;
                }
                if (label != null) {
                    params.addString("frame_label", label);
                }
                return unit;
            }
            case 4: {
                VolumePurchaseVerifyView view = (VolumePurchaseVerifyView) this.target;
                String buttonLabel = (String) this.argument;
                LogParams params = (LogParams) o;
                params.addValue(this.value, "book_id");
                // Volumes are joined with a double-bar separator; the mapping lambda decides what
                // text each volume contributes.
                String volumeIds = CollectionJoins.joinToString(view.getVolumes(), "||", null, null, new MappingLambda(17), 30);
                // These three entries go straight into the values map rather than through the
                // adder used for book_id.
                Map values = params.values;
                values.put("volume_ids", volumeIds);
                String confirmType = VolumePurchaseVerifyViewKt.logParamType(view);
                values.put("confirmtype", confirmType);
                values.put("buttonlabel", buttonLabel);
                return unit;
            }
            case 5: {
                ScopeRecord scope = (ScopeRecord) this.target;
                ScopeIndexMap instances = (ScopeIndexMap) this.argument;
                CompositionHandle composition = (CompositionHandle) o;
                // Pruning runs only when the captured token still matches the scope, the captured
                // map is the scope's current one, and the composition is the concrete
                // implementation; otherwise nothing changes.
                if (scope.token == this.value && EqualityUtil.areEqual(instances, scope.instances) && composition instanceof CompositionImplementation) {
                    long[] metadata = instances.metadata;
                    // lastGroup is the index of the last metadata word to scan; an array shorter
                    // than two words leaves nothing to scan.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            // each metadata long describes 8 slots; only full slots are visited
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                // For every word before the last, group - lastGroup is negative,
                                // so the shift gives 0 and count is 8. For the last word, ~0 is
                                // -1, the shift gives 1, and count is 7.
                                int count = 8 - (~(group - lastGroup) >>> 31);
                                for (int j = 0; j < count; j++) {
                                    // A low byte with its top bit clear marks a slot to visit. Its
                                    // index in keys and values is group * 8 plus the byte
                                    // position; for example, group 2, byte 3 is index 19.
                                    if ((0xffL & slots) < 128L) {
                                        int index = (group << 3) + j;
                                        Object instance = instances.keys[index];
                                        // An entry is stale when its recorded value differs from
                                        // the current token in value.
                                        boolean stale = instances.values[index] != this.value;
                                        if (stale) {
                                            CompositionImplementation impl = (CompositionImplementation) composition;
                                            ScopeTracker observations = impl.observations;
                                            // The scope stops observing the stale instance. A
                                            // derived state also leaves the derived-state map once
                                            // no scope observes it, and it leaves the scope's
                                            // dependencies.
                                            ScopeMaps.removeScope(observations, instance, scope);
                                            if (instance instanceof DerivedStateObject) {
                                                DerivedStateObject derived = (DerivedStateObject) instance;
                                                if (!observations.contains(derived)) {
                                                    ScopeMaps.removeKey(impl.derivedStates, derived);
                                                }
                                                ScopeTracker dependencies = scope.dependencies;
                                                if (dependencies != null) {
                                                    dependencies.remove(instance);
                                                }
                                            }
                                        }
                                        if (stale) {
                                            // The entry is removed only after its key has been
                                            // read and its observers updated.
                                            instances.removeValueAt(index);
                                        }
                                    }
                                    // The shift moves the next slot's byte into the low eight
                                    // bits.
                                    slots >>= 8;
                                }
                                // Only the final word yields a count below 8, so the scan ends
                                // after it.
                                if (count != 8) {
                                    return unit;
                                }
                            }
                            // This also ends the scan when the final word was skipped whole.
                            if (group == lastGroup) {
                                return unit;
                            }
                            group++;
                        }
                    }
                }
                return unit;
            }
            case 6: {
                ScrollLayoutNode node = (ScrollLayoutNode) this.target;
                LayoutParam placeable = (LayoutParam) this.argument;
                PlacementContext scope = (PlacementContext) o;
                // The scroll position is clamped to the range 0 to value and then negated, so
                // content moves up or left by at most value. For example, position 150 with value
                // 100 gives offset -100, and position -5 gives 0.
                int position = node.scrollState.position.getIntValue();
                if (position < 0) {
                    position = 0;
                }
                int offset = -(position <= this.value ? position : this.value);
                boolean vertical = node.isVertical;
                // Only the axis the node scrolls along gets the offset; the other axis stays at 0.
                int x = vertical ? 0 : offset;
                int y = !vertical ? 0 : offset;
                // inMotionFrame is set only around this one placement and reset right after, so
                // later placements in the same scope are not marked.
                scope.inMotionFrame = true;
                PlacementContext.placeRelative(scope, placeable, x, y);
                scope.inMotionFrame = false;
                return unit;
            }
            case 7: {
                VerticalScrollModifier modifier = (VerticalScrollModifier) this.target;
                LayoutParam placeable = (LayoutParam) this.argument;
                PlacementContext scope = (PlacementContext) o;
                int cursorOffset = modifier.cursorOffset;
                TextScrollerPosition scrollerPosition = modifier.scrollerPosition;
                TextMapping textMapping = modifier.textMapping;
                LayoutResultHolder holder = (LayoutResultHolder) modifier.layoutResultProvider.get();
                // The text layout is null while no holder is available; cursorRect receives it
                // either way.
                TextLayoutInfo layout = holder != null ? holder.layoutResult : null;
                BoundsRect cursor = CursorGeometry.cursorRect(scope, cursorOffset, textMapping, layout, false, placeable.width);
                // The scroller is updated from the cursor rect, value and the placeable's height
                // before its offset is read, so placement uses the offset just computed.
                scrollerPosition.update(ScrollAxis.Vertical, cursor, this.value, placeable.height);
                // Content is placed at the negated, rounded scroller offset; for example, offset
                // 12.6 gives y = -13.
                PlacementContext.place(scope, placeable, 0, Math.round(-scrollerPosition.offset.getFloatValue()));
                return unit;
            }
            case 8: {
                VolumeListViewModel model = (VolumeListViewModel) this.target;
                MutableStateHolder expanded = (MutableStateHolder) this.argument;
                Boolean checked = (Boolean) o;
                boolean checkedValue = checked;
                expanded.setValue(Boolean.FALSE);
                // Unlike case 0, onSortSelected here gets only the flag; value is used only for
                // logging.
                model.onSortSelected(checkedValue);
                LogEvent event = LogEventFactory.create(24, new SortLogParams(this.value, checked, 2), "volumelist_tap_sort");
                model.logEvents.tryEmit(event);
                return unit;
            }
            default: {
                VolumeVerifyViewModel model = (VolumeVerifyViewModel) this.target;
                StateHolder state = (MutableStateHolder) this.argument;
                // The event is logged only when the state is LOADED, but EffectResult(6) is
                // returned either way, unlike the Unit of the other variants.
                if (((VerifyUiState) state.getValue()).loadingState == LoadingState.LOADED) {
                    VolumePurchaseVerifyView view = ((VerifyUiState) state.getValue()).verifyView;
                    ScreenLogEvent event = ScreenLogFactory.create(24, new VerifyLogParams(this.value, view, 3), "readconfirm_volume", null);
                    model.logEvents.tryEmit(event);
                }
                return new EffectResult(6);
            }
        }
    }

    /**
     * Fixes variant 7, so invoke casts target to a VerticalScrollModifier and argument to a
     * LayoutParam.
     */
    public ViewActionHandler2(VerticalScrollModifier convert, LayoutParam layoutDirection, int pillar) {
        this.variant = 7;
        this.target = convert;
        this.argument = layoutDirection;
        this.value = pillar;
    }

    /**
     * Sets the same fields as the first constructor with value first. The variant still decides
     * the casts invoke makes, so target and argument must match it or a ClassCastException
     * follows.
     */
    public ViewActionHandler2(int value, Object target, Object argument, int variant) {
        this.variant = variant;
        this.value = value;
        this.target = target;
        this.argument = argument;
    }
}
