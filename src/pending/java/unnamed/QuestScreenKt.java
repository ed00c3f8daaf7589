/*
 * Builds a quest dialog from composer calls in the style of Jetpack Compose. QuestDialogScreen
 * gets two view models from the current view-model store owner and closes at once when the quest
 * list is empty. Otherwise it builds the callbacks and passes everything to BookList. BookList
 * chooses a dialog size from the screen width and creates three ShelfTarget objects that the
 * dismiss handler and the list content share. BookCard draws one quest card with a background
 * image, a title, a horizontally scrolling row and one or two buttons. Each function records
 * parameter changes in dirty bit fields, skips its body when nothing changed, and registers a
 * recompose block at its end.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import java.util.List;

import jp.co.dorlatia.mechacomic.android.billingflash.ui.BillingFlashViewModel;
import jp.co.dorlatia.mechacomic.android.quest.ui.QuestDialogScreenViewModel;

public abstract class QuestScreenKt {

    /**
     * Draws one card that fills the width at cardHeight. In changed, each parameter has a 3-bit
     * slot: quest at bits 1–3, onClick at 4–6, and so on up to cardWidth at bits 28–30. In each
     * slot, 4 means changed and 2 means unchanged. cardHeight gets no slot and is compared on
     * every call.
     */
    public static final void BookCard(QuestList quest, Callback2 onClick, Callback1 onFavorite, Callback3 trailing,
            ShelfTarget fromBookHeroBounds, ShelfTarget fromGuideHeroBounds, ShelfTarget fromProgressHeroBounds,
            boolean compact, int layoutWidth, float cardWidth, float cardHeight, UiComposer composer, int changed) {
        composer.startRestartGroup(1672399378);
        int dirty;
        // A zero slot means the caller did not say whether quest changed, so it is compared here.
        // A nonzero slot is taken as the caller gave it.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(quest) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onFavorite) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(trailing) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(fromBookHeroBounds) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(fromGuideHeroBounds) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(fromProgressHeroBounds) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(compact) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(layoutWidth) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changed(cardWidth) ? 536870912 : 268435456;
        }
        // cardHeight is kept in its own small field and never merged into dirty, because all ten
        // slots of the int are in use.
        int heightDirty = composer.changed(cardHeight) ? 4 : 2;
        // The mask keeps bit 0 and the "unchanged" bit of every slot. The equality holds only when
        // every slot reads 2 and bit 0 is clear. So the body runs when any parameter changed or is
        // unknown, or when cardHeight changed.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (heightDirty & 3) != 2)) {
            // Wider cards push the content column lower. A cardWidth of 327 or more gives a top
            // padding of 150. A width of 272 gives 130.
            float topPadding = DpComparisons.compare(cardWidth, 327.0F) >= 0 ? 150.0F : 130.0F;
            // Each rememberedValue call reads the next stored slot in order, so these remember
            // blocks must stay in the same order on every composition. On the first pass EMPTY
            // comes back and a holder starting at 0 is stored.
            Object startValue = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (startValue == empty) {
                startValue = new IntHolder(0);
                composer.updateRememberedValue(startValue);
            }
            IntHolder startIndex = (IntHolder) startValue;
            Object endValue = composer.rememberedValue();
            if (endValue == empty) {
                endValue = new IntHolder(0);
                composer.updateRememberedValue(endValue);
            }
            IntHolder endIndex = (IntHolder) endValue;
            ScrollListState listState = ScrollListStates.remember(composer);
            // A boolean state that starts false. Both scroll effects below receive it together
            // with the index holders and the list state.
            Object scrolledValue = composer.rememberedValue();
            if (scrolledValue == empty) {
                scrolledValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(scrolledValue);
            }
            MutableValue scrolled = (MutableValue) scrolledValue;
            Integer startKey = startIndex.getValue();
            Integer endKey = endIndex.getValue();
            // The index effect is rebuilt only when listState is a different object. The launched
            // effect is keyed on the start and end values read above, so it restarts whenever
            // either holder's value differs from the last composition.
            boolean listStateChanged = composer.changed(listState);
            Object indexEffect = composer.rememberedValue();
            if (listStateChanged || indexEffect == empty) {
                indexEffect = new ScrollIndexEffect(listState, scrolled, startIndex, endIndex, null, 21);
                composer.updateRememberedValue(indexEffect);
            }
            Effects.launchedEffect(startKey, endKey, (Callback2) indexEffect, composer);
            // The stop effect is keyed on the current scrollInProgress value, so it is relaunched
            // each time scrolling starts or stops.
            Boolean scrollInProgress = listState.scrollInProgress.getValue();
            boolean listStateChangedAgain = composer.changed(listState);
            Object stopEffect = composer.rememberedValue();
            if (listStateChangedAgain || stopEffect == empty) {
                stopEffect = new ScrollStopEffect(listState, scrolled, startIndex, endIndex, null, 3);
                composer.updateRememberedValue(stopEffect);
            }
            Effects.launchedEffectFor(composer, (Callback2) stopEffect, scrollInProgress);

            // Outer box of the card
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier boxModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), cardHeight);
            BoxPolicy boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.BOX_CONTENT, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap boxLocals = composer.currentLocals();
            Modifier boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier);
            UiNodeFactory.COMPANION.getClass();
            NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
            // Emits the box node: on insertion a new node is created, otherwise the existing one
            // is reused. Then the measure policy, locals, key hash, update action and modifier are
            // set. The column and button row below repeat this pattern, and each is closed by an
            // end(true) later in the method.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(composer, setMeasurePolicy, boxPolicy);
            NodeSetter setLocals = UiNodeSetters.SET_LOCALS;
            NodeUpdater.set(composer, setLocals, boxLocals);
            Integer boxedKeyHash = boxKeyHash;
            NodeSetter setKeyHash = UiNodeSetters.SET_KEY_HASH;
            NodeUpdater.setKeyHash(composer, boxedKeyHash, setKeyHash);
            NodeAction updateNode = UiNodeSetters.UPDATE_NODE;
            NodeUpdater.apply(composer, updateNode);
            NodeSetter setModifier = UiNodeSetters.SET_MODIFIER;
            NodeUpdater.set(composer, setModifier, boxMaterialized);

            // Background image clipped to the box
            Modifier imageModifier = ClipModifiers.clip(BoxScopeImpl.INSTANCE.matchParentSize(), CornerShapes.rounded(9.0F));
            // The tag is read here because the second button and the spacer before it depend on
            // whether it is null.
            String imageUrl = quest.imageUrl;
            QuestTag tag = quest.tag;
            QuestCover cover = quest.cover;
            RemoteImages.image(imageUrl, imageModifier, composer, 0);

            // Content column
            Modifier columnPadding = PaddingModifiers.paddingDefault(SizeModifiers.FILL_MAX_WIDTH, 16.0F, topPadding, 16.0F, 0.0F, 8);
            ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.TOP, Alignments.COLUMN_CONTENT, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocals = composer.currentLocals();
            Modifier columnMaterialized = ModifierMaterializer.materialize(composer, columnPadding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composer, setLocals, columnLocals);
            NodeUpdaterHelpers.setKeyHashAndApply(columnKeyHash, composer, setKeyHash, composer, updateNode);
            NodeUpdater.set(composer, setModifier, columnMaterialized);
            Modifier titleModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 20.0F);
            String title = cover.text;
            TypeStyle titleStyle;
            // The two style branches use separate replace groups with distinct keys, so switching
            // compact on or off replaces the group instead of mixing the stored state of the two
            // branches.
            if (compact) {
                composer.startReplaceGroup(-1730102629);
                ((AppTypography) composer.consume(ThemeLocals.LOCAL_TYPOGRAPHY)).getClass();
                titleStyle = StyleAdjusters.adjust(AppTypography.COMPACT_TITLE, composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1730040226);
                ((AppTypography) composer.consume(ThemeLocals.LOCAL_TYPOGRAPHY)).getClass();
                titleStyle = AppTypography.TITLE;
                composer.end(false);
            }
            Texts.text(title, titleModifier, cover.color, 0L, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 48, 0, 130040);
            // The gap under the title is 10 when compact and 20 otherwise.
            Spacers.spacer(composer, SizeModifiers.height(modifierCompanion, compact ? 10.0F : 20.0F));

            // Horizontally scrolling row of entries
            Modifier rowModifier = BackgroundModifiers.background(new WeightModifier(1.0F, true),
                    ((AppColors) composer.consume(ThemeLocals.LOCAL_COLORS)).listBackground, Shapes.RECTANGLE);
            SpacedArrangement spacing = new SpacedArrangement(2.0F, true, new ArrangementAlignment(3));
            Insets contentPadding = PaddingModifiers.paddingValuesDefault(7, 0.0F, 0.0F, 2.0F);
            // The row content is rebuilt when quest is a new instance, when compact's slot (bits
            // 22–24) equals 4 << 21, or when layoutWidth's slot (bits 25–27) equals 4 << 24. In
            // each case, 4 marks the parameter as changed.
            boolean contentChanged = composer.changedInstance(quest) | (dirty & 0x1c00000) == 8388608
                    | (dirty & 0xe000000) == 67108864;
            Object rowContent = composer.rememberedValue();
            if (contentChanged || rowContent == empty) {
                rowContent = new QuestRowContent(quest, compact, layoutWidth);
                composer.updateRememberedValue(rowContent);
            }
            LazyLists.lazyRow(rowModifier, listState, contentPadding, spacing, null, null, false, null,
                    (Callback1) rowContent, composer, 24960, 488);

            // A quest with an action gets a 64-high button row. Without one, only a 10-high spacer
            // follows the list.
            if (quest.action != null) {
                composer.startReplaceGroup(-1729195724);
                Modifier buttonRowPadding = PaddingModifiers.paddingDefault(SizeModifiers.height(modifierCompanion, 64.0F),
                        0.0F, 10.0F, 0.0F, 0.0F, 13);
                RowPolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.START, Alignments.ROW_CONTENT, composer, 0);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap rowLocals = composer.currentLocals();
                Modifier rowMaterialized = ModifierMaterializer.materialize(composer, buttonRowPadding);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
                NodeUpdater.set(composer, setLocals, rowLocals);
                NodeUpdaterHelpers.setKeyHashAndApply(rowKeyHash, composer, setKeyHash, composer, updateNode);
                NodeUpdater.set(composer, setModifier, rowMaterialized);
                // Each mask isolates one parameter's slot, and a comparison with 4 shifted into
                // that slot means the parameter changed. For example, onClick sits in slot 1, so 4
                // << 3 gives 32.
                int onClickBits = dirty & 0x70;
                boolean primaryBase = onClickBits == 32 | composer.changedInstance(quest);
                int trailingBits = dirty & 0x1c00;
                int bookBoundsBits = dirty & 0xe000;
                int guideBoundsBits = dirty & 0x70000;
                int progressBoundsBits = 0x380000 & dirty;
                int onFavoriteBits = dirty & 0x380;
                // The primary click handler captures the callbacks, the quest and all three
                // ShelfTargets. It is rebuilt when any of them changed, and otherwise the stored
                // handler is reused.
                boolean primaryChanged = onFavoriteBits == 256 | (primaryBase | trailingBits == 2048
                        | bookBoundsBits == 16384 | guideBoundsBits == 131072 | progressBoundsBits == 1048576);
                Object primaryValue = composer.rememberedValue();
                if (primaryChanged || primaryValue == empty) {
                    // The last argument is 0 for the primary button and 1 for the secondary one.
                    // Apart from that, the two handlers receive the same values.
                    QuestButtonClick primaryClick = new QuestButtonClick(onClick, quest, trailing, fromBookHeroBounds,
                            fromGuideHeroBounds, fromProgressHeroBounds, onFavorite, 0);
                    composer.updateRememberedValue(primaryClick);
                    primaryValue = primaryClick;
                }
                Callback0 onPrimaryClick = (Callback0) primaryValue;
                if (!(1.0F > 0.0)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                WeightModifier primaryWeight = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                ComposableLambda primaryContent = ComposableLambdas.remember(131995817, new QuestButtonContent(quest, compact, 0), composer);
                ButtonVariant variant = ButtonVariant.NORMAL;
                CommonComponents.button(onPrimaryClick, primaryWeight, variant, null, null, null, false, primaryContent,
                        composer, 12583296, 120);
                // The 10-wide spacer between the buttons appears only when there is a second
                // button. The empty group in the else branch keeps the group structure the same in
                // both cases.
                if (tag != null) {
                    composer.startReplaceGroup(-892157517);
                    Spacers.spacer(composer, SizeModifiers.width(modifierCompanion, 10.0F));
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-892094091);
                    composer.end(false);
                }
                if (tag != null) {
                    composer.startReplaceGroup(-892024961);
                    boolean onClickChanged = onClickBits == 32;
                    boolean secondaryChanged = composer.changedInstance(quest) | onClickChanged | trailingBits == 2048
                            | bookBoundsBits == 16384 | guideBoundsBits == 131072 | progressBoundsBits == 1048576
                            | onFavoriteBits == 256;
                    Object secondaryValue = composer.rememberedValue();
                    if (secondaryChanged || secondaryValue == empty) {
                        QuestButtonClick secondaryClick = new QuestButtonClick(onClick, quest, trailing, fromBookHeroBounds,
                                fromGuideHeroBounds, fromProgressHeroBounds, onFavorite, 1);
                        composer.updateRememberedValue(secondaryClick);
                        secondaryValue = secondaryClick;
                    }
                    Callback0 onSecondaryClick = (Callback0) secondaryValue;
                    if (!(1.0F > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    CommonComponents.button(onSecondaryClick,
                            new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), variant, null,
                            null, null, false,
                            ComposableLambdas.remember(-1688743045, new QuestButtonContent(quest, compact, 1), composer),
                            composer, 12583296, 120);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-891204267);
                    composer.end(false);
                }
                // The first end(true) closes the button row node. The end(false) then closes the
                // replace group opened for the action branch.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1727281319);
                Spacers.spacer(composer, SizeModifiers.height(modifierCompanion, 10.0F));
                composer.end(false);
            }
            // These close the content column node and then the outer box node, in the reverse
            // order of opening.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means this call can be recomposed by itself. The stored block holds
        // every argument and the original changed bits, so a later run draws the card from the
        // same inputs.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new BookCardRecompose(quest, onClick, onFavorite, trailing, fromBookHeroBounds,
                    fromGuideHeroBounds, fromProgressHeroBounds, compact, layoutWidth, cardWidth, cardHeight, changed);
        }
    }

    /**
     * Slots in changed run from point (slot 0) to screenHeight (slot 9). changed1 holds
     * navController in slot 0 and displayToName in slot 1.
     */
    public static final void BookList(List point, SnackbarState bookSlotId, Callback2 onClick, Callback1 onFavorite,
            Callback3 trailing, Callback1 toName, FloatRangeSpec rotation, EpisodeFlowCollector progressQuestCardPositions,
            int screenWidth, int screenHeight, AppNavigator navController, CharSequence displayToName,
            UiComposer composer, int changed, int changed1) {
        composer.startRestartGroup(865782904);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(point) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(bookSlotId) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onFavorite) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(trailing) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(toName) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(rotation) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(progressQuestCardPositions) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(screenWidth) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changed(screenHeight) ? 536870912 : 268435456;
        }
        int navigatorDirty;
        if ((changed1 & 6) == 0) {
            navigatorDirty = changed1 | (composer.changedInstance(navController) ? 4 : 2);
        } else {
            navigatorDirty = changed1;
        }
        // displayToName's slot occupies bits 4–6 of dirty1 and is compared only when the caller
        // left it as zero.
        int dirty1 = (changed1 & 0x30) == 0
                ? navigatorDirty | (composer.changedInstance(displayToName) ? 32 : 16)
                : navigatorDirty;
        // The second test masks bit 0 and the two "unchanged" bits of dirty1. 18 means both of its
        // slots read 2.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18)) {
            // Dialog size depends on the available screen width
            DialogSize size;
            // For example, a width of 700 gives 327 by 550, with 40 and (700 − 327) / 2 = 186.5. A
            // width of 400 leaves 352 ≥ 327, so it gives 327 by 550 with 10 and 36.5. A width of
            // 340 leaves 292, so it gives 272 by 385 with 34. A width of 300 leaves 252 and uses
            // the full width, 385 high, with 0.
            if (screenWidth >= 600) {
                size = new DialogSize(327.0F, 550.0F, 40.0F, (screenWidth - 327) / 2.0F);
            } else {
                int available = screenWidth - 48;
                size = available >= 327 ? new DialogSize(327.0F, 550.0F, 10.0F, (screenWidth - 327) / 2.0F)
                        : available >= 272 ? new DialogSize(272.0F, 385.0F, 10.0F, (screenWidth - 272) / 2.0F)
                                : new DialogSize(screenWidth, 385.0F, 10.0F, 0.0F);
            }
            // The three targets are created once and never replaced. The dismiss handler and the
            // list content therefore receive the same instances.
            Object firstValue = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (firstValue == empty) {
                firstValue = new ShelfTarget();
                composer.updateRememberedValue(firstValue);
            }
            ShelfTarget firstTarget = (ShelfTarget) firstValue;
            Object secondValue = composer.rememberedValue();
            if (secondValue == empty) {
                secondValue = new ShelfTarget();
                composer.updateRememberedValue(secondValue);
            }
            ShelfTarget secondTarget = (ShelfTarget) secondValue;
            Object thirdValue = composer.rememberedValue();
            if (thirdValue == empty) {
                thirdValue = new ShelfTarget();
                composer.updateRememberedValue(thirdValue);
            }
            ShelfTarget thirdTarget = (ShelfTarget) thirdValue;
            ZoomState zoomState = ZoomStates.remember(composer);
            // The trailing callback sits in slot 4 (bits 13–15), and 16384 is 4 << 12, so the
            // handler is rebuilt only when trailing changed.
            boolean trailingChanged = (dirty & 0xe000) == 16384;
            Object dismissValue = composer.rememberedValue();
            if (trailingChanged || dismissValue == empty) {
                DismissHandler dismissHandler = new DismissHandler(trailing, firstTarget, secondTarget, thirdTarget, 1);
                composer.updateRememberedValue(dismissHandler);
                dismissValue = dismissHandler;
            }
            // The dialog gets the dismiss handler as its close callback and a remembered content
            // lambda that carries every input, including the computed size and the shared targets.
            CommonComponents.dialog((Callback0) dismissValue, new DialogOptions(37, false, false, false),
                    ComposableLambdas.remember(-1445921201,
                            new QuestListContent(point, zoomState, bookSlotId, size, progressQuestCardPositions,
                                    firstTarget, thirdTarget, onClick, onFavorite, trailing, secondTarget, screenHeight,
                                    screenWidth, navController, displayToName, rotation, toName),
                            composer),
                    composer, 432, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new BookListRecompose(point, bookSlotId, onClick, onFavorite, trailing, toName, rotation,
                    progressQuestCardPositions, screenWidth, screenHeight, navController, displayToName, changed, changed1);
        }
    }

    /**
     * The four getClass calls throw a NullPointerException right away if onDismiss, navController,
     * bookSlotId or state is null.
     */
    public static final void QuestDialogScreen(Callback0 onDismiss, AppNavigator navController, QuestSource bookSlotId,
            FloatRangeSpec state, List point, QuestDialogScreenViewModel questDialogScreenViewModel,
            BillingFlashViewModel billingFlashViewModel, CharSequence displayToName, UiComposer composer, int changed) {
        onDismiss.getClass();
        navController.getClass();
        bookSlotId.getClass();
        state.getClass();
        composer.startRestartGroup(-2033583476);
        int dismissDirty;
        if ((changed & 6) == 0) {
            dismissDirty = (composer.changedInstance(onDismiss) ? 4 : 2) | changed;
        } else {
            dismissDirty = changed;
        }
        // bookSlotId, point and displayToName are compared whatever their slot says. 0x90000
        // writes "unchanged" (2) into slot 5 (2 << 15) and slot 6 (2 << 18), which are the two
        // view-model parameters.
        int sourceDirty = ((changed & 0x30) == 0
                ? dismissDirty | (composer.changedInstance(navController) ? 32 : 16)
                : dismissDirty) | (composer.changedInstance(bookSlotId) ? 256 : 128);
        int dirty = ((changed & 0xc00) == 0
                ? sourceDirty | (composer.changedInstance(state) ? 2048 : 1024)
                : sourceDirty) | (composer.changedInstance(point) ? 16384 : 8192) | 0x90000
                | (composer.changedInstance(displayToName) ? 8388608 : 4194304);
        RestartScope scope;
        QuestDialogScreenViewModel viewModel;
        BillingFlashViewModel billingViewModel;
        // The mask covers bit 0 and slots 0 to 7. 4793490 is the pattern in which all eight slots
        // read 2 and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            composer.startDefaults();
            int flags;
            // When bit 0 of changed is set and the defaults are still valid, the view models
            // passed in are kept. Otherwise both are taken from the current owner, and the
            // arguments are not used.
            if ((changed & 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Clearing bits 16–21 removes the two view-model slots from flags.
                flags = dirty & ~0x3f0000;
                viewModel = questDialogScreenViewModel;
                billingViewModel = billingFlashViewModel;
            } else {
                // Without an owner, an error is reported and the method returns before any view
                // model exists.
                ViewScope owner = ViewModelHolder.getCurrent(composer);
                if (owner == null) {
                    CoroutineErrors.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = DetailLayoutListener.createFactory(owner, composer);
                // The owner's default extras are used when it provides them, otherwise the empty
                // extras.
                ViewModelExtras extras = owner instanceof ExtrasProvider ? ((ExtrasProvider) owner).getDefaultExtras()
                        : EmptyExtras.INSTANCE;
                ClassReflector reflector = ReflectionHolder.FACTORY;
                viewModel = (QuestDialogScreenViewModel) ComposeUtils2.viewModel(
                        reflector.kotlinClass(QuestDialogScreenViewModel.class), owner, null, factory, extras, composer);
                ViewScope billingOwner = ViewModelHolder.getCurrent(composer);
                if (billingOwner == null) {
                    CoroutineErrors.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory billingFactory = DetailLayoutListener.createFactory(billingOwner, composer);
                ViewModelExtras billingExtras = billingOwner instanceof ExtrasProvider
                        ? ((ExtrasProvider) billingOwner).getDefaultExtras()
                        : EmptyExtras.INSTANCE;
                billingViewModel = (BillingFlashViewModel) ComposeUtils2.viewModel(
                        reflector.kotlinClass(BillingFlashViewModel.class), billingOwner, null, billingFactory,
                        billingExtras, composer);
                flags = dirty & ~0x3f0000;
            }
            composer.endDefaults();
            boolean noQuests = point.isEmpty();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            // With no quests, a side effect with mode 0 is stored. It is rebuilt when the view
            // model changes or when onDismiss's slot reads 4. A restart block is then registered
            // and the method returns before building any list.
            if (noQuests) {
                // Nothing to show: close the dialog right away
                composer.startReplaceGroup(-1971226200);
                boolean closeChanged = composer.changedInstance(viewModel) | (flags & 0xe) == 4;
                Object closeEffect = composer.rememberedValue();
                if (closeChanged || closeEffect == empty) {
                    closeEffect = new QuestDialogEffects(0, viewModel, onDismiss);
                    composer.updateRememberedValue(closeEffect);
                }
                StateFactory.sideEffect((Callback0) closeEffect, composer, 0);
                composer.end(false);
                scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new QuestDialogRecompose(onDismiss, navController, bookSlotId, state, point, viewModel,
                            billingViewModel, displayToName, changed, 0);
                    return;
                }
                return;
            }
            // An empty replace group keeps this branch's group count matching the early-return
            // branch.
            composer.startReplaceGroup(-1971089738);
            composer.end(false);
            Object snackbarValue = composer.rememberedValue();
            if (snackbarValue == empty) {
                snackbarValue = new SnackbarState();
                composer.updateRememberedValue(snackbarValue);
            }
            SnackbarState snackbarState = (SnackbarState) snackbarValue;
            boolean pointChanged = composer.changedInstance(point);
            // The page count lambda wraps point, so it is rebuilt whenever the list is a new
            // instance. The pager starts at page 0.
            Object pageCount = composer.rememberedValue();
            if (pointChanged || pageCount == empty) {
                pageCount = new PageCountLambda(3, point);
                composer.updateRememberedValue(pageCount);
            }
            LazyIntValue pagerState = PagerStates.remember(0, 0, 3, composer, (Callback0) pageCount);
            NullableValueSource windowInfo = CompositionLocalKey.LOCAL_WINDOW_INFO;
            // Container size is packed as width in the high and height in the low 32 bits
            int screenWidth = Await.pxToDp(
                    (int) (((WindowInfoImpl) (WindowInfoSource) composer.consume(windowInfo)).getContainerSize() >> 32));
            int screenHeight = Await.pxToDp(
                    (int) (((WindowInfoImpl) (WindowInfoSource) composer.consume(windowInfo)).getContainerSize() & 0xffffffffL));
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object tapLogValue = composer.rememberedValue();
            if (viewModelChanged || tapLogValue == empty) {
                // The stored reference points to sendQuestButtonTapLog on the current view model,
                // which takes an int and a String. A new view model instance replaces it.
                tapLogValue = new TapLogReference(2, viewModel, QuestDialogScreenViewModel.class, "sendQuestButtonTapLog",
                        "sendQuestButtonTapLog(ILjava/lang/String;)V", 0, 11);
                composer.updateRememberedValue(tapLogValue);
            }
            BoundReference tapLog = (BoundReference) tapLogValue;
            boolean billingChanged = composer.changedInstance(billingViewModel);
            Object confirmLogValue = composer.rememberedValue();
            if (billingChanged || confirmLogValue == empty) {
                // The stored reference points to sendTapConfirmLog on the billing view model,
                // which takes a BillingFlashUiState.
                confirmLogValue = new ConfirmLogReference(1, billingViewModel, BillingFlashViewModel.class,
                        "sendTapConfirmLog",
                        "sendTapConfirmLog(Ljp/co/dorlatia/mechacomic/android/billingflash/models/BillingFlashUiState;)V",
                        0, 23);
                composer.updateRememberedValue(confirmLogValue);
            }
            BoundReference confirmLog = (BoundReference) confirmLogValue;
            Callback2 onQuestButtonTap = (Callback2) tapLog;
            // Navigation captures the view model, navController, bookSlotId and onDismiss, and is
            // rebuilt when any of them changes. The dismissBits check covers onDismiss.
            boolean navigateBase = composer.changedInstance(viewModel) | composer.changedInstance(navController)
                    | composer.changedInstance(bookSlotId);
            int dismissBits = flags & 0xe;
            boolean navigateChanged = navigateBase | dismissBits == 4;
            Object navigateValue = composer.rememberedValue();
            if (navigateChanged || navigateValue == empty) {
                NavigateAction navigateAction = new NavigateAction(viewModel, navController, bookSlotId, onDismiss, 10);
                composer.updateRememberedValue(navigateAction);
                navigateValue = navigateAction;
            }
            Callback1 onNavigate = (Callback1) navigateValue;
            boolean dismissChanged = composer.changedInstance(viewModel) | dismissBits == 4;
            Object dismissValue = composer.rememberedValue();
            if (dismissChanged || dismissValue == empty) {
                dismissValue = new DismissAction(17, viewModel, onDismiss);
                composer.updateRememberedValue(dismissValue);
            }
            // The slots are moved to BookList's layout. point goes from slot 4 to slot 0 (>> 12),
            // state goes from slot 3 to BookList's slot 6 (<< 9), navController goes to changed1
            // slot 0 (>> 3), and displayToName goes to changed1 slot 1 (>> 18). 0x30 fills the
            // snackbar slot so that BookList does not compare it. Slots left at zero are compared
            // by BookList itself.
            BookList(point, snackbarState, onQuestButtonTap, onNavigate, (Callback3) dismissValue, (Callback1) confirmLog,
                    state, pagerState, screenWidth, screenHeight, navController, displayToName, composer,
                    ((flags >> 12) & 0xe) | 0x30 | ((flags << 9) & 0x380000),
                    ((flags >> 3) & 0xe) | ((flags >> 18) & 0x70));
            LifecycleEvent startEvent = LifecycleEvent.ON_START;
            // The ON_START effect is rebuilt when point or the view model changes.
            boolean startChanged = composer.changedInstance(point) | composer.changedInstance(viewModel);
            Object startEffect = composer.rememberedValue();
            if (startChanged || startEffect == empty) {
                startEffect = new QuestDialogEffects(point, viewModel);
                composer.updateRememberedValue(startEffect);
            }
            CommonComponents.lifecycleEffect(startEvent, null, (Callback0) startEffect, composer, 6);
        } else {
            // On a skip, the passed view models are kept so the restart block stores the same
            // instances.
            composer.skipToGroupEnd();
            viewModel = questDialogScreenViewModel;
            billingViewModel = billingFlashViewModel;
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // This block is built with a final argument of 1, while the early return for an empty list
        // uses 0.
        scope.block = new QuestDialogRecompose(onDismiss, navController, bookSlotId, state, point, viewModel,
                billingViewModel, displayToName, changed, 1);
    }

    /**
     * Shows a snackbar host bound to the given state. Its single slot is compared on every call
     * and passed on together with 0x180.
     */
    public static final void StatusBanner(SnackbarState bookSlotId, UiComposer composer, int changed) {
        composer.startRestartGroup(-83914533);
        int dirty = (composer.changed(bookSlotId) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Snackbars.host(bookSlotId, null, SnackbarContents.DEFAULT, composer, (dirty & 0xe) | 0x180, 2);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SnackbarRecompose(bookSlotId, changed, 3);
        }
    }
}
