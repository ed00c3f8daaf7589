/*
 * Static helpers for unrelated jobs: Compose screens for purchase panels, bargain lists,
 * verification dialogs, purchase badges, a lazy list and an episode cover; modifier builders;
 * bitmap creation; wakeful service start and release; caption extraction from SEI payloads;
 * WorkManager database assembly; reflective sealed-class queries; and activity-result parsing
 * picked by the instance's kind. Each composable computes per-argument change bits, runs or skips
 * its body, then stores a restarter on the recompose scope. startWakefulService and
 * releaseWakeLock share the static lock, a lazily built wake-lock wrapper and a boolean intent
 * extra, so one acquire pairs with one release of the same intent.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;
import android.view.View;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemjob.SystemJobService;

import java.io.Closeable;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import jp.co.dorlatia.mechacomic.android.element.models.ChapterPurchaseVerifyView;
import jp.co.dorlatia.mechacomic.android.element.models.ChargeInformation;
import jp.co.dorlatia.mechacomic.android.element.models.EpisodeSummary;
import jp.co.dorlatia.mechacomic.android.element.models.FreeBargainContext;
import jp.co.dorlatia.mechacomic.android.element.models.PurchaseStatus;
import jp.co.dorlatia.mechacomic.android.element.models.PurchaseType;
import jp.co.dorlatia.mechacomic.android.element.models.ShortDramaFreeSerialContext;
import jp.co.dorlatia.mechacomic.android.element.models.SkyFlagPushRewardResult;

public final class AppHelpers {
    public static LazyHolder lazyHolder;
    /**
     * Created by initWakeHelper on the first startWakefulService call and read by releaseWakeLock;
     * both read or change it only while holding lock. It stays null until a start has run, and
     * while it is null releaseWakeLock does nothing.
     */
    public static WakeLockWrapper wakeHelper;
    public static final int initialMode;
    /**
     * Memo for getSealedRecordHelper: null until the first call stores a helper, after which every
     * call returns that instance. Two threads racing on the first call each build a helper the
     * same way, and the last write is the one kept.
     */
    public static SealedRecordMethods reflectionCache;
    public static final int defaultMode = 0;
    public static final DefaultHolder defaultHolder;
    public static final ComposableLambda contentLambda25;
    public static final ComposableLambda contentLambda18;
    public static final ComposableLambda contentLambda7;
    public static final ComposableLambda contentLambda8;
    public static final ComposableLambda contentLambda9;
    public static final ComposableLambda contentLambda10;
    /**
     * The seven classes isSerializableValue tests with isInstance. Its loop bound is the literal
     * 7, so the array length and that bound must change together. Order only decides which test
     * matches first, not the result.
     */
    public static final Class[] parcelableTypes;
    /**
     * Entry i holds ten to the power i, for i from 0 to 9. Ten to the tenth (10000000000) would
     * exceed Integer.MAX_VALUE (2147483647), so 1000000000 is the largest entry that fits an int.
     */
    public static final int[] powersOfTen;
    public static final StackTraceElement[] emptyStackTrace;
    /**
     * Monitor shared by startWakefulService and releaseWakeLock, so marking or clearing the intent
     * extra and acquiring or releasing the wake lock happen as one step with respect to each
     * other.
     */
    public static final Object lock;
    /**
     * Chooses the branch of parseResult: 0 maps permission names to grant flags, 1 yields whether
     * any permission was granted, and every other value wraps the raw intent and result code.
     */
    public final int kind;

    static {
        initialMode = 0;
        defaultHolder = new DefaultHolder();
        // Each content object is built with an integer selector and wrapped together with false
        // and a fixed integer key; the six lambdas are created once when the class loads and
        // shared by every caller afterwards.
        ScreenContentLambdas screenLambdas = new ScreenContentLambdas(25);
        contentLambda25 = new ComposableLambda(screenLambdas, false, 1671462414);
        ItemContentLambdas itemLambdas = new ItemContentLambdas(18);
        contentLambda18 = new ComposableLambda(itemLambdas, false, -1780341652);
        ListContentLambdas listLambdas = new ListContentLambdas(7);
        contentLambda7 = new ComposableLambda(listLambdas, false, -1409362038);
        ListContentLambdas listLambdas2 = new ListContentLambdas(8);
        contentLambda8 = new ComposableLambda(listLambdas2, false, 1119494118);
        ListContentLambdas listLambdas3 = new ListContentLambdas(9);
        contentLambda9 = new ComposableLambda(listLambdas3, false, -628034755);
        ListContentLambdas listLambdas4 = new ListContentLambdas(10);
        contentLambda10 = new ComposableLambda(listLambdas4, false, 1452350175);
        parcelableTypes = new Class[]{Serializable.class, Parcelable.class, String.class, SparseArray.class, Binder.class,
                Size.class, SizeF.class};
        powersOfTen = new int[]{1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000, 1000000000};
        emptyStackTrace = new StackTraceElement[0];
        lock = new Object();
    }

    /**
     * kind is fixed at construction and read again on every parseResult call, so one instance
     * always parses results the same way.
     */
    public AppHelpers(int kind) {
        this.kind = kind;
    }

    /**
     * Delegates the lookup to the container and reports only whether a match exists;
     * findAnnotationEntry returns the matching entry itself by scanning the container's iterator
     * instead.
     */
    public static boolean hasEntry(AnnotationContainer entries, QualifiedName classId) {
        return entries.findAnnotation(classId) != null;
    }

    /**
     * Looks up four Class methods by name so callers can ask about sealed and record classes on
     * runtimes that provide them. The result is cached in reflectionCache whether or not the
     * lookup succeeds, so later calls skip reflection entirely and return the stored helper.
     */
    public static SealedRecordMethods getSealedRecordHelper() {
        SealedRecordMethods helper = reflectionCache;
        if (helper != null) {
            return helper;
        }
        try {
            Class<Class> cls = Class.class;
            // All four lookups share one try block, so if any single method is absent on this
            // runtime the catch builds a helper whose four handles are all null, never a mix of
            // found and null handles.
            helper = new SealedRecordMethods(cls.getMethod("isSealed", new Class[0]), cls.getMethod("getPermittedSubclasses", new Class[0]), cls.getMethod("isRecord", new Class[0]), cls.getMethod("getRecordComponents", new Class[0]), 19);
        } catch (NoSuchMethodException e) {
            helper = new SealedRecordMethods(null, null, null, null, 19);
        }
        // Stored even when every handle is null, so a runtime without these methods pays for the
        // failed lookup only once.
        reflectionCache = helper;
        return helper;
    }

    /**
     * Looks through only one level of wrapping: the unwrapped type counts if it is a SpecialType
     * itself, or a WrappedType whose original is a SpecialType; any deeper nesting returns false.
     */
    public static final boolean isSimpleType(TypeReference type) {
        UnwrappedType unwrapped = type.unwrap();
        return unwrapped instanceof SpecialType || ((unwrapped instanceof WrappedType) && (((WrappedType) unwrapped).getOriginal() instanceof SpecialType));
    }

    /**
     * Returns a tri-state: null when the runtime lacks isSealed, meaning the cached handle is
     * null, otherwise the Boolean the reflective call yields for cls.
     */
    public static Boolean invokeIsSealed(Class cls) {
        try {
            Method isSealedMethod = (Method) getSealedRecordHelper().isSealedMethod;
            if (isSealedMethod == null) {
                return null;
            }
            Object result = isSealedMethod.invoke(cls, new Object[0]);
            return (Boolean) result;
        } catch (Throwable th) {
            // Any failure, including the reflective wrapper around an exception thrown inside
            // isSealed, is rethrown unchanged and unchecked through sneakyThrow, so callers see no
            // checked exception in the signature.
            throw sneakyThrow(th);
        }
    }

    /**
     * Returns the modifier itself, emitting no group, when the all test holds for every element.
     * Otherwise it folds the chain from FillModifier.EMPTY through ModifierMaterializer inside a
     * replaceable group and returns the rebuilt chain.
     */
    public static final Modifier materializeModifier(Composer composer, Modifier modifier) {
        if (modifier.all(ComposeLambdas.NOT_COMPOSED)) {
            return modifier;
        }
        // The group is opened only on this path, so whether it exists depends on the modifier's
        // contents; materializeModifierWithKey wraps this call in a fixed outer group around that
        // choice.
        composer.startReplaceableGroup(1219399079);
        ModifierMaterializer onModifier = new ModifierMaterializer(4, composer);
        // foldIn visits elements from the outermost inward, passing the accumulated modifier to
        // ModifierMaterializer each time; the final accumulator is cast back to Modifier.
        Modifier c = (Modifier) modifier.foldIn(onModifier, FillModifier.EMPTY);
        composer.endGroup(false);
        return c;
    }

    /**
     * Wraps materializeModifier in a fixed replace group, so callers always emit exactly one group
     * here whether or not the inner fast path skipped its own group.
     */
    public static final Modifier materializeModifierWithKey(Composer composer, Modifier modifier) {
        composer.startReplaceGroup(439770924);
        Modifier materializeModifier = materializeModifier(composer, modifier);
        composer.endGroup(false);
        return materializeModifier;
    }

    /**
     * Merges two styles field by field: a value specified in x wins, otherwise base supplies it,
     * otherwise a fixed default applies. For example, x.tint unspecified with base.tint set gives
     * base.tint, and x.blurRadius NaN with base.blurRadius NaN gives 0.
     */
    public static final HazeStyle mergeSpec(HazeStyle base, HazeStyle x) {
        long tint = x.tint;
        long unspecified = ColorValues.UNSPECIFIED;
        if (tint == unspecified) {
            tint = base.tint;
        }
        // Both tints unspecified fall back to transparent, so the result never carries the
        // unspecified marker.
        if (tint == unspecified) {
            tint = ColorValues.TRANSPARENT;
        }

        float radius = x.blurRadius;
        if (Float.isNaN(radius)) {
            radius = base.blurRadius;
        }
        // NaN serves as the unspecified radius; when neither style sets one the result uses 0.
        if (Float.isNaN(radius)) {
            radius = 0.0f;
        }

        float area = x.noiseFactor;
        // The negated comparisons also reject NaN, because every comparison with NaN is false; so
        // a noiseFactor of -0.5, 1.2 or NaN in x all fall back to base.
        if (!(0.0f <= area) || !(area <= 1.0f)) {
            area = base.noiseFactor;
        }
        // Base is checked the same way: if it also lies outside 0 to 1, the factor becomes 0. The
        // constructor takes radius, this factor, then tint, in that order.
        float tintArea = 0.0f <= area && area <= 1.0f ? area : 0.0f;

        return new HazeStyle(radius, tintArea, tint);
    }

    public static final void setClickHandler(View clickable, ValueCallback onClick) {
        // A View holds a single click listener, so this replaces any listener set earlier on the
        // same view.
        clickable.setOnClickListener(new ClickListenerAdapter(3, onClick));
    }

    /**
     * Starts the service and, only if the start succeeds and the intent was not already marked
     * wakeful, acquires the shared wake lock; the whole sequence runs under lock. Returns the
     * started component, or null when startService returns null.
     */
    public static ComponentName startWakefulService(Context context, Intent intent) {
        synchronized (lock) {
            initWakeHelper(context);
            // Reading the old flag before setting it means starting the same intent again acquires
            // only once, so a single releaseWakeLock balances it.
            boolean z2 = intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false);
            // The flag is written before startService so the service receives the marked intent;
            // it stays set on the caller's intent even when startService returns null and no
            // acquire happens.
            intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", true);
            ComponentName startService = context.startService(intent);
            if (startService != null) {
                if (!z2) {
                    // The acquire happens inside the lock after a successful start, so a
                    // releaseWakeLock on another thread cannot observe the marked intent and
                    // release before this acquire has run.
                    wakeHelper.acquire();
                }
                return startService;
            }
        }
        // Reached only when startService returned null; the lock was already released on leaving
        // the synchronized block.
        return null;
    }

    /**
     * Draws a box holding an optional status label and an always-present bottom bar over one
     * PanelState. It remembers one coroutine scope and one boolean state, initially false, and
     * passes both to the two children so they share that state. The label appears only while
     * epubHost.isVisible() is true, and a disposable effect keyed on epubHost installs a
     * DisposeHandler rebuilt when the host changes.
     */
    public static final void drawPurchaseSection(PanelScope panelScope, ComposableLambda normalController, PanelState epubHost, ComposableLambda freeBargainController, Composer composer, int changed) {
        // Opens the restart group that endRestartGroup closes at the end; every path through the
        // body must leave group nesting balanced before that call.
        composer.startRestartGroup(-1221877520);
        int dirty;
        // Each argument owns a three-bit slot starting at bit 1: the code ORs 4 when the composer
        // reports a change and 2 when it does not, and keeps the caller's value when the caller
        // already filled the slot. Slot 0 is bits 1-3, slot 1 bits 4-6, and so on upward.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(panelScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(normalController) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // Caller bit 0x200 switches epubHost from an equality comparison to an identity
            // comparison through changedInstance.
            dirty |= ((changed & 0x200) == 0 ? composer.changed(epubHost) : composer.changedInstance(epubHost)) ? 256 : 128;
        }
        // The modifier, null, true and false arguments are constants in this method, yet each
        // still takes a slot, which keeps later slots at the positions the child calls and the
        // restarter rely on.
        int modifierBits = changed & 0xc00;
        FillModifier modifier = FillModifier.EMPTY;
        if (modifierBits == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(null) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedBoolean(false) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedBoolean(true) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedBoolean(false) ? 8388608 : 4194304;
        }
        // The ninth slot, bits 25-27, belongs to freeBargainController.
        int flags = (0x6000000 & changed) == 0 ? dirty | (composer.changedInstance(freeBargainController) ? 67108864 : 33554432) : dirty;
        // The body is skipped only when bit 0 is clear and all nine slots carry the unchanged bit,
        // that is when flags masked with 0x2492493 equal 0x2492492 (38347922); any slot reading
        // changed makes the body run.
        if (composer.shouldExecute(flags & 1, (0x2492493 & flags) != 38347922)) {
            Object remembered = composer.rememberedValue();
            CacheKey cacheKey = ComposerEmptyMarker.EMPTY;
            // The EMPTY marker means nothing was stored in this slot yet, so the scope is created
            // on first composition only and reused on every later pass.
            if (remembered == cacheKey) {
                remembered = EffectHelpers.createCompositionScope(composer);
                composer.updateRememberedValue(remembered);
            }
            CoroutineScope2 coroutineScope = (CoroutineScope2) remembered;
            Object rememberedState = composer.rememberedValue();
            if (rememberedState == cacheKey) {
                // Created once holding FALSE; the same state object is handed to both
                // drawStatusLabel and drawBottomBar, so a change written through one child is seen
                // by the other.
                rememberedState = StateUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedState);
            }
            MutableValue expanded = (MutableValue) rememberedState;
            BoxMeasurePolicy measurePolicy = BoxAlignment.measurePolicy(ColorAlignments.TOP_START, false);
            int keyHash = LogUtils.currentKey(composer);
            // The local map captured here, before the node starts, is the one stored on the node
            // below.
            CompositionLocalState compositionContext = composer.currentLocalMap();
            Modifier materialize = materializeModifierWithKey(composer, modifier);
            NodeApplier applier = NodeLayoutKeys.CONSTRUCTOR;
            // Node emission: start a reusable node, create it when inserting or reuse the existing
            // one, then set measure policy, local map, composite key and modifier in that fixed
            // order. The same sequence repeats in the other composables of this class.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeLayoutKeys.SET_MEASURE_POLICY, measurePolicy);
            NodeUpdater.set(composer, NodeLayoutKeys.SET_LOCAL_MAP, compositionContext);
            NodeSetterKey setter = NodeLayoutKeys.SET_COMPOSITE_KEY;
            // The composite key is rewritten only on insertion or when the stored value differs
            // from the current key, avoiding a redundant update on ordinary recompositions.
            if (composer.inserting || !FragmentNavigationUtils.areEqual(composer.rememberedValue(), keyHash)) {
                ResultFailure.updateCompositeKey(keyHash, composer, keyHash, setter);
            }
            NodeUpdater.set(composer, NodeLayoutKeys.SET_MODIFIER, materialize);
            // Each branch opens a replace group with its own key, and the hidden branch opens an
            // empty one, so the slot table tells the two layouts apart when visibility flips.
            if (epubHost.isVisible()) {
                composer.startReplaceGroup(-1891243071);
                // Flags are remapped to the callee's slots: panelScope stays in bits 1-3, epubHost
                // moves from bits 7-9 to 4-6 (>>3), the null slot from 13-15 to 7-9 (>>6),
                // normalController from 4-6 to 19-21 (<<15), and 0x30000 fills the callee's slot
                // for the shared state so the callee does not compare it.
                drawStatusLabel(panelScope, epubHost, coroutineScope, false, expanded, normalController, composer,
                        flags & 0xe | 0x30000 | flags >> 3 & 0x70 | flags >> 6 & 0x380 | flags << 15 & 0x380000);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1890863476);
                composer.endGroup(false);
            }
            // Remap for drawBottomBar: the constant-true slot moves from bits 19-21 to 1-3,
            // epubHost from 7-9 to 4-6, the false slot from 22-24 to 10-12, the modifier slot from
            // 10-12 to 13-15, freeBargainController from 25-27 to 16-18, and 0x180 fills the
            // shared-state slot.
            drawBottomBar(epubHost, expanded, freeBargainController, composer,
                    flags >> 18 & 0xe | 0x180 | flags >> 3 & 0x70 | flags >> 12 & 0x1c00 | 0xe000 & flags << 3 | flags >> 9 & 0x70000);
            // The true argument pairs with the startReusableNode above and closes the box node;
            // plain groups in this class are closed with false.
            composer.endGroup(true);
            // The handler is rebuilt when the epubHost slot reads changed (256) or, with caller
            // bit 0x200 set, when an identity comparison now reports a different host.
            boolean hostChanged = (flags & 0x380) == 256 || ((flags & 0x200) != 0 && composer.changedInstance(epubHost));
            Object rememberedHandler = composer.rememberedValue();
            if (hostChanged || rememberedHandler == cacheKey) {
                rememberedHandler = new DisposeHandler(6, epubHost);
                composer.updateRememberedValue(rememberedHandler);
            }
            // Keyed on epubHost, so the effect is disposed and started again with the current
            // handler whenever the host object changes.
            EffectHelpers.disposableEffect(epubHost, (ValueCallback) rememberedHandler, composer);
        } else {
            // On a skipped pass the whole group is kept as it was, including the remembered scope,
            // state and handler.
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The restarter captures the original changed value, not the computed flags, so a
            // recomposition replays the call with the caller's bits and recomputes the rest.
            recomposeScope.updateBlock = new RenderLambda(panelScope, normalController, epubHost, freeBargainController, changed);
        }
    }

    /**
     * Draws a nested layout listing at most two entries when z is true or three when false; each
     * entry shows an optional badge chip and a label with an optional parenthesized deadline. A
     * trailing tappable icon appears when the full list holds more than two entries, so with z
     * true and three entries, two rows are drawn and the icon shows.
     */
    public static final void drawBargainList(List<FreeBargainContext> entries, NoArgCallback onCtaClick, Modifier composeModifier, boolean z, Composer composer, int changed) {
        VerticalAlignment centerVertically = ColorAlignments.CENTER_VERTICALLY;
        composer.startRestartGroup(87217715);
        // No slot is guarded by caller bits here; the caller's value is ORed with fresh results.
        // The composeModifier slot (bits 7-9) is never compared, so a skip needs the caller to put
        // 2 there: 2 + 16 + 128 + 1024 gives 1170, the value the check below requires.
        int flags = changed | (composer.changedInstance(entries) ? 4 : 2) | (composer.changedInstance(onCtaClick) ? 32 : 16) | (composer.changedBoolean(z) ? 2048 : 1024);
        if (composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            // The limit is 2 when z is true and 3 otherwise; entries itself is still used for the
            // size test that controls the trailing icon.
            Iterable bargainContexts = ListUtils.take(entries, z ? 2 : 3);
            CenterVerticalAlignment innerModifier = ColorAlignments.START;
            VerticalArrangement layoutDirection = ThemeProvider.TOP;
            RowLayout layout = RowMeasurePolicy.measurePolicy(layoutDirection, innerModifier, composer, 0);
            int currentKey = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalState compositionContext = composer.currentLocalMap();
            Modifier materialize = materializeModifierWithKey(composer, composeModifier);
            NodeApplier applier = NodeLayoutKeys.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            NodeSetterKey setMeasurePolicy = NodeLayoutKeys.SET_MEASURE_POLICY;
            NodeUpdater.set(composer, setMeasurePolicy, layout);
            NodeSetterKey setLocalMap = NodeLayoutKeys.SET_LOCAL_MAP;
            NodeUpdater.set(composer, setLocalMap, compositionContext);
            Integer keyValue = currentKey;
            NodeSetterKey setCompositeKey = NodeLayoutKeys.SET_COMPOSITE_KEY;
            NodeUpdater.setKey(composer, keyValue, setCompositeKey);
            ComposeLambdas applyOnInsert = NodeLayoutKeys.APPLY_ON_INSERT;
            NodeUpdater.applyPending(composer, applyOnInsert);
            NodeSetterKey setModifier = NodeLayoutKeys.SET_MODIFIER;
            NodeUpdater.set(composer, setModifier, materialize);
            FillModifier modifier = FillModifier.EMPTY;
            Modifier a = PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(modifier, 1.0f), 16.0f, 0.0f, 2);
            ColumnLayout columnLayout = ThemeProvider.START;
            RowPolicy rowPolicy = ColumnMeasureHelper.measurePolicy(columnLayout, centerVertically, composer, 48);
            int currentKey2 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalState compositionContext2 = composer.currentLocalMap();
            Modifier materialize2 = materializeModifierWithKey(composer, a);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
            NodeUpdater.set(composer, setLocalMap, compositionContext2);
            // Combines the key setting and the apply-on-insert step, done separately for the outer
            // node, into one helper call.
            MiscUtils.setCompositeKeyAndApply(currentKey2, composer, setCompositeKey, composer, applyOnInsert);
            NodeUpdater.set(composer, setModifier, materialize2);
            Modifier a2 = PaddingModifiers.paddingSymmetric(new FloatFlagNodeElement(1.0f, true), 0.0f, 4.0f, 1);
            RowLayout layout2 = RowMeasurePolicy.measurePolicy(layoutDirection, innerModifier, composer, 0);
            int i5 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalState m = composer.currentLocalMap();
            Modifier materialize3 = materializeModifierWithKey(composer, a2);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, layout2);
            NodeUpdater.set(composer, setLocalMap, m);
            MiscUtils.setCompositeKeyAndApply(i5, composer, setCompositeKey, composer, applyOnInsert);
            NodeUpdater.set(composer, setModifier, materialize3);
            composer.startReplaceGroup(33658269);
            // For each shown entry, the label and deadline are first built into one annotated
            // string inside their own replace group; that group is closed before the entry's row
            // node is emitted.
            for (FreeBargainContext context : (Iterable<FreeBargainContext>) bargainContexts) {
                composer.startReplaceGroup(33658827);
                AnnotatedTextBuilder builder = new AnnotatedTextBuilder();
                long labelColor = StateUtils.colors(composer).primary;
                StateUtils.typography(composer);
                TextStyleSpec bodyStyle = Typography.body;
                long labelFontSize = bodyStyle.span.fontSize;
                StateUtils.typography(composer);
                long labelSpacing = bodyStyle.span.letterSpacing;
                // pushStyle returns a handle, and pop in the finally block restores the builder's
                // style stack even if getLabel throws, so the deadline span that follows is not
                // nested inside the label span.
                int pushStyle = builder.pushStyle(new SpanStyleSpec(labelColor, labelFontSize, null, null, null, null, null, labelSpacing, null, null, null, 0L, null, null, 65404));
                try {
                    builder.append(context.getLabel());
                } finally {
                    builder.pop(pushStyle);
                }
                // An empty deadline emits an empty replace group with a different key instead of
                // the caption-styled text, keeping both layouts distinguishable.
                if (context.getDeadline().length() > 0) {
                    composer.startReplaceGroup(2125693047);
                    long deadlineColor = StateUtils.colors(composer).primary;
                    StateUtils.typography(composer);
                    TextStyleSpec captionStyle = Typography.caption;
                    long deadlineFontSize = captionStyle.span.fontSize;
                    StateUtils.typography(composer);
                    long deadlineSpacing = captionStyle.span.letterSpacing;
                    int deadlinePush = builder.pushStyle(new SpanStyleSpec(deadlineColor, deadlineFontSize, null, null, null, null, null, deadlineSpacing, null, null, null, 0L, null, null, 65404));
                    try {
                        // The deadline is wrapped in parentheses and appended directly after the
                        // label, with no separator between them.
                        builder.append("(" + context.getDeadline() + ")");
                    } finally {
                        builder.pop(deadlinePush);
                    }
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(2126047656);
                    composer.endGroup(false);
                }
                AnnotatedText text = builder.toAnnotatedString();
                composer.endGroup(false);

                Modifier fillWidth = PaddingModifiers.paddingSymmetric(modifier, 0.0f, 4.0f, 1);
                RowPolicy columnMeasure = ColumnMeasureHelper.measurePolicy(columnLayout, centerVertically, composer, 48);
                int currentKey3 = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalState compositionContext3 = composer.currentLocalMap();
                Modifier materialize5 = materializeModifierWithKey(composer, fillWidth);
                NodeApplier applier2 = NodeLayoutKeys.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(applier2);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, NodeLayoutKeys.SET_MEASURE_POLICY, columnMeasure);
                NodeUpdater.set(composer, NodeLayoutKeys.SET_LOCAL_MAP, compositionContext3);
                NodeUpdater.setKey(composer, currentKey3, NodeLayoutKeys.SET_COMPOSITE_KEY);
                NodeUpdater.applyPending(composer, NodeLayoutKeys.APPLY_ON_INSERT);
                NodeUpdater.set(composer, NodeLayoutKeys.SET_MODIFIER, materialize5);

                // The badge chip, height 18 with corners rounded by 4 on the primary color, is
                // drawn only for a non-empty badge string; otherwise an empty group with another
                // key takes its place.
                if (context.getBadge().length() > 0) {
                    composer.startReplaceGroup(1633130894);
                    Modifier mergeHelper = SizeModifiers.height(PaddingModifiers.paddingEach(modifier, 0.0f, 0.0f, 4.0f, 0.0f, 11), 18.0f);
                    ShapeModifier shape = CornerShape.rounded(4.0f);
                    Modifier layoutModifier = PaddingModifiers.paddingSymmetric(BoxComposable.background(mergeHelper, StateUtils.colors(composer).primary, shape), 4.0f, 0.0f, 2);
                    String badge = context.getBadge();
                    long onPrimary = StateUtils.colors(composer).onPrimary;
                    StateUtils.typography(composer);
                    TextStyleSpec textStyle = TextStyles.resolve(Typography.badge, composer);
                    // The badge text uses the on-primary color and the badge typography resolved
                    // against the current composer.
                    TextComposable.text(badge, layoutModifier, onPrimary, 0L, null, 0L, null, new TextDecorationHolder(3), 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 130040);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1633656995);
                    composer.endGroup(false);
                }

                StateUtils.typography(composer);
                // Drawn after the optional badge, so within each entry row the badge precedes the
                // label text.
                TextComposable.annotatedText(text, null, 0L, 0L, 0L, bodyStyle.paragraph.lineHeight, 0, false, 0, 0, null, null, null, composer, 0, 522238);
                composer.endGroup(true);
            }
            // Closes the replace group around the loop and then the innermost node, so the icon
            // below becomes a sibling of the entry list inside the middle node.
            composer.endGroup(false);
            composer.endGroup(true);

            // Tests the full list size, not the number drawn: with three entries the icon shows
            // whether two or three rows were rendered.
            if (entries.size() > 2) {
                composer.startReplaceGroup(-1055210974);
                ImagePainter image = PainterResources.painter(2131231017, composer);
                long tintColor = ((ThemeColors) composer.consume(ThemeLocals.COLORS)).secondaryText;
                TintFilter tintColor2 = new TintFilter(tintColor, 5);
                // True when the onCtaClick slot reads changed (32); the click handler is then
                // rebuilt so the icon calls the current callback.
                boolean ctaChanged = (flags & 0x70) == 32;
                Object remembered = composer.rememberedValue();
                if (ctaChanged || remembered == ComposerEmptyMarker.EMPTY) {
                    remembered = new CtaClickHandler(5, onCtaClick);
                    composer.updateRememberedValue(remembered);
                }
                // The icon is clickable through the remembered handler, padded by 4, sized 16 and
                // tinted with the theme's secondary text color.
                BoxComposable.image(image, null, SizeModifiers.size(PaddingModifiers.paddingEach(BoxComposable.clickable((NoArgCallback) remembered, modifier, false, 7), 4.0f, 0.0f, 0.0f, 0.0f, 14), 16.0f), null, null, 0.0f, tintColor2, composer, 56, 56);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1054858039);
                composer.endGroup(false);
            }

            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateBlock = new BargainListRestarter(entries, onCtaClick, composeModifier, z, changed);
        }
    }

    /**
     * Shows the purchase-verification dialog. enoughCoins compares price with the coin balance
     * (price 30 and balance 30 counts as enough) and picks between a formatted-price string and a
     * fixed string for the call-to-action text. skipAd is true when more than one chapter is
     * listed and goes only to the dialog content.
     */
    public static final void drawVerifyPanel(ChapterPurchaseVerifyView purchaseView, NoArgCallback onDismiss, NoArgCallback onConfirm, ValueCallback onWatchStart, NoArgCallback onRetry, ValueCallback onWatchComplete, SkyFlagPushRewardResult pushRewardResult, Composer composer, int changed) {
        int i2;
        composer.startRestartGroup(-662029545);
        if ((changed & 6) == 0) {
            i2 = (composer.changed(purchaseView) ? 4 : 2) | changed;
        } else {
            i2 = changed;
        }
        if ((changed & 48) == 0) {
            i2 |= composer.changedInstance(onDismiss) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i2 |= composer.changedInstance(onConfirm) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i2 |= composer.changedInstance(onWatchStart) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            i2 |= composer.changedInstance(onRetry) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            i2 |= composer.changedInstance(onWatchComplete) ? 131072 : 65536;
        }

        // Seven slots fill bits 1-21; 0x92493 masks bit 0 plus the unchanged bit of all seven, and
        // the body is skipped only when the result equals 599186 (0x92492).
        int flags2 = (1572864 & changed) == 0 ? i2 | (composer.changedInstance(pushRewardResult) ? 1048576 : 524288) : i2;

        if (composer.shouldExecute(flags2 & 1, (0x92493 & flags2) != 599186)) {
            // rememberUpdated hands the effect the newest onWatchComplete without making the
            // callback itself a restart key.
            MutableValue rewardState = StateUtils.rememberUpdated(onWatchComplete, composer);
            boolean enoughCoins = purchaseView.getPrice() <= purchaseView.getCoin();
            boolean skipAd = purchaseView.getChapters().size() > 1;
            String ctaText;
            if (enoughCoins) {
                composer.startReplaceGroup(-31888938);
                // With enough coins the format string receives the formatted price; otherwise a
                // fixed string is looked up inside its own group.
                ctaText = ColorUtils.stringResourceFormat(2132018016, new Object[]{ComposeHelpers.formatPrice(purchaseView.getPrice())}, composer);
                composer.endGroup(false);
            } else {
                ctaText = MiscUtils.stringResourceInGroup(composer, -31799720, 2132018017, composer, false);
            }
            // Single | instead of || keeps every changed call running on each pass; each such call
            // reads and updates the next remembered slot, so short-circuiting would shift later
            // slots. (flags2 & 0xe) == 4 means purchaseView's slot reads changed.
            boolean changedAny = (flags2 & 0xe) == 4 | composer.changed(rewardState) | composer.changedBoolean(enoughCoins) | composer.changedInstance(pushRewardResult);

            Object nextSlot = composer.rememberedValue();
            if (changedAny || nextSlot == ComposerEmptyMarker.EMPTY) {
                // A new effect block is stored when the view, reward state, coin sufficiency or
                // push result changes; launchedEffect restarts only when purchaseView, its key,
                // changes.
                VerifyEffect effect = new VerifyEffect(purchaseView, enoughCoins, pushRewardResult, rewardState, null);
                composer.updateRememberedValue(effect);
                nextSlot = effect;
            }
            EffectHelpers.launchedEffect(composer, (TwoArgCallback) nextSlot, purchaseView);

            // onRetry is passed as the dialog's first argument; flags2 >> 12 & 0xe moves onRetry's
            // slot from bits 13-15 to bits 1-3, and 0x1b0 fills the next two slots with fixed
            // bits.
            DialogComposables.dialog(onRetry, new TransitionOptions(39, false, false, true),
                    ComposableLambdaFactory.rememberLambda(-689847826, new VerifyPanelContent(onRetry, purchaseView, enoughCoins, skipAd, onDismiss, onConfirm, onWatchComplete, ctaText, pushRewardResult, onWatchStart, 0), composer),
                    composer, flags2 >> 12 & 0xe | 0x1b0, 0);
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateBlock = new VerifyPanelRestarter(purchaseView, onDismiss, onConfirm, onWatchStart, onRetry, onWatchComplete, pushRewardResult, changed);
        }
    }

    /**
     * Guards drawVerifyPanel: when z is false or verifyView is empty it draws nothing, closing the
     * restart group itself and registering restarter variant 0 before returning. Otherwise it
     * forwards every callback with remapped bits and falls through to the shared close with
     * variant 1.
     */
    public static final void drawVerifyPanelIfReady(boolean z, ChapterPurchaseVerifyView verifyView, SkyFlagPushRewardResult skyFlagPushRewardResult, NoArgCallback onDismiss, NoArgCallback onConfirm, ValueCallback onWatchStart, NoArgCallback onRetry, ValueCallback onWatchComplete, Composer composer, int changed) {
        composer.startRestartGroup(1661023462);
        // All eight slots are filled unconditionally; the mask 0x492493 against 4793490 (0x492492)
        // skips only when bit 0 is clear and every slot reads unchanged.
        int flags = changed | (composer.changedBoolean(z) ? 4 : 2) | (composer.changed(verifyView) ? 32 : 16)
                | (composer.changedInstance(skyFlagPushRewardResult) ? 256 : 128) | (composer.changedInstance(onDismiss) ? 2048 : 1024)
                | (composer.changedInstance(onConfirm) ? 16384 : 8192) | (composer.changedInstance(onWatchStart) ? 131072 : 65536)
                | (composer.changedInstance(onRetry) ? 1048576 : 524288) | (composer.changedInstance(onWatchComplete) ? 8388608 : 4194304);
        RecomposeScope scope;
        VerifyPanelIfReadyRestarter update;
        if (composer.shouldExecute(flags & 1, (0x492493 & flags) != 4793490)) {
            // Both early-exit paths end the restart group here and return, so the shared
            // endRestartGroup further down never runs a second time for them.
            if (!z || verifyView.isEmpty()) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    update = new VerifyPanelIfReadyRestarter(z, verifyView, skyFlagPushRewardResult, onDismiss, onConfirm, onWatchStart, onRetry, onWatchComplete, changed, 0);
                    scope.updateBlock = update;
                    return;
                }
                return;
            }
            // Remap to the callee's parameter order: verifyView moves from bits 4-6 to 1-3 (>>3);
            // onDismiss, onConfirm, onWatchStart, onRetry and onWatchComplete each move down six
            // bits, bits 10-12 to 4-6 through 22-24 to 16-18; skyFlagPushRewardResult moves from
            // 7-9 up to 19-21 (<<12).
            int shifted = flags >> 6;
            drawVerifyPanel(verifyView, onDismiss, onConfirm, onWatchStart, onRetry, onWatchComplete, skyFlagPushRewardResult, composer,
                    flags << 12 & 0x380000
                    | (flags >> 3 & 0xe | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00 | 0xe000 & shifted | shifted & 0x70000));
        } else {
            composer.skipToGroupEnd();
        }

        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        update = new VerifyPanelIfReadyRestarter(z, verifyView, skyFlagPushRewardResult, onDismiss, onConfirm, onWatchStart, onRetry, onWatchComplete, changed, 1);
        scope.updateBlock = update;
    }

    /**
     * Draws a pill-shaped badge row with an optional icon and a label, both chosen from the status
     * and purchase type. The pill uses the active background when highlighted and the inactive one
     * otherwise, and a click calls a handler rebuilt whenever its inputs change. OFF_SALE badges
     * get no ripple indication.
     */
    public static final void drawPurchaseBadge(PurchaseType purchaseType, PurchaseStatus status, String label, NoArgCallback callback, BadgeListener badgeListener, ValueCallback onSelected, Modifier modifier, ChargeInformation charge, Composer composer, int changed) {
        composer.startRestartGroup(1456113859);
        int flags = changed;
        if ((changed & 6) == 0) {
            // Enum arguments are compared by ordinal with changedInt, so the same constant on two
            // passes reads unchanged.
            flags |= composer.changedInt(purchaseType.ordinal()) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            flags |= composer.changedInt(status.ordinal()) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= composer.changed(label) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            flags |= composer.changedInstance(callback) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            flags |= composer.changedInstance(badgeListener) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            flags |= composer.changedInstance(onSelected) ? 131072 : 65536;
        }

        // 0x180000 fills the modifier slot (bits 19-21) with fixed bits, so the modifier is never
        // compared; the body builds from FillModifier.EMPTY, and after a run the restarter
        // receives EMPTY rather than the passed modifier.
        int flags2 = flags | 1572864;
        if ((12582912 & changed) == 0) {
            flags2 |= composer.changed(charge) ? 8388608 : 4194304;
        }

        Modifier usedModifier;
        // The mask has no bit 0: the body is skipped only when all eight slots carry the unchanged
        // bit, that is when flags2 & 4793490 equals 4793490.
        if (composer.shouldExecute(flags2 & 1, (4793490 & flags2) != 4793490)) {
            int[] statusMap = PurchaseStatusMappings.$SwitchMap$jp$co$dorlatia$mechacomic$android$element$models$PurchaseStatus;
            String label2;
            // The switch map turns the status ordinal into 1, 2 or 3; any other value throws
            // through invalidGroup. Mapping 2 uses the caller's label unless the type is FREE, and
            // mapping 3 picks a fixed string per purchase type.
            switch (statusMap[status.ordinal()]) {
                case 1:
                    label2 = MiscUtils.stringResourceInGroup(composer, -833908129, 2132018098, composer, false);
                    break;
                case 2:
                    composer.startReplaceGroup(-833904849);
                    // For mapping 2 a non-FREE type shows the label passed in, and its empty group
                    // keeps the slot structure distinct from the FREE branch.
                    if (purchaseType == PurchaseType.FREE) {
                        label2 = MiscUtils.stringResourceInGroup(composer, -81210178, 2132018097, composer, false);
                    } else {
                        composer.startReplaceGroup(-81140831);
                        composer.endGroup(false);
                        label2 = label;
                    }
                    composer.endGroup(false);
                    break;
                case 3:
                    composer.startReplaceGroup(-81060479);
                    // The switch handles FREE, CAN_RENTAL, WEB_ONLY and OFF_SALE; any other type
                    // reaches default and throws.
                    switch (purchaseType) {
                        case FREE:
                            label2 = MiscUtils.stringResourceInGroup(composer, -833897582, 2132018097, composer, false);
                            break;
                        case CAN_RENTAL:
                            label2 = MiscUtils.stringResourceInGroup(composer, -833894984, 2132018096, composer, false);
                            break;
                        case WEB_ONLY:
                            label2 = MiscUtils.stringResourceInGroup(composer, -833892265, 2132018070, composer, false);
                            break;
                        case OFF_SALE:
                            label2 = MiscUtils.stringResourceInGroup(composer, -833889584, 2132018090, composer, false);
                            break;
                        default:
                            throw MiscUtils.invalidGroup(-833898847, composer, false);
                    }
                    composer.endGroup(false);
                    break;
                default:
                    throw MiscUtils.invalidGroup(-833909290, composer, false);
            }

            VectorIcon icon;
            if (status == PurchaseStatus.PURCHASED) {
                composer.startReplaceGroup(-833884695);
                icon = IconPainter.vectorIcon(2131231124, 6, composer);
                composer.endGroup(false);
            } else if (status == PurchaseStatus.ON_RENTAL && purchaseType != PurchaseType.FREE
                    || purchaseType == PurchaseType.CAN_RENTAL) {
                composer.startReplaceGroup(-833878618);
                icon = IconPainter.vectorIcon(2131231019, 6, composer);
                composer.endGroup(false);
            } else if (purchaseType == PurchaseType.WEB_ONLY) {
                composer.startReplaceGroup(-833875609);
                icon = IconPainter.vectorIcon(2131231123, 6, composer);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-80291494);
                composer.endGroup(false);
                icon = null;
            }

            boolean highlighted;
            switch (statusMap[status.ordinal()]) {
                case 1:
                case 2:
                    highlighted = true;
                    break;
                case 3:
                    // Mapping 3 highlights FREE always, and CAN_RENTAL only with non-null charge
                    // information whose charged count exceeds 0; a count of 0 or a null charge
                    // leaves the badge inactive.
                    highlighted = purchaseType == PurchaseType.FREE || (purchaseType == PurchaseType.CAN_RENTAL && charge != null && charge.getChargedCount() > 0);
                    break;
                default:
                    ErrorReporter.noWhenBranchMatched();
                    return;
            }

            FillModifier baseModifier = FillModifier.EMPTY;
            Modifier normalModifier = SizeModifiers.fillMaxWidth(baseModifier, 1.0f);
            long tintColor;
            if (highlighted) {
                composer.startReplaceGroup(-79823269);
                tintColor = ((ThemeColors) composer.consume(ThemeLocals.COLORS)).activeBackground;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-79749954);
                tintColor = ((ThemeColors) composer.consume(ThemeLocals.COLORS)).inactiveBackground;
                composer.endGroup(false);
            }
            // Corner radius 100 on the full-width row gives the pill shape.
            Modifier modifier2 = BoxComposable.background(normalModifier, tintColor, CornerShape.rounded(100.0f));
            Object animationState = composer.rememberedValue();
            CacheKey emptyMarker = ComposerEmptyMarker.EMPTY;
            // When the slot is empty a fresh interaction source comes from
            // MiscUtils.rememberInteractionSource; otherwise the stored one is reused.
            InteractionSource animationStateHolder = (InteractionSource) (animationState == emptyMarker ? MiscUtils.rememberInteractionSource(composer) : animationState);

            // OFF_SALE passes a null indication, so its badge shows no ripple on press.
            RippleIndication spanStyle = (purchaseType == PurchaseType.OFF_SALE) ? null : Ripples.ripple(0.0f, 7, 0L, false);
            // Rebuild triggers: badgeListener (16384), onSelected (131072), callback (2048) or
            // purchaseType (4) reading changed in their slots, or label2 or highlighted differing
            // from the last pass; status affects it through those two derived values.
            boolean hasChanges = (flags2 & 0xe000) == 16384
                    | ((0x70000 & flags2) == 131072 | composer.changed(label2) | (flags2 & 0xe) == 4 | composer.changedBoolean(highlighted) | (flags2 & 0x1c00) == 2048);

            Object callbackState = composer.rememberedValue();
            if (hasChanges || callbackState == emptyMarker) {
                BadgeClickHandler clickHandler = new BadgeClickHandler(onSelected, label2, purchaseType, highlighted, callback, badgeListener);
                composer.updateRememberedValue(clickHandler);
                callbackState = clickHandler;
            }

            // The click uses the remembered interaction source and the ripple chosen above, and
            // padding of 10 is added around the clickable pill.
            Modifier prefetchMod = PaddingModifiers.paddingSymmetric(BoxComposable.clickableWithIndication(modifier2, animationStateHolder, spanStyle, (NoArgCallback) callbackState), 0.0f, 10.0f, 1);
            VerticalAlignment bottomBarModifier = ColorAlignments.CENTER_VERTICALLY;

            RowPolicy columnMeasurePolicy = ColumnMeasureHelper.measurePolicy(ThemeProvider.CENTER, bottomBarModifier, composer, 54);
            int wrapKey = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalState contextKeyed = composer.currentLocalMap();
            Modifier composedVectorNodeModifier = materializeModifierWithKey(composer, prefetchMod);
            NodeApplier nodeApplier = NodeLayoutKeys.CONSTRUCTOR;

            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeApplier);
            } else {
                composer.useNode();
            }

            NodeSetterKey setMeasurePolicy = NodeLayoutKeys.SET_MEASURE_POLICY;
            NodeUpdater.set(composer, setMeasurePolicy, columnMeasurePolicy);
            NodeSetterKey setLocalMap = NodeLayoutKeys.SET_LOCAL_MAP;
            NodeUpdater.set(composer, setLocalMap, contextKeyed);
            Integer keyValue = wrapKey;
            NodeSetterKey setCompositeKey = NodeLayoutKeys.SET_COMPOSITE_KEY;
            NodeUpdater.setKey(composer, keyValue, setCompositeKey);
            ComposeLambdas applyOnInsert = NodeLayoutKeys.APPLY_ON_INSERT;
            NodeUpdater.applyPending(composer, applyOnInsert);
            NodeSetterKey setModifier = NodeLayoutKeys.SET_MODIFIER;
            NodeUpdater.set(composer, setModifier, composedVectorNodeModifier);

            // Icon and label are spaced 6 apart inside the pill.
            SpacedArrangement rowAlignment = new SpacedArrangement(6.0f, true, new ItemContentLambdas(3));
            RowPolicy iconMeasurePolicy = ColumnMeasureHelper.measurePolicy(rowAlignment, bottomBarModifier, composer, 54);
            int keyedNodeWrapper = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalState defaultFactory = composer.currentLocalMap();
            usedModifier = baseModifier;
            Modifier iconModifier = materializeModifierWithKey(composer, usedModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeApplier);
            } else {
                composer.useNode();
            }

            NodeUpdater.set(composer, setMeasurePolicy, iconMeasurePolicy);
            NodeUpdater.set(composer, setLocalMap, defaultFactory);
            MiscUtils.setCompositeKeyAndApply(keyedNodeWrapper, composer, setCompositeKey, composer, applyOnInsert);
            NodeUpdater.set(composer, setModifier, iconModifier);
            // A null icon emits an empty group with a neighbouring key, so the label keeps its
            // position in the slot table either way.
            if (icon == null) {
                composer.startReplaceGroup(-1108794379);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1108794378);
                // requiredSize fixes the icon at 14 regardless of incoming constraints.
                IconComposable.icon(icon, null, SizeModifiers.requiredSize(usedModifier, 14.0f), 0L, composer, 432, 8);
                composer.endGroup(false);
            }

            composer.consume(ThemeLocals.TYPOGRAPHY);
            TextStyleSpec badgeStyle = Typography.label;
            TextComposable.text(label2, null, ((ThemeColors) composer.consume(ThemeLocals.COLORS)).onSurface, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, badgeStyle, composer, 0, 0, 131066);

            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
            // On a skipped pass the caller's modifier is kept, so the restarter replays with it.
            usedModifier = modifier;
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateBlock = new PurchaseBadgeRestarter(purchaseType, status, label, callback, badgeListener, onSelected, usedModifier, charge, changed);
        }
    }

    /**
     * Creates a bitmap with alpha in the requested config and a platform color space. Known specs
     * map to the matching named platform space; otherwise API 34 and above ask the platform
     * helper, and if that returns null or the API is older, a ColorSpace.Rgb is built from the
     * spec's name, primaries, white point and either its transfer parameters or its oetf and eotf
     * functions with min and max.
     */
    public static ImageBitmapWrapper createBitmapWithColorSpace(int width, int height, int config) {
        RgbColorSpace colorSpaceSpec = ColorSpaces.SRGB;
        BitmapConfigs.toBitmapConfig(config);

        Bitmap.Config androidConfig = BitmapConfigs.toBitmapConfig(config);

        ColorSpace androidColorSpace;
        // colorSpaceSpec is fixed to SRGB here and the first test compares it with itself, so this
        // branch is the one taken and the platform sRGB space is used.
        if (FragmentNavigationUtils.areEqual(colorSpaceSpec, colorSpaceSpec)) {
            androidColorSpace = ColorSpace.get(ColorSpace.Named.SRGB);
        } else if (FragmentNavigationUtils.areEqual(colorSpaceSpec, ColorSpaces.ACES)) {
            androidColorSpace = ColorSpace.get(ColorSpace.Named.ACES);
        } else if (FragmentNavigationUtils.areEqual(colorSpaceSpec, ColorSpaces.ACESCG)) {
            androidColorSpace = ColorSpace.get(ColorSpace.Named.ACESCG);
        } else if (FragmentNavigationUtils.areEqual(colorSpaceSpec, ColorSpaces.ADOBE_RGB)) {
            androidColorSpace = ColorSpace.get(ColorSpace.Named.ADOBE_RGB);
        } else if (FragmentNavigationUtils.areEqual(colorSpaceSpec, ColorSpaces.BT2020)) {
            androidColorSpace = ColorSpace.get(ColorSpace.Named.BT2020);
        } else if (FragmentNavigationUtils.areEqual(colorSpaceSpec, ColorSpaces.BT709)) {
            androidColorSpace = ColorSpace.get(ColorSpace.Named.BT709);
        } else if (FragmentNavigationUtils.areEqual(colorSpaceSpec, ColorSpaces.CIE_LAB)) {
            androidColorSpace = ColorSpace.get(ColorSpace.Named.CIE_LAB);
        } else if (FragmentNavigationUtils.areEqual(colorSpaceSpec, ColorSpaces.CIE_XYZ)) {
            androidColorSpace = ColorSpace.get(ColorSpace.Named.CIE_XYZ);
        } else if (FragmentNavigationUtils.areEqual(colorSpaceSpec, ColorSpaces.DCI_P3)) {
            androidColorSpace = ColorSpace.get(ColorSpace.Named.DCI_P3);
        } else if (FragmentNavigationUtils.areEqual(colorSpaceSpec, ColorSpaces.DISPLAY_P3)) {
            androidColorSpace = ColorSpace.get(ColorSpace.Named.DISPLAY_P3);
        } else if (FragmentNavigationUtils.areEqual(colorSpaceSpec, ColorSpaces.EXTENDED_SRGB)) {
            androidColorSpace = ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB);
        } else if (FragmentNavigationUtils.areEqual(colorSpaceSpec, ColorSpaces.LINEAR_EXTENDED_SRGB)) {
            androidColorSpace = ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB);
        } else if (FragmentNavigationUtils.areEqual(colorSpaceSpec, ColorSpaces.LINEAR_SRGB)) {
            androidColorSpace = ColorSpace.get(ColorSpace.Named.LINEAR_SRGB);
        } else if (FragmentNavigationUtils.areEqual(colorSpaceSpec, ColorSpaces.NTSC_1953)) {
            androidColorSpace = ColorSpace.get(ColorSpace.Named.NTSC_1953);
        } else if (FragmentNavigationUtils.areEqual(colorSpaceSpec, ColorSpaces.PRO_PHOTO_RGB)) {
            androidColorSpace = ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB);
        } else if (FragmentNavigationUtils.areEqual(colorSpaceSpec, ColorSpaces.SMPTE_C)) {
            androidColorSpace = ColorSpace.get(ColorSpace.Named.SMPTE_C);
        } else if (Build.VERSION.SDK_INT < 34 || (androidColorSpace = ColorSpaceApi34.platformColorSpace(colorSpaceSpec)) == null) {
            ColorSpace.Rgb.TransferParameters akColorSpace;
            if (colorSpaceSpec != null) {
                String akColorSpaceName = colorSpaceSpec.name;
                float[] mkwhitePoint = colorSpaceSpec.whitePoint.toXyz();
                TransferFunctionParams transfer = colorSpaceSpec.transferParameters;
                // Parametric transfer functions become TransferParameters; specs without them use
                // their oetf and eotf functions, each wrapped in a DoubleOperatorAdapter, together
                // with the luminance range.
                if (transfer != null) {
                    akColorSpace = new ColorSpace.Rgb.TransferParameters(transfer.coefficientA, transfer.coefficientB, transfer.coefficientC, transfer.coefficientD, transfer.coefficientE, transfer.coefficientF, transfer.gamma);
                } else {
                    akColorSpace = null;
                }
                ColorSpace mkColorSpace;
                if (akColorSpace != null) {
                    float[] akPrimaries = colorSpaceSpec.primaries;
                    mkColorSpace = new ColorSpace.Rgb(akColorSpaceName, akPrimaries, mkwhitePoint, akColorSpace);
                } else {
                    float[] mkPrimaries = colorSpaceSpec.primaries;
                    TransferFunction akEotfFn = colorSpaceSpec.oetf;
                    DoubleOperatorAdapter mkGamma = new DoubleOperatorAdapter(akEotfFn, 0);
                    TransferFunction akOetfFn = colorSpaceSpec.eotf;
                    DoubleOperatorAdapter mkInverseGamma = new DoubleOperatorAdapter(akOetfFn, 1);
                    float akMinLum = colorSpaceSpec.min;
                    float mkMaxLum = colorSpaceSpec.max;
                    mkColorSpace = new ColorSpace.Rgb(akColorSpaceName, mkPrimaries, mkwhitePoint, mkGamma, mkInverseGamma, akMinLum, mkMaxLum);
                }
                androidColorSpace = mkColorSpace;
            } else {
                androidColorSpace = ColorSpace.get(ColorSpace.Named.SRGB);
            }
        }

        // Uses the Bitmap.createBitmap overload that takes DisplayMetrics (null here), hasAlpha
        // (true) and a ColorSpace.
        Bitmap bitmap = Bitmap.createBitmap(null, width, height, androidConfig, true, androidColorSpace);
        return new ImageBitmapWrapper(bitmap);
    }

    /**
     * Lazy list composable: it remembers an item-provider reference derived from the latest
     * onDeleteItem, a semantics state, a coroutine scope and a measure provider, then hands them
     * with a modifier chain to LazyLayouts.lazyLayout. Arguments past ten slots spill into
     * changed1, and defaults bits 0x200, 0x400, 0x800 and 0x1000 mark onAction, onChange,
     * onInvalidate and onHandle as omitted, which resolves them to null.
     */
    public static final void drawCarouselItem(Modifier composeModifier, ScrollStateHolder interactionHolder, ContentPadding contentPadding, boolean z, FlingSpec clickParams, boolean z2, OverscrollSpec clickData, HorizontalAlignmentSpec onAction, VerticalArrangementSpec onChange, VerticalAlignment onInvalidate, HorizontalArrangementSpec onHandle, ValueCallback onDeleteItem, Composer composer, int changed, int changed1, int defaults) {
        composer.startRestartGroup(924924659);
        int i4;
        if ((changed & 6) == 0) {
            i4 = (composer.changed(composeModifier) ? 4 : 2) | changed;
        } else {
            i4 = changed;
        }
        if ((changed & 0x30) == 0) {
            i4 |= composer.changed(interactionHolder) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            i4 |= composer.changed(contentPadding) ? 256 : 128;
        }
        // The fourth slot compares the constant false; the local 1024 is reused later as the
        // unchanged value for onDeleteItem's slot in changed1.
        int unchangedBits = 1024;
        if ((changed & 0xc00) == 0) {
            i4 |= composer.changedBoolean(false) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            i4 |= composer.changedBoolean(z) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            i4 |= composer.changed(clickParams) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            i4 |= composer.changedBoolean(z2) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            i4 |= composer.changed(clickData) ? 8388608 : 4194304;
        }
        // Slot 8 (bits 25-27) receives the unchanged bit without any comparison; resolved below
        // clears those bits again with the 0xf1ffffff mask.
        if ((changed & 0x6000000) == 0) {
            i4 |= 0x2000000;
        }
        int actionDefault = defaults & 0x200;
        HorizontalAlignmentSpec action;
        // A defaulted argument gets the low two bits of its slot set (0x30000000 here, and 6, 0x30
        // or 0x180 for the others) instead of a comparison.
        if (actionDefault != 0) {
            i4 |= 0x30000000;
            action = onAction;
        } else {
            action = onAction;
            if ((changed & 0x30000000) == 0) {
                i4 |= composer.changed(onAction) ? 536870912 : 268435456;
            }
        }
        int changeDefault = defaults & 0x400;
        int i5;
        VerticalArrangementSpec arrangement;
        if (changeDefault != 0) {
            i5 = changed1 | 6;
            arrangement = onChange;
        } else {
            arrangement = onChange;
            if ((changed1 & 6) == 0) {
                i5 = changed1 | (composer.changed(onChange) ? 4 : 2);
            } else {
                i5 = changed1;
            }
        }
        int invalidateDefault = defaults & 0x800;
        if (invalidateDefault != 0) {
            i5 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            i5 |= composer.changed(onInvalidate) ? 32 : 16;
        }
        int handleDefault = defaults & 0x1000;
        if (handleDefault != 0) {
            i5 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            i5 |= composer.changed(onHandle) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            i5 |= composer.changedInstance(onDeleteItem) ? 2048 : unchangedBits;
        }
        HorizontalArrangementSpec handle;
        VerticalAlignment alignment;
        // Skips only when both words read unchanged: i4 masked with 0x12492493 equal to 306783378,
        // and i5 masked with 0x493 equal to 1170.
        if (composer.shouldExecute(i4 & 1, (i4 & 0x12492493) != 306783378 || (i5 & 0x493) != 1170)) {
            // startDefaults and endDefaults bracket default resolution, so a skipped defaults pass
            // keeps the values resolved earlier.
            composer.startDefaults();
            LayoutHelper noHelper = null;
            int resolved;
            // With bit 0 set and defaults still valid, the parameters are used as passed;
            // otherwise each defaulted parameter is reset to null.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolved = i4 & 0xf1ffffff;
                alignment = onInvalidate;
                handle = onHandle;
            } else {
                resolved = i4 & 0xf1ffffff;
                if (actionDefault != 0) {
                    action = null;
                }
                if (changeDefault != 0) {
                    arrangement = null;
                }
                if (invalidateDefault != 0) {
                    alignment = null;
                } else {
                    alignment = onInvalidate;
                }
                if (handleDefault != 0) {
                    handle = null;
                } else {
                    handle = onHandle;
                }
            }
            composer.endDefaults();
            int shifted3 = resolved >> 3;
            int stateBits = shifted3 & 0xe;
            // providerBits pairs the holder slot, moved from bits 4-6 to 1-3, with onDeleteItem's
            // slot from changed1, moved from bits 10-12 to 4-6; only the holder part is tested
            // below.
            int providerBits = i5 >> 6 & 0x70 | stateBits;
            MutableValue contentState = StateUtils.rememberUpdated(onDeleteItem, composer);
            // Slot rule used throughout: 4 means changed and forces a rebuild; 0 means uncertain
            // and compares now (0 ^ 6 = 6 > 4); 2 or 6 mean unchanged (2 ^ 6 = 4 and 6 ^ 6 = 0,
            // neither above 4). Here the interactionHolder slot is tested.
            int providerChanged = (providerBits & 0xe ^ 6) > 4 && composer.changed(interactionHolder) || (providerBits & 6) == 4 ? 1 : 0;
            Object onInititlized = composer.rememberedValue();
            CacheKey emptyMarker = ComposerEmptyMarker.EMPTY;
            if (providerChanged != 0 || onInititlized == emptyMarker) {
                ListInterval composableBox = new ListInterval();
                // Both bounds start at Integer.MAX_VALUE, and the interval is passed into the
                // provider derivation together with the holder.
                composableBox.first = new IntRangeBound(Integer.MAX_VALUE);
                composableBox.second = new IntRangeBound(Integer.MAX_VALUE);
                Class<StateValue> stateClass = StateValue.class;
                ColorAlignments policy = ColorAlignments.STRUCTURAL_POLICY;
                // Two-stage derivation: the content derives from the latest onDeleteItem, and the
                // provider derives from that content, the holder and the interval; the
                // ValueReference exposes the provider's getValue, so listData reads the current
                // derived result.
                DerivedValue contentValue = StateUtils.derived(new ContentProviderLambda(contentState, 23), policy);
                DerivedValue providerValue = StateUtils.derived(new StateLambda(contentValue, interactionHolder, composableBox, 17), policy);
                onInititlized = new ValueReference(0, 2, stateClass, providerValue, "value", "getValue()Ljava/lang/Object;");
                composer.updateRememberedValue(onInititlized);
            }
            ItemProviderRef listData = (ItemProviderRef) onInititlized;
            int shifted9 = resolved >> 9;
            // semanticsBits pairs the holder slot with z's slot, moved from bits 13-15 of resolved
            // to 4-6.
            int semanticsBits = stateBits | shifted9 & 0x70;
            int holderChanged = (semanticsBits & 0xe ^ 6) > 4 && composer.changed(interactionHolder) || (semanticsBits & 6) == 4 ? 1 : 0;
            int semanticsChanged = ((semanticsBits & 0x70 ^ 0x30) > 32 && composer.changedBoolean(z) || (semanticsBits & 0x30) == 32 ? 1 : 0) | holderChanged;
            Object initData = composer.rememberedValue();
            if (semanticsChanged != 0 || initData == emptyMarker) {
                // Rebuilt when the holder or z changes under the slot rule above.
                initData = new SemanticState(interactionHolder, z);
                composer.updateRememberedValue(initData);
            }
            SemanticStateBase onScrollChanged = (SemanticStateBase) initData;
            Object effect = composer.rememberedValue();
            // The coroutine scope is created on the first pass only and reused afterwards.
            if (effect == emptyMarker) {
                effect = EffectHelpers.createCompositionScope(composer);
                composer.updateRememberedValue(effect);
            }
            CoroutineScope2 coroutineScope = (CoroutineScope2) effect;
            GraphicsLayerContext rawList = (GraphicsLayerContext) composer.consume(CompositionLocals.GRAPHICS);
            // Under inspection mode no layout helper is used (null); otherwise the default
            // instance.
            LayoutHelper layoutHelper = !((Boolean) composer.consume(CompositionLocals.INSPECTION_MODE)).booleanValue() ? DefaultLayoutHelpers.INSTANCE : noHelper;
            int shifted18 = i5 << 18;
            // Packs the provider's inputs into one word: bits 4-15 of resolved stay, onAction
            // moves from 28-30 to 19-21, onInvalidate from i5 bits 4-6 to 22-24, onHandle from 7-9
            // to 25-27, and onChange from 1-3 to 28-30.
            int measureBits = resolved & 0xfff0 | shifted9 & 0x380000 | shifted18 & 0x1c00000 | shifted18 & 0xe000000 | i5 << 27 & 0x70000000;
            // Each term applies the slot rule to one argument; changedInt(0), the graphics local
            // and the layout helper are compared on every pass, and | keeps every comparison
            // running so the remembered slots stay aligned.
            boolean measureChanged = ((measureBits & 0x70 ^ 0x30) > 32 && composer.changed(interactionHolder) || (measureBits & 0x30) == 32)
                    | ((measureBits & 0x380 ^ 0x180) > 256 && composer.changed(contentPadding) || (measureBits & 0x180) == 256)
                    | ((measureBits & 0x1c00 ^ 0xc00) > 2048 && composer.changedBoolean(false) || (measureBits & 0xc00) == 2048)
                    | ((0xe000 & measureBits ^ 0x6000) > 16384 && composer.changedBoolean(z) || (measureBits & 0x6000) == 16384) | composer.changedInt(0)
                    | ((measureBits & 0x380000 ^ 0x180000) > 1048576 && composer.changed(action) || (measureBits & 0x180000) == 1048576)
                    | ((measureBits & 0x1c00000 ^ 0xc00000) > 8388608 && composer.changed(alignment) || (measureBits & 0xc00000) == 8388608)
                    | ((measureBits & 0xe000000 ^ 0x6000000) > 67108864 && composer.changed(handle) || (measureBits & 0x6000000) == 67108864)
                    | ((measureBits & 0x70000000 ^ 0x30000000) > 536870912 && composer.changed(arrangement) || (measureBits & 0x30000000) == 536870912)
                    | composer.changed(rawList) | composer.changed(layoutHelper);
            Object listConfig = composer.rememberedValue();
            ItemProviderRef provider;
            if (!measureChanged && listConfig != emptyMarker) {
                provider = listData;
            } else {
                // The assignment to provider inside the argument list gives both branches the same
                // listData reference.
                ListMeasureProvider measureProvider = new ListMeasureProvider(interactionHolder, z, contentPadding, provider = listData, arrangement, handle, coroutineScope, rawList, layoutHelper, action, alignment);
                composer.updateRememberedValue(measureProvider);
                listConfig = measureProvider;
            }
            ListMeasureSpec listConfig2 = (ListMeasureSpec) listConfig;
            // z true lays the list out vertically and false horizontally; the same orientation
            // drives semantics, beyond-bounds handling and scrolling below.
            ScrollOrientation orientation = z ? ScrollOrientation.Vertical : ScrollOrientation.Horizontal;
            Modifier beyondBoundsModifier;
            // Beyond-bounds support is added only when z2 is true; its state is rebuilt when the
            // holder slot reads changed or the constant 0 compares different.
            if (z2) {
                composer.startReplaceGroup(-2077147368);
                boolean stateChanged = (shifted3 & 0xe ^ 6) > 4 && composer.changed(interactionHolder) || (shifted3 & 6) == 4;
                boolean boundsChanged = composer.changedInt(0) | stateChanged;
                Object dragList = composer.rememberedValue();
                if (boundsChanged || dragList == emptyMarker) {
                    dragList = new BeyondBoundsState(interactionHolder);
                    composer.updateRememberedValue(dragList);
                }
                beyondBoundsModifier = LazyModifiers.beyondBounds((BeyondBoundsState) dragList, interactionHolder.beyondBoundsInfo, orientation);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-2076718545);
                composer.endGroup(false);
                beyondBoundsModifier = FillModifier.EMPTY;
            }
            // Modifier order: the caller's modifier first, then remeasurement and await-layout
            // hooks, lazy semantics, beyond-bounds and prefetch, with the scrollable modifier
            // built around the whole chain.
            LazyLayouts.lazyLayout(provider,
                    FragmentNavigationUtils.scrollableModifier(LazySemantics.lazySemantics(composeModifier.then(interactionHolder.remeasurementModifier).then(interactionHolder.awaitLayoutModifier), provider, onScrollChanged, orientation, z2).then(beyondBoundsModifier).then(interactionHolder.prefetchState.modifier), interactionHolder, orientation, clickData, z2, clickParams, interactionHolder.interactionSource, null),
                    interactionHolder.prefetchStateRef, listConfig2, composer, 0);
        } else {
            composer.skipToGroupEnd();
            alignment = onInvalidate;
            handle = onHandle;
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // Passes the resolved values, so defaulted arguments replay as null unless the
            // defaults path was skipped.
            recomposeScope.updateBlock = new CarouselRestarter(composeModifier, interactionHolder, contentPadding, z, clickParams, z2, clickData, action, arrangement, alignment, handle, onDeleteItem, changed, changed1, defaults);
        }
    }

    /**
     * Draws the episode cover inside a column. A loaded state reports loading false and, if a
     * summary exists, whether the episode is purchasable, then stacks the thumbnail, a scrim and
     * either the original-book card or the charge panel. Any other state reports loading true and
     * purchasable false. A resume lifecycle effect calls the newest onResume.
     */
    public static final void drawEpisodeCover(EpisodeUiState uiState, boolean showOriginalBook, boolean showChargeInfo, Modifier modifier, ValueCallback onLoadingChange, ValueCallback onPurchasableChange, TwoArgCallback onBookClick, NoArgCallback onBookMore, NoArgCallback onResume, TwoArgCallback onChargeClick, NoArgCallback onOffSaleClick, Composer composer, int changed) {
        BoxAlignmentValue bottomCenter = ColorAlignments.BOTTOM_CENTER;
        composer.startRestartGroup(499393585);
        boolean stateChanged = composer.changed(uiState);
        int lastBits = 4;
        // Ten arguments fill every slot of one int, bits 1-30, so the eleventh, onOffSaleClick,
        // gets its own word, lastBits, holding 4 when changed and 2 otherwise.
        int flags = changed | (stateChanged ? 4 : 2) | (composer.changedBoolean(showOriginalBook) ? 32 : 16) | (composer.changedBoolean(showChargeInfo) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024)
                | (composer.changedInstance(onLoadingChange) ? 16384 : 8192) | (composer.changedInstance(onPurchasableChange) ? 131072 : 65536) | (composer.changedInstance(onBookClick) ? 1048576 : 524288)
                | (composer.changedInstance(onBookMore) ? 8388608 : 4194304) | (composer.changedInstance(onResume) ? 67108864 : 33554432) | (composer.changedInstance(onChargeClick) ? 536870912 : 268435456);
        if (!composer.changedInstance(onOffSaleClick)) {
            lastBits = 2;
        }
        // Skips only when the first word masks to 306783378 and lastBits holds the unchanged value
        // 2.
        if (composer.shouldExecute(flags & 1, (flags & 0x12492493) != 306783378 || (lastBits & 3) != 2)) {
            MutableValue resumeState = StateUtils.rememberUpdated(onResume, composer);
            LifecycleEvent event = LifecycleEvent.ON_RESUME;
            boolean resumeChanged = composer.changed(resumeState);
            Object remembered = composer.rememberedValue();
            if (resumeChanged || remembered == ComposerEmptyMarker.EMPTY) {
                // The handler is rebuilt only when the updated-state object changes; the newest
                // onResume is read through that state.
                remembered = new ResumeHandler(resumeState, 2);
                composer.updateRememberedValue(remembered);
            }
            DialogComposables.lifecycleEffect(event, null, (NoArgCallback) remembered, composer, 6);
            RowLayout columnPolicy = RowMeasurePolicy.measurePolicy(ThemeProvider.TOP, ColorAlignments.START, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalState localMap = composer.currentLocalMap();
            Modifier materialized = materializeModifierWithKey(composer, modifier);
            NodeApplier applier = NodeLayoutKeys.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            NodeSetterKey setMeasurePolicy = NodeLayoutKeys.SET_MEASURE_POLICY;
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetterKey setLocalMap = NodeLayoutKeys.SET_LOCAL_MAP;
            NodeUpdater.set(composer, setLocalMap, localMap);
            Integer keyValue = hashCode;
            NodeSetterKey setCompositeKey = NodeLayoutKeys.SET_COMPOSITE_KEY;
            NodeUpdater.setKey(composer, keyValue, setCompositeKey);
            ComposeLambdas applyOnInsert = NodeLayoutKeys.APPLY_ON_INSERT;
            NodeUpdater.applyPending(composer, applyOnInsert);
            NodeSetterKey setModifier = NodeLayoutKeys.SET_MODIFIER;
            NodeUpdater.set(composer, setModifier, materialized);
            // The context comes from the composition local and is used to build the thumbnail
            // request.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            if (uiState instanceof EpisodeLoaded) {
                composer.startReplaceGroup(-768575255);
                // These callbacks run during composition each time this body executes, not only
                // when the state changes.
                onLoadingChange.invoke(Boolean.FALSE);
                EpisodeLoaded loaded = (EpisodeLoaded) uiState;
                EpisodeDetail detail = loaded.detail;
                EpisodeSummary summary = loaded.episode.summary;
                if (summary == null) {
                    composer.startReplaceGroup(-768497663);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-768497662);
                    // Purchasable means not FREE and neither on rental nor purchased; for example
                    // a CAN_RENTAL episode with status ON_RENTAL reports false.
                    onPurchasableChange.invoke(summary.getPurchaseType() != PurchaseType.FREE
                            && summary.getPurchaseStatus() != PurchaseStatus.ON_RENTAL
                            && summary.getPurchaseStatus() != PurchaseStatus.PURCHASED);
                    FillElement fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
                    BoxMeasurePolicy boxPolicy = BoxAlignment.measurePolicy(ColorAlignments.TOP_START, false);
                    int hashCode1 = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalState localMap1 = composer.currentLocalMap();
                    Modifier materialized1 = materializeModifierWithKey(composer, fillMaxSize);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(applier);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, setMeasurePolicy, boxPolicy);
                    NodeUpdater.set(composer, setLocalMap, localMap1);
                    MiscUtils.setCompositeKeyAndApply(hashCode1, composer, setCompositeKey, composer, applyOnInsert);
                    NodeUpdater.set(composer, setModifier, materialized1);
                    ImageRequestBuilder requestBuilder = new ImageRequestBuilder(context);
                    requestBuilder.data = summary.getThumbnailUrl();
                    ImageRequest request = requestBuilder.build();
                    ImagePainter placeholder = PainterResources.painter(2131231125, composer);
                    ImagePainter fallback = PainterResources.painter(2131231125, composer);
                    // The same drawable resource is passed for all three painter arguments, and
                    // the thumbnail is cropped to fill the box.
                    AsyncImages.asyncImage(request, null, fillMaxSize, placeholder, PainterResources.painter(2131231125, composer), fallback, ContentScales.CROP, composer, 299440, 6, 31680);
                    // The full-size scrim box is drawn over the thumbnail and under the
                    // bottom-aligned overlay.
                    BoxAlignment.box(BoxComposable.background(fillMaxSize, ((ThemeColors) composer.consume(ThemeLocals.COLORS)).scrim, Shapes.RECTANGLE), composer, 0);
                    FillModifier baseModifier = FillModifier.EMPTY;
                    BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
                    // showOriginalBook takes precedence; showChargeInfo is consulted only when it
                    // is false, and with both false nothing is overlaid.
                    if (showOriginalBook) {
                        composer.startReplaceGroup(1648038435);
                        // flags >> 15 & 0x3f0 moves the onBookClick and onBookMore slots from bits
                        // 19-24 to bits 4-9.
                        OriginalBookComposables.originalBookCard(detail.content.getOriginalBookSummary(), onBookClick, onBookMore, boxScope.align(baseModifier, bottomCenter), composer, flags >> 15 & 0x3f0);
                        composer.endGroup(false);
                    } else if (showChargeInfo) {
                        composer.startReplaceGroup(1648444442);
                        int index = summary.getIndex();
                        ShortDramaFreeSerialContext freeSerialContext = summary.getFreeSerialContext();
                        // Charge information is read only through the free-serial context and is
                        // null when that context is absent.
                        ChargeInformation information = freeSerialContext != null
                                ? freeSerialContext.getChargeInformation() : null;
                        Modifier chargeModifier = boxScope.align(baseModifier, bottomCenter);
                        // flags >> 18 & 0x1c00 moves onChargeClick from bits 28-30 to 10-12, and
                        // lastBits << 12 & 0xe000 puts onOffSaleClick in bits 13-15.
                        ShelfHelpers.episodeChargeInfo(index, information, summary.getPurchaseType(), onChargeClick, onOffSaleClick, chargeModifier, detail.content.getOffSaleNotice(), composer,
                                flags >> 18 & 0x1c00 | lastBits << 12 & 0xe000);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1648914805);
                        composer.endGroup(false);
                    }
                    // Closes the box node, then the summary's replace group.
                    composer.endGroup(true);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-766560193);
                composer.endGroup(false);
                // Non-loaded states report loading true and purchasable false on every execution
                // of the body.
                onLoadingChange.invoke(Boolean.TRUE);
                onPurchasableChange.invoke(Boolean.FALSE);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateBlock = new EpisodeCoverRestarter(uiState, showOriginalBook, showChargeInfo, modifier, onLoadingChange, onPurchasableChange, onBookClick, onBookMore, onResume, onChargeClick, onOffSaleClick, changed);
        }
    }

    /**
     * Wraps the status label in an animated visibility tied to panelScope: the visibility callback
     * reads epubHost, the coroutine scope and the shared boolean state, and the content shows a
     * fixed string together with the passed content lambda. The null slot is compared through
     * changedInstance(null), matching the slot layout drawPurchaseSection supplies.
     */
    public static final void drawStatusLabel(PanelScope panelScope, PanelState epubHost, CoroutineScope2 latest, boolean z, MutableValue coroutineContext, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(-1413720282);
        int flags2;
        if ((changed & 6) == 0) {
            flags2 = (composer.changed(panelScope) ? 4 : 2) | changed;
        } else {
            flags2 = changed;
        }
        if ((changed & 0x30) == 0) {
            flags2 |= ((changed & 0x40) == 0 ? composer.changed(epubHost) : composer.changedInstance(epubHost)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags2 |= composer.changedInstance(null) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags2 |= composer.changedInstance(latest) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            flags2 |= composer.changedBoolean(z) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            flags2 |= composer.changed(coroutineContext) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            flags2 |= composer.changedInstance(content) ? 1048576 : 524288;
        }
        if (composer.shouldExecute(flags2 & 1, (0x92493 & flags2) != 599186)) {
            String statusText = ColorUtils.stringResource(2132018156, composer);
            boolean nullChanged = (flags2 & 0x380) == 256;
            // The visibility callback is rebuilt when epubHost, the null slot, the coroutine scope
            // or the shared state reads changed.
            boolean handlerChanged = ((flags2 & 0x70) == 32 || (flags2 & 0x40) != 0 && composer.changedInstance(epubHost)) | nullChanged | composer.changedInstance(latest)
                    | (0x70000 & flags2) == 131072;
            Object remembered = composer.rememberedValue();
            if (handlerChanged || remembered == ComposerEmptyMarker.EMPTY) {
                remembered = new StateLambda(epubHost, latest, coroutineContext, 1);
                composer.updateRememberedValue(remembered);
            }
            AnimatedVisibilityComposables.animatedVisibility(panelScope, (NoArgCallback) remembered, new EnterTransitionSpec(14, z),
                    ComposableLambdaFactory.rememberLambda(-1287705660, new StatusLabelContent(0, statusText, content), composer), composer, flags2 & 0xe | 0xc00, 0);
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateBlock = new StatusLabelRestarter(panelScope, epubHost, latest, z, coroutineContext, content, changed, 0);
        }
    }

    /**
     * Draws the bottom bar box. Its modifier observes epubHost twice with two PanelObserver
     * variants, adds a semantics element with a label action, a focus handler, and tap gestures
     * given epubHost and the shared boolean state; the box content is freeBargainController.
     */
    public static final void drawBottomBar(PanelState epubHost, MutableValue coroutineContext, ComposableLambda freeBargainController, Composer composer, int changed) {
        composer.startRestartGroup(1873232064);
        int i2;
        if ((changed & 6) == 0) {
            i2 = (composer.changedBoolean(true) ? 4 : 2) | changed;
        } else {
            i2 = changed;
        }
        if ((changed & 0x30) == 0) {
            i2 |= ((changed & 0x40) == 0 ? composer.changed(epubHost) : composer.changedInstance(epubHost)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            i2 |= composer.changed(coroutineContext) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            i2 |= composer.changedBoolean(false) ? 2048 : 1024;
        }
        int modifierBits = changed & 0x6000;
        FillModifier modifier = FillModifier.EMPTY;
        if (modifierBits == 0) {
            i2 |= composer.changed(modifier) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            i2 |= composer.changedInstance(freeBargainController) ? 131072 : 65536;
        }
        // 0x12493 masks bit 0 and the unchanged bit of all six slots; skipping needs exactly 74898
        // (0x12492).
        if (composer.shouldExecute(i2 & 1, (0x12493 & i2) != 74898)) {
            Object nextSlot = composer.rememberedValue();
            if (nextSlot == ComposerEmptyMarker.EMPTY) {
                nextSlot = EffectHelpers.createCompositionScope(composer);
                composer.updateRememberedValue(nextSlot);
            }
            CoroutineScope2 coroutineScope2 = (CoroutineScope2) nextSlot;

            String statusText = ColorUtils.stringResource(2132018158, composer);
            // observeState is applied twice, the inner call with PanelObserver variant 0 and the
            // outer with variant 1, both keyed on epubHost.
            Modifier observed = ComposeUiHelpers.observeState(ComposeUiHelpers.observeState(modifier, epubHost, new PanelObserver(epubHost, 0)), epubHost, new PanelObserver(epubHost, 1));
            LabelAction labelAction = new LabelAction(statusText, coroutineScope2, epubHost, 1);
            Modifier onClick = AppUiUtils.tapGestures(
                    FragmentNavigationUtils.withFocusHandler(observed.then(new SemanticsElement(labelAction)), new FocusChangeHandler(4, coroutineScope2, epubHost)),
                    new TapHandler(2, epubHost, coroutineContext));

            BoxMeasurePolicy bounds = BoxAlignment.measurePolicy(ColorAlignments.TOP_START, false);
            int keyHashCode = LogUtils.currentKey(composer);
            CompositionLocalState composerStack = composer.currentLocalMap();
            Modifier materialized = materializeModifierWithKey(composer, onClick);
            NodeApplier layoutLambda = NodeLayoutKeys.CONSTRUCTOR;

            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(layoutLambda);
            } else {
                composer.useNode();
            }

            NodeUpdater.set(composer, NodeLayoutKeys.SET_MEASURE_POLICY, bounds);
            NodeUpdater.set(composer, NodeLayoutKeys.SET_LOCAL_MAP, composerStack);
            NodeSetterKey setIndex = NodeLayoutKeys.SET_COMPOSITE_KEY;
            if (composer.inserting || !FragmentNavigationUtils.areEqual(composer.rememberedValue(), keyHashCode)) {
                ResultFailure.updateCompositeKey(keyHashCode, composer, keyHashCode, setIndex);
            }
            NodeUpdater.set(composer, NodeLayoutKeys.SET_MODIFIER, materialized);
            // (i2 >> 15) & 14 moves freeBargainController's slot from bits 16-18 to bits 1-3
            // before the content is invoked and the node is closed.
            MiscUtils.invokeContentAndEnd((i2 >> 15) & 14, freeBargainController, composer, true);
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateBlock = new BottomBarRestarter(epubHost, coroutineContext, freeBargainController, changed);
        }
    }

    /**
     * Returns true when point j, packed as two floats, lies inside the target's bounds in root
     * coordinates, edges included; a detached node or coordinator gives false. Example: root
     * offset (10, 20) and size 100 x 50 accept x from 10 to 110 and y from 20 to 70, so (110, 70)
     * counts as inside.
     */
    public static final boolean isPointInside(PointerTarget target, long j) {
        if (target.node.isAttached) {
            NodeCoordinator coordinates = (NodeCoordinator) CoreUtils.requireLayoutNode(target).nodes.outerCoordinator;
            if (coordinates.tail.isAttached) {
                // localToRoot(0) maps the local origin to root space; the high 32 bits hold x and
                // the low 32 bits y as float bits.
                long k = coordinates.localToRoot(0L);
                float intBitsToFloat = Float.intBitsToFloat((int) (k >> 32));
                float intBitsToFloat2 = Float.intBitsToFloat((int) (k & 4294967295L));
                // The size packs width in the high and height in the low 32 bits as plain ints,
                // not float bits, so it is cast rather than decoded with intBitsToFloat.
                long size = target.size;
                float dp = ((int) (4294967295L & size)) + intBitsToFloat2;
                float d0 = Float.intBitsToFloat((int) (j >> 32));
                if (intBitsToFloat <= d0 && d0 <= ((int) (size >> 32)) + intBitsToFloat) {
                    float dg = Float.intBitsToFloat((int) (j & 4294967295L));
                    if (intBitsToFloat2 <= dg && dg <= dp) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns null when the layout is inactive or when j, with both sign bits masked off, equals
     * the fixed constant; otherwise a rectangle at the origin with the stored size, moved by the
     * stored offset plus j.
     */
    public static final RectBounds computeSelection(SelectionLayout layout, long j) {
        if (!layout.isActive() || (0x7fffffff7fffffffL & j) == 9205357640488583168L) {
            return null;
        }
        return Rects.fromOffsetAndSize(0L, ((SizeValue) layout.sizeState.getValue()).packed).translate(ColorSource.plus(((ColorSource) layout.offsetState.getValue()).packed, j));
    }

    /**
     * Decides whether a value qualifies: state holders count only with referential, never-equal or
     * structural policy, and then only if their value, checked recursively, qualifies, with null
     * accepted. Other objects qualify when they are an instance of one of the seven listed types,
     * except objects that are both FunctionMarker and Serializable. Example: a String is accepted,
     * a plain Object is not.
     */
    public static final boolean isSerializableValue(Object obj) {
        if (!(obj instanceof ValueState)) {
            // Checked before the type loop because such objects would otherwise match Serializable
            // and be accepted.
            if (obj instanceof FunctionMarker && obj instanceof Serializable) {
                return false;
            }
            for (int i = 0; i < 7; i++) {
                if (parcelableTypes[i].isInstance(obj)) {
                    return true;
                }
            }
            return false;
        }
        ValueState state = (ValueState) obj;
        if (state.getPolicy() != ReferentialPolicy.INSTANCE && state.getPolicy() != AnalyticsEvents.NEVER_EQUAL && state.getPolicy() != ColorAlignments.STRUCTURAL_POLICY) {
            return false;
        }
        Object value = state.getValue();
        if (value != null) {
            return isSerializableValue(value);
        }
        return true;
    }

    /**
     * Not synchronized itself; startWakefulService calls it while holding lock. The wrapper is
     * switched to reference counting, so every acquire needs its own release.
     */
    public static void initWakeHelper(Context context) {
        if (wakeHelper == null) {
            WakeLockWrapper helper = new WakeLockWrapper(context);
            wakeHelper = helper;
            synchronized (helper.monitor) {
                helper.referenceCounted = true;
            }
        }
    }

    /**
     * Closes closeable if non-null. Without a primary exception th, a failure from close
     * propagates unchecked; with one, the close failure is attached to th as suppressed and
     * swallowed, so th stays the exception the caller rethrows.
     */
    public static final void closeQuietly(Closeable closeable, Throwable th) {
        try {
            if (closeable != null) {
                if (th == null) {
                    closeable.close();
                    return;
                }
                try {
                    closeable.close();
                } catch (Throwable th2) {
                    StdUtils.addSuppressed(th, th2);
                }
            }
        } catch (Throwable thrown) {
            // Throwables from close with no primary exception reach this catch and leave unchecked
            // through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Releases only for an intent still marked wakeful, clearing the mark first, so releasing the
     * same intent twice releases once; while no helper exists nothing happens.
     */
    public static void releaseWakeLock(Intent intent) {
        synchronized (lock) {
            if (wakeHelper != null && intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false)) {
                intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false);
                wakeHelper.release();
            }
        }
    }

    public static final Modifier withModifier(Modifier androidMods, ThreeArgCallback modifierSpec) {
        return androidMods.then(new ComposedModifierElement(modifierSpec));
    }

    /**
     * Walks SEI messages in data, each with a variable-length type and size, and forwards caption
     * data to outputs; it stops when one byte or fewer remains. Type and size sum successive bytes
     * while a byte equals 255: bytes FF 05 give 260, a single 04 gives 4. Running out of bytes
     * inside a field yields -1.
     */
    public static void consumeSeiMessages(long presentationTimeUs, ParsableBytes data, SampleOutput[] outputs) {
        while (true) {
            int remaining = data.bytesLeft();
            // userIdMask starts at 1 and is cleared only when provider 49 carries a different user
            // identifier, which masks isCaption to 0.
            int userIdMask = 1;
            if (remaining <= 1) {
                return;
            }
            int payloadType = 0;
            int typeByte;
            do {
                if (data.bytesLeft() == 0) {
                    payloadType = -1;
                    break;
                }
                typeByte = data.readUnsignedByte();
                payloadType += typeByte;
            } while (typeByte == 255);
            int payloadSize = 0;
            int sizeByte;
            do {
                if (data.bytesLeft() == 0) {
                    payloadSize = -1;
                    break;
                }
                sizeByte = data.readUnsignedByte();
                payloadSize += sizeByte;
            } while (sizeByte == 255);
            // The next position is fixed from the declared size before any payload byte is read,
            // so setPosition below skips whatever the payload parsing left unread.
            int nextPosition = data.position + payloadSize;
            if (payloadSize != -1 && payloadSize <= data.bytesLeft()) {
                // payload type 4 is user_data_registered_itu_t_t35
                if (payloadType == 4 && payloadSize >= 8) {
                    // At least 8 payload bytes are required. The header is country code (1 byte),
                    // provider code (2), a 4-byte user identifier read only for provider 49, a
                    // type code (1), and one extra byte skipped for provider 47.
                    int countryCode = data.readUnsignedByte();
                    int providerCode = data.readUnsignedShort();
                    int userIdentifier = providerCode == 49 ? data.readInt() : 0;
                    int userDataTypeCode = data.readUnsignedByte();
                    if (providerCode == 47) {
                        data.skipBytes(1);
                    }
                    int isCaption;
                    // Captions require country 181, provider 49 or 47, and type code 3; provider
                    // 49 additionally needs user identifier 1195456820.
                    if (countryCode == 181 && (providerCode == 49 || providerCode == 47) && userDataTypeCode == 3) {
                        isCaption = 1;
                    } else {
                        isCaption = 0;
                    }
                    if (providerCode == 49) {
                        if (userIdentifier != 1195456820) {
                            userIdMask = 0;
                        }
                        isCaption &= userIdMask;
                    }
                    // consumeCcData starts reading at the byte right after this header.
                    if (isCaption != 0) {
                        consumeCcData(presentationTimeUs, data, outputs);
                    }
                }
            } else {
                // A size of -1, or one larger than the remaining bytes, jumps to the limit, so the
                // outer loop ends on its next check.
                LogUtils.warn("CeaUtil", "Skipping remainder of malformed SEI NAL unit.");
                nextPosition = data.limit;
            }
            data.setPosition(nextPosition);
        }
    }

    /**
     * Reads a flag byte; only with bit 0x40 set does it skip one byte and treat the low five bits
     * as a count of three-byte units. Example: flag byte 0x48 gives 8 x 3 = 24 bytes. Every output
     * is rewound to the same start, so each receives identical bytes, and each gets one sample at
     * presentationTimeUs with flags 1.
     */
    public static void consumeCcData(long presentationTimeUs, ParsableBytes data, SampleOutput[] outputs) {
        int ccFlags = data.readUnsignedByte();
        if ((ccFlags & 0x40) != 0) {
            data.skipBytes(1);
            int sampleLength = (ccFlags & 0x1f) * 3;
            int sampleStart = data.position;
            for (SampleOutput output : outputs) {
                data.setPosition(sampleStart);
                output.sampleData(sampleLength, data);
                // Checked after sampleData, so an output has already received the bytes when the
                // check fails.
                ShelfHelpers.checkState(presentationTimeUs != -9223372036854775807L);
                output.sampleMetadata(presentationTimeUs, 1, sampleLength, 0, null);
            }
        }
    }

    /**
     * Assembles WorkManager: a task executor with a main-thread handler and executor and a serial
     * executor over the configured one, a Room database configured by hand, trackers, a processor
     * and two schedulers, returned as one WorkManagerInstance. Failed checks report through
     * StateErrors, Errors or the spec and converter reporters and return null; any throwable in
     * the body is rethrown unchecked.
     */
    public static final WorkManagerInstance buildWorkDatabase(Context context, WorkConfiguration configuration) {
        try {
            ExecutorService executors = configuration.executor;
            WorkTaskExecutor liveData = new WorkTaskExecutor();
            Looper mainLooper = Looper.getMainLooper();
            liveData.mainHandler = new Handler(mainLooper);
            liveData.mainExecutor = new HandlerExecutor(1, liveData);
            // This serial executor, over configuration.executor, is both the source of the task
            // dispatcher and the database query executor.
            SerialExecutorImpl serialExecutor = new SerialExecutorImpl(executors, 0);
            liveData.serialExecutor = serialExecutor;
            liveData.dispatcher = ExecutorDispatchers.from(serialExecutor);
            Context applicationContext = context.getApplicationContext();
            SerialExecutorImpl queryExecutor = (SerialExecutorImpl) liveData.serialExecutor;
            WorkClock clock = configuration.clock;
            // The boolean resource chooses between an unnamed builder that allows main-thread
            // queries and the named on-disk database with its own open-helper factory; the later
            // auto-close check treats the unnamed one as in-memory.
            boolean useTestDatabase = context.getResources().getBoolean(2131034119);
            DatabaseBuilder builder;
            if (useTestDatabase) {
                builder = new DatabaseBuilder(applicationContext, null);
                builder.allowMainThreadQueries = true;
            } else {
                if (StringChecks.isBlank("androidx.work.workdb")) {
                    StateErrors.illegalState("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
                    return null;
                }
                builder = new DatabaseBuilder(applicationContext, "androidx.work.workdb");
                builder.openHelperFactory = new WorkOpenHelperFactory(applicationContext);
            }
            builder.queryExecutor = queryExecutor;
            // The prune callback gets the configuration's clock and joins the builder's callback
            // list, which is later handed to DbConfiguration.
            PruneCallback pruneCallback = new PruneCallback(clock);
            ArrayList callbacks = builder.callbacks;
            callbacks.add(pruneCallback);
            // Migrations are registered in this fixed order, mixing shared instances with
            // context-bound ones that carry explicit start and end versions such as 2 to 3 and 21
            // to 22.
            builder.addMigrations(WorkMigrations.MIGRATION_01);
            builder.addMigrations(new ContextMigration(applicationContext, 2, 3));
            builder.addMigrations(WorkMigrations.MIGRATION_02);
            builder.addMigrations(WorkMigrations.MIGRATION_03);
            builder.addMigrations(new ContextMigration(applicationContext, 5, 6));
            builder.addMigrations(WorkMigrations.MIGRATION_04);
            builder.addMigrations(WorkMigrations.MIGRATION_05);
            builder.addMigrations(WorkMigrations.MIGRATION_06);
            builder.addMigrations(new ContextMigration(applicationContext));
            builder.addMigrations(new ContextMigration(applicationContext, 10, 11));
            builder.addMigrations(WorkMigrations.MIGRATION_07);
            builder.addMigrations(WorkMigrations.MIGRATION_08);
            builder.addMigrations(WorkMigrations.MIGRATION_09);
            builder.addMigrations(WorkMigrations.MIGRATION_10);
            builder.addMigrations(new ContextMigration(applicationContext, 21, 22));
            // These three flags go unchanged into DbConfiguration below and govern how versions
            // without a registered migration path, and downgrades, are handled.
            builder.requireMigration = false;
            builder.allowDestructiveMigrationOnDowngrade = true;
            builder.dropAllTables = true;
            Executor configuredQueryExecutor = builder.queryExecutor;
            // Executor fill-in: none set gives both the IO default; only the query executor set
            // lends it to transactions; only the transaction executor set lends it to queries. The
            // query executor was assigned above, so the second case applies here.
            if (configuredQueryExecutor == null && builder.transactionExecutor == null) {
                builder.queryExecutor = builder.transactionExecutor = DefaultExecutors.IO;
            } else if (configuredQueryExecutor != null && builder.transactionExecutor == null) {
                builder.transactionExecutor = configuredQueryExecutor;
            } else if (configuredQueryExecutor == null) {
                builder.queryExecutor = builder.transactionExecutor;
            }
            LinkedHashSet migrationVersions = builder.migrationStartAndEndVersions;
            Set notRequiredFrom = builder.migrationsNotRequiredFrom;
            // A version present both among migration start and end versions and in the
            // not-required set is a conflict and aborts with that version in the message.
            if (!migrationVersions.isEmpty()) {
                Iterator iterator = migrationVersions.iterator();
                while (iterator.hasNext()) {
                    int version = ((Number) iterator.next()).intValue();
                    if (notRequiredFrom.contains(version)) {
                        Errors.illegalArgument(Strings.withInt(version,
                                "Inconsistency detected. A Migration was supplied to addMigration() that has a start or end version equal to a start version supplied to fallbackToDestructiveMigrationFrom(). Start version is: "));
                        return null;
                    }
                }
            }
            OpenHelperFactory factory = builder.openHelperFactory;
            OpenHelperFactory helperFactory = factory == null ? new DefaultFactoryProvider(9) : factory;
            // A positive auto-close timeout aborts either way: with a name it reports a null
            // value, without one it reports that in-memory databases cannot auto-close.
            if (builder.autoCloseTimeout > 0L) {
                if (builder.name != null) {
                    StateErrors.illegalState("Required value was null.");
                    return null;
                }
                StateErrors.illegalState("Cannot create auto-closing database for an in-memory database.");
                return null;
            }
            boolean allowMainThreadQueries = builder.allowMainThreadQueries;
            DatabaseJournalMode journalMode = builder.journalMode;
            Context builderContext = builder.context;
            // AUTOMATIC resolves to write-ahead logging unless the device reports low RAM or no
            // ActivityManager is available, in which case TRUNCATE is used.
            if (journalMode == DatabaseJournalMode.AUTOMATIC) {
                Object systemService = builderContext.getSystemService("activity");
                ActivityManager manager;
                if (systemService instanceof ActivityManager) {
                    manager = (ActivityManager) systemService;
                } else {
                    manager = null;
                }
                if (manager != null && !manager.isLowRamDevice()) {
                    journalMode = DatabaseJournalMode.WRITE_AHEAD_LOGGING;
                } else {
                    journalMode = DatabaseJournalMode.TRUNCATE;
                }
            }
            Executor resolvedQueryExecutor = builder.queryExecutor;
            if (resolvedQueryExecutor != null) {
                Executor transactionExecutor = builder.transactionExecutor;
                if (transactionExecutor != null) {
                    boolean requireMigration = builder.requireMigration;
                    boolean allowDowngrade = builder.allowDestructiveMigrationOnDowngrade;
                    boolean dropAllTables = builder.dropAllTables;
                    String databaseName = builder.name;
                    MigrationRegistry migrationContainer = builder.migrationContainer;
                    ArrayList typeConverters = builder.typeConverters;
                    ArrayList autoMigrationSpecs = builder.autoMigrationSpecs;
                    DbConfiguration config = new DbConfiguration(builderContext, databaseName, helperFactory, migrationContainer, callbacks, allowMainThreadQueries, journalMode, resolvedQueryExecutor, transactionExecutor, null, requireMigration, allowDowngrade, notRequiredFrom, null, null, null, typeConverters, autoMigrationSpecs, dropAllTables, null,
                            null);
                    config.queryCoroutineContext = builder.queryCoroutineContext;
                    Class databaseClass = CoreUtils.javaClassOf(builder.databaseClass);
                    Package classPackage = databaseClass.getPackage();
                    String packageName;
                    // A class without a package, or with a null package name, uses the empty
                    // string, and the canonical name is then used whole.
                    if (classPackage == null || (packageName = classPackage.getName()) == null) {
                        packageName = "";
                    }
                    String canonicalName = databaseClass.getCanonicalName();
                    // The implementation name is the canonical name minus its package, with dots
                    // turned into underscores, plus _Impl. Example: a.b.Outer.Inner in package a.b
                    // becomes Outer_Inner_Impl and is loaded as a.b.Outer_Inner_Impl with the
                    // database class's loader.
                    String implName = (packageName.length() != 0 ? canonicalName.substring(packageName.length() + 1) : canonicalName)
                            .replace('.', '_');
                    String implClassName = implName.concat("_Impl");
                    Object instance;
                    try {
                        Class<?> implClass = Class.forName(packageName.length() == 0 ? implClassName : packageName + "." + implClassName, true,
                                databaseClass.getClassLoader());
                        instance = implClass.getDeclaredConstructor().newInstance();
                    } catch (ClassNotFoundException e1) {
                        String message = "Cannot find implementation for " + databaseClass.getCanonicalName() + ". " + implClassName
                                + " does not exist. Is Room annotation processor correctly configured?";
                        throw new RuntimeException(message, e1);
                    } catch (IllegalAccessException e1) {
                        String message = "Cannot access the constructor " + databaseClass.getCanonicalName();
                        throw new RuntimeException(message, e1);
                    } catch (InstantiationException e1) {
                        String message = "Failed to create an instance of " + databaseClass.getCanonicalName();
                        throw new RuntimeException(message, e1);
                    }
                    RoomDatabaseBase roomDatabase = (RoomDatabaseBase) instance;
                    roomDatabase.queryCoroutineContext = config.queryCoroutineContext;
                    OpenDelegate openDelegate;
                    // A NotImplementedFailure from createOpenDelegate counts as no delegate, which
                    // selects the legacy bridge over the database.
                    try {
                        openDelegate = roomDatabase.createOpenDelegate();
                    } catch (NotImplementedFailure notImplemented) {
                        openDelegate = null;
                    }
                    if (openDelegate == null) {
                        LegacyOpenHelperBridge bridge = new LegacyOpenHelperBridge(roomDatabase);
                        roomDatabase.connectionManager = new ConnectionManager(config, bridge);
                    } else {
                        roomDatabase.connectionManager = new ConnectionManager(config, openDelegate);
                    }
                    // The invalidation tracker is created only after the connection manager has
                    // been set.
                    roomDatabase.invalidationTracker = roomDatabase.createInvalidationTracker();
                    LinkedHashMap specMap = new LinkedHashMap<>();
                    Set requiredSpecs = roomDatabase.getRequiredAutoMigrationSpecClasses();
                    int specCount = requiredSpecs.size();
                    boolean[] usedSpecs = new boolean[specCount];
                    Iterator specIterator = requiredSpecs.iterator();
                    List providedSpecs;
                    while (true) {
                        boolean hasNext = specIterator.hasNext();
                        int foundIndex = -1;
                        providedSpecs = config.autoMigrationSpecs;
                        if (!hasNext) {
                            break;
                        }
                        TypeToken specType = (TypeToken) specIterator.next();
                        // Provided specs are searched from the last index down, so when several
                        // match, the last one wins and is marked used.
                        int index = providedSpecs.size() - 1;
                        if (index >= 0) {
                            while (true) {
                                int nextIndex = index - 1;
                                if (specType.isInstance(providedSpecs.get(index))) {
                                    usedSpecs[index] = true;
                                    foundIndex = index;
                                    break;
                                }
                                if (nextIndex < 0) {
                                    break;
                                }
                                index = nextIndex;
                            }
                        }
                        if (foundIndex < 0) {
                            SpecErrors.report(specType.qualifiedName(), "A required auto migration spec (",
                                    ") is missing in the database configuration.");
                            return null;
                        }
                        specMap.put(specType, providedSpecs.get(foundIndex));
                    }
                    int specIndex = providedSpecs.size() - 1;
                    if (specIndex >= 0) {
                        while (true) {
                            int nextIndex = specIndex - 1;
                            // Every provided spec must have been used; an index at or past the
                            // number of required specs also aborts, so supplying more specs than
                            // required fails before the used flags are read.
                            if (specIndex >= specCount || !usedSpecs[specIndex]) {
                                StateErrors.illegalState("Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder.");
                                return null;
                            }
                            if (nextIndex < 0) {
                                break;
                            }
                            specIndex = nextIndex;
                        }
                    }
                    for (SchemaMigration migration : (List<SchemaMigration>) roomDatabase.createAutoMigrations(specMap)) {
                        int startVersion = migration.startVersion;
                        int endVersion = migration.endVersion;
                        MigrationRegistry registry = config.migrationContainer;
                        LinkedHashMap migrations = registry.migrations;
                        boolean containsKey;
                        if (migrations.containsKey(startVersion)) {
                            Map targets = (Map) migrations.get(startVersion);
                            if (targets == null) {
                                targets = EmptyMap.INSTANCE;
                            }
                            containsKey = targets.containsKey(endVersion);
                        } else {
                            containsKey = false;
                        }
                        // Generated auto-migrations are added only for start and end pairs not
                        // already registered, so a supplied migration for the same pair is kept.
                        if (!containsKey) {
                            registry.addMigration(migration);
                        }
                    }
                    LinkedHashMap requiredConverters = roomDatabase.getRequiredTypeConverterClasses();
                    boolean[] usedConverters = new boolean[requiredConverters.size()];
                    Iterator converterIterator = requiredConverters.entrySet().iterator();
                    List providedConverters;
                    while (true) {
                        boolean hasNext = converterIterator.hasNext();
                        providedConverters = config.typeConverters;
                        if (!hasNext) {
                            break;
                        }
                        Map.Entry entry = (Map.Entry) converterIterator.next();
                        TypeToken key = (TypeToken) entry.getKey();
                        // For each key, every required converter class is matched against provided
                        // converters from the last index down; a converter with no match throws
                        // IllegalArgumentException naming both classes, and a found one is stored
                        // under its class.
                        for (TypeToken converterType : (List<TypeToken>) entry.getValue()) {
                            int index = providedConverters.size() - 1;
                            found: {
                                if (index >= 0) {
                                    while (true) {
                                        int nextIndex = index - 1;
                                        if (converterType.isInstance(providedConverters.get(index))) {
                                            usedConverters[index] = true;
                                            break found;
                                        }
                                        if (nextIndex < 0) {
                                            break;
                                        }
                                        index = nextIndex;
                                    }
                                }
                                index = -1;
                            }
                            if (index < 0) {
                                String message = ("A required type converter (" + converterType.qualifiedName() + ") for " + key.qualifiedName()
                                        + " is missing in the database configuration.").toString();
                                throw new IllegalArgumentException(message);
                            }
                            Object converter = providedConverters.get(index);
                            roomDatabase.typeConverters.put(converterType, converter);
                        }
                    }
                    // Any provided converter never matched aborts the build, so the builder may
                    // hold only converters some key requires.
                    int converterIndex = providedConverters.size() - 1;
                    if (converterIndex >= 0) {
                        while (true) {
                            int nextIndex = converterIndex - 1;
                            if (!usedConverters[converterIndex]) {
                                ConverterErrors.report(providedConverters.get(converterIndex), "Unexpected type converter ",
                                        ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder.");
                                return null;
                            }
                            if (nextIndex < 0) {
                                break;
                            }
                            converterIndex = nextIndex;
                        }
                    }
                    roomDatabase.internalQueryExecutor = config.queryExecutor;
                    Executor configTransactionExecutor = config.transactionExecutor;
                    // The transaction executor is wrapped in a SerialExecutorImpl, variant 1,
                    // before being stored.
                    roomDatabase.internalTransactionExecutor = new SerialExecutorImpl(configTransactionExecutor, 1);
                    Executor internalQueryExecutor = roomDatabase.internalQueryExecutor;
                    if (internalQueryExecutor == null) {
                        FragmentNavigationUtils.throwUninitialized("internalQueryExecutor");
                        throw null;
                    }
                    // The database coroutine scope runs on the query executor with a supervisor
                    // job, so one failed child does not cancel its siblings.
                    CoroutineContextSpec scopeContext = (roomDatabase.coroutineScope = Scopes.createScope(ContextUtils.combine(ExecutorDispatchers.from(internalQueryExecutor), StateUtils.supervisorJob()))).coroutineContext;
                    SerialExecutorImpl internalTransactionExecutor = roomDatabase.internalTransactionExecutor;
                    if (internalTransactionExecutor == null) {
                        FragmentNavigationUtils.throwUninitialized("internalTransactionExecutor");
                        throw null;
                    }
                    scopeContext.plus(ExecutorDispatchers.from(internalTransactionExecutor));
                    roomDatabase.allowMainThreadQueries = config.allowMainThreadQueries;
                    ConnectionManager connectionManager = roomDatabase.connectionManager;
                    if (connectionManager == null) {
                        FragmentNavigationUtils.throwUninitialized("connectionManager");
                        throw null;
                    }
                    OpenHelper openHelper = connectionManager.getOpenHelper();
                    // Follows the chain of delegating open helpers until a prepackaged helper is
                    // found or a non-delegating one ends the chain, giving null; the same walk
                    // repeats below for the auto-closing helper.
                    prepackaged: {
                        if (openHelper != null) {
                            while (true) {
                                if (openHelper instanceof PrepackagedOpenHelper) {
                                    break prepackaged;
                                }
                                if (!(openHelper instanceof DelegatingOpenHelper)) {
                                    break;
                                }
                                openHelper = ((DelegatingOpenHelper) openHelper).getDelegate();
                            }
                        }
                        openHelper = null;
                    }
                    PrepackagedOpenHelper prepackagedHelper = (PrepackagedOpenHelper) openHelper;
                    ConnectionManager connectionManager2 = roomDatabase.connectionManager;
                    if (connectionManager2 == null) {
                        FragmentNavigationUtils.throwUninitialized("connectionManager");
                        throw null;
                    }
                    OpenHelper autoClosingCandidate = connectionManager2.getOpenHelper();
                    autoClosing: {
                        if (autoClosingCandidate != null) {
                            while (true) {
                                if (autoClosingCandidate instanceof AutoClosingOpenHelper) {
                                    break autoClosing;
                                }
                                if (!(autoClosingCandidate instanceof DelegatingOpenHelper)) {
                                    break;
                                }
                                autoClosingCandidate = ((DelegatingOpenHelper) autoClosingCandidate).getDelegate();
                            }
                        }
                        autoClosingCandidate = null;
                    }
                    AutoClosingOpenHelper autoClosingHelper = (AutoClosingOpenHelper) autoClosingCandidate;
                    WorkDatabase database = (WorkDatabase) roomDatabase;
                    Context applicationContext1 = context.getApplicationContext();
                    StatusTrackers trackers = new StatusTrackers(Objects.requireNonNull(applicationContext1), liveData);
                    WorkProcessor processor = new WorkProcessor(context.getApplicationContext(), configuration, liveData, database);
                    int schedulerLimit = WorkManagerDefaults.SCHEDULER_LIMIT;
                    String schedulerTag = SchedulerTags.SYSTEM_JOB_TAG;
                    SystemJobSchedulerImpl systemScheduler = new SystemJobSchedulerImpl(context, database, configuration);
                    // The system job service component is enabled before the scheduler list is
                    // built, and the system scheduler comes first in that list, ahead of the
                    // greedy scheduler.
                    PackageComponents.setEnabled(context, SystemJobService.class, true);
                    WorkLogger.get().debug(SchedulerTags.SYSTEM_JOB_TAG, "Created SystemJobScheduler and enabled SystemJobService");
                    StatusTrackers trackersRef;
                    // The greedy scheduler shares the trackers, processor and task executor with
                    // the returned instance, plus a launcher built over the same processor.
                    List schedulers = StdUtils.listOf(new WorkScheduler[]{systemScheduler, new GreedyScheduler(context, configuration, trackersRef = trackers, processor, new WorkLauncherImpl(processor, liveData), liveData)});
                    return new WorkManagerInstance(context.getApplicationContext(), configuration, liveData, database, schedulers, processor, trackersRef);
                }
                StateErrors.illegalState("Required value was null.");
                return null;
            }
            StateErrors.illegalState("Required value was null.");
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Scans the container in iteration order and returns the first entry whose fqName equals
     * classId, or null when none matches; later duplicates are never reached.
     */
    public static AnnotationEntry findAnnotationEntry(AnnotationContainer entries, QualifiedName classId) {
        Iterator iterator = entries.iterator();
        while (true) {
            Object candidate;
            if (iterator.hasNext()) {
                candidate = iterator.next();
                if (!FragmentNavigationUtils.areEqual(((AnnotationEntry) candidate).fqName(), classId)) {
                    continue;
                }
            } else {
                candidate = null;
            }
            return (AnnotationEntry) candidate;
        }
    }

    public static final FlowHandle flowWithLifecycle(SourceFlow flow, LifecycleRef lifecycle, LifecycleState minState) {
        // Builds the returned flow from a channel-flow block carrying lifecycle, minState and the
        // source flow.
        return BoxComposable.channelFlow(new LifecycleFlowBlock(lifecycle, minState, flow, null, 11));
    }

    public static final Modifier withDrawModifier(Modifier modifier, ValueCallback onDraw) {
        return modifier.then(new DrawModifierElement(onDraw));
    }

    /**
     * Each mask bit replaces an argument with its default: 1 sets scaleX and 2 scaleY to 1, 4 sets
     * alpha to 1, 0x20 sets elevation to 0, and 0x800 makes the shape a rectangle. Example: mask
     * 0x7 keeps only elevation and shape from the arguments. Origin is centred, clipping is off
     * and both shadow colors use the default.
     */
    public static Modifier graphicsLayer(Modifier modifier, float scaleX, float scaleY, float alpha, float elevation, ShapeSpec shape, int mask) {
        float resolvedScaleX = (mask & 1) != 0 ? 1.0F : scaleX;
        float resolvedScaleY = (mask & 2) != 0 ? 1.0F : scaleY;
        float resolvedAlpha = (mask & 4) != 0 ? 1.0F : alpha;
        float resolvedElevation = (mask & 0x20) != 0 ? 0.0F : elevation;
        long origin = TransformOrigins.CENTER;
        ShapeSpec resolvedShape = (mask & 0x800) != 0 ? Shapes.RECTANGLE : shape;
        long spotColor;
        long ambientColor = spotColor = LayerDefaults.SHADOW_COLOR;
        return modifier.then(new GraphicsLayerElement(resolvedScaleX, resolvedScaleY, resolvedAlpha, resolvedElevation, origin, resolvedShape, false, ambientColor, spotColor));
    }

    /**
     * Same mask rules as graphicsLayer for scale, alpha and shape, with elevation fixed at 0;
     * clipping is on unless bit 0x1000 is set, so mask 0x1000 draws unclipped.
     */
    public static Modifier graphicsLayerClipped(Modifier modifier, float scaleX, float scaleY, float alpha, ShapeSpec shape, int mask) {
        float resolvedScaleX = (mask & 1) != 0 ? 1.0F : scaleX;
        float resolvedScaleY = (mask & 2) != 0 ? 1.0F : scaleY;
        float resolvedAlpha = (mask & 4) != 0 ? 1.0F : alpha;
        long origin = TransformOrigins.CENTER;
        ShapeSpec resolvedShape = (mask & 0x800) != 0 ? Shapes.RECTANGLE : shape;
        boolean clip = (mask & 0x1000) == 0;
        long spotColor;
        long ambientColor = spotColor = LayerDefaults.SHADOW_COLOR;
        return modifier.then(new GraphicsLayerElement(resolvedScaleX, resolvedScaleY, resolvedAlpha, 0.0F, origin, resolvedShape, clip, ambientColor, spotColor));
    }

    /**
     * Gives e to each registered handler in list order. A handler that throws is reported at once
     * to the current thread's uncaught-exception handler, wrapped in a RuntimeException with e
     * suppressed unless it rethrew e itself, and the loop continues. Finally e, with a diagnostic
     * context exception attached as suppressed, goes to that handler too.
     */
    public static final void handleCoroutineException(CoroutineContextSpec context, Throwable e) {
        for (ExceptionHandlerService handler : (List<ExceptionHandlerService>) ExceptionHandlers.HANDLERS) {
            try {
                handler.handleException(context, e);
            } catch (Throwable e1) {
                Throwable reported;
                if (e == e1) {
                    reported = e;
                } else {
                    reported = new RuntimeException("Exception while trying to handle coroutine exception", e1);
                    StdUtils.addSuppressed(reported, e);
                }
                Thread thread = Thread.currentThread();
                thread.getUncaughtExceptionHandler().uncaughtException(thread, reported);
            }
        }
        try {
            // Any failure while attaching the context is ignored, so e is still reported below.
            StdUtils.addSuppressed(e, new DiagnosticContextException(context));
        } catch (Throwable ignored) {}
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, e);
    }

    /**
     * Parses an activity result according to kind. Kind 0 maps each requested permission name to
     * whether its grant result is 0, given RESULT_OK (-1), an intent and both extras; otherwise an
     * empty map. Kind 1 yields true when any grant result is 0. Every other kind wraps the intent
     * and result code. Example: permissions [A, B] with results [0, -1] give {A=true, B=false}.
     */
    public final Object parseResult(Intent intent, int resultCode) {
        int kind = this.kind;
        boolean granted = false;
        switch (kind) {
            case 0:
                if (resultCode == -1 && intent != null) {
                    String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
                    int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
                    if (intArrayExtra != null && stringArrayExtra != null) {
                        ArrayList list = new ArrayList<>(intArrayExtra.length);
                        for (int result : intArrayExtra) {
                            // 0 is PackageManager.PERMISSION_GRANTED; any other value, such as -1,
                            // becomes false.
                            list.add(Boolean.valueOf(result == 0));
                        }
                        // Names pair with grant flags by index before the pairs become a map.
                        return MapUtils.toMap(ListUtils.zip(ArrayUtils.asNonNullList(stringArrayExtra), list));
                    }
                }
                return EmptyMap.INSTANCE;
            case 1:
                {
                    Boolean anyGranted;
                    // A cancelled result, an absent intent or an absent results array all give
                    // false.
                    if (intent != null && resultCode == -1) {
                        int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
                        if (intArrayExtra != null) {
                            for (int result : intArrayExtra) {
                                if (result == 0) {
                                    granted = true;
                                    break;
                                }
                            }
                        }
                        anyGranted = granted;
                    } else {
                        anyGranted = Boolean.FALSE;
                    }
                    return anyGranted;
                }
            case 2:
                // Kinds 2, 3 and every other value produce the same wrapper, so only kinds 0 and 1
                // read extras.
                return new ActivityResultValue(intent, resultCode);
            case 3:
                return new ActivityResultValue(intent, resultCode);
            default:
                return new ActivityResultValue(intent, resultCode);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable, checked or not, leaves unchanged;
        // callers write throw sneakyThrow(x) only so the compiler sees a throw, since this method
        // never returns.
        throw (T) thrown;
    }
}
