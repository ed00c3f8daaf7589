/*
 * Packs many UI calls behind one two-argument callback. A constructor records a case number, four
 * captured objects and an int, and invoke later casts those objects back and forwards them. Most
 * cases treat p1 as the composer and p2 as an Integer, and pass the stored int as the call's flags
 * after setting bit 0 and running it through updateChangedFlags. Case 19 instead takes a Boolean
 * choice and a screen name, sends a tracking event, then either selects an episode or dismisses.
 * All fields are final, so an instance's routing and captures are fixed once built, and every case
 * returns the same UnitResult instance.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import java.util.List;

import jp.co.dorlatia.mechacomic.android.element.models.Book;
import jp.co.dorlatia.mechacomic.android.element.models.Chapter;
import jp.co.dorlatia.mechacomic.android.element.models.CurrentQuestType;
import jp.co.dorlatia.mechacomic.android.element.models.Discount;
import jp.co.dorlatia.mechacomic.android.element.models.EpisodeSummary;
import jp.co.dorlatia.mechacomic.android.element.models.FreeBookType;
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState;
import jp.co.dorlatia.mechacomic.android.element.models.OriginalBookSummary;
import jp.co.dorlatia.mechacomic.android.element.models.PurchaseType;
import jp.co.dorlatia.mechacomic.android.element.models.ShortDramaFreeSerialContext;
import jp.co.dorlatia.mechacomic.android.element.models.ShortDramaPlayerView;
import jp.co.dorlatia.mechacomic.android.license.ui.LicenseFragment;
import jp.co.dorlatia.mechacomic.android.quest.ui.QuestDialogScreenViewModel;

/**
 * Each instance captures four values and a flags int, and switchId picks which composable call
 * invoke makes with them. Every constructor stores its arguments into a different field order, so
 * the casts in the matching case must follow that same order.
 */
public final class RenderLambda implements BinaryCallback {
    /**
     * Cases 0 through 23 are matched explicitly. Any other value falls through to the default
     * branch.
     */
    public final int switchId;
    /**
     * In most cases this holds an Action. Cases 1, 5, 11, 12, 15, 17, 18, 20 and 21 put their main
     * state object or value here instead. Invoke reads it as the local obj2.
     */
    public final Object owner;
    /**
     * Read in invoke as the local obj. Every constructor that takes a Modifier stores it here.
     * Each case that takes a Modifier (0, 3, 4, 5, 9, 11, 13, 17, 18, 23 and the default) casts it
     * from this field.
     */
    public final Object data;
    /**
     * Read in invoke as the local obj4. The ComposableBlock arguments of the case 5, 8 and 17
     * constructors land here, as does buttonCallback for case 1. Case 1's trailingContent goes to
     * payload instead.
     */
    public final Object state;
    /**
     * Read in invoke as the local obj3. In case 8 it is the last of the three values handed to the
     * block, and in case 19 it holds the EpisodeSummary whose fields feed the tracking event.
     */
    public final Object payload;
    /**
     * The invoke cases pass these bits on as the call's flags, except case 2 (where they are a
     * plain argument) and case 17 (where they are the last argument).
     */
    public final int changedBits;

    /**
     * Used for case 8. The block goes into state and is later invoked with owner, data and
     * payload, in that order.
     */
    public RenderLambda(ComposableBlock composableBlock, Object obj, Object obj2, Object obj3, int i) {
        this.switchId = 8;
        this.owner = obj;
        this.data = obj2;
        this.payload = obj3;
        this.state = composableBlock;
        this.changedBits = i;
    }

    /**
     * Used for case 19. In that case invoke receives a Boolean and a String instead of a composer.
     */
    public RenderLambda(UnaryCallback onTrack, EpisodeSummary episodeSummary, int i, UnaryCallback onEpisodeSelected, Action onDismiss) {
        this.switchId = 19;
        this.data = onTrack;
        this.payload = episodeSummary;
        this.changedBits = i;
        this.state = onEpisodeSelected;
        this.owner = onDismiss;
    }

    /**
     * Used for case 1.
     */
    public RenderLambda(PurchaseSectionState purchaseSectionState, ComposableBlock buttonCallback, PurchaseWaiter purchaseWaiter, ComposableBlock trailingContent, int i) {
        this.switchId = 1;
        this.owner = purchaseSectionState;
        this.state = buttonCallback;
        this.data = purchaseWaiter;
        this.payload = trailingContent;
        this.changedBits = i;
    }

    /**
     * The caller supplies switchId. This overload, and the four below it, differ only in how
     * arguments map to fields. Pick the one whose layout matches the casts of the chosen case.
     */
    public RenderLambda(Object obj, Action onAction, ContentBlock contentBlock, Modifier composeModifier, int i, int i2) {
        this.switchId = i2;
        this.payload = obj;
        this.owner = onAction;
        this.state = contentBlock;
        this.data = composeModifier;
        this.changedBits = i;
    }

    /**
     * Maps obj to data, the Action to owner, obj2 to payload and obj3 to state. The casts of cases
     * 2, 6, 7, 16 and 22 read fields in this layout, with their state object in data and their
     * callbacks in owner, payload and state.
     */
    public RenderLambda(Object obj, Action onAction, Object obj2, Object obj3, int i, int i2) {
        this.switchId = i2;
        this.data = obj;
        this.owner = onAction;
        this.payload = obj2;
        this.state = obj3;
        this.changedBits = i;
    }

    /**
     * Maps obj to payload, obj2 to state, the Action to owner and the Modifier to data. Cases 3,
     * 9, 13, 23 and the default read this layout: the subject in payload, a second callback or
     * value in state, and the Modifier in data.
     */
    public RenderLambda(Object obj, Object obj2, Action onAction, Modifier composeModifier, int i, int i2) {
        this.switchId = i2;
        this.payload = obj;
        this.state = obj2;
        this.owner = onAction;
        this.data = composeModifier;
        this.changedBits = i;
    }

    /**
     * Maps obj to owner, obj2 to payload, obj3 to state and the Modifier to data. This suits cases
     * 11 and 18, which take their main object from owner and their Modifier from data.
     */
    public RenderLambda(Object obj, Object obj2, Object obj3, Modifier composeModifier, int i, int i2) {
        this.switchId = i2;
        this.owner = obj;
        this.payload = obj2;
        this.state = obj3;
        this.data = composeModifier;
        this.changedBits = i;
    }

    /**
     * Stores the four objects in declared order into owner, data, payload and state. Cases such as
     * 12, 15, 20 and 21 cast in this order.
     */
    public RenderLambda(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.switchId = i2;
        this.owner = obj;
        this.data = obj2;
        this.payload = obj3;
        this.state = obj4;
        this.changedBits = i;
    }

    /**
     * Used for case 17. The argument i is not stored, and changedBits takes i2.
     */
    public RenderLambda(String text, Modifier composeModifier, ComposableBlock composableBlock, RenderBlock renderBlock, int i, int i2) {
        this.switchId = 17;
        this.owner = text;
        this.data = composeModifier;
        this.state = composableBlock;
        this.payload = renderBlock;
        this.changedBits = i2;
    }

    /**
     * Used for case 4. The first string becomes payload and the second becomes state.
     */
    public RenderLambda(String str, Modifier composeModifier, String str2, Action onAction, int i) {
        this.switchId = 4;
        this.payload = str;
        this.data = composeModifier;
        this.state = str2;
        this.owner = onAction;
        this.changedBits = i;
    }

    /**
     * Used for case 5.
     */
    public RenderLambda(Chapter chapter, Book book, Modifier composeModifier, ComposableBlock composableBlock, int i) {
        this.switchId = 5;
        this.owner = chapter;
        this.payload = book;
        this.data = composeModifier;
        this.state = composableBlock;
        this.changedBits = i;
    }

    /**
     * Casts the captured fields back to the types each case expects. A wrong field layout shows up
     * here as a ClassCastException. In composable cases, p2 is unboxed only so that a non-Integer
     * fails fast, and its value is otherwise unused.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // The locals are named obj, obj2, obj3 and obj4, but they hold data, owner, payload and
        // state, not the fields' declaration order. Every cast below must be read against this
        // mapping.
        Object obj = this.data;
        Object obj2 = this.owner;
        Object obj3 = this.payload;
        // Every branch, the default included, ends by returning this shared instance, so callers
        // get no other result from invoke.
        UnitResult unit = UnitResult.INSTANCE;
        Object obj4 = this.state;
        int i = this.changedBits;
        // Nearly every case has the same shape. It casts the four locals, casts p1 to the
        // composer, unboxes p2, then calls the target with the composer and the adjusted flags as
        // the last two arguments.
        switch (this.switchId) {
            case 0:
                Action function0 = (Action) obj2;
                Modifier composeModifier = (Modifier) obj;
                TransitionSettings animationItem = (TransitionSettings) obj3;
                ComposableBlock composableLambda = (ComposableBlock) obj4;
                ComposeContext composer2 = (ComposeContext) p1;
                ((Integer) p2).intValue();
                // Bit 0 is set on the stored flags before they are passed on. Every case below
                // that uses i | 1 follows the same rule.
                ComposeNamespace.renderTransition(function0, composeModifier, animationItem, composableLambda, composer2, ComposeUtils2.updateChangedFlags(i | 1));
                return unit;
            case 1:
                PurchaseSectionState purchaseSectionState = (PurchaseSectionState) obj2;
                ComposableBlock buttonCallback = (ComposableBlock) obj4;
                PurchaseWaiter purchaseWaiter = (PurchaseWaiter) obj;
                ComposableBlock trailingContent = (ComposableBlock) obj3;
                ComposeContext composer3 = (ComposeContext) p1;
                ((Integer) p2).intValue();
                // Worked example: with changedBits 6, updateChangedFlags receives 7. With
                // changedBits 7 it also receives 7, because the low bit is already set.
                AppHelpers.drawPurchaseSection(purchaseSectionState, buttonCallback, purchaseWaiter, trailingContent, composer3, ComposeUtils2.updateChangedFlags(i | 1));
                return unit;
            case 2:
                PagerScreenState pagerState = (PagerScreenState) obj;
                Action function02 = (Action) obj2;
                Action function03 = (Action) obj3;
                UnaryCallback suspendFunction1 = (UnaryCallback) obj4;
                ComposeContext composer4 = (ComposeContext) p1;
                // Only the low two bits of p2 matter here. For example, p2 = 2 asks
                // shouldExecute(0, false), while p2 = 3 asks shouldExecute(1, true).
                int intValue2 = ((Integer) p2).intValue();
                // The pager is drawn only when the composer agrees to execute for these p2 bits.
                // Otherwise the group is skipped.
                if (composer4.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // Here the stored int is a plain argument, while the call's own flags are
                    // fixed at 0 and 32.
                    PagerComposables.PagerLayout(pagerState, function02, function03, suspendFunction1, this.changedBits, null, composer4, 0, 32);
                } else {
                    composer4.skip();
                }
                return unit;
            case 3:
                Book book = (Book) obj3;
                Action onBookPurchaseClick = ((Action) obj2);
                Action onDetailClick = (Action) obj4;
                Modifier composeModifier2 = (Modifier) obj;
                ((Integer) p2).intValue();
                // The composer is cast inline here rather than held in a local, so a
                // non-ComposeContext p1 fails at this call.
                ComposeUtils.BookPriceSection(book, onBookPurchaseClick, onDetailClick, composeModifier2, (ComposeContext) p1, ComposeUtils2.updateChangedFlags(i | 1));
                return unit;
            case 4:
                // Payload carries the first string and state the second, matching the case-4
                // constructor. Swapping them there would silently swap the two labels rather than
                // fail a cast.
                String str = (String) obj3;
                Modifier composeModifier3 = (Modifier) obj;
                String str2 = (String) obj4;
                Action function04 = (Action) obj2;
                ComposeContext composer5 = (ComposeContext) p1;
                ((Integer) p2).intValue();
                ColorUtils.renderLabel(str, composeModifier3, str2, function04, composer5, ComposeUtils2.updateChangedFlags(i | 1));
                return unit;
            case 5:
                Chapter chapterItem = (Chapter) obj2;
                Book bookItem = (Book) obj3;
                Modifier modifier = (Modifier) obj;
                ComposableBlock composableLambda2 = (ComposableBlock) obj4;
                ComposeContext composer6 = (ComposeContext) p1;
                ((Integer) p2).intValue();
                // Matches the case-5 constructor: chapter from owner, book from payload, Modifier
                // from data and block from state.
                ChapterItemRenderer.renderByFreeStatus(chapterItem, bookItem, modifier, composableLambda2, composer6, ComposeUtils2.updateChangedFlags(i | 1));
                return unit;
            case 6:
                OwnedChapterState ownedChapterState = (OwnedChapterState) obj;
                Action function05 = (Action) obj2;
                UnaryCallback suspendFunction12 = (UnaryCallback) obj3;
                Action function06 = (Action) obj4;
                ComposeContext composer7 = (ComposeContext) p1;
                ((Integer) p2).intValue();
                ChapterConfirmDialogContentKt.OwnedChapterItem(ownedChapterState, function05, suspendFunction12, function06, composer7, ComposeUtils2.updateChangedFlags(i | 1));
                return unit;
            case 7:
                LockedChapterState confirmDisplayState = (LockedChapterState) obj;
                Action onInteractionLockState = (Action) obj2;
                Action onOpenShortDramaRequested = (Action) obj3;
                UnaryCallback modalNavHost = (UnaryCallback) obj4;
                ComposeContext composer8 = (ComposeContext) p1;
                ((Integer) p2).intValue();
                ChapterConfirmDialogContentKt.LockedChapterItem(confirmDisplayState, onInteractionLockState, onOpenShortDramaRequested, modalNavHost, composer8, ComposeUtils2.updateChangedFlags(i | 1));
                return unit;
            case 8:
                // Only state is cast in this case. Owner, data and payload reach the block uncast,
                // so this class places no type on them.
                ComposableBlock composableLambda3 = (ComposableBlock) obj4;
                ComposeContext composer9 = (ComposeContext) p1;
                ((Integer) p2).intValue();
                // Unlike the other cases, bit 0 is set after updateChangedFlags rather than before
                // it.
                composableLambda3.invoke(this.owner, this.data, this.payload, composer9, ComposeUtils2.updateChangedFlags(i) | 1);
                return unit;
            case 9:
                String entityTitle = (String) obj3;
                Action onAction = (Action) obj2;
                ComposableBlock getLabelOrDefault = (ComposableBlock) obj4;
                Modifier menuItemHeightDp = (Modifier) obj;
                ComposeContext composer10 = (ComposeContext) p1;
                ((Integer) p2).intValue();
                ComposeUiHelpers2.ToolbarMenu(entityTitle, onAction, getLabelOrDefault, menuItemHeightDp, composer10, ComposeUtils2.updateChangedFlags(i | 1));
                return unit;
            case 10:
                PagerItemState height = (PagerItemState) obj;
                Action onPagerItemClick = (Action) obj2;
                Action onQuestClick = (Action) obj3;
                UnaryCallback onHideEditScreenRequested = (UnaryCallback) obj4;
                ((Integer) p2).intValue();
                // As in case 3, p1 is cast at the call site. The item state comes from data and
                // the callbacks from owner, payload and state.
                PagerComposables.PagerItem(height, onPagerItemClick, onQuestClick, onHideEditScreenRequested, (ComposeContext) p1, ComposeUtils2.updateChangedFlags(i | 1));
                return unit;
            case 11:
                PurchaseButtonState state = (PurchaseButtonState) obj2;
                String enabledCheck = (String) obj3;
                PurchaseType localTimer = (PurchaseType) obj4;
                Modifier shape = (Modifier) obj;
                ComposeContext composer11 = (ComposeContext) p1;
                ((Integer) p2).intValue();
                // The purchase type is taken from state and the string from payload, as the
                // overload taking three objects and a Modifier would lay them out.
                ButtonComposable.render(state, enabledCheck, localTimer, shape, composer11, ComposeUtils2.updateChangedFlags(i | 1));
                return unit;
            case 12:
                FreeBookSummary freeBook = (FreeBookSummary) obj2;
                FreeBookType type = (FreeBookType) obj;
                UnaryCallback onComicClick = (UnaryCallback) obj3;
                UnaryCallback onShortDramaClick = (UnaryCallback) obj4;
                ComposeContext composer12 = (ComposeContext) p1;
                ((Integer) p2).intValue();
                // FreeBookType comes from data rather than a Modifier, so this case needs a
                // constructor that places a non-Modifier object in data.
                ComicUiUtils.FreeBookBadge(freeBook, type, onComicClick, onShortDramaClick, composer12, ComposeUtils2.updateChangedFlags(i | 1));
                return unit;
            case 13:
                CurrentQuestType status = (CurrentQuestType) obj3;
                Action onOpenQuestDialog = (Action) obj2;
                UnaryCallback questBadgeCount = (UnaryCallback) obj4;
                Modifier menuScrollState = (Modifier) obj;
                ComposeContext composer13 = (ComposeContext) p1;
                ((Integer) p2).intValue();
                ComposeUiHelpers2.QuestStatusIcon(status, onOpenQuestDialog, questBadgeCount, menuScrollState, composer13, ComposeUtils2.updateChangedFlags(i | 1));
                return unit;
            case 14:
                LicenseFragment licenseFragment = (LicenseFragment) obj;
                Action onBackClick = (Action) obj2;
                List licenses = (List) obj3;
                LoadingState loadingState = (LoadingState) obj4;
                ComposeContext composer14 = (ComposeContext) p1;
                ((Integer) p2).intValue();
                // The target is an instance method on the fragment held in data. If data is null,
                // the cast succeeds but this call throws a NullPointerException.
                licenseFragment.renderLicenseList(onBackClick, licenses, loadingState, composer14, ComposeUtils2.updateChangedFlags(i | 1));
                return unit;
            case 15:
                Boolean bool = (Boolean) obj2;
                ActionLifecycleOwnerHolder lifecycleOwner = (ActionLifecycleOwnerHolder) obj3;
                UnaryCallback trackPageView = (UnaryCallback) obj4;
                ComposeContext composer15 = (ComposeContext) p1;
                ((Integer) p2).intValue();
                // The data field is passed through uncast as the second argument.
                ComposeUiHelpers2.DisposableEffectOnChange(bool, obj, lifecycleOwner, trackPageView, composer15, ComposeUtils2.updateChangedFlags(i | 1));
                return unit;
            case 16:
                ConfirmDialogState dialogState = (ConfirmDialogState) obj;
                Action onPositiveClick = (Action) obj2;
                Action onNeutralClick = (Action) obj3;
                Action onDismiss = (Action) obj4;
                ComposeContext composer16 = (ComposeContext) p1;
                ((Integer) p2).intValue();
                // All three callbacks are plain Actions, read from owner, payload and state in
                // that order.
                UiHelpers.ConfirmDialog(dialogState, onPositiveClick, onNeutralClick, onDismiss, composer16, ComposeUtils2.updateChangedFlags(i | 1));
                return unit;
            case 17:
                String text = (String) obj2;
                Modifier modifier2 = (Modifier) obj;
                ComposableBlock composableLambda4 = (ComposableBlock) obj4;
                RenderBlock render = (RenderBlock) obj3;
                ComposeContext composers = (ComposeContext) p1;
                ((Integer) p2).intValue();
                // The flags argument is the constant 391, and the stored int goes in the final
                // parameter.
                TextComposables.renderText(text, modifier2, composableLambda4, render, composers, ComposeUtils2.updateChangedFlags(391), i);
                return unit;
            case 18:
                ShortDramaPlayerView renderFooter = (ShortDramaPlayerView) obj2;
                MeasureScopeHolder measureScopeHolder = (MeasureScopeHolder) obj3;
                UnaryCallback trackTrigger = (UnaryCallback) obj4;
                Modifier width = (Modifier) obj;
                ComposeContext composer17 = (ComposeContext) p1;
                ((Integer) p2).intValue();
                PointerIcons.renderPlayer(renderFooter, measureScopeHolder, trackTrigger, width, composer17, ComposeUtils2.updateChangedFlags(i | 1));
                return unit;
            case 19:
                // Fields are read directly instead of through the locals. The values are
                // identical, and the order matches the case-19 constructor.
                UnaryCallback function12 = (UnaryCallback) this.data;
                EpisodeSummary episodeSummary = (EpisodeSummary) this.payload;
                UnaryCallback onEpisodeSelected = (UnaryCallback) this.state;
                Action onDismissRequested = (Action) this.owner;
                // In this case p1 selects the follow-up action and p2 is the screen name used for
                // tracking.
                boolean booleanValue = (Boolean) p1;
                String pageViewScreenName = (String) p2;
                // A null screen name throws here, before any event is sent.
                pageViewScreenName.getClass();
                // Here changedBits is not a composer flag. It is the int given to the case-19
                // constructor and goes into ViewerActionLambda along with the label, episode id,
                // index and screen name.
                int i2 = episodeSummary.getEpisodeId();
                int iIndex = episodeSummary.getIndex();
                PurchaseType info = episodeSummary.getPurchaseType();
                ShortDramaFreeSerialContext shortDramaFreeSerialContext = episodeSummary.getFreeSerialContext();
                // When the episode has no free-serial context, null charge information is passed.
                String label = CoroutineBuilders.purchaseLabel(info, shortDramaFreeSerialContext != null ? shortDramaFreeSerialContext.getChargeInformation() : null, false);
                // The tracking event always fires first, whichever branch runs afterwards.
                function12.invoke(AnalyticsEventFactory.createEvent(24, new ViewerActionLambda(label, this.changedBits, i2, iIndex, pageViewScreenName), "watchconfirm_tap_next"));
                // True opens the selected episode, and false only dismisses.
                if (booleanValue) {
                    // The same EpisodeSummary that supplied the event's values is passed on to the
                    // selection callback.
                    onEpisodeSelected.invoke(episodeSummary);
                } else {
                    // Dismissing does not pass the episode. Only the Action captured in owner
                    // runs.
                    onDismissRequested.invoke();
                }
                return unit;
            case 20:
                QuestList state2 = (QuestList) obj2;
                QuestNavigator onSettingPageRequested = (QuestNavigator) obj;
                ItemFilter2 onScrollToTopRequested = (ItemFilter2) obj3;
                QuestDialogScreenViewModel onDeleteQuestRequested = (QuestDialogScreenViewModel) obj4;
                ComposeContext composers2 = (ComposeContext) p1;
                ((Integer) p2).intValue();
                // Case 21 also reads a QuestList from owner, but it casts data, payload and state
                // to other types than this case does. Instances for the two cases therefore need
                // different captures beyond owner.
                QuestDialogComposables.QuestDialogScreen(state2, onSettingPageRequested, onScrollToTopRequested, onDeleteQuestRequested, composers2, ComposeUtils2.updateChangedFlags(i | 1));
                return unit;
            case 21:
                QuestList selectedData = (QuestList) obj2;
                BinaryCallback onSearchPageRequested22 = (BinaryCallback) obj;
                UnaryCallback onBackRequested = (UnaryCallback) obj3;
                UnaryCallback onSettingPageRequested2 = (UnaryCallback) obj4;
                ComposeContext composer18 = (ComposeContext) p1;
                ((Integer) p2).intValue();
                // Here data must hold a BinaryCallback, and payload and state hold the two
                // UnaryCallbacks in argument order.
                QuestDialogComposables.QuestDialogItem(selectedData, onSearchPageRequested22, onBackRequested, onSettingPageRequested2, composer18, ComposeUtils2.updateChangedFlags(i | 1));
                return unit;
            case 22:
                ResetMailState authorName = (ResetMailState) obj;
                Action cancelAction = (Action) obj2;
                Action terminalAction = (Action) obj3;
                UnaryCallback onSendFeedbackRequested = (UnaryCallback) obj4;
                ComposeContext composer19 = (ComposeContext) p1;
                ((Integer) p2).intValue();
                // The reset-mail state comes from data, with two Actions from owner and payload
                // and a UnaryCallback from state.
                CommonUtils2.SendResetMailContent(authorName, cancelAction, terminalAction, onSendFeedbackRequested, composer19, ComposeUtils2.updateChangedFlags(i | 1));
                return unit;
            case 23:
                OriginalBookSummary summary = (OriginalBookSummary) obj3;
                BinaryCallback onOriginalBookClick = (BinaryCallback) obj4;
                Action onTagTapped = (Action) obj2;
                Modifier modifier3 = (Modifier) obj;
                ComposeContext composer20 = (ComposeContext) p1;
                ((Integer) p2).intValue();
                // The summary comes from payload, and the two-argument click handler from state.
                // This is the reverse of where most cases keep their subject.
                OriginalBookComposables.OriginalBookItem(summary, onOriginalBookClick, onTagTapped, modifier3, composer20, ComposeUtils2.updateChangedFlags(i | 1));
                return unit;
            // This catches every switchId not listed above, including values above 23.
            default:
                // This layout puts a String in payload, a Discount in state, an Action in owner
                // and a Modifier in data. It matches the overload taking Object, Object, Action,
                // Modifier and two ints.
                String entityTitle2 = (String) obj3;
                Discount discount = (Discount) obj4;
                Action onAction2 = (Action) obj2;
                Modifier backIconDescription = (Modifier) obj;
                ComposeContext composer21 = (ComposeContext) p1;
                ((Integer) p2).intValue();
                VolumeActionButtons.drawPriceRow(entityTitle2, discount, onAction2, backIconDescription, composer21, ComposeUtils2.updateChangedFlags(i | 1));
                return unit;
        }
    }
}
