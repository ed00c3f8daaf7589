/*
 * Draws the view for buying a volume (coin balance, volume name, buy button and dismiss button)
 * and wires it to its view model through Jetpack Compose's low-level composer calls.
 * VolumePurchaseVerifyScreen resolves a VolumeVerifyViewModel, collects its uiState, remembers the
 * confirm, select and load callbacks, and passes the state to VolumePurchaseContent, which picks
 * what to draw from the loading state. Both functions pack per-parameter change bits into an int,
 * skip their body when nothing changed, and register a restart block. Each start call on the
 * composer must be matched by its end call in the same nesting.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import java.util.List;

import jp.co.dorlatia.mechacomic.android.element.models.LoadingState;
import jp.co.dorlatia.mechacomic.android.element.models.Volume;
import jp.co.dorlatia.mechacomic.android.element.models.VolumePurchaseVerifyView;
import jp.co.dorlatia.mechacomic.android.volume.dialog.ui.VolumeVerifyViewModel;

public abstract class VolumePurchaseComposables {
    public static final void VolumePurchaseContent(VolumeVerifyUiState volumeVerifyUiState, Action0 onDismiss, Action2 onConfirm, Action1 onSelect, Modifier composeModifier, UiComposer composer, int changed) {
        // This group key pairs with endRestartGroup at the end of the method. Start and end calls
        // that do not balance break composition.
        composer.startRestartGroup(907634512);
        int dirty;
        // Each parameter owns a three-bit slot in changed, starting at bit 1. When the caller left
        // the state's slot unknown (bits 1 and 2 clear), the composer compares the state and
        // records 4 for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(volumeVerifyUiState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onConfirm) ? 256 : 128;
        }
        // onSelect fills bits 10 to 12 the same way. 0x6000 is always set in the modifier's slot,
        // so composeModifier never forces the body to run.
        int flags = ((changed & 0xc00) == 0 ? dirty | (composer.changedInstance(onSelect) ? 2048 : 1024) : dirty) | 0x6000;
        Modifier usedModifier;
        // The body may be skipped only when bit 0 is clear and every slot has its low bit set.
        // With all four tracked arguments unchanged the bits are 2, 16, 128 and 1024, plus 0x6000,
        // so flags & 0x2493 equals 9362.
        if (composer.shouldExecute(flags & 1, (flags & 0x2493) != 9362)) {
            LoadingState loadingState = volumeVerifyUiState.loadingState;
            VolumePurchaseVerifyView volumePurchaseVerifyView = volumeVerifyUiState.volumePurchaseVerifyView;
            // Only ordinals 1 and 3 draw anything: 1 shows a loading indicator and 3 shows the
            // purchase panel. Every branch opens and closes a replace group with its own key, so
            // the composer can tell the branches apart.
            int state = loadingState.ordinal();
            ModifierDefaults2 companion = ModifierDefaults2.companion;
            switch (state) {
                case 1:
                    composer.startReplaceGroup(-1774088780);
                    LoadingIndicators.loadingIndicator(true, null, composer, 6, 2);
                    composer.endReplaceableGroup(false);
                    break;
                case 3: {
                    composer.startReplaceGroup(-1773946149);
                    boolean canAfford;
                    // Coin 120 against price 120 gives true and coin 119 gives false. The flag
                    // goes to both the balance row and the buy button.
                    if (volumePurchaseVerifyView.getCoin() >= volumePurchaseVerifyView.getPrice()) {
                        canAfford = true;
                    } else {
                        canAfford = false;
                    }
                    Modifier paddedModifier = SizeModifiers.fillFullWidth(PointerIcons.padding(companion, 32.0F, 12.0F), 1.0F);
                    long backgroundColor = ColorConstants.BACKGROUND;
                    ComposeShape shape = ComposeUtils.defaultShape;
                    Modifier outerModifier = AppHelpers.background(paddedModifier, backgroundColor, shape);
                    CenterVerticalAlignment startAlignment = ColorAlignments.CENTER_START;
                    VerticalArrangement arrangement = Arrangements.COLUMN_DEFAULT;
                    ColumnPolicy outerPolicy = ColumnPolicies.columnMeasurePolicy(arrangement, startAlignment, composer, 0);
                    int outerKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap outerLocalMap = composer.currentLocalMap();
                    Modifier outerMaterialized = ModifierMaterializer.materialize(composer, outerModifier);
                    NodeFactory constructor = UiNodeSetters.CONSTRUCTOR;
                    composer.startReusableNode();
                    // On first composition a new node is created. On recomposition the existing
                    // node is reused.
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
                    // Both columns apply their setters in the same order: measure policy, local
                    // map, key hash with initializer, then modifier.
                    NodeUpdater.update(composer, setMeasurePolicy, outerPolicy);
                    NodeSetter setLocalMap = UiNodeSetters.SET_LOCAL_MAP;
                    NodeUpdater.update(composer, setLocalMap, outerLocalMap);
                    Integer outerKeyHashValue = outerKeyHash;
                    NodeSetter setKeyHash = UiNodeSetters.SET_KEY_HASH;
                    NodeUpdater.setIfChanged(composer, outerKeyHashValue, setKeyHash);
                    NodeInitializer initializer = UiNodeSetters.INITIALIZER;
                    NodeUpdater.initialize(composer, initializer);
                    NodeSetter setModifier = UiNodeSetters.SET_MODIFIER;
                    NodeUpdater.update(composer, setModifier, outerMaterialized);
                    CoinBalanceRow.draw(volumePurchaseVerifyView, canAfford, composer, 0);
                    NullableValueSource colors = LocalThemeProvider.colors;
                    Modifier innerModifier = PointerIcons.paddingDefaults(SizeModifiers.fillFullWidth(AppHelpers.background(companion, ((ThemeColors) composer.consume(colors)).panelBackground, shape), 1.0F), 16.0F, 0.0F, 2);
                    ColumnPolicy innerPolicy = ColumnPolicies.columnMeasurePolicy(arrangement, startAlignment, composer, 0);
                    int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap innerLocalMap = composer.currentLocalMap();
                    Modifier innerMaterialized = ModifierMaterializer.materialize(composer, innerModifier);
                    // Opens a second node inside the outer one. It stays open until the first
                    // endReplaceableGroup(true) after the spacer.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.update(composer, setMeasurePolicy, innerPolicy);
                    NodeUpdater.update(composer, setLocalMap, innerLocalMap);
                    NodeHelpers.setKeyHashThenInitialize(innerKeyHash, composer, setKeyHash, composer, initializer);
                    NodeUpdater.update(composer, setModifier, innerMaterialized);
                    // The title is the first volume's name. An empty volume list or a null name
                    // both show an empty string.
                    Volume volume = (Volume) ListHelpers.firstOrNull(volumePurchaseVerifyView.getVolumes());
                    String name;
                    if (volume == null || (name = volume.getName()) == null) {
                        name = "";
                    }
                    NullableValueSource typography = LocalThemeProvider.typography;
                    composer.consume(typography);
                    TextStyleValue titleStyle = TypographyDefaults.titleStyle;
                    TextComposable.Text(name, PointerIcons.paddingValues(companion, 0.0F, 16.0F, 0.0F, 24.0F, 5), 0L, 0L, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, titleStyle, composer, 48, 0, 131068);
                    // flags & 0x1f80 keeps bits 7 to 12, the slots of onConfirm and onSelect.
                    // These hold the same positions in the buy button's parameters, so they pass
                    // through unshifted.
                    BuyButtons.buyButton(volumePurchaseVerifyView, canAfford, onConfirm, onSelect, null, composer, flags & 0x1f80);
                    // The note appears only for a positive chapter count. The else branch still
                    // opens and closes an empty group with its own key.
                    if (volumePurchaseVerifyView.getBook().getChapterMaxCount() > 0) {
                        composer.startReplaceGroup(-2135938795);
                        String chapterNote = ResourceStrings.stringResource(2132017579, composer);
                        composer.consume(typography);
                        TextStyleValue captionStyle = TypographyDefaults.captionStyle;
                        long noteColor = ((ThemeColors) composer.consume(colors)).noteTextColor;
                        Modifier noteModifier = PointerIcons.paddingValues(companion, 0.0F, 4.0F, 0.0F, 4.0F, 5);
                        CenterVerticalAlignment endAlignment = ColorAlignments.CENTER_END;
                        TextComposable.Text(chapterNote, noteModifier.then(new AlignmentElement(endAlignment)), noteColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer,
                                0, 0, 131064);
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceGroup(-2135603995);
                        composer.endReplaceableGroup(false);
                    }
                    ListUtil.spacer(composer, SizeModifiers.height(companion, 16.0F));
                    // Closes the inner node, so the bottom button sits in the outer column below
                    // the inner panel. The two following calls close the outer node and then the
                    // replace group for ordinal 3.
                    composer.endReplaceableGroup(true);
                    // Shifting right by 3 moves onDismiss's slot from bits 4 to 6 into bits 1 to
                    // 3, the slot of the bottom button's first parameter.
                    BottomButtons.bottomButton(onDismiss, null, 0.0F, composer, flags >> 3 & 0xe);
                    composer.endReplaceableGroup(true);
                    composer.endReplaceableGroup(false);
                    break;
                }
                default:
                    composer.startReplaceGroup(-1772248868);
                    composer.endReplaceableGroup(false);
                    break;
            }
            usedModifier = companion;
        } else {
            composer.skipToGroupEnd();
            usedModifier = composeModifier;
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The rerun gets the same arguments and the caller's original changed bits, not the
            // computed flags.
            endRestartGroup.updateBlock = new ScreenContentLambda4(volumeVerifyUiState, onDismiss, onConfirm, onSelect, usedModifier, changed, 10);
        }
    }

    public static final void VolumePurchaseVerifyScreen(int targetId, List volumeNames, List volumeIds, boolean flag, Action0 onClickCancel,
            Action2 onConfirm, Action3 onCashRegisterResult, VolumeVerifyViewModel volumeVerifyViewModel, UiComposer composer, int changed) {
        composer.startRestartGroup(-2089874412);
        // Slot n sits at bits 3n+1 to 3n+3, and the higher value means changed: targetId gives 4
        // or 2, and onClickCancel gives 16384 or 8192. 0x400000 fills the view model's slot.
        int dirty = changed | (composer.changedInt(targetId) ? 4 : 2) | (composer.changedInstance(volumeNames) ? 32 : 16)
                | (composer.changedInstance(volumeIds) ? 256 : 128) | (composer.changedBoolean(flag) ? 2048 : 1024)
                | (composer.changedInstance(onClickCancel) ? 16384 : 8192) | (composer.changedInstance(onConfirm) ? 131072 : 65536)
                | (composer.changedInstance(onCashRegisterResult) ? 1048576 : 524288) | 0x400000;
        VolumeVerifyViewModel usedViewModel;
        // Skipping needs bit 0 clear and the low bit set in all eight slots, which masked with
        // 0x492493 gives 4793490.
        if (composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            composer.startDefaults();
            SentinelValue empty = ComposerSentinels.EMPTY;
            int flags;
            // When the caller marks defaults as applied and they are still valid, the passed view
            // model is kept. Otherwise a view model is resolved.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                flags = dirty & 0xfe3fffff;
                usedViewModel = volumeVerifyViewModel;
            } else {
                // The creation-extras initializer is rebuilt when targetId's slot reads 4, either
                // list is a different instance, or flag's slot reads 2048.
                boolean initializerInvalid = (dirty & 0xe) == 4 | composer.changedInstance(volumeNames) | composer.changedInstance(volumeIds) | (dirty & 0x1c00) == 2048;
                Object initializer = composer.rememberedValue();
                if (initializerInvalid || initializer == empty) {
                    initializer = new VolumeVerifyLambda(targetId, volumeNames, volumeIds, flag);
                    composer.updateRememberedValue(initializer);
                }
                Action1 extrasInitializer = (Action1) initializer;
                StoreOwner storeOwner = StoreOwnerLookup.current(composer);
                // No view model can be looked up without a store owner, so an error naming
                // LocalViewModelStoreOwner is reported and the method returns.
                if (storeOwner == null) {
                    StateErrors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ModelFactory factory = ViewModelFactories.provideFactory(storeOwner, composer);
                // The initializer is layered on the owner's default creation extras when the owner
                // offers them, and on empty extras otherwise.
                ModelExtras extras = storeOwner instanceof HasCreationExtras
                        ? FlowUtil.extrasOf(((HasCreationExtras) storeOwner).getDefaultCreationExtras(), extrasInitializer)
                        : FlowUtil.extrasOf(EmptyExtras.INSTANCE, extrasInitializer);
                usedViewModel = (VolumeVerifyViewModel) ViewModelLookup.get(ClassReferences.factory.kotlinClass(VolumeVerifyViewModel.class), storeOwner, null, factory, extras, composer);
                // Masking with 0xfe3fffff clears bits 22 to 24, the view model's slot, in both
                // branches.
                flags = dirty & 0xfe3fffff;
            }
            composer.endDefaults();
            CollectedState collectedState = FlowCollectors.collectAsState(usedViewModel.uiState, composer, 0, 7);
            VolumeVerifyUiState uiState = (VolumeVerifyUiState) collectedState.getValue();
            boolean modelChanged = composer.changedInstance(usedViewModel);
            int idBits = flags & 0xe;
            // The confirm callback is rebuilt when the view model, targetId, the collected state
            // or onCashRegisterResult changed. For onCashRegisterResult, bits 19 to 21 read
            // 1048576.
            boolean confirmInvalid = modelChanged | idBits == 4 | composer.changed(collectedState) | (flags & 0x380000) == 1048576;
            // Each rememberedValue call reads the next remembered slot, so these remember blocks
            // must keep the same order and count on every composition.
            Object confirm = composer.rememberedValue();
            if (confirmInvalid || confirm == empty) {
                confirm = new VerifyCallback(usedViewModel, targetId, onCashRegisterResult, collectedState);
                composer.updateRememberedValue(confirm);
            }
            Action2 onConfirmPurchase = (Action2) confirm;
            boolean selectInvalid = composer.changedInstance(usedViewModel);
            Object select = composer.rememberedValue();
            if (selectInvalid || select == empty) {
                select = new DispatchFunction(18, usedViewModel);
                composer.updateRememberedValue(select);
            }
            Action1 onSelect = (Action1) select;
            StateReader stateReader = collectedState;
            // Shifting right by 9 moves onClickCancel's slot from bits 13 to 15 into bits 4 to 6,
            // where VolumePurchaseContent keeps onDismiss. The state's slot stays 0, so the child
            // compares the state itself.
            VolumePurchaseContent(uiState, onClickCancel, onConfirmPurchase, onSelect, null, composer, flags >> 9 & 0x70);
            LoadingState loadingState = ((VolumeVerifyUiState) stateReader.getValue()).loadingState;
            boolean loadInvalid = idBits == 4 | (composer.changed(stateReader) | composer.changedInstance(usedViewModel));
            Object onLoad = composer.rememberedValue();
            if (loadInvalid || onLoad == empty) {
                onLoad = new ViewActionHandler2(usedViewModel, targetId, stateReader, 9);
                composer.updateRememberedValue(onLoad);
            }
            LoadingEffects.LifecycleObserverEffect(loadingState, null, (Action1) onLoad, composer, 0);
            EventStream eventFlow = usedViewModel.eventFlow;
            // The event handler wraps only onConfirm, so it is rebuilt only when onConfirm's slot,
            // bits 16 to 18, reads 131072.
            int handlerInvalid = (flags & 0x70000) == 131072 ? 1 : 0;
            Object handler = composer.rememberedValue();
            if (handlerInvalid != 0 || handler == empty) {
                handler = new ConfirmEventHandler(onConfirm, null, 2);
                composer.updateRememberedValue(handler);
            }
            ListUtil.CollectEffect(eventFlow, null, null, (Action2) handler, composer, 0);
        } else {
            composer.skipToGroupEnd();
            usedViewModel = volumeVerifyViewModel;
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The rerun receives the resolved view model together with the caller's original
            // changed bits.
            endRestartGroup.updateBlock = new VerifyScreenRestartLambda(targetId, volumeNames, volumeIds, flag, onClickCancel, onConfirm, onCashRegisterResult, usedViewModel, changed);
        }
    }
}
