/*
 * Renders a chapter confirmation dialog with Compose and connects it to
 * ChapterConfirmDialogViewModel. ChapterConfirmDialog gets the view model from the nearest
 * ViewModelStoreOwner and reads its UI state. Once the state is loaded, it picks one of six item
 * composables by the state's chapter type and hands each one remembered callbacks bound to the
 * view model and the caller's lambdas. Every item composable maps its model onto ChapterItemRow,
 * which lays out the entry; CouponDetail draws the coupon row and calculatePrice derives a payable
 * price. All composables share one protocol: they fold change bits into dirty masks, skip when
 * nothing changed, and register a restart block.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import jp.co.dorlatia.mechacomic.android.chapter.ui.dialog.ChapterConfirmDialogViewModel;
import jp.co.dorlatia.mechacomic.android.element.models.Chapter;
import jp.co.dorlatia.mechacomic.android.element.models.ChapterFreeStatus;
import jp.co.dorlatia.mechacomic.android.element.models.Coupon;
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState;
import jp.co.dorlatia.mechacomic.android.element.models.SkyFlagPushRewardResult;

/**
 * Every member is static and the class is abstract, so it cannot be instantiated directly. It
 * holds no mutable state: the composables share data only through parameters, remembered slots and
 * the view model.
 */
public abstract class ChapterConfirmDialogContentKt {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new Chapter(1, 1, "チャプター名", 100, false, false,
                ChapterFreeStatus.NotOwnedStatus.INSTANCE, null, null, null, 100);
    }

    /**
     * Entry point of the dialog, run inside one restart group. It computes change bits for its
     * twelve value parameters, then either runs or skips the body, and finally stores a restart
     * block that calls this function again. The passed view model is used only when default
     * resolution or the whole body is skipped; otherwise it is resolved from the store.
     */
    public static final void ChapterConfirmDialog(int seriesId, int initialNumber, int initialPrice,
            String initialChapterName, SuspendFunction1 onDismiss, SuspendFunction1 onShowPurchase,
            Function0 onShowSubscription, Function0 onChapterPurchased, SuspendFunction1 onAppliedRewarded,
            Function0 onDismissRequest, boolean isVisible, ChapterConfirmDialogViewModel chapterConfirmDialogViewModel,
            Composer composer, int changed) {
        composer.startRestartGroup(-346710118);
        // Each of the first ten parameters owns a 3-bit slot starting at bit 1. A value of 4 in
        // the slot means the composer saw a change, and 2 means the value is the same as last
        // time. For example, initialPrice sits in bits 7 to 9, so it adds 256 when changed and 128
        // otherwise. Bit 0 comes from changed and forces execution. The comparison runs for every
        // slot, even when changed already carries bits for it.
        int dirty = changed | (composer.changed(seriesId) ? 4 : 2) | (composer.changed(initialNumber) ? 32 : 16)
                | (composer.changed(initialPrice) ? 256 : 128) | (composer.changed(initialChapterName) ? 2048 : 1024)
                | (composer.changedInstance(onDismiss) ? 16384 : 8192)
                | (composer.changedInstance(onShowPurchase) ? 131072 : 65536)
                | (composer.changedInstance(onShowSubscription) ? 1048576 : 524288)
                | (composer.changedInstance(onChapterPurchased) ? 8388608 : 4194304)
                | (composer.changedInstance(onAppliedRewarded) ? 67108864 : 33554432)
                | (composer.changedInstance(onDismissRequest) ? 536870912 : 268435456);
        // The second mask gives isVisible slot 0 (4 when changed, 2 when the same). The view model
        // slot is fixed at 0x10, the 'same' pattern, so the view model argument never forces the
        // body to run on its own.
        int dirty1 = (composer.changed(isVisible) ? 4 : 2) | 0x10;
        ChapterConfirmDialogViewModel viewModel;
        // 0x12492493 keeps bit 0 plus the low bit of each of the ten slots, and 306783378
        // (0x12492492) is that same mask with bit 0 cleared. The test therefore holds only when no
        // force bit is set and every slot reads 'same'. Likewise, 0x13 against 18 checks isVisible
        // and the fixed view-model slot. Any single change makes the body run.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18)) {
            // Default resolution is bracketed by startDefaults and endDefaults. The only default
            // computed inside the bracket is the view model.
            composer.startDefaults();
            // This is the sentinel that rememberedValue returns for a slot that has never been
            // filled. Every remember block below compares against it to detect the first
            // composition.
            EmptyMarker empty = ColorTokens.empty;
            // Bit 0 of the caller's changed, together with valid defaults, means the defaults were
            // resolved on an earlier pass. In that case the stored view model argument is reused
            // and this group is skipped.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                viewModel = chapterConfirmDialogViewModel;
            } else {
                // The initializer is rebuilt when any input it captures reads 'changed', meaning
                // value 4 in the slot of seriesId, initialNumber, initialPrice, initialChapterName
                // or isVisible. For example, (dirty & 0x380) == 256 tests initialPrice in bits 7
                // to 9.
                boolean initializerInvalid = (dirty & 0xe) == 4 | (dirty & 0x70) == 32 | (dirty & 0x380) == 256
                        | (dirty & 0x1c00) == 2048 | (dirty1 & 0xe) == 4;
                Object remembered = composer.rememberedValue();
                if (initializerInvalid || remembered == empty) {
                    // ViewModelCreator captures the five initial values. These reach the view
                    // model through the creation extras built below, not as direct arguments.
                    remembered = new ViewModelCreator(isVisible, initialChapterName, seriesId, initialNumber,
                            initialPrice);
                    composer.updateRememberedValue(remembered);
                }
                SuspendFunction1 initializer = (SuspendFunction1) remembered;
                // The store owner comes from the composition local; without one, no view model can
                // be located.
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(composer);
                // Without an owner, an error is reported and the function returns at once. Nothing
                // is drawn and no restart block is registered on this pass.
                if (owner == null) {
                    CoroutineErrors.reportError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = ViewModelFactoryHelper.createFactory(owner, composer);
                // The extras combine the initializer remembered above with one of two bases: the
                // owner's own default factory when the owner implements HasDefaultFactory, or an
                // empty extras object otherwise.
                CreationExtras extras = owner instanceof HasDefaultFactory
                        ? FlowUtil.createExtras(((HasDefaultFactory) owner).getDefaultFactory(), initializer)
                        : FlowUtil.createExtras(CreationExtrasEmpty.INSTANCE, initializer);
                // The lookup uses the Kotlin class of ChapterConfirmDialogViewModel together with
                // the owner, the factory and the extras.
                KotlinClassDescriptor modelClass = Reflection.factory
                        .getOrCreateKotlinClass(ChapterConfirmDialogViewModel.class);
                viewModel = (ChapterConfirmDialogViewModel) ComposeUtils2.viewModel(modelClass, owner, null, factory,
                        extras, composer);
            }
            composer.endDefaults();
            // The UI state is held in a state object and read through getValue at each use below.
            // Every branch therefore reads the value current during this composition.
            StateHolder uiState = AppUtils.rememberAnimatedValue(viewModel.uiState, composer);
            // The lifecycle owner from the composition local is handed to both the event collector
            // and the collecting effect.
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(LocalLifecycleOwner.key);
            // Shifting by 15 moves the onAppliedRewarded slot (bits 25 to 27) to bits 10 to 12,
            // and the onDismissRequest slot (bits 28 to 30) to bits 13 to 15. Those are the fourth
            // and fifth parameter slots of the Paid and Purchased item composables, and the mask
            // 0xfc00 applied later keeps only them.
            int shiftedDirty = dirty >> 15;
            // The event collector receives this holder instead of the raw onShowPurchase lambda,
            // and the collector is rebuilt when the holder changes.
            ProviderArgs showPurchase = AppUtils.rememberStateHolder(onShowPurchase, composer);
            // Only LOADED renders chapter content; every other loading state falls through to the
            // default branch.
            LoadingState loadingState = ((ChapterConfirmDialogUiState) uiState.getValue()).loadingState;
            switch (loadingState) {
                case LOADED: {
                    // Each branch opens its own replaceable group with a distinct key and closes
                    // it with end(false). Switching between chapter types therefore replaces the
                    // group's contents rather than reusing slots from another branch.
                    composer.startReplaceableGroup(556185613);
                    ChapterItemState type = ((ChapterConfirmDialogUiState) uiState.getValue()).type;
                    // This dispatches on the chapter type in the state. Each of the six known
                    // types gets an item composable, a null type dismisses the dialog, and any
                    // other type throws.
                    if (type instanceof OwnedChapter) {
                        composer.startReplaceableGroup(556157403);
                        OwnedChapter ownedChapter = (OwnedChapter) type;
                        // The purchase lambda is rebuilt when the view model instance changed or
                        // onChapterPurchased reads 'changed'. Its slot is bits 22 to 24, so
                        // 0x1c00000 isolates it and 8388608 is the value 4 shifted into that slot.
                        boolean purchaseInvalid = composer.changedInstance(viewModel)
                                | (dirty & 0x1c00000) == 8388608;
                        Object purchaseAction = composer.rememberedValue();
                        if (purchaseInvalid || purchaseAction == empty) {
                            purchaseAction = new ModelActionLambda(viewModel, onChapterPurchased, 4);
                            composer.updateRememberedValue(purchaseAction);
                        }
                        Function0 onPurchase = (Function0) purchaseAction;
                        boolean modelChanged = composer.changedInstance(viewModel);
                        Object couponAction = composer.rememberedValue();
                        if (modelChanged || couponAction == empty) {
                            // This coupon callback captures only the view model, so only a new
                            // view model instance rebuilds it.
                            couponAction = new ModelFunctionLambda(viewModel, 4);
                            composer.updateRememberedValue(couponAction);
                        }
                        // dirty >> 18 moves the onDismissRequest slot (bits 28 to 30) to bits 10
                        // to 12, which is the fourth parameter slot of OwnedChapterItem and holds
                        // onDismissRequest. The mask 0x1c00 drops every other bit, so the callee
                        // compares its remaining arguments itself.
                        OwnedChapterItem(ownedChapter, onPurchase, (SuspendFunction1) couponAction, onDismissRequest,
                                composer, dirty >> 18 & 0x1c00);
                        composer.end(false);
                    } else if (type instanceof LockedChapter) {
                        composer.startReplaceableGroup(1819068653);
                        LockedChapter lockedChapter = (LockedChapter) type;
                        // The wiring matches the owned case, but the argument order differs:
                        // LockedChapterItem takes onDismissRequest before the coupon callback.
                        boolean purchaseInvalid = composer.changedInstance(viewModel)
                                | (dirty & 0x1c00000) == 8388608;
                        Object purchaseAction = composer.rememberedValue();
                        if (purchaseInvalid || purchaseAction == empty) {
                            purchaseAction = new ModelActionLambda(viewModel, onChapterPurchased, 5);
                            composer.updateRememberedValue(purchaseAction);
                        }
                        Function0 onPurchase = (Function0) purchaseAction;
                        boolean modelChanged = composer.changedInstance(viewModel);
                        Object couponAction = composer.rememberedValue();
                        if (modelChanged || couponAction == empty) {
                            couponAction = new ModelFunctionLambda(viewModel, 0);
                            composer.updateRememberedValue(couponAction);
                        }
                        LockedChapterItem(lockedChapter, onPurchase, onDismissRequest, (SuspendFunction1) couponAction,
                                composer, dirty >> 21 & 0x380);
                        composer.end(false);
                    } else if (type instanceof FreeChapter) {
                        composer.startReplaceableGroup(1819081732);
                        FreeChapter freeChapter = (FreeChapter) type;
                        // Free, paid, rental and purchased items also receive the coupon currently
                        // selected in the state. ChapterItemRow passes it to CouponDetail when the
                        // model reports a coupon detail.
                        CouponStatus selectedCoupon = ((ChapterConfirmDialogUiState) uiState.getValue())
                                .selectedCouponDiscountItem;
                        boolean purchaseInvalid = (dirty & 0x1c00000) == 8388608
                                | composer.changedInstance(viewModel);
                        Object purchaseAction = composer.rememberedValue();
                        if (purchaseInvalid || purchaseAction == empty) {
                            purchaseAction = new ModelActionLambda(viewModel, onChapterPurchased, 0);
                            composer.updateRememberedValue(purchaseAction);
                        }
                        Function0 onPurchase = (Function0) purchaseAction;
                        boolean modelChanged = composer.changedInstance(viewModel);
                        Object couponDialogAction = composer.rememberedValue();
                        if (modelChanged || couponDialogAction == empty) {
                            // This is a callable reference to the view model's
                            // showCouponSelectionDialog, remembered per view model instance. It is
                            // cast to Function0 and handed out as the coupon click.
                            couponDialogAction = new ActionDispatcher6(0, viewModel,
                                    ChapterConfirmDialogViewModel.class, "showCouponSelectionDialog",
                                    "showCouponSelectionDialog()V", 0, 14);
                            composer.updateRememberedValue(couponDialogAction);
                        }
                        Function0 onClickCoupon = (Function0) (KFunction) couponDialogAction;
                        boolean modelChanged1 = composer.changedInstance(viewModel);
                        Object couponAction = composer.rememberedValue();
                        if (modelChanged1 || couponAction == empty) {
                            couponAction = new ModelFunctionLambda(viewModel, 1);
                            composer.updateRememberedValue(couponAction);
                        }
                        // Argument order matters here. FreeChapterItem's third parameter receives
                        // the purchase lambda and its fourth receives onDismissRequest;
                        // ChapterItemRow later uses them as the purchase click and the close
                        // click. The shift by 18 puts the onDismissRequest slot into bits 10 to
                        // 12, which is that fourth slot.
                        FreeChapterItem(freeChapter, selectedCoupon, onPurchase, onDismissRequest, onClickCoupon,
                                (SuspendFunction1) couponAction, composer, dirty >> 18 & 0x1c00);
                        composer.end(false);
                    } else if (type instanceof PaidChapter) {
                        composer.startReplaceableGroup(557517218);
                        PaidChapter paidChapter = (PaidChapter) type;
                        CouponStatus selectedCoupon = ((ChapterConfirmDialogUiState) uiState.getValue())
                                .selectedCouponDiscountItem;
                        // Paid chapters carry a reward result. When it is non-null, ChapterItemRow
                        // adds a reward section under the footer.
                        SkyFlagPushRewardResult rewardResult = paidChapter.rewardResult;
                        boolean modelChanged = composer.changedInstance(viewModel);
                        Object couponDialogAction = composer.rememberedValue();
                        if (modelChanged || couponDialogAction == empty) {
                            couponDialogAction = new ActionDispatcher6(0, viewModel,
                                    ChapterConfirmDialogViewModel.class, "showCouponSelectionDialog",
                                    "showCouponSelectionDialog()V", 0, 15);
                            composer.updateRememberedValue(couponDialogAction);
                        }
                        KFunction showCouponDialog = (KFunction) couponDialogAction;
                        boolean purchaseInvalid = composer.changedInstance(viewModel)
                                | (dirty & 0x1c00000) == 8388608;
                        Object purchaseAction = composer.rememberedValue();
                        if (purchaseInvalid || purchaseAction == empty) {
                            purchaseAction = new ModelActionLambda(viewModel, onChapterPurchased, 1);
                            composer.updateRememberedValue(purchaseAction);
                        }
                        Function0 onPurchase = (Function0) purchaseAction;
                        Function0 onClickCoupon = (Function0) showCouponDialog;
                        // The item lambda captures the view model, the current type and
                        // onShowSubscription, so a change in any of the three rebuilds it.
                        // onShowSubscription's slot is bits 19 to 21, hence the mask 0x380000 and
                        // the value 1048576.
                        boolean itemInvalid = composer.changedInstance(viewModel) | composer.changed(type)
                                | (dirty & 0x380000) == 1048576;
                        Object itemAction = composer.rememberedValue();
                        if (itemInvalid || itemAction == empty) {
                            itemAction = new ItemActionLambda(viewModel, type, onShowSubscription, 0);
                            composer.updateRememberedValue(itemAction);
                        }
                        // Paid items take onAppliedRewarded as the reward callback, and the item
                        // lambda goes in the coupon-selected position. shiftedDirty & 0xfc00
                        // forwards the change slots of onAppliedRewarded and onDismissRequest,
                        // which sit in matching parameter positions.
                        PaidChapterItem(paidChapter, selectedCoupon, onPurchase, onAppliedRewarded, onDismissRequest,
                                onClickCoupon, (SuspendFunction1) itemAction, rewardResult, composer,
                                shiftedDirty & 0xfc00);
                        composer.end(false);
                    } else if (type instanceof RentalChapter) {
                        composer.startReplaceableGroup(1819124192);
                        RentalChapter rentalChapter = (RentalChapter) type;
                        CouponStatus selectedCoupon = ((ChapterConfirmDialogUiState) uiState.getValue())
                                .selectedCouponDiscountItem;
                        boolean purchaseInvalid = composer.changedInstance(viewModel)
                                | (dirty & 0x1c00000) == 8388608;
                        Object purchaseAction = composer.rememberedValue();
                        if (purchaseInvalid || purchaseAction == empty) {
                            purchaseAction = new ModelActionLambda(viewModel, onChapterPurchased, 2);
                            composer.updateRememberedValue(purchaseAction);
                        }
                        Function0 onPurchase = (Function0) purchaseAction;
                        boolean modelChanged = composer.changedInstance(viewModel);
                        Object couponDialogAction = composer.rememberedValue();
                        if (modelChanged || couponDialogAction == empty) {
                            couponDialogAction = new ActionDispatcher6(0, viewModel,
                                    ChapterConfirmDialogViewModel.class, "showCouponSelectionDialog",
                                    "showCouponSelectionDialog()V", 0, 12);
                            composer.updateRememberedValue(couponDialogAction);
                        }
                        Function0 onClickCoupon = (Function0) (KFunction) couponDialogAction;
                        boolean modelChanged1 = composer.changedInstance(viewModel);
                        Object couponAction = composer.rememberedValue();
                        if (modelChanged1 || couponAction == empty) {
                            couponAction = new ModelFunctionLambda(viewModel, 2);
                            composer.updateRememberedValue(couponAction);
                        }
                        // This uses the same positional mapping as the free case: the purchase
                        // lambda third and onDismissRequest fourth, with the onDismissRequest slot
                        // shifted into bits 10 to 12.
                        RentalChapterItem(rentalChapter, selectedCoupon, onPurchase, onDismissRequest, onClickCoupon,
                                (SuspendFunction1) couponAction, composer, dirty >> 18 & 0x1c00);
                        composer.end(false);
                    } else if (type instanceof PurchasedChapter) {
                        composer.startReplaceableGroup(558825542);
                        PurchasedChapter purchasedChapter = (PurchasedChapter) type;
                        CouponStatus selectedCoupon = ((ChapterConfirmDialogUiState) uiState.getValue())
                                .selectedCouponDiscountItem;
                        SkyFlagPushRewardResult rewardResult = purchasedChapter.rewardResult;
                        boolean modelChanged = composer.changedInstance(viewModel);
                        Object couponDialogAction = composer.rememberedValue();
                        if (modelChanged || couponDialogAction == empty) {
                            couponDialogAction = new ActionDispatcher6(0, viewModel,
                                    ChapterConfirmDialogViewModel.class, "showCouponSelectionDialog",
                                    "showCouponSelectionDialog()V", 0, 13);
                            composer.updateRememberedValue(couponDialogAction);
                        }
                        KFunction showCouponDialog = (KFunction) couponDialogAction;
                        boolean purchaseInvalid = (dirty & 0x1c00000) == 8388608
                                | composer.changedInstance(viewModel);
                        Object purchaseAction = composer.rememberedValue();
                        if (purchaseInvalid || purchaseAction == empty) {
                            purchaseAction = new ModelActionLambda(viewModel, onChapterPurchased, 3);
                            composer.updateRememberedValue(purchaseAction);
                        }
                        Function0 onPurchase = (Function0) purchaseAction;
                        Function0 onClickCoupon = (Function0) showCouponDialog;
                        boolean itemInvalid = (dirty & 0x380000) == 1048576
                                | (composer.changedInstance(viewModel) | composer.changed(type));
                        Object itemAction = composer.rememberedValue();
                        if (itemInvalid || itemAction == empty) {
                            itemAction = new ItemActionLambda(viewModel, type, onShowSubscription, 1);
                            composer.updateRememberedValue(itemAction);
                        }
                        // PurchasedChapterItem's fourth parameter receives onAppliedRewarded and
                        // its seventh receives the item lambda. The trailing defaults mask of 0
                        // means the reward result is used as given rather than replaced with null.
                        PurchasedChapterItem(purchasedChapter, selectedCoupon, onPurchase, onAppliedRewarded,
                                onDismissRequest, onClickCoupon, (SuspendFunction1) itemAction, rewardResult, composer,
                                shiftedDirty & 0xfc00, 0);
                        composer.end(false);
                    } else {
                        // A non-null type outside the six known classes is an unmatched case and
                        // throws; only a null type reaches the dismiss path.
                        if (type != null) {
                            throw ComposerHelpers.noWhenBranchMatched(1819056488, composer, false);
                        }
                        composer.startReplaceableGroup(1819175396);
                        composer.end(false);
                        // With no chapter type, the dialog dismisses itself by calling
                        // onDismissRequest directly during composition. The call repeats on every
                        // recomposition that still sees a null type.
                        onDismissRequest.invoke();
                    }
                    // The coupon selection sheet needs both the state flag and a non-null type,
                    // because it reads the type's badges. With a null type, the flag alone shows
                    // nothing.
                    if (((ChapterConfirmDialogUiState) uiState.getValue()).showCouponSelectionDialog
                            && ((ChapterConfirmDialogUiState) uiState.getValue()).type != null) {
                        composer.startReplaceableGroup(559962188);
                        ChapterItemState selectedType = ((ChapterConfirmDialogUiState) uiState.getValue()).type;
                        List badges = selectedType.getBadges();
                        CouponStatus selectedCoupon = ((ChapterConfirmDialogUiState) uiState.getValue())
                                .selectedCouponDiscountItem;
                        boolean modelChanged = composer.changedInstance(viewModel);
                        Object selectAction = composer.rememberedValue();
                        if (modelChanged || selectAction == empty) {
                            selectAction = new ModelFunctionLambda(viewModel, 3);
                            composer.updateRememberedValue(selectAction);
                        }
                        SuspendFunction1 onCouponSelected = (SuspendFunction1) selectAction;
                        boolean modelChanged1 = composer.changedInstance(viewModel);
                        Object dismissAction = composer.rememberedValue();
                        if (modelChanged1 || dismissAction == empty) {
                            dismissAction = new ChapterBadgeLambda(viewModel, 0);
                            composer.updateRememberedValue(dismissAction);
                        }
                        // The sheet receives the type's badges, the selected coupon, a selection
                        // callback and a dismiss callback, both callbacks bound to the view model.
                        BadgeRows.show(badges, selectedCoupon, onCouponSelected, (Function0) dismissAction, null,
                                composer, 0);
                        composer.end(false);
                    } else {
                        composer.startReplaceableGroup(560358120);
                        composer.end(false);
                    }
                    // The effect task is created once per view model instance and launched with
                    // the constant Unit key, after the item and the optional sheet have been
                    // emitted.
                    boolean modelChanged = composer.changedInstance(viewModel);
                    Object effectTask = composer.rememberedValue();
                    if (modelChanged || effectTask == empty) {
                        effectTask = new CoroutineTask(viewModel, null, 5);
                        composer.updateRememberedValue(effectTask);
                    }
                    EffectHelpers.launchedEffect(composer, (Function22) effectTask, Unit.INSTANCE);
                    composer.end(false);
                    break;
                }
                // Any state other than LOADED shows a progress indicator in place of the chapter
                // content.
                default:
                    composer.startReplaceableGroup(1819194010);
                    ComposableLambda5.ProgressIndicator(true, null, composer, 6, 2);
                    composer.end(false);
                    break;
            }
            // Event collection sits outside the switch, so it runs in the loading state and the
            // loaded state alike. The collector is rebuilt when the view model, the lifecycle
            // owner or the purchase holder changes.
            SearchChannel events = viewModel.events;
            boolean collectorInvalid = composer.changedInstance(viewModel) | composer.changedInstance(lifecycleOwner)
                    | composer.changed(showPurchase);
            Object collector = composer.rememberedValue();
            if (collectorInvalid || collector == empty) {
                collector = new EventCollector(viewModel, lifecycleOwner, showPurchase, null, 18);
                composer.updateRememberedValue(collector);
            }
            EffectHelpers.collectEventsEffect(events, lifecycleOwner, (Function22) collector, composer);
        } else {
            // On a skipped pass, the composer jumps to the group end and the passed view model is
            // kept for the restart block.
            composer.skipToGroupEnd();
            viewModel = chapterConfirmDialogViewModel;
        }
        // A non-null scope lets the composer restart this function alone. The block captures the
        // original arguments and the resolved view model. It passes changed rather than dirty, so
        // the next run recomputes every slot.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ChapterConfirmDialogRestart(seriesId, initialNumber, initialPrice, initialChapterName,
                    onDismiss, onShowPurchase, onShowSubscription, onChapterPurchased, onAppliedRewarded,
                    onDismissRequest, isVisible, viewModel, changed);
        }
    }

    /**
     * Draws one clickable, full-width row 44 units high: a coupon icon, a weighted middle box
     * whose content depends on the coupon status, and a chevron. NoCoupon shows a single text. A
     * wrapped coupon shows the discount and title above a detail line and a deadline. Any other
     * status throws. Clicking anywhere on the row calls onClick.
     */
    public static final void CouponDetail(CouponStatus couponStatus, Function0 onClick, Modifier composeModifier,
            Composer composer, int changed) {
        composer.startRestartGroup(-1037464797);
        int dirty;
        // A slot is compared here only when the caller left it empty (changed & 6 is 0). A caller
        // that already knows whether the value changed supplies those bits, and then the
        // comparison is skipped. The same rule holds for every later parameter and in the other
        // composables of this file that test changed per slot.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(couponStatus) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(composeModifier) ? 256 : 128;
        }
        // 0x93 covers bit 0 and the low bits of the three slots, and 146 is the all-'same'
        // pattern. The body therefore runs if any argument changed or a run was forced.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The same rounded shape with radius 2 goes to both the border and the call that wraps
            // it.
            CornerShape shape = CornerShapes.roundedCornerShape(2.0F);
            Modifier background = ComposeRuntime.background(
                    SizeModifiers.fillMaxWidth(SizeModifiers.height(composeModifier, 44.0F), 1.0F),
                    AppUtils.getAppColors(composer).backgroundColor, ComposeUtils.defaultShape);
            Modifier bordered = CommonUtils2.padded(
                    ShapeModifier.border(1.0F, AppUtils.getAppColors(composer).borderColor, background, shape), shape);
            // onClick's slot is bits 4 to 6. A value of 32 there means a new lambda arrived, so
            // the wrapper is rebuilt to capture it.
            boolean clickInvalid = (dirty & 0x70) == 32;
            Object clickAction = composer.rememberedValue();
            if (clickInvalid || clickAction == ColorTokens.empty) {
                clickAction = new ClickLambda(2, onClick);
                composer.updateRememberedValue(clickAction);
            }
            Modifier clickable = ComposeRuntime.clickable((Function0) clickAction, bordered, false, 7);
            VerticalAlignment centerVertically = ColorAlignments.centerVertically;
            HorizontalArrangement arrangementStart = Arrangements.start;
            RowMeasurePolicy rowPolicy = DefaultValueHolder.rememberRowMeasurePolicy(arrangementStart,
                    centerVertically, composer, 48);
            // This block emits a layout node. It starts a reusable node, creates it on first
            // insertion or reuses it otherwise, then sets the measure policy, composition locals,
            // key hash, init block and modifier in that order. Each node is closed by end(true)
            // after its children; NoCoupon produces two nested nodes and a wrapped coupon five.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalState locals = composer.getCurrentCompositionLocalScope();
            Modifier rowModifier = AppHelpers.materializeModifier(composer, clickable);
            NodeApplier constructor = NodeLayoutKeys.constructor;
            composer.startReusableNode();
            // inserting is true on the first composition at this position, when there is no
            // existing node to reuse.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetterKey setMeasurePolicy = NodeLayoutKeys.setMeasurePolicy;
            NodeMappers.set(composer, setMeasurePolicy, rowPolicy);
            NodeSetterKey setCompositionLocals = NodeLayoutKeys.setCompositionLocals;
            NodeMappers.set(composer, setCompositionLocals, locals);
            Integer boxedKeyHash = keyHash;
            NodeSetterKey setCompositeKeyHash = NodeLayoutKeys.setCompositeKeyHash;
            NodeMappers.setCompositeKeyHash(composer, boxedKeyHash, setCompositeKeyHash);
            NodeSetterValue initBlock = NodeLayoutKeys.initBlock;
            NodeMappers.applyInitBlock(composer, initBlock);
            NodeSetterKey setModifier = NodeLayoutKeys.setModifier;
            NodeMappers.set(composer, setModifier, rowModifier);
            Modifier companion = ModifierDefaults2.companion;
            ListUtil.Spacer(composer, SizeModifiers.width(companion, 8.0F));
            ImagePainter couponIcon = IconPainter.painterResource(2131231029, 6, composer);
            long iconTint = AppUtils.getAppColors(composer).iconTint;
            IconViews.Icon(couponIcon, null, SizeModifiers.width(companion, 26.0F), iconTint, composer, 432, 0);
            ListUtil.Spacer(composer, SizeModifiers.width(companion, 4.0F));
            // A weight of 1 with fill set gives the box the width left over between the icons and
            // the spacers.
            WeightModifier weight = new WeightModifier(1.0F, true);
            BoxMeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(ColorAlignments.topStart, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalState boxLocals = composer.getCurrentCompositionLocalScope();
            Modifier boxModifier = AppHelpers.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeMappers.set(composer, setMeasurePolicy, boxPolicy);
            NodeMappers.set(composer, setCompositionLocals, boxLocals);
            ComposerHelpers.updateCompositeKeyHash(boxKeyHash, composer, setCompositeKeyHash, composer, initBlock);
            NodeMappers.set(composer, setModifier, boxModifier);
            // The status is expected to be NoCoupon or CouponWrapper; any other subtype lands in
            // the throw below.
            if (couponStatus instanceof NoCoupon) {
                composer.startReplaceableGroup(1240357807);
                String registerText = MathUtil.stringResource(2132017518, composer);
                AppUtils.getAppTypography(composer);
                TextStyle bodyStyle = AppTypography.bodyStyle;
                TextComposable.Text(registerText, null, AppUtils.getAppColors(composer).textColor, 0L, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 131066);
                composer.end(false);
            } else {
                if (!(couponStatus instanceof CouponWrapper)) {
                    throw ComposerHelpers.noWhenBranchMatched(1009841949, composer, false);
                }
                composer.startReplaceableGroup(1240640465);
                // All coupon text comes from the wrapped discount item's coupon: the discount
                // percentage, the title, a derived text and the usable deadline.
                Coupon coupon = ((CouponWrapper) couponStatus).discountItem.getCoupon();
                HorizontalAlignment alignStart = ColorAlignments.start;
                ColumnMeasurePolicy columnPolicy = ColumnMeasurePolicies.rememberColumnMeasurePolicy(Arrangements.top,
                        alignStart, composer, 48);
                int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalState columnLocals = composer.getCurrentCompositionLocalScope();
                Modifier columnModifier = AppHelpers.materializeModifier(composer, companion);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeMappers.set(composer, setMeasurePolicy, columnPolicy);
                NodeMappers.set(composer, setCompositionLocals, columnLocals);
                ComposerHelpers.updateCompositeKeyHash(columnKeyHash, composer, setCompositeKeyHash, composer,
                        initBlock);
                NodeMappers.set(composer, setModifier, columnModifier);
                RowMeasurePolicy titleRowPolicy = DefaultValueHolder.rememberRowMeasurePolicy(arrangementStart,
                        ColorAlignments.bottom, composer, 48);
                int titleRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalState titleRowLocals = composer.getCurrentCompositionLocalScope();
                Modifier titleRowModifier = AppHelpers.materializeModifier(composer, companion);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeMappers.set(composer, setMeasurePolicy, titleRowPolicy);
                NodeMappers.set(composer, setCompositionLocals, titleRowLocals);
                ComposerHelpers.updateCompositeKeyHash(titleRowKeyHash, composer, setCompositeKeyHash, composer,
                        initBlock);
                NodeMappers.set(composer, setModifier, titleRowModifier);
                // The discount percentage fills the single format argument of this string
                // resource.
                String discountText = MathUtil.stringResource(2132017517,
                        new Object[]{coupon.getDiscountPercentage()}, composer);
                AppUtils.getAppTypography(composer);
                TextStyle labelStyle = AppTypography.labelStyle;
                TextComposable.Text(discountText, null, AppUtils.getAppColors(composer).textColor, 0L, null, 0L, null,
                        null, 0L, 0, false, 1, 0, null, labelStyle, composer, 0, 24576, 114682);
                ListUtil.Spacer(composer, SizeModifiers.width(companion, 4.0F));
                String title = coupon.getTitle();
                AppUtils.getAppTypography(composer);
                TextStyle bodyStyle = AppTypography.bodyStyle;
                TextComposable.Text(title, null, AppUtils.getAppColors(composer).textColor, 0L, null, 0L, null, null,
                        0L, 2, false, 1, 0, null, bodyStyle, composer, 0, 24960, 110586);
                // This closes the title row; the spacer below separates it from the detail row
                // inside the column.
                composer.end(true);
                ListUtil.Spacer(composer, SizeModifiers.height(companion, 4.0F));
                RowMeasurePolicy detailRowPolicy = DefaultValueHolder.rememberRowMeasurePolicy(arrangementStart,
                        ColorAlignments.top, composer, 0);
                int detailRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalState detailRowLocals = composer.getCurrentCompositionLocalScope();
                Modifier detailRowModifier = AppHelpers.materializeModifier(composer, companion);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeMappers.set(composer, setMeasurePolicy, detailRowPolicy);
                NodeMappers.set(composer, setCompositionLocals, detailRowLocals);
                ComposerHelpers.updateCompositeKeyHash(detailRowKeyHash, composer, setCompositeKeyHash, composer,
                        initBlock);
                NodeMappers.set(composer, setModifier, detailRowModifier);
                // The argument array is allocated here but filled only just before the deadline
                // text reads it.
                Object[] deadlineArgs = new Object[1];
                TextComposable.Text(CoroutineContextUtils.couponText(coupon, composer), null,
                        HashUtil.currentColors(composer, composer).subTextColor, 0L, null, 0L, null, null, 0L, 0, false,
                        1, 0, null, bodyStyle, composer, 0, 24576, 114682);
                ListUtil.Spacer(composer, SizeModifiers.width(companion, 4.0F));
                deadlineArgs[0] = coupon.getUsableDeadline();
                TextComposable.Text(MathUtil.stringResource(2132017519, deadlineArgs, composer), null,
                        HashUtil.currentColors(composer, composer).subTextColor, 0L, null, 0L, null, null, 0L, 2, false,
                        1, 0, null, bodyStyle, composer, 0, 24960, 110586);
                // The closing order is the detail row, then the column, then the replaceable group
                // of this branch.
                composer.end(true);
                composer.end(true);
                composer.end(false);
            }
            // This closes the weighted box in both branches, before the trailing chevron is added
            // to the outer row.
            composer.end(true);
            ListUtil.Spacer(composer, SizeModifiers.width(companion, 4.0F));
            ImagePainter chevronIcon = IconPainter.painterResource(2131231122, 6, composer);
            long chevronColor = Palette.chevronColor;
            IconViews.Icon(chevronIcon, null, SizeModifiers.size(companion, 16.0F), chevronColor, composer, 3504, 0);
            ListUtil.Spacer(composer, SizeModifiers.width(companion, 8.0F));
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block calls CouponDetail again with the same three values and the
            // caller's changed bits.
            scope.block = new ComposableRestartLambda(couponStatus, onClick, composeModifier, changed, 6);
        }
    }

    /**
     * Lays out one chapter entry inside a scrollable column. From top to bottom: an optional
     * banner when a label is present, a header row filled by the header lambda, the number, name
     * and optional subtitle, a price row when price is not negative, the coupon row when
     * showCouponDetail is true, and the footer lambda. Below those come an optional reward section
     * and a button bound to onCloseClick. The last five parameters can be defaulted through the
     * defaults mask.
     */
    public static final void ChapterItemRow(int number, String name, String subtitle, int price,
            boolean showCouponDetail, Function0 onPurchaseClick, Function0 onCloseClick, ComposableLambda header,
            ComposableLambda footer, Function0 onCouponClick, SuspendFunction1 onRewardClick, String badgeLabel,
            SkyFlagPushRewardResult rewardResult, CouponStatus couponStatus, Composer composer, int changed,
            int changed1, int defaults) {
        HorizontalAlignment centerHorizontally = ColorAlignments.centerHorizontally;
        composer.startRestartGroup(-1657286441);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(number) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(name) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(subtitle) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(price) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(showCouponDetail) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onPurchaseClick) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onCloseClick) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(header) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changedInstance(footer) ? 67108864 : 33554432;
        }
        // The defaults mask has one bit per parameter index: bit 9 (0x200) is onCouponClick, bit
        // 10 onRewardClick, bit 11 badgeLabel, bit 12 rewardResult and bit 13 couponStatus. A
        // defaulted parameter gets its slot filled with binary 011, such as 0x30000000 here. That
        // reads as 'same', so a defaulted parameter never forces a run.
        int defaultCouponClick = defaults & 0x200;
        if (defaultCouponClick != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(onCouponClick) ? 536870912 : 268435456;
        }
        // Parameters from onRewardClick onward spill into dirty1, again with three bits each
        // starting at bit 1.
        int defaultRewardClick = defaults & 0x400;
        int dirty1;
        if (defaultRewardClick != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedInstance(onRewardClick) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int defaultBadgeLabel = defaults & 0x800;
        if (defaultBadgeLabel != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changed(badgeLabel) ? 32 : 16;
        }
        int defaultRewardResult = defaults & 0x1000;
        if (defaultRewardResult != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changedInstance(rewardResult) ? 256 : 128;
        }
        int defaultCouponStatus = defaults & 0x2000;
        if (defaultCouponStatus != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changed(couponStatus) ? 2048 : 1024;
        }
        Function0 couponClick;
        SkyFlagPushRewardResult reward;
        SuspendFunction1 rewardClick;
        CouponStatus coupon;
        String label;
        // Both masks must show all fourteen slots as 'same', with no force bit, for the body to be
        // skipped: 0x12492492 covers slots 0 to 9 and 0x492 covers slots 10 to 13.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x493) != 1170)) {
            EmptyMarker empty = ColorTokens.empty;
            // Defaults are resolved only on an executed pass. They are a remembered
            // DefaultActionLambda click, a remembered DefaultCallbackLambda reward callback, a
            // null label, a null reward and NoCoupon. For example, OwnedChapterItem passes 15872
            // (0x3E00), so all five are replaced regardless of the nulls it supplies.
            if (defaultCouponClick != 0) {
                Object remembered = composer.rememberedValue();
                // The default click is remembered without any inputs, so it is created once and
                // then reused in this slot.
                if (remembered == empty) {
                    remembered = new DefaultActionLambda(13);
                    composer.updateRememberedValue(remembered);
                }
                couponClick = (Function0) remembered;
            } else {
                couponClick = onCouponClick;
            }
            if (defaultRewardClick != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new DefaultCallbackLambda(0);
                    composer.updateRememberedValue(remembered);
                }
                rewardClick = (SuspendFunction1) remembered;
            } else {
                rewardClick = onRewardClick;
            }
            if (defaultBadgeLabel != 0) {
                label = null;
            } else {
                label = badgeLabel;
            }
            reward = defaultRewardResult != 0 ? null : rewardResult;
            if (defaultCouponStatus != 0) {
                coupon = NoCoupon.INSTANCE;
            } else {
                coupon = couponStatus;
            }
            Modifier companion = ModifierDefaults2.companion;
            // The outer column is full width and padded, painted with the dialog background, and
            // scrolls vertically with a remembered scroll state.
            Modifier padded = SizeModifiers.fillMaxWidth(DimensionUtils.padding(companion, 32.0F, 12.0F), 1.0F);
            int backgroundArgb = Palette.dialogBackgroundArgb;
            Modifier scrollable = ScrollModifiers.verticalScroll(
                    ComposeRuntime.background(padded, Palette.dialogBackgroundColor, ComposeUtils.defaultShape),
                    ScrollModifiers.rememberScrollState(composer));
            HorizontalAlignment alignStart = ColorAlignments.start;
            VerticalArrangement arrangementTop = Arrangements.top;
            ColumnMeasurePolicy columnPolicy = ColumnMeasurePolicies.rememberColumnMeasurePolicy(arrangementTop,
                    alignStart, composer, 0);
            // This layout node block works as in CouponDetail: create or reuse the node, then set
            // the policy, locals, key hash, init block and modifier before emitting children.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalState locals = composer.getCurrentCompositionLocalScope();
            Modifier columnModifier = AppHelpers.materializeModifier(composer, scrollable);
            NodeApplier constructor = NodeLayoutKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetterKey setMeasurePolicy = NodeLayoutKeys.setMeasurePolicy;
            NodeMappers.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetterKey setCompositionLocals = NodeLayoutKeys.setCompositionLocals;
            NodeMappers.set(composer, setCompositionLocals, locals);
            Integer boxedKeyHash = keyHash;
            NodeSetterKey setCompositeKeyHash = NodeLayoutKeys.setCompositeKeyHash;
            NodeMappers.setCompositeKeyHash(composer, boxedKeyHash, setCompositeKeyHash);
            NodeSetterValue initBlock = NodeLayoutKeys.initBlock;
            NodeMappers.applyInitBlock(composer, initBlock);
            NodeSetterKey setModifier = NodeLayoutKeys.setModifier;
            NodeMappers.set(composer, setModifier, columnModifier);
            // The banner appears only with a non-null label. OwnedChapterItem, LockedChapterItem,
            // RentalChapterItem and PurchasedChapterItem all default the label to null.
            // FreeChapterItem and PaidChapterItem pass model.badgeLabel.
            if (label == null) {
                composer.startReplaceableGroup(2096452942);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(2096452943);
                Modifier bannerPadding = DimensionUtils.paddingEdges(SizeModifiers.fillMaxWidth(companion, 1.0F),
                        24.0F, 0.0F, 24.0F, 0.0F, 10);
                CompositionLocalKey colorsKey = AppThemeLocals.colors;
                // The banner's shadow and fill both use the theme's highlight color, read from the
                // colors composition local.
                long shadowColor = ((AppColors) composer.consume(colorsKey)).highlightColor;
                Modifier bannerModifier = DimensionUtils.paddingAll(ComposeRuntime.background(
                        ShadowModifiers.shadow(bannerPadding, 4.0F, CornerShapes.roundedCornerShape(4.0F), false,
                                shadowColor, 12),
                        ((AppColors) composer.consume(colorsKey)).highlightColor, CornerShapes.roundedCornerShape(4.0F)),
                        12.0F);
                ColumnMeasurePolicy bannerPolicy = ColumnMeasurePolicies.rememberColumnMeasurePolicy(arrangementTop,
                        centerHorizontally, composer, 48);
                int bannerKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalState bannerLocals = composer.getCurrentCompositionLocalScope();
                Modifier bannerNodeModifier = AppHelpers.materializeModifier(composer, bannerModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeMappers.set(composer, setMeasurePolicy, bannerPolicy);
                NodeMappers.set(composer, setCompositionLocals, bannerLocals);
                ComposerHelpers.updateCompositeKeyHash(bannerKeyHash, composer, setCompositeKeyHash, composer,
                        initBlock);
                NodeMappers.set(composer, setModifier, bannerNodeModifier);
                String bannerTitle = MathUtil.stringResource(2132018161, composer);
                CompositionLocalKey typographyKey = AppThemeLocals.typography;
                composer.consume(typographyKey);
                TextStyle captionStyle = AppTypography.captionStyle;
                TextComposable.Text(bannerTitle, null, ((AppColors) composer.consume(colorsKey)).onPrimaryColor, 0L,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 131066);
                ListUtil.Spacer(composer, SizeModifiers.height(companion, 4.0F));
                composer.consume(typographyKey);
                TextStyle noteStyle = AppTypography.noteStyle;
                TextComposable.Text(label, null, ((AppColors) composer.consume(colorsKey)).onPrimaryColor, 0L, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, noteStyle, composer, 0, 0, 131066);
                // This closes the banner column; the spacer of 24 and end(false) then finish the
                // banner's replaceable group.
                composer.end(true);
                ListUtil.Spacer(composer, SizeModifiers.height(companion, 24.0F));
                composer.end(false);
            }
            // The header row is full width, and only its top corners are rounded with radius 10.
            // The body below rounds only its bottom corners with the same radius.
            Modifier headerModifier = DimensionUtils.padding(SizeModifiers.fillMaxWidth(
                    ComposeRuntime.background(companion, ColorResources.colorResource(2131099679, composer),
                            CornerShapes.roundedCornerShape(10.0F, 10.0F, 0.0F, 0.0F, 12)),
                    1.0F), 16.0F, 8.0F);
            VerticalAlignment centerVertically = ColorAlignments.centerVertically;
            HorizontalArrangement arrangementStart = Arrangements.start;
            RowMeasurePolicy headerPolicy = DefaultValueHolder.rememberRowMeasurePolicy(arrangementStart,
                    centerVertically, composer, 48);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalState headerLocals = composer.getCurrentCompositionLocalScope();
            Modifier headerNodeModifier = AppHelpers.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeMappers.set(composer, setMeasurePolicy, headerPolicy);
            NodeMappers.set(composer, setCompositionLocals, headerLocals);
            ComposerHelpers.updateCompositeKeyHash(headerKeyHash, composer, setCompositeKeyHash, composer, initBlock);
            NodeMappers.set(composer, setModifier, headerNodeModifier);
            // dirty >> 18 is used twice. Here the header slot (bits 22 to 24) lands at bits 4 to
            // 6, so & 0x70 passes it as the lambda's own change bits, while the constant 6 fills
            // slot 0 for the row scope argument. Later, & 0xe extracts the onCloseClick slot (bits
            // 19 to 21) for the button.
            int shiftedDirty = dirty >> 18;
            Integer headerFlags = shiftedDirty & 0x70 | 6;
            header.invoke(RowScopeInstance.INSTANCE, composer, headerFlags);
            composer.end(true);
            CompositionLocalKey colorsKey = AppThemeLocals.colors;
            Modifier bodyModifier = SizeModifiers.fillMaxWidth(ComposeRuntime.background(companion,
                    ((AppColors) composer.consume(colorsKey)).surfaceColor,
                    CornerShapes.roundedCornerShape(0.0F, 0.0F, 10.0F, 10.0F, 3)), 1.0F);
            ColumnMeasurePolicy bodyPolicy = ColumnMeasurePolicies.rememberColumnMeasurePolicy(arrangementTop,
                    alignStart, composer, 0);
            int bodyKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalState bodyLocals = composer.getCurrentCompositionLocalScope();
            Modifier bodyNodeModifier = AppHelpers.materializeModifier(composer, bodyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeMappers.set(composer, setMeasurePolicy, bodyPolicy);
            NodeMappers.set(composer, setCompositionLocals, bodyLocals);
            ComposerHelpers.updateCompositeKeyHash(bodyKeyHash, composer, setCompositeKeyHash, composer, initBlock);
            NodeMappers.set(composer, setModifier, bodyNodeModifier);
            Modifier contentModifier = DimensionUtils.paddingWithDefaults(companion, 16.0F, 0.0F, 2);
            ColumnMeasurePolicy contentPolicy = ColumnMeasurePolicies.rememberColumnMeasurePolicy(arrangementTop,
                    alignStart, composer, 0);
            int contentKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalState contentLocals = composer.getCurrentCompositionLocalScope();
            Modifier contentNodeModifier = AppHelpers.materializeModifier(composer, contentModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeMappers.set(composer, setMeasurePolicy, contentPolicy);
            NodeMappers.set(composer, setCompositionLocals, contentLocals);
            ComposerHelpers.updateCompositeKeyHash(contentKeyHash, composer, setCompositeKeyHash, composer, initBlock);
            NodeMappers.set(composer, setModifier, contentNodeModifier);
            ListUtil.Spacer(composer, SizeModifiers.height(companion, 10.0F));
            String numberText = MathUtil.stringResource(2132017464, new Object[]{number}, composer);
            CompositionLocalKey typographyKey = AppThemeLocals.typography;
            composer.consume(typographyKey);
            TextComposable.Text(numberText, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    AppTypography.numberStyle, composer, 0, 0, 131070);
            ListUtil.Spacer(composer, SizeModifiers.height(companion, 6.0F));
            composer.consume(typographyKey);
            TextStyle titleStyle = AppTypography.titleStyle;
            // dirty >> 3 & 0xe moves the name slot (bits 4 to 6) into slot 0, the text argument of
            // Text, and 0x30 fills the modifier slot.
            TextComposable.Text(name, SizeModifiers.fillMaxWidth(companion, 1.0F), 0L, 0L, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, titleStyle, composer, dirty >> 3 & 0xe | 0x30, 0, 131068);
            ListUtil.Spacer(composer, SizeModifiers.height(companion, 6.0F));
            // subtitle must be non-null, because length() is called on it without a check. An
            // empty string leaves this replaceable group with no content.
            if (subtitle.length() > 0) {
                composer.startReplaceableGroup(987594252);
                Modifier subtitleModifier = SizeModifiers.fillMaxWidth(companion, 1.0F);
                String subtitleText = MathUtil.stringResource(2132017344, new Object[]{subtitle}, composer);
                composer.consume(typographyKey);
                TextStyle labelStyle = AppTypography.labelStyle;
                TextComposable.Text(subtitleText, subtitleModifier,
                        ((AppColors) composer.consume(colorsKey)).subtitleColor, 0L, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, labelStyle, composer, 48, 0, 131064);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(987847305);
                composer.end(false);
            }
            ListUtil.Spacer(composer, SizeModifiers.height(companion, 7.0F));
            // A negative price hides the price row, while zero still shows it. Callers pass
            // model.price directly, so the sign of the model's price decides whether a price row
            // appears.
            if (price >= 0) {
                composer.startReplaceableGroup(987955991);
                HorizontalAlignModifier alignCenter = new HorizontalAlignModifier(centerHorizontally);
                companion.then(alignCenter);
                // The click wrapper is rebuilt when onPurchaseClick reads 'changed' in slot 5:
                // bits 16 to 18, where 131072 is 4 << 15.
                boolean purchaseInvalid = (dirty & 0x70000) == 131072;
                Object purchaseAction = composer.rememberedValue();
                if (purchaseInvalid || purchaseAction == empty) {
                    purchaseAction = new ClickLambda(1, onPurchaseClick);
                    composer.updateRememberedValue(purchaseAction);
                }
                Modifier priceRowModifier = DimensionUtils.padding(
                        ComposeRuntime.clickable((Function0) purchaseAction, alignCenter, false, 7), 16.0F, 0.0F);
                RowMeasurePolicy priceRowPolicy = DefaultValueHolder.rememberRowMeasurePolicy(arrangementStart,
                        centerVertically, composer, 48);
                int priceRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalState priceRowLocals = composer.getCurrentCompositionLocalScope();
                Modifier priceRowNodeModifier = AppHelpers.materializeModifier(composer, priceRowModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeMappers.set(composer, setMeasurePolicy, priceRowPolicy);
                NodeMappers.set(composer, setCompositionLocals, priceRowLocals);
                ComposerHelpers.updateCompositeKeyHash(priceRowKeyHash, composer, setCompositeKeyHash, composer,
                        initBlock);
                NodeMappers.set(composer, setModifier, priceRowNodeModifier);
                ComposeRuntime.Image(IconPainter.painterResource(2131231026, 6, composer), null,
                        SizeModifiers.size(companion, 16.0F), null, 0.0F, null, composer, 432, 120);
                ListUtil.Spacer(composer, SizeModifiers.width(companion, 8.0F));
                // The price is grouped with the default locale's separator before it is inserted
                // into the resource, so 1234567 becomes 1,234,567 under an English locale.
                // Arrays.copyOf on a one-element array yields an array holding the same boxed
                // value.
                String priceText = MathUtil.stringResource(2132017694,
                        new Object[]{String.format(Locale.getDefault(), "%,d",
                        Arrays.copyOf(new Object[]{Integer.valueOf(price)}, 1))}, composer);
                composer.consume(typographyKey);
                TextStyle priceStyle = AppTypography.priceStyle;
                TextComposable.Text(priceText, null, ((AppColors) composer.consume(colorsKey)).priceColor, 0L, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, priceStyle, composer, 0, 0, 131066);
                composer.end(true);
                ListUtil.Spacer(composer, SizeModifiers.height(companion, 14.0F));
                composer.end(false);
            } else {
                composer.startReplaceableGroup(988834345);
                composer.end(false);
            }
            // dirty1 >> 9 & 0xe moves the couponStatus slot (dirty1 bits 10 to 12) to slot 0, and
            // dirty >> 24 & 0x70 moves the onCouponClick slot (bits 28 to 30) to slot 1. 0x180
            // marks the padding modifier built here. The resolved coupon and click are passed, so
            // defaults apply.
            if (showCouponDetail) {
                composer.startReplaceableGroup(988885123);
                CouponDetail(coupon, couponClick, DimensionUtils.paddingEdges(companion, 0.0F, 0.0F, 0.0F, 20.0F, 7),
                        composer, dirty1 >> 9 & 0xe | 0x180 | dirty >> 24 & 0x70);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(989085321);
                composer.end(false);
            }
            // The footer slot (bits 25 to 27) shifted right by 21 lands at bits 4 to 6, the
            // lambda's own slot, with 6 again in slot 0 for the column scope.
            Integer footerFlags = dirty >> 21 & 0x70 | 6;
            footer.invoke(ColumnScopeInstance.INSTANCE, composer, footerFlags);
            // The reward section, preceded by a spacer of 16, appears only when a reward result is
            // present. FreeChapterItem, LockedChapterItem, OwnedChapterItem and RentalChapterItem
            // default that result to null.
            if (reward == null) {
                composer.startReplaceableGroup(989138950);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(989138951);
                ListUtil.Spacer(composer, SizeModifiers.height(companion, 16.0F));
                // dirty1 >> 6 & 0xe takes the rewardResult slot (bits 7 to 9) into slot 0, and
                // dirty1 << 3 & 0x70 takes the onRewardClick slot (bits 1 to 3) into slot 1. This
                // matches the argument order of reward first, then callback.
                RewardSection.show(reward, rewardClick, null, composer, dirty1 >> 6 & 0xe | dirty1 << 3 & 0x70);
                composer.end(false);
            }
            ListUtil.Spacer(composer, SizeModifiers.height(companion, 32.0F));
            // The closing order matters: the content column closes first, then the button is
            // emitted inside the body column, and then the body column and the outer column close.
            composer.end(true);
            PointerIcons.PurchaseButton(onCloseClick, null, 0.0F, composer, shiftedDirty & 0xe);
            composer.end(true);
            composer.end(true);
        } else {
            // On a skipped pass the raw arguments are kept, not the defaults. The restart block
            // still carries the defaults mask, so defaults are resolved again when the function
            // runs next.
            composer.skipToGroupEnd();
            couponClick = onCouponClick;
            rewardClick = onRewardClick;
            label = badgeLabel;
            reward = rewardResult;
            coupon = couponStatus;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ChapterItemRowRestart(number, name, subtitle, price, showCouponDetail, onPurchaseClick,
                    onCloseClick, header, footer, couponClick, rewardClick, label, reward, coupon, changed, changed1,
                    defaults);
        }
    }

    /**
     * Adapts an OwnedChapter to ChapterItemRow. The number and name come from its chapter, and the
     * subtitle, price and coupon-detail flag from the model. The header and footer are remembered
     * composable lambdas. All five optional row parameters are defaulted (15872 sets bits 9 to
     * 13).
     */
    public static final void OwnedChapterItem(OwnedChapter model, Function0 onPurchase,
            SuspendFunction1 onCouponSelected, Function0 onDismissRequest, Composer $composer, int $changed) {
        $composer.startRestartGroup(-865992118);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = ($composer.changed(model) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= $composer.changedInstance(onPurchase) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= $composer.changedInstance(onCouponSelected) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= $composer.changedInstance(onDismissRequest) ? 2048 : 1024;
        }
        // 0x493 checks bit 0 and the four slots, and 1170 (0x492) is their all-'same' pattern.
        if ($composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // Change bits are remapped to ChapterItemRow's positions. dirty << 12 & 0x70000 moves
            // onPurchase (bits 4 to 6) to slot 5, and dirty << 9 & 0x380000 moves onDismissRequest
            // (bits 10 to 12) to slot 6. 0x6c00000 sets binary 011 in the header and footer slots.
            // onCouponSelected reaches the row only inside the footer lambda.
            ChapterItemRow(model.chapter.getNumber(), model.chapter.getName(), model.subtitle, model.price,
                    model.hasCouponDetail(), onPurchase, onDismissRequest,
                    ComposableLambda5.rememberComposableLambda(1669839969, new ComposeLambdaDispatcher3(4, model),
                            $composer),
                    ComposableLambda5.rememberComposableLambda(-546879464, new LambdaWrapper(onCouponSelected, 1),
                            $composer),
                    null, null, null, null, null, $composer,
                    dirty << 12 & 0x70000 | 0x6c00000 | dirty << 9 & 0x380000, 0, 15872);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ChapterItemRestartLambda(model, onPurchase, onCouponSelected, onDismissRequest,
                    $changed, 6);
        }
    }

    /**
     * Adapts a FreeChapter. Its third parameter becomes ChapterItemRow's purchase click and its
     * fourth becomes the close click, whatever their names. The footer lambda captures the model,
     * the coupon status and onCouponSelected. The defaults mask 5120 (bits 10 and 12) drops only
     * the reward callback and the reward result, so the label and coupon status are shown as
     * given.
     */
    public static final void FreeChapterItem(FreeChapter model, CouponStatus couponStatus,
            Function0 onChapterSelected, Function0 onPurchase, Function0 onClickCoupon,
            SuspendFunction1 onCouponSelected, Composer $composer, int $changed) {
        $composer.startRestartGroup(526868292);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = ($composer.changed(model) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= $composer.changed(couponStatus) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= $composer.changedInstance(onChapterSelected) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= $composer.changedInstance(onPurchase) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            dirty |= $composer.changedInstance(onClickCoupon) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            dirty |= $composer.changedInstance(onCouponSelected) ? 131072 : 65536;
        }
        // 0x12493 and 74898 (0x12492) apply the all-'same' test to bit 0 and the six slots.
        if ($composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            int number = model.chapter.getNumber();
            String name = model.chapter.getName();
            String subtitle = model.subtitle;
            int price = model.price;
            boolean showCouponDetail = model.hasCouponDetail();
            String badgeLabel = model.badgeLabel;
            ComposableLambda header = ComposableLambda5.rememberComposableLambda(1217571597,
                    new ComposeLambdaDispatcher3(5, model), $composer);
            ComposableLambda footer = ComposableLambda5.rememberComposableLambda(-1329301194,
                    new BookDetailLambda(model, couponStatus, onCouponSelected, 6), $composer);
            // dirty << 9 moves slot 2 (bits 7 to 9) to slot 5 and slot 3 (bits 10 to 12) to slot
            // 6. dirty << 15 & 0x70000000 moves onClickCoupon (slot 4) to slot 9. In the second
            // mask, dirty << 6 & 0x1c00 moves couponStatus (slot 1) to slot 3 of dirty1, which is
            // the couponStatus slot.
            int shifted = dirty << 9;
            ChapterItemRow(number, name, subtitle, price, showCouponDetail, onChapterSelected, onPurchase, header,
                    footer, onClickCoupon, null, badgeLabel, null, couponStatus, $composer,
                    shifted & 0x70000 | 0x6c00000 | shifted & 0x380000 | dirty << 15 & 0x70000000,
                    dirty << 6 & 0x1c00, 5120);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CouponChapterItemRestartLambda(model, couponStatus, onChapterSelected, onPurchase,
                    onClickCoupon, onCouponSelected, $changed, 1);
        }
    }

    /**
     * Adapts a LockedChapter. Unlike the owned case, its third parameter is onDismissRequest and
     * its fourth is the coupon callback, which reaches the row only through the footer lambda. All
     * optional row parameters are defaulted (15872), so there is no banner, no reward section, and
     * the coupon status is NoCoupon.
     */
    public static final void LockedChapterItem(LockedChapter model, Function0 onPurchase,
            Function0 onDismissRequest, SuspendFunction1 onCouponSelected, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1510657844);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = ($composer.changed(model) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= $composer.changedInstance(onPurchase) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= $composer.changedInstance(onDismissRequest) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= $composer.changedInstance(onCouponSelected) ? 2048 : 1024;
        }
        if ($composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            int number = model.chapter.getNumber();
            String name = model.chapter.getName();
            String subtitle = model.subtitle;
            int price = model.price;
            boolean showCouponDetail = model.hasCouponDetail();
            ComposableLambda header = ComposableLambda5.rememberComposableLambda(1310294115,
                    new ComposeLambdaDispatcher3(6, model), $composer);
            ComposableLambda footer = ComposableLambda5.rememberComposableLambda(-1750453862,
                    new LambdaWrapper(onCouponSelected, 2), $composer);
            // dirty << 12 maps onPurchase (bits 4 to 6) to slot 5 and onDismissRequest (bits 7 to
            // 9) to slot 6.
            int shifted = dirty << 12;
            ChapterItemRow(number, name, subtitle, price, showCouponDetail, onPurchase, onDismissRequest, header,
                    footer, null, null, null, null, null, $composer,
                    0x70000 & shifted | 0x6c00000 | shifted & 0x380000, 0, 15872);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ChapterItemRestartLambda(model, onPurchase, onDismissRequest, onCouponSelected,
                    $changed, 7);
        }
    }

    /**
     * Adapts a PaidChapter. It is the only item that passes every optional row parameter
     * explicitly (defaults 0): coupon click, reward callback, label, reward result and coupon
     * status. The header lambda captures the model and the coupon status, and the footer wraps
     * onCouponSelected.
     */
    public static final void PaidChapterItem(PaidChapter model, CouponStatus couponStatus, Function0 onPurchase,
            SuspendFunction1 onRewardSelected, Function0 onDismissRequest, Function0 onClickCoupon,
            SuspendFunction1 onCouponSelected, SkyFlagPushRewardResult skyFlagPushRewardResult, Composer $composer,
            int $changed) {
        $composer.startRestartGroup(1095690548);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = ($composer.changed(model) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= $composer.changed(couponStatus) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= $composer.changedInstance(onPurchase) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= $composer.changedInstance(onRewardSelected) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            dirty |= $composer.changedInstance(onDismissRequest) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            dirty |= $composer.changedInstance(onClickCoupon) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            dirty |= $composer.changedInstance(onCouponSelected) ? 1048576 : 524288;
        }
        if ((0xc00000 & $changed) == 0) {
            dirty |= $composer.changedInstance(skyFlagPushRewardResult) ? 8388608 : 4194304;
        }
        // 0x492493 and 4793490 (0x492492) test bit 0 and all eight slots.
        if ($composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            int number = model.chapter.getNumber();
            String name = model.chapter.getName();
            String subtitle = model.subtitle;
            int price = model.price;
            boolean showCouponDetail = model.hasCouponDetail();
            String badgeLabel = model.badgeLabel;
            ComposableLambda header = ComposableLambda5.rememberComposableLambda(179684477,
                    new LambdaDispatcher(4, model, couponStatus), $composer);
            ComposableLambda footer = ComposableLambda5.rememberComposableLambda(544829990,
                    new LambdaWrapper(onCouponSelected, 3), $composer);
            // For the first mask, onPurchase moves from slot 2 to row slot 5 (<< 9),
            // onDismissRequest from slot 4 to slot 6 (<< 6), and onClickCoupon from slot 5 to slot
            // 9 (<< 12). For dirty1, onRewardSelected moves from slot 3 to slot 0 (>> 9), the
            // reward result from slot 7 to slot 2 (>> 15), and couponStatus from slot 1 to slot 3
            // (<< 6).
            int shifted = dirty << 6;
            ChapterItemRow(number, name, subtitle, price, showCouponDetail, onPurchase, onDismissRequest, header,
                    footer, onClickCoupon, onRewardSelected, badgeLabel, skyFlagPushRewardResult, couponStatus,
                    $composer,
                    dirty << 9 & 0x70000 | 0x6c00000 | shifted & 0x380000 | dirty << 12 & 0x70000000,
                    dirty >> 9 & 0xe | dirty >> 15 & 0x380 | shifted & 0x1c00, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PaidChapterItemRestart(model, couponStatus, onPurchase, onRewardSelected,
                    onDismissRequest, onClickCoupon, onCouponSelected, skyFlagPushRewardResult, $changed);
        }
    }

    /**
     * Adapts a RentalChapter with the same parameter layout and bit remapping as FreeChapterItem.
     * Its defaults mask 7168 (bits 10 to 12) also drops the label, leaving the coupon click and
     * the coupon status as given.
     */
    public static final void RentalChapterItem(RentalChapter model, CouponStatus couponStatus,
            Function0 onChapterSelected, Function0 onPurchase, Function0 onClickCoupon,
            SuspendFunction1 onCouponSelected, Composer $composer, int $changed) {
        $composer.startRestartGroup(817263644);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = ($composer.changed(model) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= $composer.changed(couponStatus) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= $composer.changedInstance(onChapterSelected) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= $composer.changedInstance(onPurchase) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            dirty |= $composer.changedInstance(onClickCoupon) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            dirty |= $composer.changedInstance(onCouponSelected) ? 131072 : 65536;
        }
        if ($composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            int number = model.chapter.getNumber();
            String name = model.chapter.getName();
            String subtitle = model.subtitle;
            int price = model.price;
            boolean showCouponDetail = model.hasCouponDetail();
            ComposableLambda header = ComposableLambda5.rememberComposableLambda(1686804709,
                    new ComposeLambdaDispatcher3(7, model), $composer);
            ComposableLambda footer = ComposableLambda5.rememberComposableLambda(297639950,
                    new BookDetailLambda(model, couponStatus, onCouponSelected, 7), $composer);
            int shifted = dirty << 9;
            ChapterItemRow(number, name, subtitle, price, showCouponDetail, onChapterSelected, onPurchase, header,
                    footer, onClickCoupon, null, null, null, couponStatus, $composer,
                    shifted & 0x70000 | 0x6c00000 | shifted & 0x380000 | dirty << 15 & 0x70000000,
                    dirty << 6 & 0x1c00, 7168);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CouponChapterItemRestartLambda(model, couponStatus, onChapterSelected, onPurchase,
                    onClickCoupon, onCouponSelected, $changed, 2);
        }
    }

    /**
     * Adapts a PurchasedChapter. Its fourth parameter becomes ChapterItemRow's reward callback,
     * and its seventh is only wrapped in the footer lambda. The label is always defaulted (2048 is
     * bit 11). The reward result can itself be defaulted through bit 7 of $default.
     */
    public static final void PurchasedChapterItem(PurchasedChapter model, CouponStatus couponStatus,
            Function0 onChapterSelected, SuspendFunction1 onCouponSelected, Function0 onDismissRequest,
            Function0 onClickCoupon, SuspendFunction1 onRewardSelected,
            SkyFlagPushRewardResult skyFlagPushRewardResult, Composer $composer, int $changed, int $default) {
        $composer.startRestartGroup(-907494732);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = ($composer.changed(model) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= $composer.changed(couponStatus) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= $composer.changedInstance(onChapterSelected) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= $composer.changedInstance(onCouponSelected) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            dirty |= $composer.changedInstance(onDismissRequest) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            dirty |= $composer.changedInstance(onClickCoupon) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            dirty |= $composer.changedInstance(onRewardSelected) ? 1048576 : 524288;
        }
        // Bit 7 (0x80) belongs to the eighth parameter, the reward result. When that bit is set,
        // the slot is marked with binary 011 so the reward result cannot force a run, and the
        // value is replaced with null on an executed pass.
        int defaultRewardResult = $default & 0x80;
        SkyFlagPushRewardResult rewardResult;
        if (defaultRewardResult != 0) {
            dirty |= 0xc00000;
            rewardResult = skyFlagPushRewardResult;
        } else if ((0xc00000 & $changed) == 0) {
            rewardResult = skyFlagPushRewardResult;
            dirty |= $composer.changedInstance(skyFlagPushRewardResult) ? 8388608 : 4194304;
        } else {
            rewardResult = skyFlagPushRewardResult;
        }
        if ($composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            // The replacement with null happens only inside the executed branch. On a skipped
            // pass, rewardResult keeps the passed value, which the restart block stores along with
            // $default, so the next run sets it to null again.
            if (defaultRewardResult != 0) {
                rewardResult = null;
            }
            int number = model.chapter.getNumber();
            String name = model.chapter.getName();
            String subtitle = model.subtitle;
            int price = model.price;
            boolean showCouponDetail = model.hasCouponDetail();
            ComposableLambda header = ComposableLambda5.rememberComposableLambda(-1405096195,
                    new LambdaDispatcher(5, model, couponStatus), $composer);
            ComposableLambda footer = ComposableLambda5.rememberComposableLambda(-1197714010,
                    new LambdaWrapper(onRewardSelected, 4), $composer);
            // The shifts match PaidChapterItem, because the eight parameters occupy the same
            // slots. Here the fourth slot feeds the row's reward callback, and the seventh slot is
            // dropped.
            int shifted = dirty << 6;
            ChapterItemRow(number, name, subtitle, price, showCouponDetail, onChapterSelected, onDismissRequest,
                    header, footer, onClickCoupon, onCouponSelected, null, rewardResult, couponStatus, $composer,
                    dirty << 9 & 0x70000 | 0x6c00000 | shifted & 0x380000 | dirty << 12 & 0x70000000,
                    dirty >> 9 & 0xe | dirty >> 15 & 0x380 | shifted & 0x1c00, 2048);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PurchasedChapterItemRestart(model, couponStatus, onChapterSelected, onCouponSelected,
                    onDismissRequest, onClickCoupon, onRewardSelected, rewardResult, $changed, $default);
        }
    }

    /**
     * Shows a button whose label resource is formatted with the discounted price when there is
     * one, or the list price otherwise. Clicking calls a remembered wrapper that holds onClick and
     * that label.
     */
    public static final void ChapterPriceButton(int price, Integer discountedPrice, SuspendFunction1 onClick,
            Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1862830595);
        // Only the first three slots are filled here. The modifier slot (bits 10 to 12) comes
        // solely from the caller's changed, so unless the caller marks it 'same', the test below
        // always lets the body run.
        int dirty = changed | (composer.changed(price) ? 4 : 2) | (composer.changed(discountedPrice) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // discountedPrice wins whenever it is non-null, even if it is larger than price. With
            // price 100 and discountedPrice 80 the label is formatted with 80; with a null
            // discount it uses 100.
            String priceText = MathUtil.stringResource(2132018013,
                    new Object[]{discountedPrice != null ? discountedPrice.intValue() : price}, composer);
            boolean clickChanged = (dirty & 0x380) == 256;
            // The wrapper captures priceText as well as onClick, so a new label rebuilds it even
            // when onClick is unchanged.
            boolean clickInvalid = composer.changed(priceText) | clickChanged;
            Object clickAction = composer.rememberedValue();
            if (clickInvalid || clickAction == ColorTokens.empty) {
                clickAction = new LabeledClickLambda(4, onClick, priceText);
                composer.updateRememberedValue(clickAction);
            }
            ClickHandler clickHandler = ComposeRuntime.rememberClickHandler((Function0) clickAction, composer, 0);
            CornerShape shape = CornerShapes.roundedCornerShape(2.0F);
            PaddingSpec defaultPadding = ButtonStyles.defaultPadding;
            CompositionLocalKey colorsKey = AppThemeLocals.colors;
            // Button colors come from the theme's primary and on-primary colors. The content
            // lambda receives price, discountedPrice and the formatted label.
            Buttons.Button(clickHandler, modifier, false, shape,
                    ButtonStyles.buttonColors(((AppColors) composer.consume(colorsKey)).primaryColor,
                            ((AppColors) composer.consume(colorsKey)).onPrimaryColor, 0L, 0L, composer, 12),
                    ButtonStyles.elevation(0), null, DimensionUtils.paddingValues(16.0F, 0.0F, 2),
                    ComposableLambda5.rememberComposableLambda(-391886835,
                            new PriceButtonContent(price, discountedPrice, priceText), composer),
                    composer, 817889328, 324);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableRestartLambda(price, discountedPrice, onClick, modifier, changed);
        }
    }

    // Price to pay: the coupon's discounted price or the chapter price, minus the item's deduction.
    public static final int calculatePrice(ChapterItemState state, CouponStatus couponStatus) {
        int basePrice;
        int deduction;
        // A wrapped coupon replaces the chapter price with its discount price, and the item's
        // deduction is subtracted in both branches. For example, a discount price of 80 and a
        // deduction of 20 give 60.
        if (couponStatus instanceof CouponWrapper) {
            basePrice = ((CouponWrapper) couponStatus).discountItem.getDiscountPrice();
            deduction = state.getDeductedAmount();
        } else {
            // NoCoupon is matched by equality. Any other status goes to the unmatched-case
            // handler, and 0 is returned if that handler returns.
            if (!Intrinsics.areEqual(couponStatus, NoCoupon.INSTANCE)) {
                WhenErrors.noWhenBranchMatched();
                return 0;
            }
            // Without a coupon, the chapter's own price is the base: a price of 100 with a
            // deduction of 30 gives 70.
            basePrice = state.getChapter().getPrice();
            deduction = state.getDeductedAmount();
        }
        // The difference is not clamped, so a deduction larger than the base yields a negative
        // result: 50 minus 70 gives -20.
        return basePrice - deduction;
    }
}
