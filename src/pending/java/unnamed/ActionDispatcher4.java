/*
 * Packs many unrelated no-argument actions into one Function0: classId picks the branch in invoke,
 * and first and second hold the two operands that branch casts and uses. The link-click
 * constructor fixes classId at 16, the list constructor fixes it at 1, and the general constructor
 * takes any id. An id outside 0 to 17 falls to the default branch. Most branches return
 * Unit.INSTANCE, while cases 3, 6, 8, 10 and 15 return a computed value. Any Throwable, checked or
 * not, leaves invoke unchanged through sneakyThrow.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.textclassifier.TextClassification;

import com.squareup.wire.internal.ReflectionKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import jp.co.dorlatia.mechacomic.android.account.registration.ui.RegisterAccountFinishDialogFragment;
import jp.co.dorlatia.mechacomic.android.account.registration.ui.RegisterAccountFragment;
import jp.co.dorlatia.mechacomic.android.account.registration.ui.RegisterAccountViewModel;
import jp.co.dorlatia.mechacomic.android.element.models.AppSharedState;
import jp.co.dorlatia.mechacomic.android.element.models.QuestItem;
import jp.co.dorlatia.mechacomic.android.element.models.QuestView;
import jp.co.dorlatia.mechacomic.android.element.models.ScoreCount;
import jp.co.dorlatia.mechacomic.android.quest.ui.QuestDialogScreenViewModel;
import jp.co.dorlatia.mechacomic.android.shortdrama.ui.ShortDramaHomeViewFragment;

public final class ActionDispatcher4 implements Function0 {

    /**
     * Picks the branch of invoke, and so decides which types first and second are cast to.
     */
    public final int classId;

    /**
     * First operand, whose type depends on classId, such as a view model, a Context or a
     * ViewGroup.
     */
    public final Object first;

    /**
     * Second operand, also cast by the branch chosen through classId.
     */
    public final Object second;

    // The channel argument is not used.
    public ActionDispatcher4(EffectsChannel effectsChannel, AnnotatedSpan annotatedSpan, ActivityLauncher activityLauncher) {
        // Fixes the branch at the link-click case, with the span as first and the launcher as
        // second.
        this.classId = 16;
        this.first = annotatedSpan;
        this.second = activityLauncher;
    }

    /**
     * Lets the caller choose any branch; obj and obj2 must be of the types that branch casts to,
     * or invoke throws ClassCastException.
     */
    public ActionDispatcher4(int i, Object obj, Object obj2) {
        this.classId = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * The list goes into second and the view model into first, which is the order case 1 reads
     * them in.
     */
    public ActionDispatcher4(List list, QuestDialogScreenViewModel questDialogScreenViewModel) {
        this.classId = 1;
        this.second = list;
        this.first = questDialogScreenViewModel;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.classId) {
                case 0: {
                    QuestDialogScreenViewModel questDialogScreenViewModel = (QuestDialogScreenViewModel) this.first;
                    Function0 function0 = (Function0) this.second;
                    // getClass() throws NullPointerException at once if the view model is null.
                    questDialogScreenViewModel.getClass();
                    // The callback in second runs only after this launch call returns.
                    CoroutineBuilders.launch(ViewModelScopes.scopeFor(questDialogScreenViewModel), null, null, new CoroutineTask(questDialogScreenViewModel, null, 11), 3);
                    function0.invoke();
                    return Unit.INSTANCE;
                }
                case 1: {
                    Iterable iterable = (List) this.second;
                    QuestDialogScreenViewModel questDialogScreenViewModel2 = (QuestDialogScreenViewModel) this.first;
                    Unit unit = Unit.INSTANCE;
                    ArrayList arrayList = new ArrayList(CollectionUtil.collectionSizeOrDefault(iterable, 10));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        // Each item is routed by the quest it carries: a standard quest becomes a
                        // UI event, a billing flash quest becomes a link handled in a coroutine,
                        // and an item with neither is skipped.
                        QuestItem questItem = (QuestItem) it.next();
                        if (questItem.getStandardQuest() != null) {
                            questDialogScreenViewModel2.sendEvent(QuestUiStateMapper.toUiState(new QuestView.Standard(Objects.requireNonNull(questItem.getStandardQuest()))));
                        } else if (questItem.getBillingFlashQuest() != null) {
                            QuestLink create = QuestLinkFactory.create(new QuestView.BillingFlash(Objects.requireNonNull(questItem.getBillingFlashQuest())));
                            // The factory may return null, and then nothing is launched for that
                            // item.
                            if (create != null) {
                                questDialogScreenViewModel2.getClass();
                                CoroutineBuilders.launch(ViewModelScopes.scopeFor(questDialogScreenViewModel2), null, null, new MultiActionSuspendLambda(questDialogScreenViewModel2, create, null, 26), 3);
                            }
                        }
                        arrayList.add(unit);
                    }
                    return unit;
                }
                case 2: {
                    ObjectSet objectSet = (ObjectSet) this.first;
                    ObjectConsumer objectConsumer = (ObjectConsumer) this.second;
                    // Each long in controls holds eight control bytes, one per slot, and the
                    // slot's key sits at the same position in keys.
                    Object[] objArr = objectSet.keys;
                    long[] jArr = objectSet.controls;
                    // Groups 0 through length are scanned, so the final long of controls is never
                    // read as a group.
                    int length = jArr.length - 2;
                    if (length >= 0) {
                        int i = 0;
                        while (true) {
                            long j = jArr[i];
                            // When the mask test equals the mask itself, the group's bytes are not
                            // examined.
                            if ((((~j) << 7) & j & -9187201950435737472L) != -9187201950435737472L) {
                                // Gives 8 for every group before the last and 7 for group length.
                                // Example: i = 0 and length = 1 give ~(-1) = 0, shifted to 0, so
                                // 8; i = 1 gives ~0 = -1, shifted to 1, so 7.
                                int i2 = 8 - (~(i - length) >>> 31);
                                for (int i3 = 0; i3 < i2; i3++) {
                                    // A low byte below 128 marks a filled slot; its key is at
                                    // group index times 8 plus the byte's position.
                                    if ((j & 255) < 128) {
                                        objectConsumer.accept(objArr[(i << 3) + i3]);
                                    }
                                    // Moves the next slot's byte into the low 8 bits.
                                    j >>= 8;
                                }
                                // A count below 8 means the final group was just scanned, so the
                                // loop ends here.
                                if (i2 != 8) {
                                    break;
                                }
                            }
                            if (i == length) {
                                break;
                            }
                            i++;
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 3:
                    return ReflectionKt.a((Class) this.first, (Class) this.second);
                case 4: {
                    RegisterAccountFinishDialogFragment registerAccountFinishDialogFragment = (RegisterAccountFinishDialogFragment) this.first;
                    StateHolder stateHolder = (StateHolder) this.second;
                    Unit unit = Unit.INSTANCE;
                    // The dialog is dismissed first, whether or not a link value is present.
                    registerAccountFinishDialogFragment.dismissInternal(false, false);
                    String str = (String) stateHolder.getValue();
                    // With no link value, nothing more happens after the dismissal.
                    if (str != null) {
                        RegisterAccountViewModel registerAccountViewModel = (RegisterAccountViewModel) registerAccountFinishDialogFragment.registerAccountViewModel.getValue();
                        LinkedHashMap linkedHashMap = new LinkedHashMap();
                        // The tap is tracked with an empty parameter map before navigation, so it
                        // is recorded even if navigation throws.
                        AnalyticsEvent analyticsEvent = new AnalyticsEvent("register_complete_tap_link_button", true, true, linkedHashMap);
                        registerAccountViewModel.delegate.track(analyticsEvent);
                        WebViewFragmentFactory webViewFragmentFactory = registerAccountFinishDialogFragment.webViewDirections;
                        if (webViewFragmentFactory != null) {
                            CoreUtils.navigate(registerAccountFinishDialogFragment, DirectionsUtils.withArgument(webViewFragmentFactory, str), null);
                        } else {
                            // An unset webViewDirections ends in an exception; were the helper to
                            // return, the throw null would still throw NullPointerException.
                            CoreUtils.throwUninitializedProperty("webViewDirections");
                            throw null;
                        }
                    }
                    return unit;
                }
                case 5: {
                    RegisterAccountFragment registerAccountFragment = (RegisterAccountFragment) this.first;
                    NavController navController = (NavController) this.second;
                    ((RegisterAccountViewModel) registerAccountFragment.registerAccountViewModel.getValue()).noticeSender.send(AppSharedState.NoticeLinkedAccount.INSTANCE, false);
                    // topDirections is only checked for being set; navigation itself uses the
                    // global top action with its own bundle.
                    if (registerAccountFragment.topDirections != null) {
                        navController.getClass();
                        // All six flags are passed as false.
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isInitialLaunch", false);
                        bundle.putBoolean("toFreeTop", false);
                        bundle.putBoolean("toFreeSerial", false);
                        bundle.putBoolean("toFreeDiscount", false);
                        bundle.putBoolean("toRanking", false);
                        bundle.putBoolean("toBookShelf", false);
                        navController.navigate(R.id.action_global_top, bundle, null);
                    } else {
                        CoreUtils.throwUninitializedProperty("topDirections");
                        throw null;
                    }
                    return Unit.INSTANCE;
                }
                case 6: {
                    Iterable iterable3 = (ArrayList) this.first;
                    // Computes the share of the total count held by the entry whose score equals
                    // the score in second.
                    int score = ((ScoreCount) this.second).getScore();
                    Iterator it2 = iterable3.iterator();
                    int i4 = 0;
                    while (it2.hasNext()) {
                        i4 += ((ScoreCount) it2.next()).getCount();
                    }
                    float ratio;
                    // A zero total, which an empty list also gives, yields 0 instead of dividing
                    // by zero.
                    if (i4 != 0) {
                        Iterator it3 = iterable3.iterator();
                        Object obj3;
                        while (true) {
                            if (!it3.hasNext()) {
                                obj3 = null;
                                break;
                            }
                            obj3 = it3.next();
                            // The first entry with a matching score is used if several share it.
                            if (((ScoreCount) obj3).getScore() == score) {
                                break;
                            }
                        }
                        ScoreCount scoreCount = (ScoreCount) obj3;
                        // No entry with that score yields 0.
                        if (scoreCount != null) {
                            double count = scoreCount.getCount();
                            Iterator it4 = iterable3.iterator();
                            int i5 = 0;
                            while (it4.hasNext()) {
                                i5 += ((ScoreCount) it4.next()).getCount();
                            }
                            // Example: counts 3, 1 and 4, with the match holding 3, give 3 / 8 =
                            // 0.375.
                            ratio = (float) (count / i5);
                        } else {
                            ratio = 0.0f;
                        }
                    } else {
                        ratio = 0.0f;
                    }
                    return Float.valueOf(ratio);
                }
                case 7:
                    ((Function1) this.first).invoke(Integer.valueOf(((ScoreCount) this.second).getScore()));
                    return Unit.INSTANCE;
                case 8: {
                    String str = (String) this.first;
                    SerializerOwner serializerOwner = (SerializerOwner) this.second;
                    // Builds a serializer named by the string in first, with no element
                    // descriptors, and a builder holding the owner from second.
                    return SerializerFactory.create(str, PrimitiveKinds.DEFAULT, new SerialDescriptor[0], new SealedSerializerBuilder(serializerOwner, 0));
                }
                case 9: {
                    ActionDispatcher5 actionDispatcher5 = (ActionDispatcher5) this.first;
                    ConnectivityManager connectivityManager = (ConnectivityManager) this.second;
                    // The removal, the emptiness check and the reset of shared state all happen
                    // under one lock, so other code holding that lock never sees them half done.
                    synchronized (NetworkCallbackRegistry.lock) {
                        Map map = NetworkCallbackRegistry.requests;
                        map.remove(actionDispatcher5);
                        // Only the removal of the last request unregisters the shared callback and
                        // clears the flags and network; removing an absent key still runs this
                        // check.
                        if (map.isEmpty()) {
                            LogManager.getInstance().error(LogTags.TAG, "NetworkRequestConstraintController unregister shared callback");
                            connectivityManager.unregisterNetworkCallback(NetworkCallbackRegistry.callback);
                            NetworkCallbackRegistry.isRegistered = false;
                            NetworkCallbackRegistry.network = null;
                            NetworkCallbackRegistry.isActive = false;
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 10: {
                    // Mode 0 is Context.MODE_PRIVATE; the file name comes from second.
                    SharedPreferences sharedPreferences = ((Context) this.first).getSharedPreferences((String) this.second, 0);
                    sharedPreferences.getClass();
                    return sharedPreferences;
                }
                case 11: {
                    ShortDramaHomeViewFragment shortDramaHomeViewFragment = (ShortDramaHomeViewFragment) this.first;
                    NavController navController2 = (NavController) this.second;
                    // With a selected item the host receives a navigation command; only with
                    // nothing selected is the back stack popped.
                    if (((ShortDramaState) shortDramaHomeViewFragment.viewModel.getValue()).selected != null) {
                        HostActivity requireHost = shortDramaHomeViewFragment.requireHost();
                        requireHost.dispatch(new HostNavigationCommand(requireHost, null, -1, 0), false);
                    } else {
                        navController2.popBackStack();
                    }
                    return Unit.INSTANCE;
                }
                case 12: {
                    ConfigKey configKey = (ConfigKey) this.first;
                    ConfigHolder configHolder = (ConfigHolder) this.second;
                    // Only a key that differs from the holder's key notifies the listeners and
                    // invalidates the scope; a matching key does nothing.
                    if (!CoreUtils.matches(configKey, configHolder.key)) {
                        ArrayList arrayList2 = configHolder.listeners;
                        CollectionUtils.forEach(new ActionBlock(29, configKey), arrayList2);
                        RecomposeScope recomposeScope = configHolder.scope;
                        // A null scope still lets the listeners be notified.
                        if (recomposeScope != null) {
                            recomposeScope.invalidate();
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 13: {
                    Context context = (Context) this.first;
                    TextClassification textClassification = (TextClassification) this.second;
                    String text = textClassification.getText();
                    // The request code is the text's hash, or 0 for null text, so texts with
                    // different hashes get separate PendingIntents.
                    PendingIntent activity = PendingIntent.getActivity(context, text != null ? text.hashCode() : 0, textClassification.getIntent(), 201326592);
                    // API 34 and later send through the helper, and earlier versions call send
                    // directly.
                    if (Build.VERSION.SDK_INT >= 34) {
                        PendingIntentHelper.send(activity);
                    } else {
                        activity.send();
                    }
                    return Unit.INSTANCE;
                }
                case 14: {
                    CoroutineScope coroutineScope = (CoroutineScope) this.first;
                    Function1 function1 = (Function1) this.second;
                    // UNDISPATCHED starts the coroutine on the calling thread at once, running
                    // until its first suspension before launch returns.
                    CoroutineBuilders.launch(coroutineScope, null, CoroutineStart.UNDISPATCHED, new CaseLoadSuspendLambda(function1, null, 15), 1);
                    return Unit.INSTANCE;
                }
                case 15: {
                    ClipboardController clipboardController = (ClipboardController) this.first;
                    long j2 = ((PackedValue) ((ProviderArgs) this.second).getValue()).packed;
                    ValueHolder2 valueHolder2 = clipboardController.currentHolder();
                    // j3 keeps this starting value, and it is returned unchanged, unless every
                    // check below passes.
                    long j3 = 9205357640488583168L;
                    if (valueHolder2 != null) {
                        long j4 = valueHolder2.packed;
                        AnnotatedText annotatedText = clipboardController.currentText();
                        // Missing or empty text keeps the starting value.
                        if (annotatedText != null && annotatedText.text.length() != 0) {
                            SelectionHandle selectionHandle = (SelectionHandle) clipboardController.handleState.getValue();
                            // A null handle gives -1, which also keeps the starting value.
                            int i7 = selectionHandle == null ? -1 : HandleIndexMap.handleIndexes[selectionHandle.ordinal()];
                            if (i7 != -1) {
                                long j;
                                // Indexes 1 and 2 read the selection's high 32 bits and index 3
                                // its low 32 bits; any other index goes to the helper and returns
                                // null.
                                if (i7 != 1 && i7 != 2) {
                                    if (i7 != 3) {
                                        MultiFunctionHelper.throwNotSupported();
                                        return null;
                                    }
                                    j = clipboardController.currentSelection().packed & 4294967295L;
                                    // Reading the field makes sure TextRange is initialized.
                                    int i8 = TextRange.Undefined;
                                } else {
                                    j = clipboardController.currentSelection().packed >> 32;
                                    int i82 = TextRange.Undefined;
                                }
                                int i9 = (int) j;
                                PlaybackState2 playbackState2 = clipboardController.layout;
                                if (playbackState2 != null) {
                                    SpanClamper clamper = playbackState2.getClamper();
                                    if (clamper != null) {
                                        PlaybackState2 playbackState22 = clipboardController.layout;
                                        if (playbackState22 != null) {
                                            AnnotatedText annotatedText2 = playbackState22.source.text;
                                            if (annotatedText2 != null) {
                                                // The selection end is mapped to a text offset and
                                                // clamped to 0 through the text length, so the line
                                                // lookup stays in range.
                                                int clamp = MathUtils.clamp(clipboardController.mapper.toTextOffset(i9), 0, annotatedText2.text.length());
                                                // Takes the float stored in the high 32 bits of the
                                                // transformed position.
                                                float intBitsToFloat = Float.intBitsToFloat((int) (clamper.transformForward(j4) >> 32));
                                                LayoutResult textPaper = clamper.grid;
                                                LineMetrics lines = textPaper.lines;
                                                int lineIndex = lines.getLineIndex(clamp);
                                                float lineLeft = textPaper.getLineLeft(lineIndex);
                                                float lineRight = textPaper.getLineRight(lineIndex);
                                                // min and max cover lines whose left edge lies to
                                                // the right of their right edge.
                                                float clampFloat = MathUtils.clampFloat(intBitsToFloat, Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight));
                                                // The clamped point is used when j2 is zero or the
                                                // clamp moved x by no more than half of j2's high
                                                // value. Example: a high value of 41 gives 20 by
                                                // integer division, so x = 130 clamped to 100 is
                                                // rejected.
                                                if (PackedValue.isSamePacked(j2, 0L) || !(Math.abs(intBitsToFloat - clampFloat) > ((int) (j2 >> 32)) / 2)) {
                                                    float lineStart = lines.getLineStart(lineIndex);
                                                    // Adding lineStart back gives the midpoint of the
                                                    // two line values: start 10 and end 30 give 10 + 10
                                                    // = 20.
                                                    float lineEnd = (lines.getLineEnd(lineIndex) - lineStart) / 2.0f;
                                                    // Packs the clamped x into the high 32 bits and the
                                                    // midpoint into the low 32 bits.
                                                    j3 = (Float.floatToRawIntBits(lineEnd + lineStart) & 4294967295L) | ((long) Float.floatToRawIntBits(clampFloat) << 32);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return new ValueHolder2(j3);
                }
                case 16: {
                    AnnotatedSpan annotatedSpan = (AnnotatedSpan) this.first;
                    ActivityLauncher activityLauncher = (ActivityLauncher) this.second;
                    LinkAction linkAction = (LinkAction) annotatedSpan.item;
                    // A URI link with a callback lets the callback handle the click; without one,
                    // the URL is opened with an ACTION_VIEW intent.
                    if (linkAction instanceof UriLinkAction) {
                        LinkCallback linkCallback = ((UriLinkAction) linkAction).callback;
                        if (linkCallback != null) {
                            linkCallback.onClick(linkAction);
                        } else {
                            try {
                                String uri = ((UriLinkAction) linkAction).url;
                                activityLauncher.getClass();
                                try {
                                    activityLauncher.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(uri)));
                                } catch (ActivityNotFoundException e) {
                                    // Wrapping ActivityNotFoundException in
                                    // IllegalArgumentException routes it to the catch just below.
                                    throw new IllegalArgumentException(HashUtil.join('.', "Can't open ", uri), e);
                                }
                            } catch (IllegalArgumentException ignored) {
                                // A link that cannot be opened is ignored.
                            }
                        }
                    } else if (linkAction instanceof CallbackLinkAction) {
                        // A callback link with no callback does nothing, and any other link type
                        // is passed over.
                        LinkCallback linkCallback2 = ((CallbackLinkAction) linkAction).callback;
                        if (linkCallback2 != null) {
                            linkCallback2.onClick(linkAction);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 17:
                    ((ViewGroup) this.first).removeView((ComposeSurfaceView) this.second);
                    return Unit.INSTANCE;
                default: {
                    // Every id outside 0 to 17 lands here and hands the consumer adapter to the
                    // service adapter's target.
                    ServiceAdapter serviceAdapter = (ServiceAdapter) this.first;
                    ConsumerAdapter consumerAdapter = (ConsumerAdapter) this.second;
                    ((ResultConsumer) serviceAdapter.target).accept(consumerAdapter);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns, and writing throw only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is.
        throw (T) thrown;
    }
}
