/*
 * Bundles many small UI and event callbacks into one three-argument action. The integer kind, set
 * at construction, picks which switch branch invoke runs. The stored objects first and second
 * supply that branch's captured values, and arg1 to arg3 carry the call-time arguments. Most
 * branches are composable bodies that take a scope, a composer and change flags, decide whether to
 * skip, then emit layout nodes, text, icons or indicators, caching callbacks in the composer's
 * remembered-value slots. Other branches log analytics events, pass a chapter to a playback
 * callback, or set a typeface span. Kind 19 and the default branch return a Modifier, and every
 * other branch returns the shared unit value.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jp.co.dorlatia.mechacomic.android.element.models.Banner;
import jp.co.dorlatia.mechacomic.android.element.models.BooksSortField;
import jp.co.dorlatia.mechacomic.android.element.models.Chapter;
import jp.co.dorlatia.mechacomic.android.element.models.GiftListView;
import jp.co.dorlatia.mechacomic.android.element.models.HomeCategoryField;
import jp.co.dorlatia.mechacomic.android.element.models.PresentListView;
import jp.co.dorlatia.mechacomic.android.quest.ui.QuestDialogScreenViewModel;
import jp.co.dorlatia.mechacomic.android.shortdrama.ui.ShortDramaHomeViewModel;

/**
 * Each instance acts as a single branch for its whole life, because kind is final and is only read
 * by invoke. The captured objects must have the types that branch casts them to, or invoke throws
 * ClassCastException.
 */
public final class LambdaDispatcher implements Action3 {
    /**
     * Selects the case in invoke. Values 0 to 22 have their own cases, and any other value,
     * negative or larger, falls to the default pointer-input branch.
     */
    public final int kind;
    /**
     * The first captured value, whose type depends on kind: for example the Banner for kind 0, the
     * Spannable for kind 22, or the gesture state for the default branch.
     */
    public final Object first;
    /**
     * The second captured value, usually the callback, state holder or cache that the branch calls
     * or reads alongside first.
     */
    public final Object second;

    /**
     * The argument order differs from the fields: target is stored as first and callback as
     * second. Branches such as kind 13 and kind 6 read their callback from second for this reason.
     */
    public LambdaDispatcher(Action1 callback, Object target, int type) {
        this.kind = type;
        this.second = callback;
        this.first = target;
    }

    /**
     * Stores the arguments in field order, so the caller must match what the chosen kind expects
     * of first and second.
     */
    public LambdaDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // The dismisser is not kept; this form always runs the dismiss card body.
    public LambdaDispatcher(Action0 handler, Action0 dismisser, MutableValue state) {
        // Fixed to kind 15, whose branch reads first as the card handler and second as the mutable
        // dismiss state.
        this.kind = 15;
        this.first = handler;
        this.second = state;
    }

    /**
     * Dispatches on kind. For composable branches, arg1 is usually a layout scope or padding, arg2
     * the composer, and arg3 an Integer of change flags. Kinds 2, 17, 21 and 22 use the three
     * arguments as plain data instead.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        int key = this.kind;
        // The shared constants are read once so every branch can use them without repeating the
        // lookups.
        VerticalArrangement top_arrangement = Arrangements.TOP;
        BaseModifier base_modifier = BaseModifier.INSTANCE;
        // The branches compare each rememberedValue result against this marker to tell an unfilled
        // slot from a cached object, then fill the slot with updateRememberedValue.
        EmptyMarker empty = ComposerSentinels.EMPTY;
        UnitValue unit = UnitValue.INSTANCE;
        // Never assigned after this line, so each expression of the form (flags & 19) != 18 ? true
        // : forced reduces to (flags & 19) != 18.
        boolean forced = false;
        switch (key) {
            case 22: {
                // Here arg1 is the span style, and arg2 and arg3 are the start and end offsets of
                // the span.
                return this.applySpanTypeface(arg1, arg2, arg3);
            }
            case 21: {
                Action2 typed_callback = (Action2) this.first;
                ShortDramaHomeViewModel home_model = (ShortDramaHomeViewModel) this.second;
                // The boxed index is what the callback receives, while the unboxed copy in the
                // next line feeds the analytics parameters.
                Integer line_index_1 = (Integer) arg1;
                int line_index_2 = line_index_1.intValue();
                String title = (String) arg2;
                Integer position = (Integer) arg3;
                // The caller's callback runs first, with the index and the position, before the
                // tap is logged.
                typed_callback.invoke(line_index_1, position);
                // Builds the dramahome_tap_drama event from the index and the title and sends it
                // through the view model's delegate.
                TapLog tap_log = AnalyticsEventFactory.create(24, new DramaTapParams(line_index_2, title, 5), "dramahome_tap_drama");
                home_model.delegate.send(tap_log);
                return unit;
            }
            case 20: {
                // The pane state in first decides which pane is drawn, and arg1 supplies its
                // padding.
                return this.renderStateContent(arg1, arg2, arg3);
            }
            case 19: {
                // This branch returns the Modifier produced by the content slot rather than unit.
                return this.renderAnimatedContent(arg1, arg2, arg3);
            }
            case 18: {
                SectionState section_state = (SectionState) this.first;
                LazyValue lazy_state = (LazyValue) this.second;
                ScopeReceiver column_scope = (ScopeReceiver) arg1;
                UiComposer composer_2 = (UiComposer) arg2;
                int flags_2 = (Integer) arg3;
                // When bits 2 and 4 of the flags are both clear, the caller has not reported
                // whether the scope changed. The composer then compares the scope itself and adds
                // 4 if it changed or 2 if it did not.
                if ((flags_2 & 6) == 0) {
                    flags_2 |= composer_2.changed(column_scope) ? 4 : 2;
                }
                // With bit 16 set and an unchanged scope, flags & 19 is 18, so shouldExecute gets
                // false unless bit 0 is set. For example, flags 16 plus 2 gives 18, and the body
                // is skipped whenever shouldExecute then returns false.
                if (composer_2.shouldExecute(flags_2 & 1, (flags_2 & 19) != 18 ? true : forced)) {
                    // Draws the progress indicator centred in the column. It shows as reloading
                    // while the section state's load state reports reloading, and uses the theme
                    // background and primary colours.
                    ProgressIndicatorHelper.INSTANCE.indicator(lazy_state, section_state.loadState.isReloading(), column_scope.align(base_modifier, Alignments.CENTER), ((AppColors) composer_2.consume(LocalThemeProvider.colors)).background, ((AppColors) composer_2.consume(LocalThemeProvider.colors)).primary, 0.0f, composer_2, 0, 32);
                    return unit;
                }
                // When the body is not run, skipToGroupEnd moves the composer past this group so
                // its slot positions stay in step.
                composer_2.skipToGroupEnd();
                return unit;
            }
            case 17: {
                QuestDialogScreenViewModel quest_screen_vm = (QuestDialogScreenViewModel) this.first;
                Action0 on_done = (Action0) this.second;
                // The quest ids, close flags and checkbox states arrive as arg1 to arg3.
                // checkbox_states is read with the same index as quest_ids, so it needs at least
                // as many entries, or List.get throws.
                Iterable quest_ids = (List) arg1;
                int item_index = 0;
                List close_flags = (List) arg2;
                List checkbox_states = (List) arg3;

                // Logs a close event per quest; the collected units are not used.
                ArrayList arrayList_2 = new ArrayList<>(CollectionUtil.sizeOrDefault(quest_ids, 10));
                for (Object next_id : quest_ids) {
                    int next_index = item_index + 1;
                    // item_index counts up from 0 and only turns negative if the int overflows,
                    // which ListUtils.throwIndexOverflow reports. The throw null after it is never
                    // reached normally.
                    if (item_index < 0) {
                        ListUtils.throwIndexOverflow();
                        throw null;
                    }
                    int questId = ((Number) next_id).intValue();
                    // The checkbox is sent as 1 when checked and 0 when not. For example, a
                    // checked box for quest 42 gives quest_id 42 and checkbox 1.
                    int checked = ((Boolean) checkbox_states.get(item_index)).booleanValue() ? 1 : 0;
                    // A LinkedHashMap keeps quest_id ahead of checkbox in the event parameters.
                    Map params_hash = new LinkedHashMap<>();
                    params_hash.put("quest_id", (long) questId);
                    params_hash.put("checkbox", (long) checked);
                    AnalyticsEvent analytics_event = new AnalyticsEvent("quest_close", true, true, params_hash);
                    quest_screen_vm.delegate.send(analytics_event);
                    arrayList_2.add(unit);
                    item_index = next_index;
                }

                // Runs once every close event has been sent. It starts a coroutine in the view
                // model's scope that receives the close flags and checkbox states, and on_done is
                // called as soon as the launch call returns.
                CoroutineLaunchers.launch(ViewModelScopes.scope(quest_screen_vm), null, null, new SuspendTaskCoroutine(quest_screen_vm, close_flags, checkbox_states, null, 21), 3);
                on_done.invoke();
                return unit;
            }
            case 16: {
                PresentListView present_list_view = (PresentListView) this.first;
                Action0 on_dismiss = (Action0) this.second;
                BoxContentScope box_scope = (BoxContentScope) arg1;
                UiComposer composer_3 = (UiComposer) arg2;
                int flags_3 = (Integer) arg3;
                // This branch never compares the box scope, so there is no bit-2 or bit-4 step.
                // Bit 16 with bit 0 clear gives flags & 17 == 16, so shouldExecute gets false.
                if (!composer_3.shouldExecute(flags_3 & 1, (flags_3 & 17) != 16)) {
                    composer_3.skipToGroupEnd();
                    return unit;
                }
                // A full-width box filled with the theme background clipped by UiParts.shape, with
                // its children aligned to the top centre.
                Modifier modifier = ComposeWidgets.background(SizeModifiers.fillMaxWidth(base_modifier, 1.0f), ((AppColors) composer_3.consume(LocalThemeProvider.colors)).background, UiParts.shape);
                BoxMeasurePolicy box_measure_policy = BoxLayouts.measurePolicy(Alignments.TOP_CENTER, false);
                // The key hash, the current local map and the materialized modifier are captured
                // before the node is started, so they reflect this point in the composition.
                int composition_key = Long.hashCode(composer_3.compoundKeyHash);
                CompositionLocalState composition_local_state = composer_3.currentLocalMap();
                Modifier composed_modifier = ModifierMaterializer.materialize(composer_3, modifier);
                LayoutNodeHolder layout_node_holder = LayoutNodeHolder.companion;
                layout_node_holder.getClass();
                NodeApplier node_applier = NodeLayoutKeys.constructor;
                // Emits a reusable layout node: it is created while the composer is inserting and
                // reused otherwise. Its measure policy, local map, key hash and modifier are then
                // set in that order. The node stays open until a matching endGroup(true).
                composer_3.startReusableNode();
                if (composer_3.inserting) {
                    composer_3.createNode(node_applier);
                } else {
                    composer_3.useNode();
                }
                NodeUpdater.update(composer_3, NodeLayoutKeys.setMeasurePolicy, box_measure_policy);
                NodeUpdater.update(composer_3, NodeLayoutKeys.setLocalMap, composition_local_state);
                NodeUpdater.updateKeyHash(composer_3, Integer.valueOf(composition_key), NodeLayoutKeys.setKeyHash);
                NodeUpdater.reuse(composer_3, NodeLayoutKeys.onReuse);
                NodeUpdater.update(composer_3, NodeLayoutKeys.setModifier, composed_modifier);
                // The inner column is limited to a height between 0 and 824.
                Modifier modifier_2 = SizeModifiers.heightIn(base_modifier, 0.0f, 824.0f, 1);
                ColumnMeasurePolicy column_measure_policy = ColumnLayouts.measurePolicy(top_arrangement, Alignments.START, composer_3, 0);
                int composition_key_2 = Long.hashCode(composer_3.compoundKeyHash);
                CompositionLocalState composition_local_state_2 = composer_3.currentLocalMap();
                Modifier composed_modifier_2 = ModifierMaterializer.materialize(composer_3, modifier_2);
                // A second node nested inside the box. The first endGroup(true) below closes it
                // and the second closes the box, so the two calls must stay paired with the two
                // node starts.
                composer_3.startReusableNode();
                if (composer_3.inserting) {
                    composer_3.createNode(node_applier);
                } else {
                    composer_3.useNode();
                }
                NodeUpdater.update(composer_3, NodeLayoutKeys.setMeasurePolicy, column_measure_policy);
                NodeUpdater.update(composer_3, NodeLayoutKeys.setLocalMap, composition_local_state_2);
                // Sets the key hash and reuse handler in one helper call, the same two steps done
                // separately for the outer box.
                ComposeSupport.updateKeyHashAndReuse(composition_key_2, composer_3, NodeLayoutKeys.setKeyHash, composer_3, NodeLayoutKeys.onReuse);
                NodeUpdater.update(composer_3, NodeLayoutKeys.setModifier, composed_modifier_2);
                // Row padding of 16, 10, 16 and 0 on the counter row.
                Modifier rowModifier = PaddingModifiers.paddingEdges(base_modifier, 16.0f, 10.0f, 16.0f, 0.0f, 8);
                long badgeColor = ((AppColors) composer_3.consume(LocalThemeProvider.colors)).accent;
                // The counter row shows the coupon count from the present list view. Tapping it
                // calls on_dismiss, and its badge uses the theme accent colour.
                CouponScreens.counterRow(2131231029, 21.0f, StringResources.string(2132017991, composer_3), present_list_view.getCouponCount(), on_dismiss, rowModifier, new ColorValue(badgeColor), composer_3, 196656, 0);
                composer_3.endGroup(true);
                composer_3.endGroup(true);
                return unit;
            }
            case 15: {
                Action0 on_dismiss_wrapper = (Action0) this.first;
                MutableValue dismiss_state = (MutableValue) this.second;
                ContentScope content_scope = (ContentScope) arg1;
                UiComposer composer_4 = (UiComposer) arg2;
                int flags_4 = (Integer) arg3;
                if (!composer_4.shouldExecute(flags_4 & 1, (flags_4 & 17) != 16)) {
                    composer_4.skipToGroupEnd();
                    return unit;
                }
                ContentLambda composable_content = ComposableLambdas.dismissContent;
                // The card handler is rebuilt only when on_dismiss_wrapper changes or the slot is
                // still empty. dismiss_state is captured but is not a key, so a new state object
                // on its own does not rebuild the handler.
                boolean handler_changed = composer_4.changed(on_dismiss_wrapper);
                Object composed_handler = composer_4.rememberedValue();
                if (handler_changed || composed_handler == empty) {
                    composed_handler = new CardComposableCallback(7, on_dismiss_wrapper, dismiss_state);
                    composer_4.updateRememberedValue(composed_handler);
                }
                // Shows the fixed dismiss content with the remembered handler as its action.
                ActionCard.show(composable_content, (Action0) composed_handler, null, false, null, null, composer_4, 6);
                // An empty group follows the card.
                composer_4.startGroup(-650008217);
                composer_4.endGroup(false);
                return unit;
            }
            case 14: {
                MutableValue keyword = (MutableValue) this.first;
                MutableValue postId = (MutableValue) this.second;
                BoxContentScope field_box_scope = (BoxContentScope) arg1;
                UiComposer composer_5 = (UiComposer) arg2;
                int flags_5 = (Integer) arg3;
                if (!composer_5.shouldExecute(flags_5 & 1, (flags_5 & 17) != 16)) {
                    composer_5.skipToGroupEnd();
                    return unit;
                }
                // A full-width field on the theme background and shape, padded by 24, 0, 24 and
                // 20.
                Modifier contained_modifier = PaddingModifiers.paddingEdges(ComposeWidgets.background(SizeModifiers.fillMaxWidth(base_modifier, 1.0f), ((AppColors) composer_5.consume(LocalThemeProvider.colors)).background, UiParts.shape), 24.0f, 0.0f, 24.0f, 20.0f, 2);
                TextStyleHolder text_style_holder = ((TypographyDefaults) composer_5.consume(LocalThemeProvider.typography)).bodyStyle;
                TextFieldConfig text_field_config = new TextFieldConfig(6, 7, 115);
                // The keyword text that the field currently displays.
                String keyword_value = (String) keyword.getValue();
                // The non-short-circuit | makes both changed calls run every time, whatever the
                // first one returns.
                boolean changed = composer_5.changed(keyword) | composer_5.changed(postId);
                Object text_field_state = composer_5.rememberedValue();
                if (changed || text_field_state == empty) {
                    // The sync callback given to the field as its change action captures both
                    // keyword and postId. It is rebuilt when either holder object changes.
                    StateSyncLambda state_sync = new StateSyncLambda(keyword, postId, 1);
                    composer_5.updateRememberedValue(state_sync);
                    text_field_state = state_sync;
                }
                TextFieldComposable.field(keyword_value, (Action1) text_field_state, contained_modifier, false, text_style_holder, FieldColors.DEFAULT, null, null, text_field_config, null, true, 0, 0, 0, null, null, composer_5, 12582912, 24960, 2076504);
                return unit;
            }
            case 13: {
                Action1 callback = (Action1) this.second;
                MutableValue target_category = (MutableValue) this.first;
                ContentScope content_scope_2 = (ContentScope) arg1;
                UiComposer composer_6 = (UiComposer) arg2;
                int flags_6 = (Integer) arg3;
                if (!composer_6.shouldExecute(flags_6 & 1, (flags_6 & 17) != 16)) {
                    composer_6.skipToGroupEnd();
                    return unit;
                }
                // The three category cards are shown in the order LADY, MAN, ALL.
                HomeCategoryField[] categories = {HomeCategoryField.LADY, HomeCategoryField.MAN, HomeCategoryField.ALL};
                for (HomeCategoryField home_category_field : (List<HomeCategoryField>) ListUtils.listOf(categories)) {
                    // Each card's handler is keyed on the callback and the category's ordinal.
                    // rememberedValue is read once per pass of the loop, so each category uses the
                    // slot reached at that point in loop order.
                    boolean click_changed = composer_6.changed(callback) | composer_6.changedInt(home_category_field.ordinal());
                    Object click_handler = composer_6.rememberedValue();
                    if (click_changed || click_handler == empty) {
                        // The handler captures the callback, this category and the target category
                        // state.
                        click_handler = new ReportCallback(callback, home_category_field, target_category, 11);
                        composer_6.updateRememberedValue(click_handler);
                    }
                    ComposableRefHolder click_ref = ComposeWidgets.rememberAction((Action0) click_handler, composer_6, 0);
                    // The card content is remembered under a fixed key and built for the current
                    // category.
                    ActionCard.show(ComposableLambdas.remember(-261876343, new SwitchLambda4(21, home_category_field), composer_6), click_ref, null, false, null, null, composer_6, 6);
                }
                return unit;
            }
            case 12: {
                GiftListView gift_list_view = (GiftListView) this.first;
                Action1 paging_handler = (Action1) this.second;
                ButtonContentScope button_scope = (ButtonContentScope) arg1;
                UiComposer composer_7 = (UiComposer) arg2;
                int flags_7 = (Integer) arg3;
                if (!composer_7.shouldExecute(flags_7 & 1, (flags_7 & 17) != 16)) {
                    composer_7.skipToGroupEnd();
                    return unit;
                }
                // The link text comes from getAboutPageNext on the gift list view.
                String gift_label = gift_list_view.getAboutPageNext();
                // The click action is rebuilt when either the paging handler or the gift list view
                // object changes.
                boolean paging_changed = composer_7.changed(paging_handler) | composer_7.changed(gift_list_view);
                Object paging_action = composer_7.rememberedValue();
                if (paging_changed || paging_action == empty) {
                    ClickLambda click_lambda = new ClickLambda(paging_handler, gift_list_view, 1);
                    composer_7.updateRememberedValue(click_lambda);
                    paging_action = click_lambda;
                }
                UiParts.nextPageLink(gift_label, (Action1) paging_action, composer_7, 0);
                return unit;
            }
            case 11: {
                SwitchLambda1 action_dispatcher = (SwitchLambda1) this.first;
                Action1 layout_value = (Action1) this.second;
                RowContentScope row_scope = (RowContentScope) arg1;
                UiComposer composer_8 = (UiComposer) arg2;
                int flags_8 = (Integer) arg3;
                if ((flags_8 & 6) == 0) {
                    flags_8 |= composer_8.changed(row_scope) ? 4 : 2;
                }
                if (composer_8.shouldExecute(flags_8 & 1, (flags_8 & 19) != 18)) {
                    // Passes flags & 14, the bits that carry the row scope's change state, on to
                    // actionRow.
                    ComposeExtras.actionRow(row_scope, action_dispatcher, layout_value, composer_8, flags_8 & 14);
                    return unit;
                }
                composer_8.skipToGroupEnd();
                return unit;
            }
            case 10: {
                ListScreenState list_state = (ListScreenState) this.first;
                Action1 command_launcher = (Action1) this.second;
                ButtonContentScope anonymous_click_scope = (ButtonContentScope) arg1;
                UiComposer composer_9 = (UiComposer) arg2;
                int flags_9 = (Integer) arg3;
                if (composer_9.shouldExecute(flags_9 & 1, (flags_9 & 17) != 16)) {
                    // Renders the list screen's entries at full width, handing each interaction to
                    // command_launcher.
                    ListContent.render(list_state.entries, command_launcher, SizeModifiers.fillMaxWidth(base_modifier, 1.0f), composer_9, 384);
                    return unit;
                }
                composer_9.skipToGroupEnd();
                return unit;
            }
            case 9: {
                ListScreenState stack_state = (ListScreenState) this.first;
                LazyValue lazy_state_2 = (LazyValue) this.second;
                ScopeReceiver column_scope_3 = (ScopeReceiver) arg1;
                UiComposer composer_10 = (UiComposer) arg2;
                int flags_10 = (Integer) arg3;
                if ((flags_10 & 6) == 0) {
                    flags_10 |= composer_10.changed(column_scope_3) ? 4 : 2;
                }
                if (composer_10.shouldExecute(flags_10 & 1, (flags_10 & 19) != 18 ? true : forced)) {
                    // The same indicator as kind 18, driven by the list screen state's load state.
                    ProgressIndicatorHelper.INSTANCE.indicator(lazy_state_2, stack_state.loadState.isReloading(), column_scope_3.align(base_modifier, Alignments.CENTER), ((AppColors) composer_10.consume(LocalThemeProvider.colors)).background, ((AppColors) composer_10.consume(LocalThemeProvider.colors)).primary, 0.0f, composer_10, 0, 32);
                    return unit;
                }
                composer_10.skipToGroupEnd();
                return unit;
            }
            case 8: {
                BooksSortField sort_field = (BooksSortField) this.first;
                Action0 on_dismiss_2 = (Action0) this.second;
                PaddingSpec popup_padding = (PaddingSpec) arg1;
                UiComposer composer_11 = (UiComposer) arg2;
                int flags_11 = (Integer) arg3;
                if ((flags_11 & 6) == 0) {
                    // The popup padding from arg1 is the value compared here, and it also becomes
                    // the item's padding below.
                    flags_11 |= composer_11.changed(popup_padding) ? 4 : 2;
                }
                if (composer_11.shouldExecute(flags_11 & 1, (flags_11 & 19) != 18 ? true : forced)) {
                    Modifier composed_modifier_wrapper = PaddingModifiers.padding(base_modifier, popup_padding);
                    boolean click_changed_wrapper = composer_11.changed(on_dismiss_2);
                    Object click_wrapper = composer_11.rememberedValue();
                    // The click wrapper is rebuilt only when the dismiss action changes. The sort
                    // field is passed directly and is not a key.
                    if (click_changed_wrapper || click_wrapper == empty) {
                        click_wrapper = new SwitchLambda2(22, on_dismiss_2);
                        composer_11.updateRememberedValue(click_wrapper);
                    }
                    SortComposables.sortFieldItem(sort_field, (Action0) click_wrapper, composed_modifier_wrapper, null, composer_11, 0);
                    return unit;
                }
                composer_11.skipToGroupEnd();
                return unit;
            }
            case 7: {
                AppPageState app_page_state = (AppPageState) this.first;
                Action1 page_callback = (Action1) this.second;
                PaddingSpec page_padding = (PaddingSpec) arg1;
                UiComposer composer_12 = (UiComposer) arg2;
                int flags_12 = (Integer) arg3;
                if ((flags_12 & 6) == 0) {
                    flags_12 |= composer_12.changed(page_padding) ? 4 : 2;
                }
                if (composer_12.shouldExecute(flags_12 & 1, (flags_12 & 19) != 18)) {
                    // Detail pages receive the page callback, and list pages are drawn without it.
                    // Each page type opens its own group key.
                    if (app_page_state instanceof DetailPageState) {
                        composer_12.startGroup(-795454451);
                        Modifier composed_modifier_2 = PaddingModifiers.padding(base_modifier, page_padding);
                        PageContent.detail((DetailPageState) app_page_state, page_callback, composed_modifier_2, composer_12, 0);
                        composer_12.endGroup(false);
                        return unit;
                    }
                    if (app_page_state instanceof ListPageState) {
                        composer_12.startGroup(-795280851);
                        Modifier composed_modifier_3 = PaddingModifiers.padding(base_modifier, page_padding);
                        PageContent.list((ListPageState) app_page_state, composed_modifier_3, composer_12, 0);
                        composer_12.endGroup(false);
                        return unit;
                    }
                    // Any AppPageState that is neither a detail nor a list page throws from here.
                    throw ComposeSupport.unexpectedBranch(-2103871420, composer_12, false);
                }
                composer_12.skipToGroupEnd();
                return unit;
            }
            case 6: {
                Action1 book_callback = (Action1) this.second;
                BookEditState book_state = (BookEditState) this.first;
                ContentScope content_scope_4 = (ContentScope) arg1;
                UiComposer composer_13 = (UiComposer) arg2;
                int flags_13 = (Integer) arg3;
                if (composer_13.shouldExecute(flags_13 & 1, (flags_13 & 17) != 16)) {
                    Object element_value = composer_13.rememberedValue();
                    // The BookAction is created once and then kept, because it is not keyed on any
                    // input.
                    if (element_value == empty) {
                        element_value = new BookAction();
                        composer_13.updateRememberedValue(element_value);
                    }
                    BookAction book_action = (BookAction) element_value;
                    // Cleared before each pass, so entries from the previous run do not remain
                    // when book_callback is handed the object.
                    book_action.entries.clear();
                    book_callback.invoke(book_action);
                    // Draws the book state using whatever book_callback left in the action.
                    book_action.render(book_state, composer_13, 0);
                    return unit;
                }
                composer_13.skipToGroupEnd();
                return unit;
            }
            case 5: {
                ItemModel row_model = (ItemModel) this.first;
                ThemeState item_theme_state = (ThemeState) this.second;
                RowContentScope row_scope_5 = (RowContentScope) arg1;
                UiComposer composer_14 = (UiComposer) arg2;
                int flags_14 = (Integer) arg3;
                if (composer_14.shouldExecute(flags_14 & 1, (flags_14 & 17) != 16)) {
                    // A 28-size icon padded 0, 0, 4, 0, followed by the count text and an 8-high
                    // spacer. All three are placed in the row before the column node starts.
                    ComposeWidgets.icon(IconPainter.load(2131231092, 6, composer_14), null, PaddingModifiers.paddingEdges(SizeModifiers.size(base_modifier, 28.0f), 0.0f, 0.0f, 4.0f, 0.0f, 11), null, 0.0f, null, composer_14, 432, 120);
                    int display_count_2 = row_model.count;
                    String label_2 = row_model.note;
                    TextComposable.text(String.valueOf(display_count_2), null, ((AppColors) composer_14.consume(LocalThemeProvider.colors)).countText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TypographyDefaults) composer_14.consume(LocalThemeProvider.typography)).countStyle, composer_14, 0, 0, 131066);
                    SpacerComposable.spacer(composer_14, SizeModifiers.height(base_modifier, 8.0f));
                    ColumnMeasurePolicy column_measure_policy_2 = ColumnLayouts.measurePolicy(top_arrangement, Alignments.START, composer_14, 0);
                    int composition_key_3 = Long.hashCode(composer_14.compoundKeyHash);
                    CompositionLocalState composition_local_state_3 = composer_14.currentLocalMap();
                    Modifier composed_modifier_row = ModifierMaterializer.materialize(composer_14, base_modifier);
                    LayoutNodeHolder layout_node_holder_2 = LayoutNodeHolder.companion;
                    layout_node_holder_2.getClass();
                    NodeApplier node_applier_2 = NodeLayoutKeys.constructor;
                    composer_14.startReusableNode();
                    if (composer_14.inserting) {
                        composer_14.createNode(node_applier_2);
                    } else {
                        composer_14.useNode();
                    }
                    NodeUpdater.update(composer_14, NodeLayoutKeys.setMeasurePolicy, column_measure_policy_2);
                    NodeUpdater.update(composer_14, NodeLayoutKeys.setLocalMap, composition_local_state_3);
                    NodeUpdater.updateKeyHash(composer_14, Integer.valueOf(composition_key_3), NodeLayoutKeys.setKeyHash);
                    NodeUpdater.reuse(composer_14, NodeLayoutKeys.onReuse);
                    NodeUpdater.update(composer_14, NodeLayoutKeys.setModifier, composed_modifier_row);
                    // The amount line formats the value from AmountCalculator.itemAmount for the
                    // row model and theme state, then inserts it into a string resource.
                    String formatted_text_2 = StringResources.format(2132017946, new Object[]{NumberFormats.format(AmountCalculator.itemAmount(row_model, item_theme_state))}, composer_14);
                    TextStyleHolder text_style_1;
                    // A non-blank note gives the amount the body style and adds the note below it.
                    // A blank or empty note switches the amount to the emphasis style and emits an
                    // empty group instead. Each branch uses a distinct group key.
                    if (!StringChecks.isBlank(label_2)) {
                        composer_14.startGroup(-891028127);
                        text_style_1 = ((TypographyDefaults) composer_14.consume(LocalThemeProvider.typography)).bodyStyle;
                        composer_14.endGroup(false);
                    } else {
                        composer_14.startGroup(-890964639);
                        text_style_1 = ((TypographyDefaults) composer_14.consume(LocalThemeProvider.typography)).emphasisStyle;
                        composer_14.endGroup(false);
                    }
                    TextComposable.text(formatted_text_2, null, ((AppColors) composer_14.consume(LocalThemeProvider.colors)).bodyText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, text_style_1, composer_14, 0, 0, 131066);
                    if (!StringChecks.isBlank(label_2)) {
                        composer_14.startGroup(-890778577);
                        String label_text_2 = row_model.note;
                        TextStyleHolder detail_style_2 = ((TypographyDefaults) composer_14.consume(LocalThemeProvider.typography)).bodyStyle;
                        TextComposable.text(label_text_2, null, ((AppColors) composer_14.consume(LocalThemeProvider.colors)).noteText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, detail_style_2, composer_14, 0, 0, 131066);
                        composer_14.endGroup(false);
                    } else {
                        composer_14.startGroup(-890603365);
                        composer_14.endGroup(false);
                    }
                    // Closes the column node opened above.
                    composer_14.endGroup(true);
                    return unit;
                }
                composer_14.skipToGroupEnd();
                return unit;
            }
            case 4: {
                EntryModel section_model = (EntryModel) this.first;
                ThemeState theme_state = (ThemeState) this.second;
                RowContentScope row_scope_6 = (RowContentScope) arg1;
                UiComposer composer_15 = (UiComposer) arg2;
                int flags_15 = (Integer) arg3;
                if (composer_15.shouldExecute(flags_15 & 1, (flags_15 & 17) != 16)) {
                    // highlighted picks between two icons, each drawn at size 24 with padding 0,
                    // 0, 8, 0.
                    int icon_res = section_model.highlighted ? 2131231046 : 2131231044;
                    IconPainterResult icon_painter = IconPainter.load(icon_res, 6, composer_15);
                    ComposeWidgets.icon(icon_painter, null, SizeModifiers.size(PaddingModifiers.paddingEdges(base_modifier, 0.0f, 0.0f, 8.0f, 0.0f, 11), 24.0f), null, 0.0f, null, composer_15, 432, 120);
                    // After the highlight icon come the same 28-size icon, count text and spacer
                    // as in kind 5.
                    ComposeWidgets.icon(IconPainter.load(2131231092, 6, composer_15), null, PaddingModifiers.paddingEdges(SizeModifiers.size(base_modifier, 28.0f), 0.0f, 0.0f, 4.0f, 0.0f, 11), null, 0.0f, null, composer_15, 432, 120);
                    TextComposable.text(String.valueOf(section_model.count), null, ((AppColors) composer_15.consume(LocalThemeProvider.colors)).countText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TypographyDefaults) composer_15.consume(LocalThemeProvider.typography)).countStyle, composer_15, 0, 0, 131066);
                    SpacerComposable.spacer(composer_15, SizeModifiers.height(base_modifier, 8.0f));
                    ColumnMeasurePolicy column_layout = ColumnLayouts.measurePolicy(top_arrangement, Alignments.START, composer_15, 0);
                    int composition_key_4 = Long.hashCode(composer_15.compoundKeyHash);
                    CompositionLocalState composition_local_state_4 = composer_15.currentLocalMap();
                    Modifier composed_modifier_4 = ModifierMaterializer.materialize(composer_15, base_modifier);
                    LayoutNodeHolder layout_node_holder_3 = LayoutNodeHolder.companion;
                    layout_node_holder_3.getClass();
                    NodeApplier node_applier_3 = NodeLayoutKeys.constructor;
                    composer_15.startReusableNode();
                    if (composer_15.inserting) {
                        composer_15.createNode(node_applier_3);
                    } else {
                        composer_15.useNode();
                    }
                    NodeUpdater.update(composer_15, NodeLayoutKeys.setMeasurePolicy, column_layout);
                    NodeUpdater.update(composer_15, NodeLayoutKeys.setLocalMap, composition_local_state_4);
                    NodeUpdater.updateKeyHash(composer_15, Integer.valueOf(composition_key_4), NodeLayoutKeys.setKeyHash);
                    NodeUpdater.reuse(composer_15, NodeLayoutKeys.onReuse);
                    NodeUpdater.update(composer_15, NodeLayoutKeys.setModifier, composed_modifier_4);
                    // The amount comes from AmountCalculator.entryAmount. The style and note rules
                    // match kind 5, keyed on section_model.note.
                    String formatted_text = StringResources.format(2132017946, new Object[]{NumberFormats.format(AmountCalculator.entryAmount(section_model, theme_state))}, composer_15);
                    TextStyleHolder r_style;
                    if (!StringChecks.isBlank(section_model.note)) {
                        composer_15.startGroup(479486433);
                        r_style = ((TypographyDefaults) composer_15.consume(LocalThemeProvider.typography)).bodyStyle;
                        composer_15.endGroup(false);
                    } else {
                        composer_15.startGroup(479549921);
                        r_style = ((TypographyDefaults) composer_15.consume(LocalThemeProvider.typography)).emphasisStyle;
                        composer_15.endGroup(false);
                    }
                    TextComposable.text(formatted_text, null, ((AppColors) composer_15.consume(LocalThemeProvider.colors)).bodyText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, r_style, composer_15, 0, 0, 131066);
                    if (!StringChecks.isBlank(section_model.note)) {
                        composer_15.startGroup(479735983);
                        String label_text = section_model.note;
                        TextStyleHolder r_style_2 = ((TypographyDefaults) composer_15.consume(LocalThemeProvider.typography)).bodyStyle;
                        TextComposable.text(label_text, null, ((AppColors) composer_15.consume(LocalThemeProvider.colors)).noteText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, r_style_2, composer_15, 0, 0, 131066);
                        composer_15.endGroup(false);
                    } else {
                        composer_15.startGroup(479911195);
                        composer_15.endGroup(false);
                    }
                    // Closes the column node opened above.
                    composer_15.endGroup(true);
                    return unit;
                }
                composer_15.skipToGroupEnd();
                return unit;
            }
            case 3: {
                BulkOrderUiState ui_state = (BulkOrderUiState) this.first;
                LazyValue lazy_state_3 = (LazyValue) this.second;
                ScopeReceiver column_scope_7 = (ScopeReceiver) arg1;
                UiComposer composer_16 = (UiComposer) arg2;
                int flags_16 = (Integer) arg3;
                if ((flags_16 & 6) == 0) {
                    flags_16 |= composer_16.changed(column_scope_7) ? 4 : 2;
                }
                // Written without the forced variable, which gives the same condition as in kinds
                // 9 and 18.
                if (composer_16.shouldExecute(flags_16 & 1, (flags_16 & 19) != 18)) {
                    ProgressIndicatorHelper.INSTANCE.indicator(lazy_state_3, ui_state.loadState.isReloading(), column_scope_7.align(base_modifier, Alignments.CENTER), ((AppColors) composer_16.consume(LocalThemeProvider.colors)).background, ((AppColors) composer_16.consume(LocalThemeProvider.colors)).primary, 0.0f, composer_16, 0, 32);
                    return unit;
                }
                composer_16.skipToGroupEnd();
                return unit;
            }
            case 2: {
                Action1 play_callback = (Action1) this.second;
                PlayerSource play_source = (PlayerSource) this.first;
                boolean play_from_first = (Boolean) arg1;
                boolean play_from_next = (Boolean) arg2;
                Chapter play_chapter = (Chapter) arg3;
                // Nothing happens when both flags are false. When play_from_next is true, the
                // callback gets PlayerUtils.added with the chapter id. When only play_from_first
                // is true, it gets PlayerUtils.removed. For example, first true and next false
                // gives removed(play_source, id).
                if (play_from_first || play_from_next) {
                    play_callback.invoke(play_from_next ? PlayerUtils.added(play_source, Integer.valueOf(play_chapter.getId())) : PlayerUtils.removed(play_source, Integer.valueOf(play_chapter.getId())));
                    return unit;
                }
                return unit;
            }
            case 1: {
                BookSection section_model_2 = (BookSection) this.first;
                LayoutItem layout_item = (LayoutItem) this.second;
                BookDetailScope detail_scope = (BookDetailScope) arg1;
                UiComposer composer_17 = (UiComposer) arg2;
                int flags_17 = (Integer) arg3;
                if (composer_17.shouldExecute(flags_17 & 1, (flags_17 & 17) != 16)) {
                    // The section list and the more button are independent, and either may be
                    // null. A null side still opens and closes an empty group under its own key,
                    // so each side emits exactly one group.
                    if (section_model_2 != null) {
                        composer_17.startGroup(35358381);
                        String display_title = section_model_2.title;
                        List items_1 = section_model_2.items;
                        boolean action_changed = composer_17.changed(section_model_2);
                        Object section_lambda = composer_17.rememberedValue();
                        if (action_changed || section_lambda == empty) {
                            // The row action is rebuilt only when the section object changes.
                            SwitchLambda3 section_lambda_2 = new SwitchLambda3(13, section_model_2);
                            composer_17.updateRememberedValue(section_lambda_2);
                            section_lambda = section_lambda_2;
                        }
                        FlowUtil.sectionList(display_title, items_1, (Action1) section_lambda, composer_17, 0);
                        composer_17.endGroup(false);
                    } else {
                        composer_17.startGroup(35358380);
                        composer_17.endGroup(false);
                    }
                    if (layout_item != null) {
                        composer_17.startGroup(35595903);
                        // The more button shows layout_item.count next to its label.
                        int layout_res = layout_item.count;
                        String action_label = StringResources.string(2132017379, composer_17);
                        boolean layout_changed = composer_17.changed(layout_item);
                        Object action_handler = composer_17.rememberedValue();
                        if (layout_changed || action_handler == empty) {
                            ActionDispatcher3 layout_action = new ActionDispatcher3(13, layout_item);
                            composer_17.updateRememberedValue(layout_action);
                            action_handler = layout_action;
                        }
                        FlowUtil.moreButton(action_label, layout_res, (Action0) action_handler, composer_17, 0);
                        composer_17.endGroup(false);
                    } else {
                        composer_17.startGroup(35595902);
                        composer_17.endGroup(false);
                    }
                    return unit;
                }
                composer_17.skipToGroupEnd();
                return unit;
            }
            case 0: {
                Banner banner = (Banner) this.first;
                Action1 banner_click = (Action1) this.second;
                BoxContentScope banner_box_scope = (BoxContentScope) arg1;
                UiComposer composer_18 = (UiComposer) arg2;
                int flags_18 = (Integer) arg3;
                if (composer_18.shouldExecute(flags_18 & 1, (flags_18 & 17) != 16)) {
                    Modifier full_width_modifier = SizeModifiers.fillMaxWidth(base_modifier, 1.0f);
                    // A centre-aligned, full-width box node that holds the banner image.
                    BoxMeasurePolicy box_measure_policy_2 = BoxLayouts.measurePolicy(Alignments.CENTER, false);
                    int composition_key_5 = Long.hashCode(composer_18.compoundKeyHash);
                    CompositionLocalState composition_local_state_5 = composer_18.currentLocalMap();
                    Modifier composed_modifier_5 = ModifierMaterializer.materialize(composer_18, full_width_modifier);
                    LayoutNodeHolder layout_node_holder_4 = LayoutNodeHolder.companion;
                    layout_node_holder_4.getClass();
                    NodeApplier node_applier_4 = NodeLayoutKeys.constructor;
                    composer_18.startReusableNode();
                    if (composer_18.inserting) {
                        composer_18.createNode(node_applier_4);
                    } else {
                        composer_18.useNode();
                    }
                    NodeUpdater.update(composer_18, NodeLayoutKeys.setMeasurePolicy, box_measure_policy_2);
                    NodeUpdater.update(composer_18, NodeLayoutKeys.setLocalMap, composition_local_state_5);
                    NodeUpdater.updateKeyHash(composer_18, Integer.valueOf(composition_key_5), NodeLayoutKeys.setKeyHash);
                    NodeUpdater.reuse(composer_18, NodeLayoutKeys.onReuse);
                    NodeUpdater.update(composer_18, NodeLayoutKeys.setModifier, composed_modifier_5);
                    // The aspect ratio is width divided by height in float arithmetic, because the
                    // cast applies to the width first. For example, 1080 and 540 give 2.0. A
                    // width or height of 0 keeps no aspect ratio. The height is
                    // capped at 420 and the padding is 16/8/16/0.
                    Modifier sized_modifier = SizeModifiers.fillMaxWidth(SizeModifiers.heightIn(PaddingModifiers.paddingEdges(base_modifier, 16.0f, 8.0f, 16.0f, 0.0f, 8), 0.0f, 420.0f, 1), 1.0f);
                    Modifier aspect_modifier = banner.getImageWidth() > 0 && banner.getImageHeight() > 0 ? ComposeExtras.aspectRatio(sized_modifier, (float) banner.getImageWidth() / banner.getImageHeight()) : sized_modifier;
                    // The click action captures both the click callback and the banner, and is
                    // rebuilt when either object changes.
                    boolean action_changed_2 = composer_18.changed(banner_click) | composer_18.changed(banner);
                    Object click_handler_2 = composer_18.rememberedValue();
                    if (action_changed_2 || click_handler_2 == empty) {
                        BannerClickAction banner_action = new BannerClickAction(banner_click, banner, 0);
                        composer_18.updateRememberedValue(banner_action);
                        click_handler_2 = banner_action;
                    }
                    // The whole padded, height-capped and ratio-locked area is the click target.
                    Modifier clickable_modifier = ComposeWidgets.clickable((Action0) click_handler_2, aspect_modifier, false, 7);
                    // Loads the image from the banner's URL, using the same drawable for both
                    // placeholder painters.
                    RemoteImage.show(banner.getImageUrl(), null, clickable_modifier, PainterResources.painter(2131231334, composer_18), PainterResources.painter(2131231334, composer_18), null, IconTint.DEFAULT, composer_18, 36912, 6, 31712);
                    // Closes the box node opened above.
                    composer_18.endGroup(true);
                    return unit;
                }
                composer_18.skipToGroupEnd();
                return unit;
            }
            default: {
                // Reached for any kind outside 0 to 22. It builds and returns a pointer-input
                // Modifier for the gesture state.
                Action1 work_launcher = (Action1) this.second;
                GestureState gesture_state = (GestureState) this.first;
                Modifier incoming_modifier = (Modifier) arg1;
                UiComposer composer = (UiComposer) arg2;
                ((Integer) arg3).intValue();
                composer.startGroup(-102778667);
                Object scope = composer.rememberedValue();
                if (scope == empty) {
                    // The UI scope is created once and then kept in its slot.
                    scope = EffectHelper.rememberScope(composer);
                    composer.updateRememberedValue(scope);
                }
                UiScope ui_scope = (UiScope) scope;
                Object holder_value = composer.rememberedValue();
                if (holder_value == empty) {
                    // A holder that starts as null and is shared by the dispose handler and the
                    // pointer handler.
                    holder_value = StateFactories.mutableState(null);
                    composer.updateRememberedValue(holder_value);
                }
                MutableValue shared_flow_holder = (MutableValue) holder_value;
                // The launcher is wrapped in a state holder, and the pointer handler reads it
                // through that holder.
                MutableValue shared_flow_holder_2 = StateFactories.rememberUpdatedState(work_launcher, composer);
                boolean shared_flow_changed = composer.changed(gesture_state);
                Object update_action = composer.rememberedValue();
                if (shared_flow_changed || update_action == empty) {
                    // The dispose handler is rebuilt whenever gesture_state changes.
                    DisposeHandler dispose_handler = new DisposeHandler(20, shared_flow_holder, gesture_state);
                    composer.updateRememberedValue(dispose_handler);
                    update_action = dispose_handler;
                }
                // A disposable effect keyed on gesture_state.
                EffectHelper.disposableEffect(gesture_state, (Action1) update_action, composer);
                // The pointer handler is rebuilt when the scope instance, gesture_state or the
                // launcher holder changes.
                boolean launch_changed = (composer.changedInstance(ui_scope) | composer.changed(gesture_state)) | composer.changed(shared_flow_holder_2);
                Object pointer_scope = composer.rememberedValue();
                if (launch_changed || pointer_scope == empty) {
                    PointerHandler pointer_handler = new PointerHandler(ui_scope, shared_flow_holder, gesture_state, shared_flow_holder_2);
                    composer.updateRememberedValue(pointer_handler);
                    pointer_scope = pointer_handler;
                }
                // The result is a pointer-input modifier keyed by gesture_state.
                Modifier composed_result = PointerInput.pointerInput(base_modifier, gesture_state, (PointerInputEventHandler) pointer_scope);
                composer.endGroup(false);
                return composed_result;
            }
        }
    }

    /**
     * Builds an animated Modifier. It keeps a derived state over the target lambda, an animator
     * seeded with that state's first value, and a launched task that receives both. The content
     * slot then receives a reader over the animator's value and returns the modifier.
     */
    private final Object renderAnimatedContent(Object arg1, Object arg2, Object arg3) {
        Action0 target_animation_value = (Action0) this.first;
        Action1 content_slot = (Action1) this.second;
        Modifier target_view = (Modifier) arg1;
        UiComposer composer = (UiComposer) arg2;
        ((Integer) arg3).intValue();
        composer.startGroup(759876635);
        EmptyMarker empty = ComposerSentinels.EMPTY;
        Object animated_state_holder = composer.rememberedValue();
        if (animated_state_holder == empty) {
            // The derived state is created only when the slot is empty.
            animated_state_holder = StateFactories.derivedState(target_animation_value);
            composer.updateRememberedValue(animated_state_holder);
        }
        StateHolder animated_state = (StateHolder) animated_state_holder;
        Object animator2 = composer.rememberedValue();
        if (animator2 == empty) {
            // The first value read from the derived state becomes the animator's starting value,
            // and the threshold comes from AnimationDefaults.
            long initial = ((LongBox) animated_state.getValue()).value;
            LongBox initial_box = new LongBox(initial);
            ValueConverter value_converter = AnimationDefaults.converter;
            long threshold = AnimationDefaults.threshold;
            LongBox threshold_box = new LongBox(threshold);
            animator2 = new CardAnimator(initial_box, value_converter, threshold_box, 8);
            composer.updateRememberedValue(animator2);
        }
        CardAnimator animator_wrapper = (CardAnimator) animator2;
        boolean state_effect_changed = composer.changedInstance(animator_wrapper);
        Object content_block_wrapper = composer.rememberedValue();
        if (state_effect_changed || content_block_wrapper == empty) {
            // The task is rebuilt only when a different animator instance is seen.
            SuspendTaskCoroutine task = new SuspendTaskCoroutine(animated_state, animator_wrapper, null, 28);
            composer.updateRememberedValue(task);
            content_block_wrapper = task;
        }
        // Keyed on the constant unit value, so this call supplies no changing key for the effect.
        EffectHelper.launchedEffect(composer, (Action2) content_block_wrapper, UnitValue.INSTANCE);
        AnimatedState animated_value = animator_wrapper.valueState;
        boolean animation_result_changed = composer.changed(animated_value);
        Object animation_result = composer.rememberedValue();
        if (animation_result_changed || animation_result == empty) {
            // StateReader wraps the animator's value state and is what the content slot receives
            // as its Action0. It is rebuilt when that state object changes.
            StateReader state_reader = new StateReader(animated_value, 1);
            composer.updateRememberedValue(state_reader);
            animation_result = state_reader;
        }
        // content_slot must return a Modifier, or the cast throws. This modifier is the
        // method's result.
        Modifier animated_content = (Modifier) content_slot.invoke((Action0) animation_result);
        composer.endGroup(false);
        return animated_content;
    }

    /**
     * Draws either the data pane, which receives the content slot, or the error pane, both padded
     * by arg1. Any other pane state type throws.
     */
    private final Object renderStateContent(Object arg1, Object arg2, Object arg3) {
        PaneState pane_scaffold_state = (PaneState) this.first;
        Action1 pane_content_slot = (Action1) this.second;
        PaddingSpec pane_padding = (PaddingSpec) arg1;
        UiComposer composer = (UiComposer) arg2;
        int flags = (Integer) arg3;
        // The same change-flag rule as the padded branches in invoke: when bits 2 and 4 are both
        // clear, 4 or 2 is added depending on whether the padding changed.
        if ((flags & 6) == 0) {
            flags |= composer.changed(pane_padding) ? 4 : 2;
        }
        if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
            if (pane_scaffold_state instanceof DataState) {
                composer.startGroup(-1534020469);
                Modifier padded_modifier = PaddingModifiers.padding(BaseModifier.INSTANCE, pane_padding);
                PaneContent.dataPane((DataState) pane_scaffold_state, pane_content_slot, padded_modifier, composer, 0);
                composer.endGroup(false);
            } else {
                if (!(pane_scaffold_state instanceof ErrorState)) {
                    throw ComposeSupport.unexpectedBranch(-1850601613, composer, false);
                }
                composer.startGroup(-1533837972);
                Modifier composed_modifier = PaddingModifiers.padding(BaseModifier.INSTANCE, pane_padding);
                PaneContent.errorPane((ErrorState) pane_scaffold_state, composed_modifier, composer, 0);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Looks up a typeface for the span style's font attributes through the font cache's resolver.
     * It then attaches it as a typeface span from start_offset to end_offset on the Spannable held
     * in first.
     */
    private final Object applySpanTypeface(Object arg1, Object arg2, Object arg3) {
        Spannable spannable = (Spannable) this.first;
        FontCache font_cache = (FontCache) this.second;
        FontSpanStyle span_style = (FontSpanStyle) arg1;
        int start_offset = (Integer) arg2;
        int end_offset = (Integer) arg3;
        FontFamilyRef font_family = span_style.fontFamily;
        WeightValue font_weight = span_style.fontWeight;
        // A missing weight becomes WeightValue.DEFAULT, a missing style 0, and a missing synthesis
        // 65535 before resolve is called.
        if (font_weight == null) {
            font_weight = WeightValue.DEFAULT;
        }
        FontStyleValue font_style = span_style.fontStyle;
        int style_value = font_style != null ? font_style.value : 0;
        FontSynthesisValue font_synthesis = span_style.fontSynthesis;
        int synthesis_value = font_synthesis != null ? font_synthesis.value : 65535;
        FontLoaderHolder loader_holder = (FontLoaderHolder) font_cache.owner;
        // Resolves with the family, weight, style and synthesis values prepared above.
        FontResult font_result = ((FontResolver) loader_holder.resolver).resolve(font_family, font_weight, style_value, synthesis_value);
        Typeface typeface;
        if (!(font_result instanceof FontResult)) {
            // Chain the result onto the holder and take the typeface from the new link
            FontResultCache previous = loader_holder.lastResult;
            Object resolved = (loader_holder.lastResult = new FontResultCache(font_result, previous)).value;
            typeface = (Typeface) resolved;
        } else {
            // Otherwise the typeface is the resolved result's value.
            typeface = (Typeface) font_result.value;
        }
        // Wraps the typeface in a span and sets it on the text between the two offsets.
        TypefaceSpanWrapper typeface_span = new TypefaceSpanWrapper(1, typeface);
        spannable.setSpan(typeface_span, start_offset, end_offset, 33);
        return UnitValue.INSTANCE;
    }
}
