/*
 * Packs many deferred calls into one Function2. A constructor stores three captured objects, an
 * int of flags and a case number id. invoke later switches on id, casts the captured objects to
 * the types that case expects, and forwards them. Most cases call a composable with the Composer
 * received as invoke's first argument and a changed-flags value derived from flags. Case 22
 * instead takes an Integer and a String and sends a confirm-tap event. Every branch returns
 * Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import jp.co.dorlatia.mechacomic.android.billingflash.ui.BillingFlashViewModel;
import jp.co.dorlatia.mechacomic.android.element.models.EpisodeSummary;
import jp.co.dorlatia.mechacomic.android.element.models.OriginalBookSummary;
import jp.co.dorlatia.mechacomic.android.element.models.PurchaseType;
import jp.co.dorlatia.mechacomic.android.element.models.ShortDramaFreeSerialContext;
import jp.co.dorlatia.mechacomic.android.element.models.SkyFlagPushRewardOfferData;
import jp.co.dorlatia.mechacomic.android.element.models.SkyFlagPushRewardResult;

/**
 * Dispatching lambda: {@link #id} selects which call is made with the captured arguments.
 */
public final class DispatchLambda implements Function2 {

  /**
   * Case selector read by invoke. Ids 0 to 28 have their own branch, and every other value,
   * negative ones included, falls to the default branch, which calls ConfigEntryItem.
   */
  public final int id;
  /**
   * The three captured values. The type each must hold depends on id, and nothing checks it when
   * the object is built, so a mismatch surfaces as ClassCastException only when invoke runs. The
   * constructors take them in differing parameter orders; the field names, not parameter
   * positions, decide where each value goes.
   */
  public final Object arg0;
  public final Object arg1;
  public final Object arg2;
  /**
   * Base for the changed-flags argument. Most cases OR in bit 1 before conversion, so flags 6
   * becomes 7. Cases 4, 7, 9, 14 and 22 also hand flags itself to the callee as an ordinary
   * argument.
   */
  public final int flags;

  /**
   * Always builds case 3, which draws the bottom bar from the PurchaseWaiter, the zr6 value and
   * the content lambda. The parameters arrive in the order arg0, arg2, arg1.
   */
  public DispatchLambda(
      PurchaseWaiter arg0,
      zr6 arg2,
      ContentLambda arg1,
      int flags) {
    this.id = 3;
    this.arg0 = arg0;
    this.arg2 = arg2;
    this.arg1 = arg1;
    this.flags = flags;
  }

  /**
   * Takes id from the caller. The u44 comes first but lands in arg2, so callers supply values in
   * the order arg2, arg0, arg1.
   */
  public DispatchLambda(
      u44 fromArg2,
      Object fromArg0,
      Object fromArg1,
      int flags,
      int id
  ) {
    this.id = id;
    this.arg2 = fromArg2;
    this.arg0 = fromArg0;
    this.arg1 = fromArg1;
    this.flags = flags;
  }

  /**
   * General form with a caller-chosen id and parameter order arg0, arg2, arg1. It suits any case
   * whose types the caller already guarantees.
   */
  public DispatchLambda(
      Object fromArg0,
      Object fromArg2,
      Object fromArg1,
      int flags,
      int id) {
    this.id = id;
    this.arg0 = fromArg0;
    this.arg2 = fromArg2;
    this.arg1 = fromArg1;
    this.flags = flags;
  }

  /**
   * Same as the general form, but flags and id come first and the captured values follow in field
   * order arg0, arg1, arg2.
   */
  public DispatchLambda(
      int flags,
      int id,
      Object fromArg0,
      Object fromArg1,
      Object fromArg2,
      boolean pad
  ) {
    this.id = id;
    this.arg0 = fromArg0;
    this.arg1 = fromArg1;
    this.arg2 = fromArg2;
    this.flags = flags;
  }

  /**
   * Always builds case 7 (ChapterPriceLabel) whatever the id argument holds. The Integer, w44 and
   * Modifier go to arg0, arg1 and arg2.
   */
  public DispatchLambda(
      int flags,
      Integer fromArg0,
      w44 fromArg1,
      Modifier fromArg2,
      int id
  ) {
    this.id = 7;
    this.flags = flags;
    this.arg0 = fromArg0;
    this.arg1 = fromArg1;
    this.arg2 = fromArg2;
  }

  /**
   * Always builds case 14 (NavigationSection). arg2 and arg1 reach that call uncast, so any types
   * are accepted for them here.
   */
  public DispatchLambda(
      SectionState arg0,
      Object arg2,
      int flags,
      Object arg1,
      int id) {
    this.id = 14;
    this.arg0 = arg0;
    this.arg2 = arg2;
    this.flags = flags;
    this.arg1 = arg1;
  }

  /**
   * Always builds case 4 (BillingFlashScreen). In that case flags is passed to the screen as a
   * plain parameter instead of feeding the changed-flags value.
   */
  public DispatchLambda(
      BillingFlashUiState arg0,
      u44 arg2,
      BillingFlashViewModel arg1,
      int flags,
      int id) {
    this.id = 4;
    this.arg0 = arg0;
    this.arg2 = arg2;
    this.arg1 = arg1;
    this.flags = flags;
  }

  /**
   * Always builds case 9 (HeaderItemRow), which receives the raw flags as its trailing argument.
   */
  public DispatchLambda(
      Modifier arg0,
      HeaderItem arg2,
      w44 arg1,
      int flags,
      int id) {
    this.id = 9;
    this.arg0 = arg0;
    this.arg2 = arg2;
    this.arg1 = arg1;
    this.flags = flags;
  }

  /**
   * Always builds case 22, the episode confirm handler. arg1 holds the event sink, and arg2 holds
   * the callback that afterwards receives the Integer.
   */
  public DispatchLambda(
      w44 arg1,
      EpisodeSummary arg0,
      int flags,
      w44 arg2) {
    this.id = 22;
    this.arg1 = arg1;
    this.arg0 = arg0;
    this.flags = flags;
    this.arg2 = arg2;
  }

  /**
   * The parameter arg1 is invoke's first argument: the Composer, or an Integer in case 22. The
   * parameter arg0 is the second argument. Both are distinct from the fields of the same names,
   * which are always read through this.
   */
  @Override
  public final Object invoke(Object arg1, Object arg0) {
    // Sets the lowest bit before conversion, so flags 0 gives 1 and flags 6 gives 7. Case 8
    // instead converts flags first and ORs in 1 afterwards.
    int prime = flags | 1;
    switch (this.id) {
      case 0: {
        // Like most cases, the second argument is only dereferenced through getClass, which throws
        // NullPointerException when it is null. Its value is otherwise unused.
        ActionUiState fromArg0 = (ActionUiState) this.arg0;
        u44 fromArg2 = (u44) this.arg2;
        w44 fromArg1 = (w44) this.arg1;
        Composer composer = (Composer) arg1;
        ((Integer) arg0).getClass();
        ActionContentKt.ActionContent(fromArg0, fromArg2, fromArg1, composer, DimenHelper.updateChangedFlags(prime));
        return Unit.INSTANCE;
      }
      case 1: {
        ListItemState fromArg0 = (ListItemState) this.arg0;
        ContentAlignment alignment = (ContentAlignment) this.arg2;
        ContentLambda lambda = (ContentLambda) this.arg1;
        Composer composer = (Composer) arg1;
        ((Integer) arg0).getClass();
        ListContent.ListItemLayout(fromArg0, alignment, lambda, composer, DimenHelper.updateChangedFlags(prime));
        return Unit.INSTANCE;
      }
      case 2: {
        Modifier fromArg0 = (Modifier) this.arg0;
        AwaitState fromArg2 = (AwaitState) this.arg2;
        ContentLambda lambda = (ContentLambda) this.arg1;
        Composer composer = (Composer) arg1;
        ((Integer) arg0).getClass();
        Await.AwaitContent(fromArg0, fromArg2, lambda, composer, DimenHelper.updateChangedFlags(prime));
        return Unit.INSTANCE;
      }
      case 3: {
        PurchaseWaiter fromArg0 = (PurchaseWaiter) this.arg0;
        zr6 ctx = (zr6) this.arg2;
        ContentLambda lambda = (ContentLambda) this.arg1;
        Composer composer = (Composer) arg1;
        ((Integer) arg0).getClass();
        ComposedModifierHelper.drawBottomBar(fromArg0, ctx, lambda, composer, DimenHelper.updateChangedFlags(prime));
        return Unit.INSTANCE;
      }
      case 4: {
        BillingFlashUiState fromArg0 = (BillingFlashUiState) this.arg0;
        u44 fromArg2 = (u44) this.arg2;
        BillingFlashViewModel viewModel = (BillingFlashViewModel) this.arg1;
        Composer composer = (Composer) arg1;
        ((Integer) arg0).getClass();
        // Uses a constant 1 for the changed-flags value and passes the captured flags as the
        // screen's fourth argument.
        int prime2 = DimenHelper.updateChangedFlags(1);
        BillingFlashScreenKt.BillingFlashScreen(fromArg0, fromArg2, viewModel, flags, composer, prime2);
        return Unit.INSTANCE;
      }
      case 5: {
        Modifier fromArg0 = (Modifier) this.arg0;
        ContentAlignment alignment = (ContentAlignment) this.arg2;
        ContentLambda lambda = (ContentLambda) this.arg1;
        Composer composer = (Composer) arg1;
        ((Integer) arg0).getClass();
        FragmentNavigationUtils.NavigationContainer(fromArg0, alignment, lambda, composer, DimenHelper.updateChangedFlags(prime));
        return Unit.INSTANCE;
      }
      case 6: {
        CouponInfo fromArg0 = (CouponInfo) this.arg0;
        u44 fromArg2 = (u44) this.arg2;
        Modifier fromArg1 = (Modifier) this.arg1;
        Composer composer = (Composer) arg1;
        ((Integer) arg0).getClass();
        ChapterConfirmDialogContentKt.CouponDetail(fromArg0, fromArg2, fromArg1, composer, DimenHelper.updateChangedFlags(prime));
        return Unit.INSTANCE;
      }
      case 7: {
        Integer fromArg0 = (Integer) this.arg0;
        w44 fromArg1 = (w44) this.arg1;
        Modifier fromArg2 = (Modifier) this.arg2;
        Composer composer = (Composer) arg1;
        ((Integer) arg0).getClass();
        // The changed-flags value comes from the fixed 3073 instead of from flags. flags is passed
        // as ChapterPriceLabel's first argument.
        int prime2 = DimenHelper.updateChangedFlags(3073);
        ChapterConfirmDialogContentKt.ChapterPriceLabel(flags, fromArg0, fromArg1, fromArg2, composer, prime2);
        return Unit.INSTANCE;
      }
      case 8: {
        // Re-invokes a captured ContentLambda with arg2 and arg1 as its own two arguments.
        ContentLambda lambda = (ContentLambda) this.arg0;
        Composer composer = (Composer) arg1;
        ((Integer) arg0).getClass();
        // The OR follows the conversion here, so flags 6 yields updateChangedFlags(6) | 1 rather
        // than updateChangedFlags(7).
        lambda.render(this.arg2, this.arg1, composer, DimenHelper.updateChangedFlags(this.flags) | 1);
        return Unit.INSTANCE;
      }
      case 9: {
        Modifier fromArg0 = (Modifier) this.arg0;
        HeaderItem headerItem = (HeaderItem) this.arg2;
        w44 fromArg1 = (w44) this.arg1;
        Composer composer = (Composer) arg1;
        ((Integer) arg0).getClass();
        // Passes updateChangedFlags(1) in the usual slot and appends the raw flags as an extra
        // trailing argument.
        HeaderItemKt.HeaderItemRow(fromArg0, headerItem, fromArg1, composer, DimenHelper.updateChangedFlags(1), this.flags);
        return Unit.INSTANCE;
      }
      case 10: {
        HeaderItem headerItem = (HeaderItem) this.arg0;
        Modifier fromArg2 = (Modifier) this.arg2;
        ContentLambda lambda = (ContentLambda) this.arg1;
        Composer composer = (Composer) arg1;
        ((Integer) arg0).getClass();
        HeaderItemKt.HeaderItemContent(headerItem, fromArg2, lambda, composer, DimenHelper.updateChangedFlags(prime));
        return Unit.INSTANCE;
      }
      case 11: {
        ResourceHandle fromArg0 = (ResourceHandle) this.arg0;
        MediaSource2 fromArg1 = (MediaSource2) this.arg1;
        u44 fromArg2 = (u44) this.arg2;
        // Unboxing with intValue has the same null-check effect as getClass in the other cases,
        // and the result is discarded.
        Composer composer = (Composer) arg1;
        ((Integer) arg0).intValue();
        ResourceViewKt.ResourceView(fromArg0, fromArg1, fromArg2, composer, DimenHelper.updateChangedFlags(prime));
        return Unit.INSTANCE;
      }
      case 12: {
        ComposableText fromArg0 = (ComposableText) this.arg0;
        TextOptions textOptions = (TextOptions) this.arg2;
        // arg1 supplies the w44 and arg2 the TextOptions, the reverse of the order TextBlock takes
        // them.
        w44 fromArg1 = (w44) this.arg1;
        Composer composer = (Composer) arg1;
        ((Integer) arg0).intValue();
        TextBlockKt.TextBlock(fromArg0, textOptions, fromArg1, composer, DimenHelper.updateChangedFlags(prime));
        return Unit.INSTANCE;
      }
      case 13: {
        u44 fromArg2 = (u44) this.arg2;
        u44 fromArg0 = (u44) this.arg0;
        u44 fromArg1 = (u44) this.arg1;
        Composer composer = (Composer) arg1;
        ((Integer) arg0).intValue();
        // The three u44 values go in the order arg2, arg0, arg1. Swapping them at construction
        // changes which ActionRow parameter each one fills.
        BackgroundModifier.ActionRow(fromArg2, fromArg0, fromArg1, composer, DimenHelper.updateChangedFlags(prime));
        return Unit.INSTANCE;
      }
      case 14: {
        SectionState fromArg0 = (SectionState) this.arg0;
        Composer composer = (Composer) arg1;
        ((Integer) arg0).getClass();
        // Forwards arg2, flags and arg1 uncast, with the changed-flags value fixed at
        // updateChangedFlags(1).
        int prime2 = DimenHelper.updateChangedFlags(1);
        FragmentNavigationUtils.NavigationSection(fromArg0, this.arg2, this.flags, this.arg1, composer, prime2);
        return Unit.INSTANCE;
      }
      case 15: {
        ItemRenderer fromArg0 = (ItemRenderer) this.arg0;
        ContentLambda lambda = (ContentLambda) this.arg1;
        Composer composer = (Composer) arg1;
        ((Integer) arg0).getClass();
        // Calls back into the captured ItemRenderer, passing arg2 uncast as the item.
        fromArg0.renderItem(this.arg2, lambda, composer, DimenHelper.updateChangedFlags(prime));
        return Unit.INSTANCE;
      }
      case 16: {
        ep5 fromArg0 = (ep5) this.arg0;
        EffectHandler effectHandler = (EffectHandler) this.arg2;
        w44 fromArg1 = (w44) this.arg1;
        Composer composer = (Composer) arg1;
        ((Integer) arg0).intValue();
        ColorResource.DisposableEffect2(fromArg0, effectHandler, fromArg1, composer, DimenHelper.updateChangedFlags(prime));
        return Unit.INSTANCE;
      }
      case 17: {
        // Here arg2 is the ep5, and arg0 is passed uncast as the first argument.
        ep5 fromArg0 = (ep5) this.arg2;
        w44 fromArg1 = (w44) this.arg1;
        Composer composer = (Composer) arg1;
        ((Integer) arg0).getClass();
        ColorResource.LifecycleObserverEffect(this.arg0, fromArg0, fromArg1, composer, DimenHelper.updateChangedFlags(prime));
        return Unit.INSTANCE;
      }
      case 18: {
        // The fields map straight across here: arg0 is the LifecycleEvent, arg1 the ep5 and arg2
        // the u44.
        LifecycleEvent fromArg0 = (LifecycleEvent) this.arg0;
        ep5 fromArg1 = (ep5) this.arg1;
        u44 fromArg2 = (u44) this.arg2;
        Composer composer = (Composer) arg1;
        ((Integer) arg0).getClass();
        ColorResource.LifecycleEffect(fromArg0, fromArg1, fromArg2, composer, DimenHelper.updateChangedFlags(prime));
        return Unit.INSTANCE;
      }
      case 19: {
        ep5 fromArg0 = (ep5) this.arg0;
        ScopeHolder scopeHolder = (ScopeHolder) this.arg2;
        w44 fromArg1 = (w44) this.arg1;
        Composer composer = (Composer) arg1;
        ((Integer) arg0).intValue();
        ColorResource.DisposableLifecycleEffect(fromArg0, scopeHolder, fromArg1, composer, DimenHelper.updateChangedFlags(prime));
        return Unit.INSTANCE;
      }
      case 20: {
        u44 fromArg2 = (u44) this.arg2;
        Modifier fromArg0 = (Modifier) this.arg0;
        ContentLambda lambda = (ContentLambda) this.arg1;
        Composer composer = (Composer) arg1;
        ((Integer) arg0).getClass();
        // LazyContent receives arg2 first, then arg0 and arg1.
        LazyFactory.LazyContent(fromArg2, fromArg0, lambda, composer, DimenHelper.updateChangedFlags(prime));
        return Unit.INSTANCE;
      }
      case 21: {
        ComicItem fromArg0 = (ComicItem) this.arg0;
        w44 fromArg1 = (w44) this.arg1;
        w44 fromArg2 = (w44) this.arg2;
        Composer composer = (Composer) arg1;
        ((Integer) arg0).intValue();
        // Both callbacks are w44 values and are passed in field order arg1 then arg2.
        ComicUiUtils.ComicItemActions(fromArg0, fromArg1, fromArg2, composer, DimenHelper.updateChangedFlags(prime));
        return Unit.INSTANCE;
      }
      case 22: {
        w44 onSendEvent = (w44) this.arg1;
        EpisodeSummary episodeSummary = (EpisodeSummary) this.arg0;
        w44 onPositiveLabel = (w44) this.arg2;
        // In this case the first invoke parameter is an Integer rather than a Composer, and the
        // second is the String title. Both are null-checked through getClass before use.
        Integer integer = (Integer) arg1;
        integer.getClass();
        String title = (String) arg0;
        title.getClass();
        // Episode id and index are read once and captured, with flags and the title, by the
        // ViewerActionLambda built below.
        int i = episodeSummary.getEpisodeId();
        int j = episodeSummary.getIndex();
        PurchaseType st = episodeSummary.getPurchaseType();
        ShortDramaFreeSerialContext context = episodeSummary.getFreeSerialContext();
        // A missing free-serial context passes null charge information instead of failing. The
        // final true is fixed for every call.
        String descriptionInfo = CoroutineLauncher.describePurchase(st, context != null ? context.getChargeInformation() : null, true);
        // Sends the event built from 24, the ViewerActionLambda and the label
        // watchconfirm_tap_next first, and only then hands the same Integer to the second
        // callback.
        onSendEvent.invoke(FlowKey.createEvent(24, new ViewerActionLambda(descriptionInfo, this.flags, i, j, title), "watchconfirm_tap_next"));
        onPositiveLabel.invoke(integer);
        return Unit.INSTANCE;
      }
      case 23: {
        u44 fromArg2 = (u44) this.arg2;
        u44 fromArg0 = (u44) this.arg0;
        Modifier fromArg1 = (Modifier) this.arg1;
        Composer composer = (Composer) arg1;
        ((Integer) arg0).getClass();
        // ComicDialogButtons receives arg2, then arg0, then the Modifier from arg1.
        ComicUiUtils.ComicDialogButtons(fromArg2, fromArg0, fromArg1, composer, DimenHelper.updateChangedFlags(prime));
        return Unit.INSTANCE;
      }
      case 24: {
        SkyFlagPushRewardResult fromArg0 = (SkyFlagPushRewardResult) this.arg0;
        w44 fromArg1 = (w44) this.arg1;
        Modifier fromArg2 = (Modifier) this.arg2;
        Composer composer = (Composer) arg1;
        ((Integer) arg0).getClass();
        // The result object comes from arg0, the callback from arg1 and the Modifier from arg2.
        SkyFlagRewardKt.RewardResultContent(fromArg0, fromArg1, fromArg2, composer, DimenHelper.updateChangedFlags(prime));
        return Unit.INSTANCE;
      }
      case 25: {
        SkyFlagPushRewardOfferData skyFlagPushRewardOfferData = (SkyFlagPushRewardOfferData) this.arg0;
        u44 fromArg2 = (u44) this.arg2;
        Modifier fromArg1 = (Modifier) this.arg1;
        Composer composer = (Composer) arg1;
        ((Integer) arg0).getClass();
        // Unlike case 24, the u44 comes from arg2 and the Modifier from arg1.
        SkyFlagRewardKt.RewardOfferContent(skyFlagPushRewardOfferData, fromArg2, fromArg1, composer, DimenHelper.updateChangedFlags(prime));
        return Unit.INSTANCE;
      }
      case 26: {
        SlotRenderer fromArg0 = (SlotRenderer) this.arg0;
        ContentLambda lambda = (ContentLambda) this.arg1;
        Composer composer = (Composer) arg1;
        ((Integer) arg0).getClass();
        // Calls back into the captured SlotRenderer with arg2 uncast as the slot value.
        fromArg0.renderSlot(this.arg2, lambda, composer, DimenHelper.updateChangedFlags(prime));
        return Unit.INSTANCE;
      }
      case 27: {
        OriginalBookSummary book = (OriginalBookSummary) this.arg0;
        // The Function2 stored in arg2 is handed to OriginalBookItem unchanged.
        Function2 action = (Function2) this.arg2;
        Modifier modifier = (Modifier) this.arg1;
        Composer composer = (Composer) arg1;
        ((Integer) arg0).getClass();
        OriginalBookKt.OriginalBookItem(book, action, modifier, composer, DimenHelper.updateChangedFlags(prime));
        return Unit.INSTANCE;
      }
      case 28: {
        ConfigKey configKey = (ConfigKey) this.arg0;
        Modifier modifier = (Modifier) this.arg2;
        // arg1 holds an m54 that ConfigItem receives after the Modifier.
        m54 lambda = (m54) this.arg1;
        Composer composer = (Composer) arg1;
        ((Integer) arg0).getClass();
        ConfigItemKt.ConfigItem(configKey, modifier, lambda, composer, DimenHelper.updateChangedFlags(prime));
        return Unit.INSTANCE;
      }
      default: {
        // Reached for id 29 and for any other id outside 0 to 28, with the same field layout as
        // case 28.
        ConfigEntry fromArg0 = (ConfigEntry) this.arg0;
        Modifier fromArg2 = (Modifier) this.arg2;
        m54 lambda = (m54) this.arg1;
        Composer composer = (Composer) arg1;
        ((Integer) arg0).getClass();
        ConfigEntryKt.ConfigEntryItem(fromArg0, fromArg2, lambda, composer, DimenHelper.updateChangedFlags(prime));
        return Unit.INSTANCE;
      }
    }
  }

}
