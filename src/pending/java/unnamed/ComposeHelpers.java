/*
 * Collects unrelated static helpers around one small abstract base class. The Compose UI functions
 * draw a book header, a comment card, a comment-report dialog, a favorites editing screen with its
 * list and sort sheet, a shadow box and a view-owner surface. The other groups are reflection
 * accessibility checks on callables, descriptor and property lookups, an HTTP response
 * cacheability rule, file-error wrapping, binary search, index and range checks, second/nanosecond
 * normalisation and a cached button colour set. Every composable follows the same protocol: open a
 * group, fold the parameter change bits into a dirty mask, run or skip the body, then register a
 * restart block that holds the same arguments. Inside those bodies, remembered values are read
 * with nextSlot in a fixed order and replaced with updateValue only when their inputs changed or
 * the slot is still ColorTokens.EMPTY.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.util.List;

import jp.co.dorlatia.mechacomic.android.element.models.Book;
import jp.co.dorlatia.mechacomic.android.element.models.BooksSortField;
import jp.co.dorlatia.mechacomic.android.element.models.Chapter;
import jp.co.dorlatia.mechacomic.android.element.models.Comment;
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState;
import jp.co.dorlatia.mechacomic.android.favoriteedit.ui.FavoriteEditViewModel;
import jp.co.dorlatia.mechacomic.android.review.comment.report.ui.CommentReportViewModel;

/**
 * Abstract base whose only instance state is kind. Subclasses supply provideValue, which toString
 * uses, while the static members work without any instance.
 */
public abstract class ComposeHelpers {

    /**
     * Selects the toString behaviour. It is final and set only by the constructor below, so it
     * cannot change after construction.
     */
    public final int kind;

    public static Method cachedMethod;

    public static boolean reflectionChecked;

    public static final int ZERO_RESULT = 0;
    public static final int DEFAULT_FLAGS = 0;

    public static final int DEFAULT_MODE = 0;

    /**
     * Android attribute ids for a vector root element. When an id array like this is passed to
     * Android's attribute lookup, values come back indexed by position, so reordering entries
     * changes the index each attribute is read from.
     */
    public static final int[] VECTOR_ATTRS = {
            android.R.attr.name,
            android.R.attr.tint,
            android.R.attr.height,
            android.R.attr.width,
            android.R.attr.alpha,
            android.R.attr.autoMirrored,
            android.R.attr.tintMode,
            android.R.attr.viewportWidth,
            android.R.attr.viewportHeight
    };

    /**
     * Attribute ids for a group element, held in the same positional form as VECTOR_ATTRS, so its
     * order fixes each attribute's index.
     */
    public static final int[] GROUP_ATTRS = {
            android.R.attr.name,
            android.R.attr.pivotX,
            android.R.attr.pivotY,
            android.R.attr.scaleX,
            android.R.attr.scaleY,
            android.R.attr.rotation,
            android.R.attr.translateX,
            android.R.attr.translateY
    };

    /**
     * Attribute ids for a path element. The position of each id is the index its value is read
     * back from, so entries must not be reordered.
     */
    public static final int[] PATH_ATTRS = {
            android.R.attr.name,
            android.R.attr.fillColor,
            android.R.attr.pathData,
            android.R.attr.strokeColor,
            android.R.attr.strokeWidth,
            android.R.attr.trimPathStart,
            android.R.attr.trimPathEnd,
            android.R.attr.trimPathOffset,
            android.R.attr.strokeLineCap,
            android.R.attr.strokeLineJoin,
            android.R.attr.strokeMiterLimit,
            android.R.attr.strokeAlpha,
            android.R.attr.fillAlpha,
            android.R.attr.fillType
    };

    /**
     * Attribute ids for a clip path, which carries only a name and path data.
     */
    public static final int[] CLIP_PATH_ATTRS = {
            android.R.attr.name,
            android.R.attr.pathData
    };

    /**
     * Shared composable lambdas, each built once when the class loads and then reused by reference
     * instead of being allocated per call.
     */
    public static final ComposableLambda CACHE_ONE =
            new ComposableLambda(new ComposeLambdaDispatcher2(29), false, 1819830450);

    public static final ComposableLambda CACHE_TWO =
            new ComposableLambda(new ComposeContentLambda2(0), false, -1778349476);

    public static final ComposableLambda CACHE_THREE =
            new ComposableLambda(new ComposeLambdaHelper(8), false, 1199003348);

    /**
     * Shared zero-length arrays. Having no elements they cannot be altered, so one instance can be
     * handed out wherever an empty array is needed.
     */
    public static final int[] EMPTY_INTS = new int[0];

    public static final long[] EMPTY_LONGS = new long[0];

    public static final Object[] EMPTY_OBJECTS = new Object[0];

    /**
     * Each sentinel is a distinct plain Object, so under == it matches only itself and can mark a
     * state that no real value can be mistaken for.
     */
    public static final Object FIRST_SENTINEL = new Object();
    public static final Object SECOND_SENTINEL = new Object();
    public static final Object THIRD_SENTINEL = new Object();
    public static final Object FOURTH_SENTINEL = new Object();
    public static final Object FIFTH_SENTINEL = new Object();
    public static final Object SIXTH_SENTINEL = new Object();

    /**
     * Returns false as soon as any reflective member behind the callable reports isAccessible() ==
     * false, and true when every member it finds is accessible. A member that cannot be found
     * (null) counts as accessible, so a callable with no reflective backing passes. Callables of a
     * kind not listed below raise UnsupportedOperationException instead of returning.
     */
    public static final boolean isCallableAccessible(KCallable kCallable) {
        // ExtendedProperty is tested before ScopeProvider, and this branch adds a setter check on
        // top of the property and getter checks that the ScopeProvider branch makes.
        if (kCallable instanceof ExtendedProperty) {
            ScopeProvider kPropertyImpl = (ScopeProvider) kCallable;
            AccessibleObject propertyAccessor = ReviewerRenderer.getPropertyAccessor(kPropertyImpl);
            // The ternary turns a missing accessor into true, so only an accessor that exists and
            // is inaccessible can make the method return false.
            if (!(propertyAccessor != null ? propertyAccessor.isAccessible() : true)) {
                return false;
            }

            AccessibleObject getterAccessor = ReviewerRenderer.getMethodAccessor(kPropertyImpl.getBackingFunction());
            if (!(getterAccessor != null ? getterAccessor.isAccessible() : true)) {
                return false;
            }

            AccessibleObject setterAccessor = ReviewerRenderer.getMethodAccessor(((ExtendedProperty) kCallable).getSetter());
            if (!(setterAccessor != null ? setterAccessor.isAccessible() : true)) {
                return false;
            }
        } else if (kCallable instanceof ScopeProvider) {
            ScopeProvider kPropertyImpl = (ScopeProvider) kCallable;
            AccessibleObject propertyAccessor = ReviewerRenderer.getPropertyAccessor(kPropertyImpl);
            if (!(propertyAccessor != null ? propertyAccessor.isAccessible() : true)) {
                return false;
            }

            AccessibleObject getterAccessor = ReviewerRenderer.getMethodAccessor(kPropertyImpl.getBackingFunction());
            if (!(getterAccessor != null ? getterAccessor.isAccessible() : true)) {
                return false;
            }

        } else if (kCallable instanceof PropertyGetterCallable) {
            AccessibleObject propertyAccessor = ReviewerRenderer.getPropertyAccessor(((PropertyGetterCallable) kCallable).getProperty());
            if (!(propertyAccessor != null ? propertyAccessor.isAccessible() : true)) {
                return false;
            }

            AccessibleObject methodAccessor = ReviewerRenderer.getMethodAccessor((FunctionRef) kCallable);
            if (!(methodAccessor != null ? methodAccessor.isAccessible() : true)) {
                return false;
            }

        } else if (kCallable instanceof PropertySetterCallable) {
            AccessibleObject propertyAccessor = ReviewerRenderer.getPropertyAccessor(((PropertySetterCallable) kCallable).getProperty());
            if (!(propertyAccessor != null ? propertyAccessor.isAccessible() : true)) {
                return false;
            }

            AccessibleObject methodAccessor = ReviewerRenderer.getMethodAccessor((FunctionRef) kCallable);
            if (!(methodAccessor != null ? methodAccessor.isAccessible() : true)) {
                return false;
            }

        } else {
            // Anything that is not a FunctionRef has matched none of the known kinds, so the
            // method throws with the callable and its class in the message.
            if (!(kCallable instanceof FunctionRef)) {
                throw new UnsupportedOperationException("Unknown callable: " + kCallable + " (" + String.valueOf(kCallable.getClass()) + ")");
            }

            FunctionRef function = (FunctionRef) kCallable;
            AccessibleObject methodAccessor = ReviewerRenderer.getMethodAccessor(function);
            if (!(methodAccessor != null ? methodAccessor.isAccessible() : true)) {
                return false;
            }

            // ReflectionInfo may be null, or may lack a getter handle; both cases leave
            // getterMember null, and that counts as accessible.
            ReflectionInfo info = ReflectionUtils.of(kCallable);
            AccessibleObject constructorObject = null;
            MemberHandle getterHandle;
            Member getterMember;
            if (info != null && (getterHandle = info.getGetterHandle()) != null) {
                getterMember = getterHandle.getMember();
            } else {
                getterMember = null;
            }
            // Only a member that is also an AccessibleObject takes part in the check. Any other
            // Member type is skipped, just like a missing one.
            AccessibleObject getterObject = getterMember instanceof AccessibleObject ? (AccessibleObject) getterMember : null;
            if (!(getterObject != null ? getterObject.isAccessible() : true)) {
                return false;
            }

            ReflectionInfo functionInfo = ReflectionUtils.of(function);
            MemberHandle constructorHandle;
            Member constructorMember;
            if (functionInfo != null && (constructorHandle = functionInfo.getConstructorHandle()) != null) {
                constructorMember = constructorHandle.getMember();
            } else {
                constructorMember = null;
            }
            // The constructor is checked only when the handle resolves to a real Constructor. For
            // an ordinary method the check is skipped and the method returns true.
            if (constructorMember instanceof Constructor) {
                constructorObject = (Constructor<?>) constructorMember;
            }
            if (!(constructorObject != null ? constructorObject.isAccessible() : true)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Decides whether a response may be stored, in two stages: first by status code and freshness
     * headers, then by no-store on both the response and the request. For example, 404 with no
     * cache-control directives gives true. A 302 without Expires, max-age, public or private gives
     * false. A 200 whose request carries no-store also gives false.
     */
    public static boolean isResponseCacheable(ApiResponseInfo apiResponseInfo, RequestInfo requestInfo) {
        // getClass() on a null reference throws NullPointerException, so this line rejects a null
        // request before any work is done.
        requestInfo.getClass();
        int statusCode = apiResponseInfo.statusCode;
        cacheableStatus:
        {
            // Codes 200, 203, 204, 410, 414 and 501 skip this whole block and go straight to the
            // no-store checks.
            if (statusCode != 200 && statusCode != 410 && statusCode != 414 && statusCode != 501 && statusCode != 203 && statusCode != 204) {
                // A 307 skips the inner tests and falls through directly to the freshness-header
                // check below.
                if (statusCode != 307) {
                    // Breaking out of the labelled block skips the freshness check, so 308, 404,
                    // 405, 300 and 301 are judged only by no-store.
                    if (statusCode == 308 || statusCode == 404 || statusCode == 405) {
                        break cacheableStatus;
                    }
                    switch (statusCode) {
                        case 300:
                        case 301:
                            break cacheableStatus;
                        // A 302 leaves only the switch, not the labelled block, so it joins 307 at
                        // the freshness check. Any code not named here returns false at once.
                        case 302:
                            break;
                        default:
                            return false;
                    }
                }
                // 302 and 307 responses need explicit freshness information to be cached
                String expires = apiResponseInfo.headers.get("Expires");
                // A redirect without Expires, with max-age at -1 (unset) and with neither public
                // nor private gets no freshness information and is refused. Any one of these four
                // is enough to let it through.
                if (expires == null && apiResponseInfo.getCacheControl().maxAgeSeconds == -1
                        && !apiResponseInfo.getCacheControl().isPublic && !apiResponseInfo.getCacheControl().isPrivate) {
                    return false;
                }
            }
        }
        // A response marked no-store is never cacheable, whatever its status.
        if (!apiResponseInfo.getCacheControl().noStore) {
            CacheControlInfo requestCacheControl = requestInfo.cacheControl;
            // The request's cache-control is parsed from its headers only once and stored back on
            // the request, so later calls reuse the parsed value.
            if (requestCacheControl == null) {
                requestCacheControl = CacheControlParser.parse(requestInfo.headers);
                requestInfo.cacheControl = requestCacheControl;
            }
            if (!requestCacheControl.noStore) {
                return true;
            }
        }
        return false;
    }

    /**
     * Null and empty strings return false without touching the pattern. Otherwise matches()
     * requires the entire string, not just a prefix, to fit PatternHolder.pattern.
     */
    public static final boolean matchesPattern(final String s) {
        return s != null && s.length() != 0 && PatternHolder.pattern.matcher(s).matches();
    }

    /**
     * Wraps the three arguments in a NodeElement and returns it as a Modifier, without changing or
     * checking them.
     */
    public static final Modifier createBridge(final NodeState nodeState, final AppDelegate appDelegate, final Orientation orientation) {
        return new NodeElement(nodeState, appDelegate, orientation);
    }

    /**
     * Appends a BlockModifierElement after the existing chain via then, so it comes after any
     * elements already in composeModifier.
     */
    public static final Modifier applyModifier(final Modifier composeModifier, final SuspendFunction1 suspendFunction1) {
        return composeModifier.then(new BlockModifierElement(suspendFunction1));
    }

    /**
     * Remembers a ViewOwnerHolder for the View taken from the composition local, rebuilding it
     * only when that View changes. It then remembers an invalidator tied to the holder and binds
     * the two through EffectHelpers. The two nextSlot reads are positional, so they must stay in
     * this order on every composition for each one to find its own stored value.
     */
    public static final ViewOwnerHolder rememberViewOwner(Function0 callback, Composer composer, int flags) {
        // The current host View is read from the composition local; comparing it with changed()
        // below decides whether the stored holder is stale.
        View view = (View) composer.consume(AndroidCompositionLocals_androidKt.f);
        boolean changed = composer.changed(view);
        Object holderSlot = composer.nextSlot();
        SlotMarker emptySlot = ColorTokens.EMPTY;
        // A new holder is built on first composition (slot still EMPTY) or when the View differs
        // from last time. Otherwise the stored holder, with its original callback, is reused.
        if (changed || holderSlot == emptySlot) {
            holderSlot = new ViewOwnerHolder(view, null, callback);
            composer.updateValue(holderSlot);
        }
        ViewOwnerHolder viewOwnerHolder = (ViewOwnerHolder) holderSlot;
        boolean changedValue = composer.changedValue(viewOwnerHolder);
        Object invalidatorSlot = composer.nextSlot();
        // The invalidator is rebuilt whenever the holder instance changes, so it never refers to
        // an outdated holder.
        if (changedValue || invalidatorSlot == emptySlot) {
            invalidatorSlot = new ActionModeInvalidator(viewOwnerHolder, 3);
            composer.updateValue(invalidatorSlot);
        }
        EffectHelpers.bindViewOwner(viewOwnerHolder, (SuspendFunction1) invalidatorSlot, composer);
        return viewOwnerHolder;
    }

    /**
     * Rejects null source or scheduler via getClass() and creates a SubscriptionHolder with its
     * boolean flag false.
     */
    public static final SubscriptionHolder createSubscription(Source source, Scheduler scheduler) {
        source.getClass();
        scheduler.getClass();
        return new SubscriptionHolder(source, scheduler, false);
    }

    /**
     * Looks up the class named by classId among built-in classifiers. It first searches the member
     * scope of the resolved outer class. If that gives no ClassDescriptor2, it recurses to find
     * the outer class itself as a built-in and searches that class's unsubstituted member scope.
     * It returns null when neither search succeeds.
     */
    public static final ClassDescriptor2 findBuiltinClass(final ExpressionVisitor expressionVisitor, final ClassId classId) {
        expressionVisitor.getClass();
        classId.getClass();
        final PackageFqName fqName = classId.fqName;
        // A root name has no outer class to search, so it yields null. The recursion on
        // getOuterClassId stops once it reaches such a name.
        if (!fqName.isRoot()) {
            final MemberScope memberScope = expressionVisitor.resolveClass(classId.getOuterClassId()).memberScope;
            final AnnotationOwner shortName = fqName.getShortName();
            final LookupPolicy fromBuiltins = LookupPolicy.FROM_BUILTINS;
            // The classifier is taken only if it is a ClassDescriptor2; any other classifier kind
            // is treated as not found and sends the lookup down the recursive path.
            ClassifierDescriptor classifier = memberScope.getClassifier(shortName, fromBuiltins);
            ClassDescriptor2 classDescriptor2;
            if (classifier instanceof ClassDescriptor2) {
                classDescriptor2 = (ClassDescriptor2) classifier;
            } else {
                classDescriptor2 = null;
            }
            if (classDescriptor2 != null) {
                return classDescriptor2;
            }
            // The recursive result may be null, or may have a null member scope; both cases leave
            // classifier2 null and the method returns null.
            final ClassDescriptor2 builtinClass = findBuiltinClass(expressionVisitor, classId.getOuterClassId());
            MemberScopeHolder unsubstitutedMemberScope;
            ClassifierDescriptor classifier2;
            if (builtinClass != null && (unsubstitutedMemberScope = builtinClass.getUnsubstitutedMemberScope()) != null) {
                classifier2 = unsubstitutedMemberScope.getClassifier(fqName.getShortName(), fromBuiltins);
            } else {
                classifier2 = null;
            }
            if (classifier2 instanceof ClassDescriptor2) {
                return (ClassDescriptor2) classifier2;
            }
        }
        return null;
    }

    /**
     * Composable that hosts pagerState in an AndroidViewHost whose content lambda receives
     * pagerState together with a remembered scroll state. The body runs only when shouldExecute
     * allows it; otherwise the group is skipped and the earlier output is kept.
     */
    public static final void renderPagerContent(Function0 pagerState, Composer composer, int flags) {
        pagerState.getClass();
        composer.beginGroup(-216668314);
        int mask;
        // When the caller has left pagerState's change bits (0x6) empty, they are computed here: 4
        // means changed, 2 means unchanged. Caller-supplied bits are kept as they are.
        if ((flags & 0x6) == 0) {
            mask = (composer.changedValue(pagerState) ? 4 : 2) | flags;
        } else {
            mask = flags;
        }
        // The second argument is false only when bits 0 and 1 read exactly 2, that is, pagerState
        // unchanged and bit 0 clear, which lets the composer skip the body.
        if (composer.shouldExecute(mask & 1, (mask & 0x3) != 0x2)) {
            Object counterSlot = composer.nextSlot();
            // The IdCounter is created once, on first composition, and is never replaced, because
            // no input is compared before reusing it.
            if (counterSlot == ColorTokens.EMPTY) {
                counterSlot = new IdCounter(9);
                composer.updateValue(counterSlot);
            }
            LazyIntValue rememberScrollState = ScrollDefaults.rememberScrollState(0, 384, 3, composer, (Function0) counterSlot);
            ColorResource.AndroidViewHost(pagerState, null,
                    BackpressureHelper.composableLambda(776469309, new ComposeLambdaDispatcher3(pagerState, rememberScrollState), composer),
                    composer, mask & 0xe | 0x180, 2);
        } else {
            composer.skipToGroupEnd();
        }
        // A null restart scope means there is nothing to register. Otherwise the block captures
        // the same flags and pagerState so this group can be run again later.
        final RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DeferredAction(flags, 1, pagerState);
        }
    }

    /**
     * Draws a column containing the book cover and name, and, when the book has free outline text,
     * a second line in the accent text colour. The book is null-checked up front, and the layout
     * node is either created or reused depending on whether the composer is inserting.
     */
    public static final void BookHeader(Book book, Modifier composeModifier, Composer composer, int flags) {
        book.getClass();
        composer.beginGroup(1002837645);
        // Bits 1 to 3 record whether book changed (4 changed, 2 unchanged) and bits 4 to 6 the
        // modifier (32 or 16). Any flag bits the caller passed are ORed in unchanged.
        int dirty = flags | (composer.changed(book) ? 4 : 2) | (composer.changed(composeModifier) ? 32 : 16);
        // The mask 0x13 keeps bit 0, book's "unchanged" bit and the modifier's "unchanged" bit.
        // Only the value 18 (2 + 16, bit 0 clear) lets the body be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier padded = DimensionUtils.paddingHorizontalVertical(composeModifier, 8.0f, 6.0f);
            ColumnLayout measurePolicy = ColumnMeasurePolicy.rememberValue(ThemeProvider.columnArrangement, ColorAlignments.CENTER_VERTICAL, composer, 0);
            final int hashCode = Long.hashCode(composer.uniqueId);
            final CompositionLocalState compositionLocalState = composer.getCompositionLocals();
            Modifier materialized = AppHelpers.materializeModifierWithKey(composer, padded);
            LayoutNodeHolder.INSTANCE.getClass();
            final NodeApplier constructor = NodeLayoutKeys.CONSTRUCTOR;
            composer.startNodeInit();
            // On the first composition a new layout node is created with the shared constructor.
            // On later compositions the existing node is reused and only the setters below update
            // it.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useExistingNode();
            }
            // The node setters run in a fixed order: measure policy, composition locals, hash,
            // reset, then modifier. The same order is repeated for every node in this class.
            ResultKt.setValue(composer, NodeLayoutKeys.SET_MEASURE_POLICY, measurePolicy);
            ResultKt.setValue(composer, NodeLayoutKeys.SET_COMPOSITION_LOCALS, compositionLocalState);
            ResultKt.setInt(composer, hashCode, NodeLayoutKeys.SET_HASH);
            ResultKt.setInit(composer, NodeLayoutKeys.RESET_SETTERS);
            ResultKt.setValue(composer, NodeLayoutKeys.SET_MODIFIER, materialized);
            // dirty & 0xe forwards book's change bits to the cover in its first parameter slot,
            // and 0x180 fills the third slot with the caller-known marker.
            InsetsConstants.drawCover(book, null, true, false, composer, dirty & 0xe | 0x180, 26);
            String name = book.getName();
            CompositionLocalKey typographyKey = LocalThemeProvider.LOCAL_TYPOGRAPHY;
            ((TypographyDefaults) composer.consume(typographyKey)).getClass();
            final TextStyleHolder titleStyle = TypographyDefaults.titleStyle;
            DisplayHelpers.drawText(name, DimensionUtils.paddingWithMode(ModifierDefaults2.EMPTY, 0.0f, 4.0f, 1), 0L, 0L, null, 0L, null,
                    null, 0L, 2, false, 1, 0, null, titleStyle, composer, 48, 24960, 110588);
            // Both branches open a replace group with its own key. The empty else branch still
            // opens and closes its group, so toggling the free-outline flag swaps one group for
            // the other instead of shifting later content.
            if (book.getHasFreeOutlinesSimpleText()) {
                composer.beginReplaceGroup(-517590449);
                final String freeOutlineSimpleText = book.getFreeOutlineSimpleText();
                ((TypographyDefaults) composer.consume(typographyKey)).getClass();
                final TextStyleHolder subtitleStyle = TypographyDefaults.subtitleStyle;
                DisplayHelpers.drawText(freeOutlineSimpleText, null,
                        ((ColorCustom8) composer.consume(LocalThemeProvider.LOCAL_COLORS)).accentText, 0L, null, 0L, null, null,
                        0L, 2, false, 1, 0, null, subtitleStyle, composer, 0, 24960, 110586);
                composer.endKeyed(false);
            } else {
                composer.beginReplaceGroup(-517384609);
                composer.endKeyed(false);
            }
            // Closes the column node opened above. It must pair with the startNodeInit for that
            // column.
            composer.endKeyed(true);
        } else {
            composer.skipToGroupEnd();
        }
        final RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new BookHeaderLambda(book, composeModifier, flags, 0);
        }
    }

    /**
     * Renders a full-size screen scaffold from the dialog state and five callbacks. The first
     * lambda gets dialogState and function0. The content lambda gets dialogState with function3,
     * function4, function2 and function5, in that order.
     */
    public static final void ShowDialog(DialogState dialogState, Function0 function0, Function0 function2, Function22 function3, Function0 function4, Function0 function5, Composer composer, int flags) {
        dialogState.getClass();
        function0.getClass();
        function2.getClass();
        function3.getClass();
        function4.getClass();
        function5.getClass();
        composer.beginGroup(-450023187);
        int dirty;
        // Six parameters use six three-bit fields (0x6, 0x30, 0x180, 0xC00, 0x6000, 0x30000). A
        // field is computed here only when the caller left it empty.
        if ((flags & 0x6) == 0) {
            dirty = (composer.changed(dialogState) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composer.changedValue(function0) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirty |= composer.changedValue(function2) ? 256 : 128;
        }
        if ((flags & 0xC00) == 0) {
            dirty |= composer.changedValue(function3) ? 2048 : 1024;
        }
        if ((flags & 0x6000) == 0) {
            dirty |= composer.changedValue(function4) ? 16384 : 8192;
        }
        if ((0x30000 & flags) == 0) {
            dirty |= composer.changedValue(function5) ? 131072 : 65536;
        }
        // 0x12493 keeps bit 0 and each parameter's "unchanged" bit; 74898 is the sum
        // 2+16+128+1024+8192+65536. So the body is skipped only when all six inputs are unchanged
        // and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            final SizeModifier fullSize = SizeModifiers.FULL_SIZE;
            final ImageSpec imageSpec = new ImageSpec();
            ScreenScaffold.renderContent(fullSize,
                    BackpressureHelper.composableLambda(336619441, new ComposeLambdaDispatcher3(13, dialogState, function0), composer),
                    null, null, null, 0, 0L, 0L, imageSpec,
                    BackpressureHelper.composableLambda(2047904764, new ScreenLambda2(dialogState, function3, function4, function2, function5, 8), composer),
                    composer, 805306422, 252);
        } else {
            composer.skipToGroupEnd();
        }
        final RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new EnDialogLambda(dialogState, function0, function2, function3, function4, function5, flags, 3);
        }
    }

    /**
     * Draws a comment card as a padded full-width column. A header row holds a 52-high cover and a
     * column with the book name, the chapter title and a string resource label. An author row
     * holds nickname and post date, and the comment description follows below. book, chapter and
     * comment are all null-checked before the group opens.
     */
    public static final void CommentItem(Book book, Chapter chapter, Comment comment, Composer composer, int flags) {
        book.getClass();
        chapter.getClass();
        comment.getClass();
        composer.beginGroup(-513380157);
        // book, chapter and comment take the first three three-bit fields (4/2, 32/16, 256/128).
        // Mask 0x93 versus 146 skips the body only when all three are unchanged and bit 0 is
        // clear.
        int dirty = flags | (composer.changed(book) ? 4 : 2) | (composer.changed(chapter) ? 32 : 16) | (composer.changed(comment) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            final ModifierDefaults2 empty = ModifierDefaults2.EMPTY;
            Modifier outerModifier = DimensionUtils.paddingFourSides(SizeModifiers.fillWidth(empty, 1.0f), 16.0f, 10.0f, 16.0f, 8.0f);
            HorizontalAlignment columnAlignment = ColorAlignments.CENTER_VERTICAL;
            VerticalArrangement columnArrangement = ThemeProvider.columnArrangement;
            ColumnLayout outerPolicy = ColumnMeasurePolicy.rememberValue(columnArrangement, columnAlignment, composer, 0);
            int hashCode = Long.hashCode(composer.uniqueId);
            CompositionLocalState compositionLocals = composer.getCompositionLocals();
            Modifier outerMaterialized = AppHelpers.materializeModifierWithKey(composer, outerModifier);
            LayoutNodeHolder.INSTANCE.getClass();
            final NodeApplier constructor = NodeLayoutKeys.CONSTRUCTOR;
            composer.startNodeInit();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useExistingNode();
            }
            NodeSetterKey setMeasurePolicy = NodeLayoutKeys.SET_MEASURE_POLICY;
            ResultKt.setValue(composer, setMeasurePolicy, outerPolicy);
            NodeSetterKey setCompositionLocals = NodeLayoutKeys.SET_COMPOSITION_LOCALS;
            ResultKt.setValue(composer, setCompositionLocals, compositionLocals);
            NodeSetterKey setHash = NodeLayoutKeys.SET_HASH;
            ResultKt.setInt(composer, hashCode, setHash);
            NodeSetterValue resetSetters = NodeLayoutKeys.RESET_SETTERS;
            ResultKt.setInit(composer, resetSetters);
            NodeSetterKey setModifier = NodeLayoutKeys.SET_MODIFIER;
            ResultKt.setValue(composer, setModifier, outerMaterialized);

            // The header row is a second node nested in the column. Its setters reuse the keys
            // read for the outer node.
            VerticalAlignment rowAlignment = ColorAlignments.VERTICAL_ARRANGEMENT;
            RowLayout headerPolicy = RowMeasurePolicy.rememberValue(ThemeProvider.rowArrangement, rowAlignment, composer, 0);
            int headerHash = Long.hashCode(composer.uniqueId);
            CompositionLocalState headerLocals = composer.getCompositionLocals();
            Modifier headerMaterialized = AppHelpers.materializeModifierWithKey(composer, empty);
            composer.startNodeInit();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useExistingNode();
            }
            ResultKt.setValue(composer, setMeasurePolicy, headerPolicy);
            ResultKt.setValue(composer, setCompositionLocals, headerLocals);
            NodeUpdateHelpers.setHashAndReset(headerHash, composer, setHash, composer, resetSetters);
            ResultKt.setValue(composer, setModifier, headerMaterialized);
            // dirty & 0xe passes book's change bits on to the cover. The constant ORed in marks
            // the cover's remaining parameters.
            InsetsConstants.drawCover(book, SizeModifiers.heightIn(empty, 52.0f), false, true, composer, dirty & 0xe | 0x6030, 12);

            // The title column inside the header row starts 8 units from the cover and fills the
            // row's remaining width.
            Modifier titleModifier = DimensionUtils.paddingWithDefaults(SizeModifiers.fillWidth(empty, 1.0f), 8.0f, 0.0f, 0.0f, 0.0f, 14);
            ColumnLayout titlePolicy = ColumnMeasurePolicy.rememberValue(columnArrangement, columnAlignment, composer, 0);
            int titleHash = Long.hashCode(composer.uniqueId);
            CompositionLocalState titleLocals = composer.getCompositionLocals();
            Modifier titleMaterialized = AppHelpers.materializeModifierWithKey(composer, titleModifier);
            composer.startNodeInit();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useExistingNode();
            }
            ResultKt.setValue(composer, setMeasurePolicy, titlePolicy);
            ResultKt.setValue(composer, setCompositionLocals, titleLocals);
            NodeUpdateHelpers.setHashAndReset(titleHash, composer, setHash, composer, resetSetters);
            ResultKt.setValue(composer, setModifier, titleMaterialized);
            String name = book.getName();
            AppUtils.getAppTypography(composer).getClass();
            final TextStyleHolder headlineStyle = TypographyDefaults.headlineStyle;
            DisplayHelpers.drawText(name, null, AppUtils.getAppColors(composer).textPrimary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, headlineStyle, composer, 0, 0, 131066);
            DisplayHelpers.drawText(ColorResource.getChapterTitle(chapter, composer), null, AtMostLayout.colorsOf(composer, composer).textPrimary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, headlineStyle, composer,
                    0, 0, 131066);
            Modifier labelModifier = DimensionUtils.paddingWithDefaults(empty, 0.0f, 4.0f, 0.0f, 0.0f, 13);
            String label = MathUtil.stringResource(2132018057, composer);
            AppUtils.getAppTypography(composer).getClass();
            final TextStyleHolder bodyStyle = TypographyDefaults.bodyStyle;
            DisplayHelpers.drawText(label, labelModifier, AppUtils.getAppColors(composer).textPrimary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 48, 0, 131064);
            // These two closes end the title column and then the header row, in reverse order of
            // opening. Dropping one would nest the author row inside the header.
            composer.endKeyed(true);
            composer.endKeyed(true);

            // The author row is pushed 24 units below the header and uses the spaced row
            // arrangement, so nickname and date sit apart.
            Modifier authorModifier = DimensionUtils.paddingWithDefaults(SizeModifiers.fillWidth(empty, 1.0f), 0.0f, 24.0f, 0.0f, 0.0f, 13);
            RowLayout authorPolicy = RowMeasurePolicy.rememberValue(ThemeProvider.spacedRowArrangement, rowAlignment, composer, 6);
            int authorHash = Long.hashCode(composer.uniqueId);
            CompositionLocalState authorLocals = composer.getCompositionLocals();
            Modifier authorMaterialized = AppHelpers.materializeModifierWithKey(composer, authorModifier);
            composer.startNodeInit();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useExistingNode();
            }
            ResultKt.setValue(composer, setMeasurePolicy, authorPolicy);
            ResultKt.setValue(composer, setCompositionLocals, authorLocals);
            NodeUpdateHelpers.setHashAndReset(authorHash, composer, setHash, composer, resetSetters);
            ResultKt.setValue(composer, setModifier, authorMaterialized);
            final String nickname = comment.getNickname();
            AppUtils.getAppTypography(composer).getClass();
            final TextStyleHolder captionStyle = TypographyDefaults.captionStyle;
            DisplayHelpers.drawText(nickname, null, AppUtils.getAppColors(composer).toastColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 131066);
            DisplayHelpers.drawText(comment.getPostDate(), null, AtMostLayout.colorsOf(composer, composer).secondaryText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle,
                    composer, 0, 0, 131066);
            composer.endKeyed(true);

            // The description is drawn directly in the outer column, 16 units below the author
            // row.
            Modifier descriptionModifier = DimensionUtils.paddingWithDefaults(empty, 0.0f, 16.0f, 0.0f, 0.0f, 13);
            final String description = comment.getDescription();
            AppUtils.getAppTypography(composer).getClass();
            final TextStyleHolder titleStyle = TypographyDefaults.titleStyle;
            DisplayHelpers.drawText(description, descriptionModifier, AppUtils.getAppColors(composer).textPrimary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0,
                    131064);
            // Closes the outer column, the last node still open at this point.
            composer.endKeyed(true);
        } else {
            composer.skipToGroupEnd();
        }
        final RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ActionLambda(book, chapter, comment, flags, 5);
        }
    }

    /**
     * Shows the comment-report dialog backed by a CommentReportViewModel obtained from the current
     * ViewModelStoreOwner. The view model is built with an initializer carrying the book, chapter
     * and comment. Its UI state feeds ShowDialog along with three view-model method references,
     * and an effect keyed on Unit starts a ReportDispatcher. The restart block captures the
     * resolved view model, so a later rerun reuses it.
     */
    public static final void ReportCommentDialog(Book book, Chapter chapter, Comment comment, Function0 function0, Function0 function2, CommentReportViewModel commentReportViewModel, Composer composer, int flags) {
        function0.getClass();
        function2.getClass();
        composer.beginGroup(520136290);
        // 0x10000 marks the sixth field, the view-model parameter, as unchanged. It is then
        // cleared below, so the view model never counts as changed input.
        int dirty = flags | (composer.changed(book) ? 4 : 2) | (composer.changed(chapter) ? 32 : 16) | (composer.changed(comment) ? 256 : 128)
                | (composer.changedValue(function0) ? 2048 : 1024) | (composer.changedValue(function2) ? 16384 : 8192) | 0x10000;
        CommentReportViewModel viewModel;
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            composer.startDefaults();
            SlotMarker emptySlot = ColorTokens.EMPTY;
            int resolved;
            // When bit 0 is set and the composer cannot skip, the defaults section is skipped and
            // the view model passed in is used instead of a new lookup.
            if ((flags & 1) != 0 && !composer.canSkip()) {
                composer.skipToGroupEnd();
                resolved = dirty & ~0x70000;
                viewModel = commentReportViewModel;
            } else {
                // A field equals 4, 32 or 256 only when book, chapter or comment changed, so any
                // change rebuilds the initializer that will seed a new view model.
                int argsChanged = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
                Object initializerSlot = composer.nextSlot();
                if (argsChanged != 0 || initializerSlot == emptySlot) {
                    initializerSlot = new ActionDispatcher2(book, chapter, comment, 11);
                    composer.updateValue(initializerSlot);
                }
                SuspendFunction1 initializer = (SuspendFunction1) initializerSlot;
                ViewModelStoreOwner viewModelStoreOwner = AppUiUtils.getViewModelStoreOwner(composer);
                // Without a ViewModelStoreOwner no view model can be created, so
                // CoroutineErrors.fail is called with the message and the method returns.
                if (viewModelStoreOwner == null) {
                    CoroutineErrors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = FactoryResolver.resolve(viewModelStoreOwner, composer);
                // When the owner supplies its own default extras, the initializer is added to
                // them; otherwise it is added to an empty set. In both cases the initializer
                // reaches the factory.
                InitializerExtras extras = viewModelStoreOwner instanceof DefaultExtrasOwner
                        ? ExtrasBuilder.withInitializer(((DefaultExtrasOwner) viewModelStoreOwner).getDefaultExtras(), initializer)
                        : ExtrasBuilder.withInitializer(EmptyExtras.INSTANCE, initializer);
                viewModel = (CommentReportViewModel) ComposeUtils2.viewModel(KClassFactory.INSTANCE.getKotlinClass(CommentReportViewModel.class), viewModelStoreOwner, null, factory, extras, composer);
                resolved = dirty & ~0x70000;
            }
            composer.endDefaults();
            // The view model's UI state flow is collected as composition state, so each new value
            // it emits recomposes this function with a fresh DialogState.
            DialogState dialogState = (DialogState) AppUtils.rememberAnimatedValue(viewModel.uiStateFlow, composer).getValue();
            boolean changedValue = composer.changedValue(viewModel);
            Object backSlot = composer.nextSlot();
            // Each method reference is rebuilt only when the view model instance changes, so
            // ShowDialog receives the same lambda object across recompositions.
            if (changedValue || backSlot == emptySlot) {
                backSlot = new ActionDispatcher6(0, viewModel, CommentReportViewModel.class, "backInputReport",
                        "backInputReport$review_prodRelease()V", 0, 18);
                composer.updateValue(backSlot);
            }
            Function0 backAction = (Function0) (FunctionRef) backSlot;
            boolean changedValue2 = composer.changedValue(viewModel);
            Object confirmSlot = composer.nextSlot();
            if (changedValue2 || confirmSlot == emptySlot) {
                confirmSlot = new ViewModelCallback(2, viewModel, CommentReportViewModel.class, "showConfirm",
                        "showConfirm$review_prodRelease(Ljava/util/List;Ljava/lang/String;)V", 0, 3);
                composer.updateValue(confirmSlot);
            }
            Function22 confirmAction = (Function22) (FunctionRef) confirmSlot;
            boolean changedValue3 = composer.changedValue(viewModel);
            Object reportSlot = composer.nextSlot();
            if (changedValue3 || reportSlot == emptySlot) {
                reportSlot = new ActionDispatcher6(0, viewModel, CommentReportViewModel.class, "report", "report$review_prodRelease()V",
                        0, 19);
                composer.updateValue(reportSlot);
            }
            // Flags are moved from this function's layout into ShowDialog's. resolved >> 6 & 0x70
            // moves function0's field (0x1C00) to ShowDialog's second slot, and resolved << 3 &
            // 0x70000 moves function2's field (0xE000) to the sixth slot, where function2 is
            // passed.
            ShowDialog(dialogState, function0, backAction, confirmAction, (Function0) (FunctionRef) reportSlot, function2, composer, resolved >> 6 & 0x70 | resolved << 3 & 0x70000);
            // The effect lambda is rebuilt when the view model or any of book, chapter or comment
            // changes, so it always captures the current arguments.
            boolean effectChanged = composer.changedValue(viewModel) | (resolved & 0xe) == 4 | (resolved & 0x70) == 32 | (resolved & 0x380) == 256;
            Object effectSlot = composer.nextSlot();
            if (effectChanged || effectSlot == emptySlot) {
                ReportDispatcher reportDispatcher = new ReportDispatcher(viewModel, book, chapter, comment, null, 1);
                composer.updateValue(reportDispatcher);
                effectSlot = reportDispatcher;
            }
            EffectHelpers.runEffect(composer, (Function22) effectSlot, Unit.INSTANCE);
        } else {
            composer.skipToGroupEnd();
            viewModel = commentReportViewModel;
        }
        final RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposeLambda5(book, chapter, comment, function0, function2, viewModel, flags);
        }
    }

    /**
     * Draws a box whose modifier gets a size-change callback holding a ShadowDrawer built from the
     * two colours and value. Parameter fields are value (4/2), firstColor (32/16), secondColor
     * (256/128) and modifier (2048/1024), and the body is skipped only when all four are
     * unchanged.
     */
    public static final void drawShadow(float value, final long firstColor, final long secondColor, Modifier composeModifier, Composer composer, int flags) {
        composer.beginGroup(1327634725);
        final int dirty = flags | (composer.changedFloat(value) ? 4 : 2) | (composer.changedLong(firstColor) ? 32 : 16) | (composer.changedLong(secondColor) ? 256 : 128) | (composer.changed(composeModifier) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 0x1, (dirty & 0x493) != 0x492)) {
            // The drawer is rebuilt when either colour or value changed. A modifier change alone
            // reuses the drawer, because only the modifier argument is new.
            boolean changed = (dirty & 0x70) == 0x20 | (dirty & 0x380) == 0x100 | (dirty & 0xE) == 0x4;
            Object drawerSlot = composer.nextSlot();
            if (changed || drawerSlot == ColorTokens.EMPTY) {
                ShadowDrawer shadowDrawer = new ShadowDrawer(firstColor, secondColor, value);
                composer.updateValue(shadowDrawer);
                drawerSlot = shadowDrawer;
            }
            BoxAlignment.showBox(ModifierExtensions.withOnSizeChanged(composeModifier, (SuspendFunction1) drawerSlot), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        final RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DrawShadowLambda(value, firstColor, secondColor, composeModifier, flags);
        }
    }

    /**
     * Draws the favorites list inside a full-size box: a scrollable list reporting scroll-end
     * through function2, and a bottom-aligned button area with a delete button that calls
     * function0. The button is enabled only when favoriteBookState.books is not empty. flags2 bit
     * 0x10 means the caller left the modifier at its default. For example, FavoriteEditContent
     * passes flags 0 and flags2 16, so the modifier becomes ModifierDefaults2.EMPTY.
     */
    public static final void FavoriteBookList(FavoriteBookState favoriteBookState, SuspendFunction1 suspendFunction1, Function0 function0, Function0 function2, Modifier composeModifier, List list, Composer composer, int flags, int flags2) {
        composer.beginGroup(-1159845052);
        int dirty = (composer.changedValue(favoriteBookState) ? 4 : 2) | flags;
        if ((flags & 0x30) == 0) {
            dirty |= composer.changedValue(suspendFunction1) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirty |= composer.changedValue(function0) ? 256 : 128;
        }
        if ((flags & 0xC00) == 0) {
            dirty |= composer.changedValue(function2) ? 2048 : 1024;
        }
        // With the default bit set, the modifier field is marked 0x6000 so its change bits are not
        // computed, and the real default is substituted only inside the executed body.
        int modifierDefault = flags2 & 0x10;
        Modifier modifier;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
            modifier = composeModifier;
        } else if ((flags & 0x6000) == 0) {
            modifier = composeModifier;
            dirty |= composer.changed(composeModifier) ? 16384 : 8192;
        } else {
            modifier = composeModifier;
        }
        // The list takes the sixth field (131072 changed, 65536 unchanged) and is always compared,
        // since no caller bits for it are consulted.
        int dirtyAll = dirty | (composer.changedValue(list) ? 131072 : 65536);
        if (composer.shouldExecute(dirtyAll & 1, (0x12493 & dirtyAll) != 74898)) {
            Modifier empty = ModifierDefaults2.EMPTY;
            // Replacing the modifier only here means the restart block below still receives the
            // modifier as passed, so the default is applied again on every run.
            if (modifierDefault != 0) {
                modifier = empty;
            }
            composer.beginReplaceGroup(2080410465);
            final SnackbarHostState listState = SnackbarDefaults.rememberSnackbarHostState(composer);
            // (dirtyAll & 0x1C00) == 2048 means function2 changed, so the scroll-end lambda
            // wrapping it is rebuilt.
            int loadMoreChanged = (dirtyAll & 0x1C00) == 2048 ? 1 : 0;
            Object loadMoreSlot = composer.nextSlot();
            SlotMarker emptySlot = ColorTokens.EMPTY;
            if (loadMoreChanged != 0 || loadMoreSlot == emptySlot) {
                loadMoreSlot = new IndexedLambda(24, function2);
                composer.updateValue(loadMoreSlot);
            }
            ScrollEndObserver.observe(listState, 0, (Function0) loadMoreSlot, composer, 0);
            composer.endKeyed(false);
            Modifier boxModifier = modifier.then(SizeModifiers.FULL_SIZE);
            Alignment boxAlignment = ColorAlignments.CENTER;
            BoxMeasurePolicy boxPolicy = BoxAlignment.resolveModifierNode(boxAlignment, false);
            final int hashCode = Long.hashCode(composer.uniqueId);
            CompositionLocalState compositionLocals = composer.getCompositionLocals();
            Modifier boxMaterialized = AppHelpers.materializeModifierWithKey(composer, boxModifier);
            LayoutNodeHolder.INSTANCE.getClass();
            final NodeApplier constructor = NodeLayoutKeys.CONSTRUCTOR;
            composer.startNodeInit();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useExistingNode();
            }
            NodeSetterKey setMeasurePolicy = NodeLayoutKeys.SET_MEASURE_POLICY;
            ResultKt.setValue(composer, setMeasurePolicy, boxPolicy);
            NodeSetterKey setCompositionLocals = NodeLayoutKeys.SET_COMPOSITION_LOCALS;
            ResultKt.setValue(composer, setCompositionLocals, compositionLocals);
            NodeSetterKey setHash = NodeLayoutKeys.SET_HASH;
            ResultKt.setInt(composer, hashCode, setHash);
            NodeSetterValue resetSetters = NodeLayoutKeys.RESET_SETTERS;
            ResultKt.setInit(composer, resetSetters);
            NodeSetterKey setModifier = NodeLayoutKeys.SET_MODIFIER;
            ResultKt.setValue(composer, setModifier, boxMaterialized);
            // The item lambda captures list, suspendFunction1 and the state, so it is rebuilt when
            // any of them changes.
            boolean itemsChanged = (dirtyAll & 0x70) == 32 | composer.changedValue(list) | composer.changedValue(favoriteBookState);
            Object itemsSlot = composer.nextSlot();
            if (itemsChanged || itemsSlot == emptySlot) {
                itemsSlot = new ActionDispatcher2(list, suspendFunction1, favoriteBookState, 18);
                composer.updateValue(itemsSlot);
            }
            // The remembered host state is passed as the list's state argument, the same one the
            // scroll-end observer watches, so both track the same scrolling.
            ButtonComposable.drawButton(null, listState, null, null, null, null, false, null, (SuspendFunction1) itemsSlot, composer, 0, 509);
            Alignment bottomAlignment = ColorAlignments.BOTTOM;
            // The button area is aligned to the bottom of the box, fills its width, is painted
            // with a colour resource and padded 20 on each side.
            Modifier buttonAreaModifier = DimensionUtils.paddingAll(ComposeRuntime.drawBackground(
                    SizeModifiers.fillWidth(ThreadPolicyProvider.INSTANCE.apply(empty, bottomAlignment), 1.0f),
                    ColorResource.colorResource(2131099696, composer), ComposeUtils.defaultShape), 20.0f);
            BoxMeasurePolicy buttonAreaPolicy = BoxAlignment.resolveModifierNode(boxAlignment, false);
            int buttonAreaHash = Long.hashCode(composer.uniqueId);
            CompositionLocalState buttonAreaLocals = composer.getCompositionLocals();
            Modifier buttonAreaMaterialized = AppHelpers.materializeModifierWithKey(composer, buttonAreaModifier);
            composer.startNodeInit();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useExistingNode();
            }
            ResultKt.setValue(composer, setMeasurePolicy, buttonAreaPolicy);
            ResultKt.setValue(composer, setCompositionLocals, buttonAreaLocals);
            NodeUpdateHelpers.setHashAndReset(buttonAreaHash, composer, setHash, composer, resetSetters);
            ResultKt.setValue(composer, setModifier, buttonAreaMaterialized);
            // (dirtyAll & 0x380) == 256 means function0 changed; only then is the delete lambda
            // rebuilt.
            int deleteChanged = (dirtyAll & 0x380) == 256 ? 1 : 0;
            Object deleteSlot = composer.nextSlot();
            if (deleteChanged != 0 || deleteSlot == emptySlot) {
                deleteSlot = new IndexedLambda(21, function0);
                composer.updateValue(deleteSlot);
            }
            final ComposableRefHolder rememberRef = ComposeRuntime.rememberRef((Function0) deleteSlot, composer, 0);
            final Modifier buttonModifier = SizeModifiers.sizeIn(SizeModifiers.fillWidth(empty, 1.0f), 56.0f, 0.0f, 2);
            final ShapeModifier rounded = CornerShape.rounded(4.0f);
            final FixedPaddingValues zeroPadding = ContentDefaults.ZERO_PADDING;
            CompositionLocalKey colorsKey = LocalThemeProvider.LOCAL_COLORS;
            final ContentColors colors = ContentDefaults.colors(((ColorCustom8) composer.consume(colorsKey)).toastColor, 0L,
                    ((ColorCustom8) composer.consume(colorsKey)).disabledColor, 0L, composer, 10);
            // The enabled argument is !books.isEmpty(), so with no books the button is drawn
            // disabled and its colours use the disabled colour.
            ColorUtils.drawSection(rememberRef, buttonModifier, !favoriteBookState.books.isEmpty(), rounded, colors, null, null,
                    new FixedPaddingValues(20.0f, 0.0f, 20.0f, 0.0f), ButtonContents.LABEL, composer, 817889328, 352);
            // Closes the button-area box and then the outer box, in reverse order of opening.
            composer.endKeyed(true);
            composer.endKeyed(true);
        } else {
            composer.skipToGroupEnd();
        }
        final RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new FavoriteBookListLambda(favoriteBookState, suspendFunction1, function0, function2, modifier, list, flags, flags2, 0);
        }
    }

    /**
     * Screen for editing favorites, driven by a FavoriteEditViewModel fetched from the
     * ViewModelStoreOwner. One remembered effect handles function0 and another applies sortField.
     * The body then picks exactly one of: error handling, the book list, a loading indicator, or
     * an empty-state image. Fields are sortField's ordinal (4/2), function0 (32/16) and modifier
     * (256/128), with the view model forced to the unchanged marker.
     */
    public static final void FavoriteEditContent(BooksSortField sortField, Function0 function0, Modifier composeModifier, FavoriteEditViewModel favoriteEditViewModel, Composer composer, int flags) {
        composer.beginGroup(-863249207);
        // sortField is compared by ordinal through changedInt. 0x400 marks the view-model field
        // unchanged, and it is cleared from resolved below.
        int dirty = flags | (composer.changedInt(sortField.ordinal()) ? 4 : 2) | (composer.changedValue(function0) ? 32 : 16)
                | (composer.changed(composeModifier) ? 256 : 128) | 0x400;
        FavoriteEditViewModel resultModel;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.startDefaults();
            int resolved;
            FavoriteEditViewModel viewModel;
            if ((flags & 1) != 0 && !composer.canSkip()) {
                composer.skipToGroupEnd();
                resolved = dirty & ~0x1C00;
                viewModel = favoriteEditViewModel;
            } else {
                ViewModelStoreOwner viewModelStoreOwner = AppUiUtils.getViewModelStoreOwner(composer);
                if (viewModelStoreOwner == null) {
                    CoroutineErrors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = FactoryResolver.resolve(viewModelStoreOwner, composer);
                CreationExtras extras = viewModelStoreOwner instanceof DefaultExtrasOwner ? ((DefaultExtrasOwner) viewModelStoreOwner).getDefaultExtras() : EmptyExtras.INSTANCE;
                viewModel = (FavoriteEditViewModel) ComposeUtils2.viewModel(KClassFactory.INSTANCE.getKotlinClass(FavoriteEditViewModel.class), viewModelStoreOwner, null, factory, extras, composer);
                resolved = dirty & ~0x1C00;
            }
            composer.endDefaults();
            // The uiState flow is collected as state, so every branch below reads the latest
            // FavoriteBookState and recomposes when it changes.
            StateHolder rememberAnimatedValue = AppUtils.rememberAnimatedValue(viewModel.uiState, composer);
            // (resolved & 0x70) == 32 means function0 changed, which, like a new view model,
            // rebuilds the back-effect lambda.
            boolean changedValue = composer.changedValue(viewModel) | (resolved & 0x70) == 32;
            Object nextSlot = composer.nextSlot();
            SlotMarker emptySlot = ColorTokens.EMPTY;
            if (changedValue || nextSlot == emptySlot) {
                nextSlot = new CoroutineBranchLambda(viewModel, function0, null, 6);
                composer.updateValue(nextSlot);
            }
            Function22 backEffect = (Function22) nextSlot;
            Unit unit = Unit.INSTANCE;
            EffectHelpers.runTimed(unit, function0, backEffect, composer);
            // The sort effect is rebuilt when sortField's ordinal or the view model changes, so it
            // always holds the current sort field.
            boolean changed = (resolved & 0xe) == 4 | composer.changedValue(viewModel);
            Object nextSlot2 = composer.nextSlot();
            if (changed || nextSlot2 == emptySlot) {
                nextSlot2 = new MultiActionSuspendLambda(viewModel, sortField, null, 17);
                composer.updateValue(nextSlot2);
            }
            EffectHelpers.runEffect(composer, (Function22) nextSlot2, unit);
            SizeModifier fullSize = SizeModifiers.FULL_SIZE;
            Modifier then = composeModifier.then(fullSize);
            CompositionLocalKey colorsKey = LocalThemeProvider.LOCAL_COLORS;
            long backgroundColor = ((ColorCustom8) composer.consume(colorsKey)).backgroundColor;
            Shape defaultShape = ComposeUtils.defaultShape;
            Modifier background = ComposeRuntime.drawBackground(then, backgroundColor, defaultShape);
            Alignment centerAlignment = ColorAlignments.CENTER;
            BoxMeasurePolicy boxPolicy = BoxAlignment.resolveModifierNode(centerAlignment, false);
            int hashCode = Long.hashCode(composer.uniqueId);
            CompositionLocalState compositionLocals = composer.getCompositionLocals();
            Modifier materializeModifierWithKey = AppHelpers.materializeModifierWithKey(composer, background);
            LayoutNodeHolder.INSTANCE.getClass();
            NodeApplier constructor = NodeLayoutKeys.CONSTRUCTOR;
            composer.startNodeInit();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useExistingNode();
            }
            NodeSetterKey setMeasurePolicy = NodeLayoutKeys.SET_MEASURE_POLICY;
            ResultKt.setValue(composer, setMeasurePolicy, boxPolicy);
            NodeSetterKey setCompositionLocals = NodeLayoutKeys.SET_COMPOSITION_LOCALS;
            ResultKt.setValue(composer, setCompositionLocals, compositionLocals);
            NodeSetterKey setHash = NodeLayoutKeys.SET_HASH;
            ResultKt.setInt(composer, hashCode, setHash);
            NodeSetterValue resetSetters = NodeLayoutKeys.RESET_SETTERS;
            ResultKt.setInit(composer, resetSetters);
            NodeSetterKey setModifier = NodeLayoutKeys.SET_MODIFIER;
            ResultKt.setValue(composer, setModifier, materializeModifierWithKey);
            // An error takes priority over everything else: even a non-empty list is not drawn
            // while error is non-null.
            if (((FavoriteBookState) rememberAnimatedValue.getValue()).error != null) {
                composer.beginReplaceGroup(-382258824);
                boolean changedValue2 = composer.changedValue(viewModel);
                Object nextSlot3 = composer.nextSlot();
                if (changedValue2 || nextSlot3 == emptySlot) {
                    nextSlot3 = new TaskDispatcher(1, viewModel);
                    composer.updateValue(nextSlot3);
                }
                CoroutineBuilders.runEffect((Function0) nextSlot3, null, composer, 0, 2);
                composer.endKeyed(false);
                resultModel = viewModel;
            } else if (!((FavoriteBookState) rememberAnimatedValue.getValue()).favoriteList.isEmpty()) {
                composer.beginReplaceGroup(-382107234);
                FavoriteBookState state = (FavoriteBookState) rememberAnimatedValue.getValue();
                List<Book> books = ((FavoriteBookState) rememberAnimatedValue.getValue()).favoriteList.getBooks();
                boolean changedValue3 = composer.changedValue(viewModel);
                Object nextSlot4 = composer.nextSlot();
                if (changedValue3 || nextSlot4 == emptySlot) {
                    nextSlot4 = new ModelFunctionRef(1, viewModel, FavoriteEditViewModel.class, "updateBookIds", "updateBookIds(I)V", 0, 21);
                    composer.updateValue(nextSlot4);
                }
                FunctionRef updateBookIds = (FunctionRef) nextSlot4;
                boolean changedValue4 = composer.changedValue(viewModel);
                Object nextSlot5 = composer.nextSlot();
                if (changedValue4 || nextSlot5 == emptySlot) {
                    nextSlot5 = new ActionDispatcher6(0, viewModel, FavoriteEditViewModel.class, "deleteFavorite", "deleteFavorite()V", 0, 25);
                    composer.updateValue(nextSlot5);
                }
                FunctionRef deleteFavorite = (FunctionRef) nextSlot5;
                boolean changedValue5 = composer.changedValue(viewModel);
                Object nextSlot6 = composer.nextSlot();
                if (changedValue5 || nextSlot6 == emptySlot) {
                    nextSlot6 = new ActionDispatcher6(0, viewModel, FavoriteEditViewModel.class, "updatePageCount",
                            "updatePageCount()V", 0, 26);
                    composer.updateValue(nextSlot6);
                }
                resultModel = viewModel;
                FunctionRef updatePageCount = (FunctionRef) nextSlot6;
                // Flags 0 make FavoriteBookList compute every change field itself, and flags2 16
                // makes it use its default modifier in place of the null passed here.
                FavoriteBookList(state, (SuspendFunction1) updateBookIds, (Function0) deleteFavorite, (Function0) updatePageCount, null, books, composer, 0, 16);
                composer.endKeyed(false);
            } else {
                resultModel = viewModel;
                // An empty list shows the progress indicator until loadingState is LOADED. After
                // that it shows the empty-state image instead, so an empty but loaded list is not
                // shown as loading.
                if (((FavoriteBookState) rememberAnimatedValue.getValue()).loadingState != LoadingState.LOADED) {
                    composer.beginReplaceGroup(-381776371);
                    BackpressureHelper.showLoop(true, null, composer, 6, 2);
                    composer.endKeyed(false);
                } else {
                    // The empty-state box draws the background, adds default padding and shows an
                    // image 80 below the top with a minimum height of 216 and a width of 197.
                    composer.beginReplaceGroup(-381677109);
                    Modifier emptyModifier = ComposeUtils3.defaultPadding(ComposeRuntime.drawBackground(fullSize, ((ColorCustom8) composer.consume(colorsKey)).backgroundColor, defaultShape), ComposeUtils3.defaultPaddingValues(composer));
                    BoxMeasurePolicy emptyPolicy = BoxAlignment.resolveModifierNode(centerAlignment, false);
                    int emptyHash = Long.hashCode(composer.uniqueId);
                    CompositionLocalState emptyLocals = composer.getCompositionLocals();
                    Modifier emptyMaterialized = AppHelpers.materializeModifierWithKey(composer, emptyModifier);
                    composer.startNodeInit();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useExistingNode();
                    }
                    ResultKt.setValue(composer, setMeasurePolicy, emptyPolicy);
                    ResultKt.setValue(composer, setCompositionLocals, emptyLocals);
                    NodeUpdateHelpers.setHashAndReset(emptyHash, composer, setHash, composer, resetSetters);
                    ResultKt.setValue(composer, setModifier, emptyMaterialized);
                    ImageResource painterResource = IconResources.painterResource(2131231128, composer);
                    Modifier imageModifier = SizeModifiers.width(SizeModifiers.heightIn(DimensionUtils.paddingWithDefaults(ModifierDefaults2.EMPTY, 0.0f, 80.0f, 0.0f, 0.0f, 13), 216.0f), 197.0f);
                    Alignment centerStart = ColorAlignments.CENTER_START;
                    ComposeRuntime.drawIcon(painterResource, null, ThreadPolicyProvider.INSTANCE.apply(imageModifier, centerStart), null, null, 0.0f, null, composer, 56, 120);
                    composer.endKeyed(true);
                    composer.endKeyed(false);
                }
            }
            composer.endKeyed(true);
        } else {
            composer.skipToGroupEnd();
            resultModel = favoriteEditViewModel;
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposeLambdaAction(sortField, function0, composeModifier, resultModel, flags, 8);
        }
    }

    /**
     * Shows a scaffold with a header lambda holding function0 and a content lambda holding
     * sortField and function0. sortField is compared by ordinal, and the body is skipped only when
     * both inputs are unchanged.
     */
    public static final void SortOptionsSheet(BooksSortField sortField, Function0 function0, Composer composer, int flags) {
        function0.getClass();
        composer.beginGroup(-2090282181);
        int dirty = flags | (composer.changedInt(sortField.ordinal()) ? 4 : 2) | (composer.changedValue(function0) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            ScreenScaffold.renderContent(null, BackpressureHelper.composableLambda(1632700159, new SortHeaderLambda(21, function0), composer), null, null, null, 0, 0L, 0L, null,
                    BackpressureHelper.composableLambda(1855938314, new LambdaDispatcher(8, sortField, function0), composer), composer, 805306416, 509);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposeLambdaDispatcher3(sortField, function0, flags, 26);
        }
    }

    /**
     * Adds no UI of its own; it forwards to RenderSurface after remapping the change bits.
     */
    public static final void RenderWithState(Modifier composeModifier, ComposableLambda composableLambda, Composer composer, int flags) {
        composer.beginGroup(2064964257);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (composer.changed(composeModifier) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 48) == 0) {
            dirty |= composer.changedValue(composableLambda) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            // The modifier's bits (dirty & 14) stay in slot one, the lambda's bits move from 0x70
            // to 0x380 (896) by the shift of three, and 48 fills the middle slot. RenderSurface
            // therefore never compares its own second input.
            RenderSurface(composeModifier, composableLambda, composer, ((dirty << 3) & 896) | ((dirty & 14) | 48));
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposeInvoker2(composeModifier, composableLambda, flags, 0);
        }
    }

    /**
     * Remembers a CachedResultState that starts as null under the default policy, and a
     * ProviderSupplier over it. A view owner is derived from that supplier and provided through
     * LOCAL_OWNER to the content, which receives the modifier, the state and the composable
     * lambda.
     */
    public static final void RenderSurface(Modifier composeModifier, ComposableLambda composableLambda, Composer composer, int flags) {
        composer.beginGroup(771959668);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (composer.changed(composeModifier) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 48) == 0) {
            // The middle slot is compared against a constant null. It is computed only when the
            // caller's flags leave bits 0x30 empty, which RenderWithState never does.
            dirty |= composer.changedValue(null) ? 32 : 16;
        }
        if ((flags & 384) == 0) {
            dirty |= composer.changedValue(composableLambda) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            Object nextSlot = composer.nextSlot();
            SlotMarker emptySlot = ColorTokens.EMPTY;
            // Both remembered objects are created only on first composition and never rebuilt, so
            // the state survives all later recompositions of this group.
            if (nextSlot == emptySlot) {
                ClassDescriptor2Holder policy = ClassDescriptor2Holder.DEFAULT_POLICY;
                CachedResultState state = new CachedResultState(null, policy);
                composer.updateValue(state);
                nextSlot = state;
            }
            MutableValueHolder cachedResultState = (MutableValueHolder) nextSlot;
            Object nextSlot2 = composer.nextSlot();
            if (nextSlot2 == emptySlot) {
                nextSlot2 = new ProviderSupplier(cachedResultState, 0);
                composer.updateValue(nextSlot2);
            }
            // The supplier is the callback for rememberViewOwner. Because the supplier never
            // changes, the owner is rebuilt only when the host View changes.
            ViewOwnerHolder rememberViewOwner = rememberViewOwner((Function0) nextSlot2, composer, 0);
            InsetsConstants.drawRow(ColorDefaults.LOCAL_OWNER.provides(rememberViewOwner), BackpressureHelper.composableLambda(-291176396, new ActionLambda(composeModifier, cachedResultState, composableLambda, 0), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposeInvoker2(composeModifier, composableLambda, flags, 1);
        }
    }

    /**
     * Returns an offset computed from value, the range start to end and the direction flag. For an
     * empty or inverted range it gives 0 when reversed, else end - start, which is zero or
     * negative. For example, with start 10 and end 50 not reversed, value 30 gives 20 and value 5
     * gives 5. Reversed, value 30 gives 30 because the span 40 exceeds it, and value 45 gives 35.
     */
    public static final int computeScrollDelta(int value, int start, int end, boolean reversed) {
        if (start >= end) {
            if (reversed) {
                return 0;
            }
            return end - start;
        }
        // Not reversed, the test is start <= value and returns value - start. Reversed, the test
        // compares the span end - start with value and falls through to return value unchanged.
        if (!reversed ? start <= value : end - start > value) {
            if (!reversed) {
                return value - start;
            }
        } else {
            // Reached only when the first test failed. Not reversed, it returns 0 when the span is
            // at most value. Reversed, it returns the span when start exceeds value, else value -
            // start. For example, reversed with start 45, end 50 and value 42 gives 5.
            if (reversed ? start > value : end - start <= value) {
                if (!reversed) {
                    return 0;
                }
                return end - start;
            }
            if (reversed) {
                return value - start;
            }
        }
        return value;
    }

    /**
     * Builds a new IOException whose message starts with a fixed prefix and adds the file's
     * canonical path and free space, keeping the original exception as its cause.
     */
    public static IOException wrapFileError(File file, IOException iOException) {
        StringBuilder sb = new StringBuilder("Inoperable file:");
        try {
            // The whole suffix is built before append, so if getCanonicalPath throws, nothing
            // partial is added and only the fallback text follows the prefix.
            sb.append(" canonical[" + file.getCanonicalPath() + "] freeSpace[" + file.getFreeSpace() + "]");
        } catch (IOException metadataError) {
            sb.append(" failed to attach additional metadata");
        }
        return new IOException(sb.toString(), iOException);
    }

    /**
     * Every path through the parent-directory tests ends in wrapFileError with the same arguments,
     * so the result is the same as calling wrapFileError directly. A file with no parent goes
     * there at once.
     */
    public static IOException diagnoseFileError(File file, IOException iOException) {
        File parentFile = file.getParentFile();
        if (parentFile == null) {
            return wrapFileError(file, iOException);
        }
        if (parentFile.exists()) {
            if (parentFile.isFile()) {
                if (parentFile.canRead()) {
                    if (parentFile.canWrite()) {
                        return wrapFileError(file, iOException);
                    }
                    return wrapFileError(file, iOException);
                } else if (parentFile.canWrite()) {
                    return wrapFileError(file, iOException);
                } else {
                    return wrapFileError(file, iOException);
                }
            } else if (parentFile.canRead()) {
                if (parentFile.canWrite()) {
                    return wrapFileError(file, iOException);
                }
                return wrapFileError(file, iOException);
            } else if (parentFile.canWrite()) {
                return wrapFileError(file, iOException);
            } else {
                return wrapFileError(file, iOException);
            }
        }
        return wrapFileError(file, iOException);
    }

    /**
     * Binary search over the first size entries of an array sorted in ascending order. It returns
     * the index of a matching entry, or ~insertionPoint when the key is absent. For example, in
     * [1, 3, 5] with key 4, low moves to 2 and high drops to 1, so it returns ~2 = -3. With
     * duplicates, any matching index may come back, and size 0 returns ~0 = -1.
     */
    public static final int binarySearchInts(int size, int key, int[] array) {
        array.getClass();
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            // The unsigned shift gives the correct midpoint even when low + high overflows int,
            // since both are non-negative.
            int mid = (low + high) >>> 1;
            int midValue = array[mid];
            if (midValue < key) {
                low = mid + 1;
            } else if (midValue <= key) {
                return mid;
            } else {
                high = mid - 1;
            }
        }
        // A negative result both marks "not found" and encodes the insertion point; callers
        // recover it with ~result.
        return ~low;
    }

    /**
     * Same search over long values, with the key compared as long and the index still an int
     * bounded by size.
     */
    public static final int binarySearchLongs(long[] array, int size, long key) {
        array.getClass();
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            long midValue = array[mid];
            if (midValue < key) {
                low = mid + 1;
            } else if (midValue <= key) {
                return mid;
            } else {
                high = mid - 1;
            }
        }
        return ~low;
    }

    /**
     * Accepts 0 through size - 1 and reports index and size otherwise; size 0 rejects every index.
     */
    public static final void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            ErrorReporter.throwIndexOutOfBounds(CommonHelpers.concatIntsAndString(index, "index: ", ", size: ", size));
        }
    }

    /**
     * Unlike checkIndex, index == size is allowed, which is the position just past the last
     * element.
     */
    public static final void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            ErrorReporter.throwIndexOutOfBounds(CommonHelpers.concatIntsAndString(index, "index: ", ", size: ", size));
        }
    }

    /**
     * Bounds are checked first, so fromIndex -1 with toIndex -5 reports the out-of-bounds range
     * rather than the inverted order. fromIndex equal to toIndex passes as an empty range.
     */
    public static final void checkRangeBounds(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            ErrorReporter.throwRangeOutOfBounds(size, CommonHelpers.newPartsBuilder(fromIndex, toIndex, "fromIndex: ", ", toIndex: ", ", size: "));
        } else if (fromIndex > toIndex) {
            CoroutineErrors.failRange(CommonHelpers.concatIntsAndString(fromIndex, "fromIndex: ", " > toIndex: ", toIndex));
        }
    }

    /**
     * Adds a nanosecond adjustment, which may be negative, to a seconds value and returns a
     * TimeSpan with non-negative nanoseconds below one billion. Results beyond the limits below
     * are clamped to MIN or MAX. For example, epochSeconds 5 with nanoAdjustment -1 gives seconds
     * 4 and nanoseconds 999999999.
     */
    public static TimeSpan ofSeconds(int nanoAdjustment, long epochSeconds) {
        long nanos = nanoAdjustment;
        long extraSeconds = nanos / 1000000000L;
        // floor division for negative adjustments
        if ((nanos ^ 0x3b9aca00L) < 0L && extraSeconds * 1000000000L != nanos) {
            extraSeconds += -1L;
        }
        long totalSeconds = epochSeconds + extraSeconds;
        // Overflow is detected when the sum's sign differs from epochSeconds while both addends
        // share a sign. The result then saturates towards epochSeconds's sign. Since an int
        // adjustment yields at most about three extra seconds, this occurs only near the long
        // limits.
        if ((epochSeconds ^ totalSeconds) < 0L && (extraSeconds ^ epochSeconds) >= 0L) {
            if (epochSeconds > 0L) {
                return TimeSpan.MAX;
            }
            return TimeSpan.MIN;
        }
        // Sums outside these two fixed bounds are clamped instead of producing a TimeSpan out of
        // range.
        if (totalSeconds < -31557014167219200L) {
            return TimeSpan.MIN;
        }
        if (totalSeconds > 31556889864403199L) {
            return TimeSpan.MAX;
        }
        long remainder = nanos % 1000000000L;
        // For a negative remainder the shifted term is all ones, so one billion is added; for zero
        // or a positive remainder it is zero. For example, -1 becomes 999999999.
        return new TimeSpan(totalSeconds, (int) (remainder + (((remainder ^ 0x3b9aca00L) & (-remainder | remainder)) >> 63 & 0x3b9aca00L)));
    }

    /**
     * Builds the button colour set for a scheme once and caches it on the scheme, so later calls
     * return the same instance. Several entries resolve scheme colours with alpha 0.38.
     */
    public static ButtonColors getButtonColors(ColorScheme colorScheme) {
        ButtonColors buttonColors = colorScheme.cachedButtonColors;
        if (buttonColors != null) {
            return buttonColors;
        }
        // The assignment inside return both stores the new instance in the cache and returns it.
        // Two threads that miss the cache together could each build one.
        return colorScheme.cachedButtonColors = new ButtonColors(ColorSpec.resolveColor(colorScheme, ColorKeys.SECONDARY), ColorStop.DEFAULT_COLOR,
                ColorSpec.resolveColor(colorScheme, ColorKeys.PRIMARY), ColorStop.DEFAULT_COLOR,
                ColorStop.withAlpha(0.38f, ColorSpec.resolveColor(colorScheme, ColorKeys.ON_PRIMARY)), ColorStop.DEFAULT_COLOR,
                ColorStop.withAlpha(0.38f, ColorSpec.resolveColor(colorScheme, ColorKeys.ON_PRIMARY)), ColorSpec.resolveColor(colorScheme, ColorKeys.PRIMARY),
                ColorSpec.resolveColor(colorScheme, ColorKeys.SURFACE), ColorStop.withAlpha(0.38f, ColorSpec.resolveColor(colorScheme, ColorKeys.ON_PRIMARY)),
                ColorStop.withAlpha(0.38f, ColorSpec.resolveColor(colorScheme, ColorKeys.ON_SURFACE)),
                ColorStop.withAlpha(0.38f, ColorSpec.resolveColor(colorScheme, ColorKeys.ON_PRIMARY)));
    }

    /**
     * Finds the property result for a declaration container in up to three stages. Constant
     * handling when checkConst is true, companion-object handling when checkCompanion is true,
     * then a cached or looked-up result for ClassContainer2 with a PropertyDescriptorImpl source.
     * It returns null when no stage applies.
     */
    public static PropertyResult findPropertyImplementation(DeclarationContainer container, boolean checkConst, boolean checkCompanion, Boolean isConst, boolean includeInterfaces, AppDelegate classFinder, ComputeContext computeContext) {
        container.getClass();
        SourceInfo source = (SourceInfo) container.descriptor;
        computeContext.getClass();
        ContainerKind interfaceKind = ContainerKind.INTERFACE;
        PropertyResult noResult = null;
        // With checkConst, isConst must be supplied, and a null value raises IllegalStateException
        // naming the container.
        if (checkConst) {
            if (isConst == null) {
                throw new IllegalStateException(("isConst should not be null for property (container=" + container + ")").toString());
            }
            if (container instanceof ClassContainer) {
                ClassContainer classContainer = (ClassContainer) container;
                // For an interface container the lookup goes to its nested DefaultImpls class, and
                // that result is returned even if it is null.
                if (classContainer.kind == interfaceKind) {
                    return BackpressureHelper.lookupConstant(classFinder, classContainer.classId.createNestedClassId(AnnotationOwner.fromName("DefaultImpls")), computeContext);
                }
            }
            // For a constant on a ClassContainer2, the JVM signature names the class to load.
            // Without a signature this stage is skipped and the later stages run.
            if (isConst && container instanceof ClassContainer2) {
                PropertyDescriptorImpl propertyDescriptorImpl = source instanceof PropertyDescriptorImpl ? (PropertyDescriptorImpl) source : null;
                JvmSignature jvmSignature = propertyDescriptorImpl != null ? propertyDescriptorImpl.jvmSignature : null;
                if (jvmSignature != null) {
                    String internalName = jvmSignature.getDescriptor();
                    // Slashes in the descriptor become dots to form a class id. The short name's
                    // dots become '$', and the parent package is put in front unless it is the
                    // root.
                    ClassId className = new ClassId(internalName.replace('/', '.'));
                    ClassId parentName = className.getOuterClassId();
                    AnnotationOwner shortName = className.fqName.getShortName();
                    PackageFqName topLevelName = ClassIds.topLevel(shortName).fqName;
                    topLevelName.isRoot();
                    String relativeName = StringUtils2.replace(topLevelName.asString, '.', '$');
                    // The loaded component's value is returned when present; a failed load returns
                    // null rather than trying the later stages.
                    ComponentResult result = classFinder.loadComponent(!parentName.fqName.isRoot() ? parentName + "." + relativeName : relativeName);
                    return result != null ? (PropertyResult) result.value : noResult;
                }
            }
        }
        // Only a companion object whose outer class is present takes this path. It returns the
        // outer descriptor's companionDescriptor, or null when that descriptor is not a
        // CompanionInfo.
        if (checkCompanion && (container instanceof ClassContainer)) {
            ClassContainer classContainer = (ClassContainer) container;
            if (classContainer.kind == ContainerKind.COMPANION_OBJECT) {
                ClassContainer outerClass = classContainer.outerClass;
                if (outerClass != null) {
                    ContainerKind outerKind = outerClass.kind;
                    // Classes and enum classes always qualify. Interfaces and annotation classes
                    // qualify only when includeInterfaces is true; otherwise the final stage is
                    // tried.
                    if (outerKind == ContainerKind.CLASS || outerKind == ContainerKind.ENUM_CLASS || (includeInterfaces && (outerKind == interfaceKind || outerKind == ContainerKind.ANNOTATION_CLASS))) {
                        SourceInfo outerSource = (SourceInfo) outerClass.descriptor;
                        CompanionInfo companionInfo;
                        if (outerSource instanceof CompanionInfo) {
                            companionInfo = (CompanionInfo) outerSource;
                        } else {
                            companionInfo = null;
                        }
                        if (companionInfo != null) {
                            return companionInfo.companionDescriptor;
                        }
                        return null;
                    }
                }
            }
        }
        // The cached result wins when it is set; otherwise the property's default location is
        // looked up.
        if ((container instanceof ClassContainer2) && (source instanceof PropertyDescriptorImpl)) {
            PropertyDescriptorImpl propertyDescriptorImpl = (PropertyDescriptorImpl) source;
            PropertyResult cachedResult = propertyDescriptorImpl.cachedResult;
            return cachedResult == null ? BackpressureHelper.lookupConstant(classFinder, propertyDescriptorImpl.getDefaultLocation(), computeContext) : cachedResult;
        }
        return null;
    }

    /**
     * Walks up the containing declarations to the one sitting directly under a module, returning
     * it if it is a classifier and null otherwise. For example, class C nested in B nested in
     * top-level A inside module M returns A. A module, or a declaration with no container, returns
     * null.
     */
    public static final ClassifierDescriptor findBuiltinAncestor(DeclarationDescriptor declarationDescriptor) {
        DeclarationDescriptor containingDeclaration = declarationDescriptor.getContainingDeclaration();
        if (containingDeclaration != null && !(declarationDescriptor instanceof ModuleDescriptor)) {
            // Recursion continues while the container's own container is not a module, so each
            // step moves one level outward.
            if (!(containingDeclaration.getContainingDeclaration() instanceof ModuleDescriptor)) {
                return findBuiltinAncestor(containingDeclaration);
            }
            if (containingDeclaration instanceof ClassifierDescriptor) {
                return (ClassifierDescriptor) containingDeclaration;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        // The constructor below, the only one here, always sets kind to 23, so toString returns
        // the string form of provideValue().
        switch (this.kind) {
            case 23:
                return provideValue().toString();
            default:
                return super.toString();
        }
    }

    /**
     * Supplies the value whose string form toString returns; subclasses decide what it is.
     */
    public abstract Object provideValue();

    /**
     * Sets kind to 23, the case that sends toString to provideValue.
     */
    public ComposeHelpers() {
        this.kind = 23;
    }
}
