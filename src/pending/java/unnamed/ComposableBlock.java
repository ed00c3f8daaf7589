/*
 * Packs many unrelated two-argument callbacks into one Function2 class. The constructor stores an
 * integer kind and two captured objects, and invoke switches on kind to decide how to cast the
 * captures and the two call arguments. Most branches are composable bodies that take a Composer
 * and an Integer flag word, skip when the composer says so, and otherwise cache callbacks in the
 * composer's remembered slots before calling a screen function, returning Unit. Kind 0 computes
 * grid column sizes and positions, kind 2 delegates measuring, kind 11 starts a file chooser for a
 * web page and returns whether it launched, and kind 15 applies a decay delta to a float holder.
 * All three fields are final, so an instance always runs the same branch with the same captured
 * objects.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import androidx.compose.ui.Modifier;
import java.util.ArrayList;

import jp.co.dorlatia.mechacomic.android.account.edit.password.ui.ResetPasswordFragment;
import jp.co.dorlatia.mechacomic.android.account.edit.password.ui.ResetPasswordViewModel;
import jp.co.dorlatia.mechacomic.android.account.edit.password.ui.SendResetMailFragment;
import jp.co.dorlatia.mechacomic.android.account.edit.password.ui.SendResetMailViewModel;
import jp.co.dorlatia.mechacomic.android.account.logout.ui.LogoutFragment;
import jp.co.dorlatia.mechacomic.android.account.logout.ui.LogoutViewModel;
import jp.co.dorlatia.mechacomic.android.account.registration.ui.RegisterAccountFinishDialogFragment;
import jp.co.dorlatia.mechacomic.android.account.registration.ui.RegisterAccountFragment;
import jp.co.dorlatia.mechacomic.android.account.registration.ui.RegisterAccountViewModel;
import jp.co.dorlatia.mechacomic.android.element.models.AdditionalBook;
import jp.co.dorlatia.mechacomic.android.element.models.AdditionalType;
import jp.co.dorlatia.mechacomic.android.element.models.Book;
import jp.co.dorlatia.mechacomic.android.element.models.Review;
import jp.co.dorlatia.mechacomic.android.license.ui.LicenseFragment;
import jp.co.dorlatia.mechacomic.android.present.ui.PresentListFragment;
import jp.co.dorlatia.mechacomic.android.present.ui.PresentListViewModel;

/**
 * Callers must pass arguments of the types the chosen kind casts to; a wrong pairing of kind and
 * arguments fails with ClassCastException at the first cast.
 */
public final class ComposableBlock implements Function2 {
    /**
     * First captured value, whose type is fixed by kind, for example GridCells for kind 0 or
     * NavController for kinds 7, 18, 19 and 27.
     */
    public final Object first;
    /**
     * Second captured value, cast per branch like first; in kinds 13, 20, 22 and 23 it is a
     * Function0 wrapped into a LambdaHolder for the title bar.
     */
    public final Object second;
    /**
     * Selects the branch in invoke: 0 to 28 each pick an explicit case, and every other value,
     * negatives included, falls through to the default branch.
     */
    public final int kind;

    /**
     * Primary constructor, taking kind first and then the two captures in the order invoke reads
     * them.
     */
    public ComposableBlock(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object arg0, Object arg1) {
        switch (kind) {
            case 0: {
                // Grid column measurement: arg0 is the density scope and arg1 the incoming
                // constraints, and the result carries the width of each column and its offset.
                GridCells cells = (GridCells) first;
                GridItemProvider arrangement = (GridItemProvider) second;
                DensityScope density = (DensityScope) arg0;
                Constraints constraints = (Constraints) arg1;
                // An unbounded width (Integer.MAX_VALUE) can't be split into columns, so it is
                // reported through Checks.throwIllegalArgument before any arithmetic uses it.
                if (Constraints.widthOf(constraints.value) == Integer.MAX_VALUE) {
                    Checks.throwIllegalArgument("LazyVerticalGrid's width should be bound by parent.");
                }
                int width = Constraints.widthOf(constraints.value);
                // Spacing is converted to whole pixels here so the column arithmetic below stays
                // integral.
                int spacing = density.roundToPx(arrangement.getSpacing());
                int count = cells.count;
                // Worked example: width 100, 3 columns and spacing 4 px give available = 100 - 2*4
                // = 92, baseSize 30 and remainder 2, so the sizes are 31, 31, 30, which with the
                // two gaps add back to 100. A count of zero would make the division throw
                // ArithmeticException.
                int available = width - (count - 1) * spacing;
                int baseSize = available / count;
                int remainder = available % count;
                // The first "remainder" columns get one extra pixel each
                ArrayList<Integer> sizeList = new ArrayList<>(count);
                for (int i = 0; i < count; i++) {
                    sizeList.add(Integer.valueOf((i < remainder ? 1 : 0) + baseSize));
                }
                // The boxed list is flattened to an int array of the same length, the form that
                // arrange and the result take.
                int[] sizes = CollectionHelpers.toIntArray(sizeList);
                // Positions starts zeroed and as long as sizes; arrange writes each column's
                // offset into it, always laid out left to right in this branch.
                int[] positions = new int[sizes.length];
                arrangement.arrange(density, width, sizes, LayoutDirection.Ltr, positions);
                // Returns both arrays together so the caller gets each column's width and its
                // matching offset by index.
                return new ResultPair(15, sizes, positions);
            }
            case 1: {
                // Composable body for one lazy item: first holds the item provider and the
                // saveable state holder, second the item's cached index and key.
                ViewCallbackHolder holder = (ViewCallbackHolder) first;
                ItemState itemState = (ItemState) second;
                Composer composer = (Composer) arg0;
                // arg1 is an Integer flag word; shouldExecute gets its lowest bit and whether its
                // low two bits differ from 2, so a flag word of 2 passes 0 and false. When it
                // declines, the body is skipped to the group end. The same test opens every
                // composable branch below that reads arg1.
                if (composer.shouldExecute(((Integer) arg1).intValue() & 1, (((Integer) arg1).intValue() & 3) != 2)) {
                    // The provider is read from the holder on each run, so item count and keys
                    // reflect its current data rather than the data seen at construction.
                    ItemProvider provider = (ItemProvider) holder.itemProvider.get();
                    int index = itemState.index;
                    Object key = itemState.key;
                    // Re-resolve the index when the item at the cached position no longer has this key
                    if (index >= provider.getItemCount() || !provider.getKey(index).equals(key)) {
                        // A key the provider no longer knows yields -1; the cached index is then
                        // left unchanged and the item is not composed below.
                        index = provider.getIndex(key);
                        if (index != -1) {
                            itemState.index = index;
                        }
                    }
                    // The two branches open replace groups with different keys, so switching
                    // between showing and hiding the item replaces the group instead of reusing
                    // slots from the other branch; end(false) closes whichever group was opened.
                    if (index != -1) {
                        composer.startReplaceGroup(-1664741271);
                        RuntimeHelpers.skippableItem(provider, holder.stateHolder, index, itemState.key, composer, 0);
                    } else {
                        composer.startReplaceGroup(-1668376610);
                    }
                    composer.end(false);
                    // The StateCallback is rebuilt only when a different ItemState instance
                    // arrives, and the disposable effect is keyed on the item key, so it restarts
                    // when the key changes.
                    boolean changed = composer.changedInstance(itemState);
                    Object value = composer.rememberedValue();
                    if (changed || value == ComposerSentinels.EMPTY) {
                        value = new StateCallback(15, itemState);
                        composer.updateRememberedValue(value);
                    }
                    Effects.disposableEffect(key, (Function1) value, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Measure callback: wraps first and the density into an ItemMeasureScope and hands
                // the packed constraint value to the scroll holder; its result is returned as is.
                return ((ScrollHolder) second).measure(new ItemMeasureScope((ViewCallbackHolder) first, (Density) arg0), ((Constraints) arg1).value);
            }
            case 3: {
                // Recomposes the page progress indicator with the captured session and Function0;
                // arg1 is not read and a fixed flag from changedFlags(1) is passed instead.
                UiHelpers.PageProgressIndicator((SessionHolder) first, 9, (Function0) second, (Composer) arg0, ComposeUtils2.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 4: {
                // Runs the captured column content with second as its ColumnScope and a zero flag,
                // only when the flag test passes.
                Composer composer = (Composer) arg0;
                if (composer.shouldExecute(((Integer) arg1).intValue() & 1, (((Integer) arg1).intValue() & 3) != 2)) {
                    ((ComposableLambda) first).invoke((ColumnScope) second, composer, Integer.valueOf(0));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Renders a license detail with the default modifier; like kinds 3, 6, 12, 14, 21, 28
            // and the default, it ignores arg1 and passes a fixed flag from changedFlags(1).
            case 5: {
                ((LicenseFragment) first).renderLicenseDetail((LicenseDetail) second, ModifierDefaults2.INSTANCE, (Composer) arg0, ComposeUtils2.changedFlags(1));
                return Unit.INSTANCE;
            }
            // Renders the license screen with the captured Function0, using the same fixed-flag
            // pattern as kind 5.
            case 6: {
                ((LicenseFragment) first).renderLicenseScreen((Function0) second, (Composer) arg0, ComposeUtils2.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 7: {
                // Logout screen: one remembered runner built from the NavController and one
                // callback from the fragment, each rebuilt only when its own source instance
                // changes.
                NavController navController = (NavController) first;
                LogoutFragment fragment = (LogoutFragment) second;
                Composer composer = (Composer) arg0;
                if (composer.shouldExecute(((Integer) arg1).intValue() & 1, (((Integer) arg1).intValue() & 3) != 2)) {
                    // Each rememberedValue call reads the next remembered slot in turn, so these
                    // blocks must run in the same order on every pass; moving or conditionally
                    // skipping one would hand a later block another block's cached object.
                    boolean changed = composer.changedInstance(navController);
                    Object value = composer.rememberedValue();
                    if (changed || value == ComposerSentinels.EMPTY) {
                        value = new DialogActionRunner(navController, 8);
                        composer.updateRememberedValue(value);
                    }
                    Function0 function0 = (Function0) value;
                    boolean changed2 = composer.changedInstance(fragment);
                    Object value2 = composer.rememberedValue();
                    if (changed2 || value2 == ComposerSentinels.EMPTY) {
                        value2 = new FragmentCallback(16, fragment);
                        composer.updateRememberedValue(value2);
                    }
                    // The view model is read through the fragment's viewModel holder on each run
                    // rather than remembered.
                    UiHelpers.LogoutScreen(function0, (Function0) value2, (LogoutViewModel) fragment.viewModel.getValue(), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                // Action button whose click callback captures both the provider arguments and the
                // Function0.
                ProviderArgs state = (ProviderArgs) first;
                Function0 function = (Function0) second;
                Composer composer = (Composer) arg0;
                if (composer.shouldExecute(((Integer) arg1).intValue() & 1, (((Integer) arg1).intValue() & 3) != 2)) {
                    // The single | makes both changed checks run on every pass, so each input is
                    // compared even when the first one already differs.
                    boolean changed = composer.changed(state) | composer.changed(function);
                    Object value = composer.rememberedValue();
                    if (changed || value == ComposerSentinels.EMPTY) {
                        value = new ReportCallback(6, function, state);
                        composer.updateRememberedValue(value);
                    }
                    // The remembered callback passes through ComposeRuntime.Box before reaching
                    // the button, whose content is the shared ComposableContents.buttonContent.
                    ActionButtons.ActionButton(ComposeRuntime.Box((Function0) value, composer, 0), null, false, null, null, null, ComposableContents.buttonContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) arg0;
                if (composer.shouldExecute(((Integer) arg1).intValue() & 1, (((Integer) arg1).intValue() & 3) != 2)) {
                    // Provides three composition locals to the captured content: colors taken from
                    // first, the default typography, and a spacing value built from the current
                    // color.
                    LocalValue[] values = new LocalValue[3];
                    values[0] = ProvidedValues.colors.provides((PlayerConfig) first);
                    values[1] = ProvidedValues.typography.provides(TypographyDefaults.defaultTypography);
                    // The color is read from the current composition's local state at each run and
                    // rewrapped in a new ColorStop for the third provided value.
                    long color = ((ColorStop) ((LocalState) composer.consume(LocalKeys.currentColor)).state.getValue()).color;
                    values[2] = SpacingProviders.defaultSpacing.provides(new ColorStop(color));
                    InsetsConstants.ProvideValues(values, (ComposableLambda) second, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) arg0;
                if (composer.shouldExecute(((Integer) arg1).intValue() & 1, (((Integer) arg1).intValue() & 3) != 2)) {
                    // Shows the snackbar host of the captured state, with second wrapped as a
                    // composable lambda for its content.
                    Snackbars.show(((SnackbarState) first).hostState, BackpressureHelper.composableLambda(905505767, new ContentWrapper((ComposableLambda) second, 10), composer), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                // Web page file chooser handler: arg0 is the page's result callback and arg1 the
                // chooser parameters; unlike the other branches it returns a Boolean.
                FileChooserLauncher launcher = (FileChooserLauncher) first;
                ProviderArgs callbackState = (ProviderArgs) second;
                ValueCallback callback = (ValueCallback) arg0;
                WebChromeClient.FileChooserParams params = (WebChromeClient.FileChooserParams) arg1;
                // Complete a pending chooser request before replacing it
                ValueCallback previous = (ValueCallback) callbackState.getValue();
                if (previous != null) {
                    // Delivering null to the earlier callback ends that request without a file;
                    // callbackState holds at most one pending callback at a time.
                    previous.onReceiveValue(null);
                }
                // The new callback is stored before the intent is built, so both failure paths
                // below can find and clear it.
                callbackState.setValue(callback);
                Intent intent;
                try {
                    // When params is null or createIntent returns null, a fallback intent asks for
                    // openable content of any MIME type.
                    if (params == null || (intent = params.createIntent()) == null) {
                        intent = new Intent("android.intent.action.GET_CONTENT");
                        intent.addCategory("android.intent.category.OPENABLE");
                        intent.setType("*/*");
                    }
                } catch (ActivityNotFoundException e) {
                    // If building the intent throws ActivityNotFoundException, the stored callback
                    // is cleared, the page is answered with null, and false reports that nothing
                    // was launched.
                    callbackState.setValue(null);
                    callback.onReceiveValue(null);
                    return false;
                }
                intent.addFlags(1);
                boolean launched = false;
                try {
                    launcher.launch(intent);
                    launched = true;
                } catch (ActivityNotFoundException e) {
                    // On launch failure, whatever callback is stored at that moment gets null and
                    // the slot is cleared; launched stays false.
                    ValueCallback pending = (ValueCallback) callbackState.getValue();
                    if (pending != null) {
                        pending.onReceiveValue(null);
                    }
                    callbackState.setValue(null);
                }
                // True only when launcher.launch returned without throwing.
                return launched;
            }
            case 12: {
                // Renders one additional-book row with the captured item and Function1, ignoring
                // arg1 like kind 5.
                AdditionalBookComponents.AdditionalBookRow((AdditionalBook) first, (Function1) second, (Composer) arg0, ComposeUtils2.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) arg0;
                if (composer.shouldExecute(((Integer) arg1).intValue() & 1, (((Integer) arg1).intValue() & 3) != 2)) {
                    ModifierDefaults2 modifier = ModifierDefaults2.INSTANCE;
                    Modifier composeModifier = CoroutineContextUtils.toModifier(modifier);
                    // The title resource depends only on the type: CHAPTER gets one id, and every
                    // other AdditionalType, null included, gets the other.
                    int stringId = ((AdditionalType) first) == AdditionalType.CHAPTER ? 2132017932 : 2132017933;
                    LambdaHolder lambdaHolder = new LambdaHolder(3, (Function0) second);
                    // The captured Function0 is wrapped in a LambdaHolder and turned into a
                    // composable lambda that the title bar receives as a slot.
                    InsetsConstants.TitleBar(MathUtil.stringResource(stringId, composer), composeModifier, false, BackpressureHelper.composableLambda(555086498, lambdaHolder, composer), null, composer, 3072, 20);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                // Lays out the captured content inside a viewport container for the given state,
                // ignoring arg1 like kind 5.
                ScreenLayouts.ViewportContainer((ViewportState) first, (ComposableLambda) second, (Composer) arg0, ComposeUtils2.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 15: {
                // Fling step: arg0 is the new float value and the holder keeps the last value
                // applied; the difference goes through the decay's computeDelta and the returned
                // delta is added to the holder.
                FloatHolder floatHolder = (FloatHolder) first;
                float floatValue = ((Float) arg0).floatValue();
                // Example: holder value 10 and arg0 25 pass 15 to computeDelta; if it returns 15
                // the holder becomes 25, while a smaller return leaves the holder short, and the
                // next call's difference includes the shortfall.
                float computeDelta = ((FlingState) second).decay.computeDelta(floatValue - floatHolder.value);
                floatHolder.value += computeDelta;
                return Unit.INSTANCE;
            }
            case 16: {
                // Present list screen: builds ten remembered callbacks from the fragment, its view
                // model and the NavController, then passes them to PresentListScreen in an order
                // that differs from the order they are created in.
                PresentListFragment fragment = (PresentListFragment) first;
                NavController navController = (NavController) second;
                Composer composer = (Composer) arg0;
                if (composer.shouldExecute(((Integer) arg1).intValue() & 1, (((Integer) arg1).intValue() & 3) != 2)) {
                    // The title is read as a string resource on each run and is one of the inputs
                    // that decide whether the action callback below is rebuilt.
                    String title = MathUtil.stringResource(2132017688, composer);
                    // The view model is fetched separately for display and for each method
                    // reference, and each reference is rebuilt only when its fetched instance
                    // changes.
                    PresentListViewModel viewModel = (PresentListViewModel) fragment.viewModel.getValue();
                    PresentListViewModel fetchTarget = (PresentListViewModel) fragment.viewModel.getValue();
                    boolean changed = composer.changedInstance(fetchTarget);
                    Object fetchRef = composer.rememberedValue();
                    if (changed || fetchRef == ComposerSentinels.EMPTY) {
                        // Bound method references on the view model: fetchPresentList takes no
                        // argument, updateGiftTab takes a GiftTab and updateCouponPage an int, as
                        // the given signatures state.
                        fetchRef = new NoArgMethodReference(0, fetchTarget, PresentListViewModel.class, "fetchPresentList",
                                "fetchPresentList()V", 0, 23);
                        composer.updateRememberedValue(fetchRef);
                    }
                    PresentListViewModel giftTabTarget = (PresentListViewModel) fragment.viewModel.getValue();
                    boolean changed2 = composer.changedInstance(giftTabTarget);
                    Object giftTabRef = composer.rememberedValue();
                    if (changed2 || giftTabRef == ComposerSentinels.EMPTY) {
                        giftTabRef = new OneArgMethodReference(1, giftTabTarget, PresentListViewModel.class, "updateGiftTab",
                                "updateGiftTab(Ljp/co/dorlatia/mechacomic/android/present/models/GiftTab;)V", 0, 20);
                        composer.updateRememberedValue(giftTabRef);
                    }
                    PresentListViewModel couponTarget = (PresentListViewModel) fragment.viewModel.getValue();
                    boolean changed3 = composer.changedInstance(couponTarget);
                    Object couponRef = composer.rememberedValue();
                    if (changed3 || couponRef == ComposerSentinels.EMPTY) {
                        couponRef = new OneArgMethodReference(1, couponTarget, PresentListViewModel.class, "updateCouponPage",
                                "updateCouponPage(I)V", 0, 21);
                        composer.updateRememberedValue(couponRef);
                    }
                    boolean changed4 = composer.changedInstance(fragment);
                    Object value4 = composer.rememberedValue();
                    if (changed4 || value4 == ComposerSentinels.EMPTY) {
                        value4 = new TaskWrapper(2, fragment);
                        composer.updateRememberedValue(value4);
                    }
                    Function0 function0 = (Function0) value4;
                    // Rebuilt when the fragment, the title text or the NavController changes,
                    // since the callback captures all three.
                    boolean changed5 = composer.changedInstance(fragment) | composer.changed(title) | composer.changedInstance(navController);
                    Object value5 = composer.rememberedValue();
                    if (changed5 || value5 == ComposerSentinels.EMPTY) {
                        value5 = new PresentActionCallback(fragment, title, navController, 2);
                        composer.updateRememberedValue(value5);
                    }
                    Function1 function1 = (Function1) value5;
                    Function1 giftTabFunction = (Function1) giftTabRef;
                    boolean changed6 = composer.changedInstance(fragment);
                    Object value6 = composer.rememberedValue();
                    if (changed6 || value6 == ComposerSentinels.EMPTY) {
                        value6 = new FragmentArgCallback(9, fragment);
                        composer.updateRememberedValue(value6);
                    }
                    Function1 function12 = (Function1) value6;
                    Function0 fetchFunction = (Function0) fetchRef;
                    boolean changed7 = composer.changedInstance(fragment) | composer.changedInstance(navController);
                    Object value7 = composer.rememberedValue();
                    if (changed7 || value7 == ComposerSentinels.EMPTY) {
                        // The two PresentNavigationCallback instances differ only in their last
                        // argument, 0 or 1, and both are rebuilt when the fragment or
                        // NavController changes.
                        value7 = new PresentNavigationCallback(fragment, navController, 0);
                        composer.updateRememberedValue(value7);
                    }
                    Function1 function13 = (Function1) value7;
                    Function1 couponFunction = (Function1) couponRef;
                    boolean changed8 = composer.changedInstance(fragment) | composer.changedInstance(navController);
                    Object value8 = composer.rememberedValue();
                    if (changed8 || value8 == ComposerSentinels.EMPTY) {
                        value8 = new PresentNavigationCallback(fragment, navController, 1);
                        composer.updateRememberedValue(value8);
                    }
                    Function1 function14 = (Function1) value8;
                    boolean changed9 = composer.changedInstance(navController);
                    Object value9 = composer.rememberedValue();
                    if (changed9 || value9 == ComposerSentinels.EMPTY) {
                        value9 = new DialogActionRunner(navController, 15);
                        composer.updateRememberedValue(value9);
                    }
                    Function0 function02 = (Function0) value9;
                    boolean changed10 = composer.changedInstance(navController);
                    Object value10 = composer.rememberedValue();
                    if (changed10 || value10 == ComposerSentinels.EMPTY) {
                        value10 = new NavigationArgCallback(navController, 2);
                        composer.updateRememberedValue(value10);
                    }
                    // The method references are interleaved with the fragment callbacks here, so
                    // this argument order, not the creation order above, decides which callback
                    // each screen parameter gets.
                    PresentListScreens.PresentListScreen(viewModel, function0, function1, giftTabFunction, function12, fetchFunction, function13, couponFunction, function14, function02, (Function1) value10, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                // Registration finish dialog with three remembered actions, two from the fragment
                // alone and one from the fragment and the mail state.
                RegisterAccountFinishDialogFragment fragment = (RegisterAccountFinishDialogFragment) first;
                ObservableState mailState = (ObservableState) second;
                Composer composer = (Composer) arg0;
                if (composer.shouldExecute(((Integer) arg1).intValue() & 1, (((Integer) arg1).intValue() & 3) != 2)) {
                    // hasValue is true when the mail state holds a non-null string, and the dialog
                    // receives it as its first argument.
                    boolean hasValue = (String) mailState.getValue() != null;
                    boolean changed = composer.changedInstance(fragment);
                    Object value = composer.rememberedValue();
                    if (changed || value == ComposerSentinels.EMPTY) {
                        value = new FinishDialogCallback(fragment, 0);
                        composer.updateRememberedValue(value);
                    }
                    Function0 function0 = (Function0) value;
                    boolean changed2 = composer.changedInstance(fragment);
                    Object value2 = composer.rememberedValue();
                    if (changed2 || value2 == ComposerSentinels.EMPTY) {
                        value2 = new FinishDialogCallback(fragment, 1);
                        composer.updateRememberedValue(value2);
                    }
                    Function0 function02 = (Function0) value2;
                    // The third action captures the mail state too, so it is rebuilt when either
                    // the fragment or that state object changes.
                    boolean changed3 = composer.changedInstance(fragment) | composer.changed(mailState);
                    Object value3 = composer.rememberedValue();
                    if (changed3 || value3 == ComposerSentinels.EMPTY) {
                        value3 = new FragmentStateAction(4, fragment, mailState);
                        composer.updateRememberedValue(value3);
                    }
                    RegistrationDialogs.RegisterFinishDialog(hasValue, function0, function02, (Function0) value3, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                // Register account screen: six remembered Function0 callbacks, two built from the
                // NavController alone, one from the fragment and NavController, and three from the
                // fragment alone.
                NavController navController = (NavController) first;
                RegisterAccountFragment fragment = (RegisterAccountFragment) second;
                Composer composer = (Composer) arg0;
                if (composer.shouldExecute(((Integer) arg1).intValue() & 1, (((Integer) arg1).intValue() & 3) != 2)) {
                    boolean changed = composer.changedInstance(navController);
                    Object value = composer.rememberedValue();
                    if (changed || value == ComposerSentinels.EMPTY) {
                        value = new DialogActionRunner(navController, 16);
                        composer.updateRememberedValue(value);
                    }
                    Function0 function0 = (Function0) value;
                    boolean changed2 = composer.changedInstance(fragment) | composer.changedInstance(navController);
                    Object value2 = composer.rememberedValue();
                    if (changed2 || value2 == ComposerSentinels.EMPTY) {
                        value2 = new FragmentStateAction(5, fragment, navController);
                        composer.updateRememberedValue(value2);
                    }
                    Function0 function02 = (Function0) value2;
                    boolean changed3 = composer.changedInstance(navController);
                    Object value3 = composer.rememberedValue();
                    if (changed3 || value3 == ComposerSentinels.EMPTY) {
                        value3 = new DialogActionRunner(navController, 17);
                        composer.updateRememberedValue(value3);
                    }
                    Function0 function03 = (Function0) value3;
                    boolean changed4 = composer.changedInstance(fragment);
                    Object value4 = composer.rememberedValue();
                    if (changed4 || value4 == ComposerSentinels.EMPTY) {
                        value4 = new RegisterAccountCallback(fragment, 0);
                        composer.updateRememberedValue(value4);
                    }
                    Function0 function04 = (Function0) value4;
                    boolean changed5 = composer.changedInstance(fragment);
                    Object value5 = composer.rememberedValue();
                    if (changed5 || value5 == ComposerSentinels.EMPTY) {
                        value5 = new RegisterAccountCallback(fragment, 1);
                        composer.updateRememberedValue(value5);
                    }
                    Function0 function05 = (Function0) value5;
                    boolean changed6 = composer.changedInstance(fragment);
                    Object value6 = composer.rememberedValue();
                    if (changed6 || value6 == ComposerSentinels.EMPTY) {
                        value6 = new RegisterAccountCallback(fragment, 2);
                        composer.updateRememberedValue(value6);
                    }
                    // The callbacks are passed in the order they were created, followed by the
                    // fragment's view model.
                    ScreenLayouts.RegisterAccountScreen(function0, function02, function03, function04, function05, (Function0) value6, (RegisterAccountViewModel) fragment.viewModel.getValue(), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                // Reset password screen, with one callback from the NavController and one from the
                // fragment.
                Composer composer = (Composer) arg0;
                if (composer.shouldExecute(((Integer) arg1).intValue() & 1, (((Integer) arg1).intValue() & 3) != 2)) {
                    boolean changed = composer.changedInstance((NavController) first);
                    Object value = composer.rememberedValue();
                    if (changed || value == ComposerSentinels.EMPTY) {
                        value = new DialogActionRunner((NavController) first, 18);
                        composer.updateRememberedValue(value);
                    }
                    Function0 function0 = (Function0) value;
                    boolean changed2 = composer.changedInstance((ResetPasswordFragment) second);
                    Object value2 = composer.rememberedValue();
                    if (changed2 || value2 == ComposerSentinels.EMPTY) {
                        value2 = new TaskWrapper(11, (ResetPasswordFragment) second);
                        composer.updateRememberedValue(value2);
                    }
                    Function0 function02 = (Function0) value2;
                    ResetPasswordViewModel viewModel = (ResetPasswordViewModel) ((ResetPasswordFragment) second).viewModel.getValue();
                    // captureBlocker must be set on the fragment before this runs; when it is
                    // null, throwUninitialized is called and the throw after it keeps this path
                    // from reaching the screen.
                    AppDelegate appDelegate = ((ResetPasswordFragment) second).captureBlocker;
                    if (appDelegate != null) {
                        IconPainter.ResetPasswordContent(function0, function02, viewModel, appDelegate, composer, 0);
                    } else {
                        RuntimeHelpers.throwUninitialized("captureBlocker");
                        throw null;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) arg0;
                if (composer.shouldExecute(((Integer) arg1).intValue() & 1, (((Integer) arg1).intValue() & 3) != 2)) {
                    ModifierDefaults2 modifier = ModifierDefaults2.INSTANCE;
                    // Title bar whose text comes from the captured item's getTitle rather than
                    // from a resource id.
                    String stringResource = ((TitledItem) first).getTitle();
                    Modifier composeModifier = CoroutineContextUtils.toModifier(modifier);
                    LambdaHolder lambdaHolder = new LambdaHolder(17, (Function0) second);
                    InsetsConstants.TitleBar(stringResource, composeModifier, false, BackpressureHelper.composableLambda(-1103612155, lambdaHolder, composer), null, composer, 3072, 20);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                BookReviewViews.BookReview((Book) first, (Review) second, (Composer) arg0, ComposeUtils2.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) arg0;
                if (composer.shouldExecute(((Integer) arg1).intValue() & 1, (((Integer) arg1).intValue() & 3) != 2)) {
                    // The title resource is chosen by whether first is a DiagnosticTile, and each
                    // of the two calls passes its own group key.
                    String str = first instanceof DiagnosticTile ? CacheUtils.groupedStringResource(composer, 1585514444, 2132018043, composer, false) : CacheUtils.groupedStringResource(composer, 1585598826, 2132018042, composer, false);
                    LambdaHolder lambdaHolder = new LambdaHolder(18, (Function0) second);
                    InsetsConstants.TitleBar(str, CoroutineContextUtils.toModifier(ModifierDefaults2.INSTANCE), false, BackpressureHelper.composableLambda(-1704259078, lambdaHolder, composer), null, composer, 3072, 20);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) arg0;
                if (composer.shouldExecute(((Integer) arg1).intValue() & 1, (((Integer) arg1).intValue() & 3) != 2)) {
                    // Same pattern as kind 22 but testing for WidgetTile; its fallback resource id
                    // is the same one kind 22 falls back to.
                    String str2 = first instanceof WidgetTile ? CacheUtils.groupedStringResource(composer, -1981532914, 2132018059, composer, false) : CacheUtils.groupedStringResource(composer, -1981530418, 2132018042, composer, false);
                    LambdaHolder lambdaHolder = new LambdaHolder(19, (Function0) second);
                    InsetsConstants.TitleBar(str2, CoroutineContextUtils.toModifier(ModifierDefaults2.INSTANCE), false, BackpressureHelper.composableLambda(-1106481722, lambdaHolder, composer), null, composer, 3072, 20);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                // Runs the captured three-argument content for the wrapped item with a zero flag,
                // only when the flag test passes.
                Function3 function = (Function3) first;
                ItemWrapper wrapper = (ItemWrapper) second;
                Composer composer = (Composer) arg0;
                if (composer.shouldExecute(((Integer) arg1).intValue() & 1, (((Integer) arg1).intValue() & 3) != 2)) {
                    function.invoke(wrapper.item, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) arg0;
                if (composer.shouldExecute(((Integer) arg1).intValue() & 1, (((Integer) arg1).intValue() & 3) != 2)) {
                    // Provides the captured progress spec through ProgressProvider to the loading
                    // indicator and passes second on as its content.
                    InsetsConstants.LoadingIndicator(ProgressProvider.provider.provides((ProgressSpec) first), (Function2) second, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                // Like kind 4 but with a RowScope, and the row content receives a fixed flag of 6
                // rather than 0.
                Composer composer = (Composer) arg0;
                if (composer.shouldExecute(((Integer) arg1).intValue() & 1, (((Integer) arg1).intValue() & 3) != 2)) {
                    ((ComposableLambda) first).invoke((RowScope) second, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) arg0;
                if (composer.shouldExecute(((Integer) arg1).intValue() & 1, (((Integer) arg1).intValue() & 3) != 2)) {
                    // Send reset mail screen, with one callback remembered from the NavController.
                    boolean changed3 = composer.changedInstance((NavController) first);
                    Object value3 = composer.rememberedValue();
                    if (changed3 || value3 == ComposerSentinels.EMPTY) {
                        value3 = new DialogActionRunner((NavController) first, 24);
                        composer.updateRememberedValue(value3);
                    }
                    Function0 function03 = (Function0) value3;
                    SendResetMailViewModel viewModel = (SendResetMailViewModel) ((SendResetMailFragment) second).viewModel.getValue();
                    // Same captureBlocker requirement as kind 19: without it the screen is not
                    // composed and this path throws.
                    AppDelegate appDelegate2 = ((SendResetMailFragment) second).captureBlocker;
                    if (appDelegate2 != null) {
                        CommonUtils2.SendResetMailScreen(function03, viewModel, appDelegate2, composer, 0);
                    } else {
                        RuntimeHelpers.throwUninitialized("captureBlocker");
                        throw null;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                // Passes the captured text and modifier on with a fixed flag, ignoring arg1.
                CommonUtils2.captureOriginFromBundle((ResetMailText) first, (Modifier) second, (Composer) arg0, ComposeUtils2.changedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                // Reached for every kind outside 0 to 28, so any such kind casts its captures to
                // AuthEntryItem and Modifier.
                Await.AuthEntry((AuthEntryItem) first, (Modifier) second, (Composer) arg0, ComposeUtils2.changedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }

    // The third parameter only gives this constructor a distinct signature
    public ComposableBlock(Object first, Object second, int marker, int kind) {
        // The marker value is not stored; only kind and the two captures are kept, as in the
        // primary constructor.
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
