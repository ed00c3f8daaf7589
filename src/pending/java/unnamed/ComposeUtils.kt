/*
 * Holds top-level helpers of several kinds: Compose screens and sections for gifts, book prices
 * and an offer wall portal; click and drawing modifier builders; text-range arithmetic for
 * editing; override collection for class members; and small utilities for HTTP headers, key
 * events, reflection and contexts. Every composable here follows one shape. It opens a restart
 * group, builds a dirty bitmask from its arguments, and either emits its content or skips to the
 * group end. It then stores a restart lambda on the returned scope so the runtime can call it
 * again with the same arguments. Values are cached with rememberedValue/updateRememberedValue, and
 * the ComposerSentinels.empty sentinel marks the first composition, when nothing is stored yet.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.security.keystore.KeyGenParameterSpec
import android.util.Base64
import android.view.KeyEvent
import android.view.inputmethod.ExtractedText
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.ui.platform.LocalContext
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.Modifier
import java.math.BigInteger
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import java.util.AbstractCollection
import java.util.Objects
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.CipherOutputStream
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import javax.security.auth.x500.X500Principal
import jp.co.dorlatia.mechacomic.android.element.models.Book
import jp.co.dorlatia.mechacomic.android.element.models.GiftListView
import jp.co.dorlatia.mechacomic.android.gift.ui.GiftViewModel
import jp.co.dorlatia.mechacomic.android.logging.AppLoggerViewModel
import jp.co.dorlatia.mechacomic.android.offerwallportal.ui.OfferWallPortalComposeViewModel
import kotlin.coroutines.coroutineContext

const val NO_FLAGS = 0

val SpinnerAnimationSpec = ComposableLambda(ComposableSnippets(23), false, 1560592932)

const val FLAG_NONE = 0

const val FLAG_DEFAULT = 0

val PulseAnimationSpec = ComposableLambda(ComposableSnippets(24), false, 1031248220)

val FadeAnimationSpec = ComposableLambda(ComposableSlotSnippets(5), false, -1724883987)

val ShimmerAnimationSpec = ComposableLambda(ComposableSnippets(25), false, 1807495774)

val SlideAnimationSpec = ComposableLambda(ComposableSlotSnippets(6), false, -948636433)

val ScaleAnimationSpec = ComposableLambda(ComposableSnippets(26), false, -1711223968)

val RotateAnimationSpec = ComposableLambda(ComposableSnippets(27), false, -1287996643)

val lock = Any()

const val horizontalPadding = 6.0f

const val verticalPadding = 6.0f

const val cornerRadius = 8.0f

const val iconSpacing = 6.0f

/**
 * Every background modifier built in this file (price section, gift grid, section title, divider)
 * is drawn with this shape.
 */
val defaultShape = ComposeShape(3)

val contentColor = ColorRole.OnSurfaceVariant

const val disabledAlpha = 0.38f

/**
 * Works only for a class with exactly one constructor; zero or several constructors give null, as
 * does a name that matches no value parameter of that constructor. Names are compared with equals,
 * so the first parameter whose Name is equal to the given one is returned.
 */
fun getAnnotationParameterByName(name: Name, annotationClass: ClassDescriptor2): ValueParameter? {
    val constructors = annotationClass.constructors()
    if (constructors.size != 1) {
        return null
    }
    // The sole constructor is read through the collection's iterator and cast to ClassConstructor,
    // and its parameter list is cast to List<ValueParameter>; a constructor of another type would
    // throw here rather than return null.
    for (parameter in (constructors.iterator().next() as ClassConstructor).valueParameters() as List<ValueParameter>) {
        if (parameter.getName().equals(name)) {
            return parameter
        }
    }
    return null
}

/**
 * Yields a value only when the source's current value is a ValueWrapper; any other current value,
 * including null, gives null, so callers cannot tell an absent wrapper from a wrapper that unwraps
 * to null.
 */
fun unwrapValue(source: ValueSource): Any? {
    val current = source.current()
    val wrapper = current as? ValueWrapper
    if (wrapper != null) {
        return wrapper.unwrap()
    }
    return null
}

/**
 * Null means the input passed; otherwise the formatter's own name is returned as the error text,
 * so a formatter whose input fails is identified by its name.
 */
fun validateOrGetError(textFormatter: TextFormatter, input: FormatInput): String? {
    return if (textFormatter.matches(input)) {
        null
    } else {
        textFormatter.getName()
    }
}

/**
 * Returns false for the HTTP/1.1 hop-by-hop header names and true for everything else, comparing
 * without regard to case. Example: "keep-alive" or "TRANSFER-ENCODING" gives false, "Content-Type"
 * gives true. A null name matches none of the checks and so counts as end-to-end (true).
 */
fun isEndToEndHeader(s: String?): Boolean {
    return if ("Connection".equals(s, true)) {
        false
    } else if ("Keep-Alive".equals(s, true)) {
        false
    } else if ("Proxy-Authenticate".equals(s, true)) {
        false
    } else if ("Proxy-Authorization".equals(s, true)) {
        false
    } else if ("TE".equals(s, true)) {
        false
    } else if ("Trailers".equals(s, true)) {
        false
    } else if ("Transfer-Encoding".equals(s, true)) {
        false
    } else if ("Upgrade".equals(s, true)) {
        false
    } else {
        true
    }
}

/**
 * True only for the center D-pad key, Enter, numeric-keypad Enter or Space; each check goes
 * through KeyCodes.areEqual on the key derived from the event, and the last check's result is
 * returned directly.
 */
fun isNavigationKey(keyEvent: KeyEvent): Boolean {
    val key = UiExtensions.keyOf(keyEvent)
    return if (KeyCodes.areEqual(key, KeyCodes.directionCenter)) {
        true
    } else if (KeyCodes.areEqual(key, KeyCodes.enter)) {
        true
    } else if (KeyCodes.areEqual(key, KeyCodes.numPadEnter)) {
        true
    } else {
        KeyCodes.areEqual(key, KeyCodes.spacebar)
    }
}

/**
 * Appends a LayoutIdElement holding s after the existing chain, so elements already in the
 * modifier keep their order and run before it.
 */
fun withTestTag(modifier: ComposeModifier, s: String): ComposeModifier {
    return modifier.then(LayoutIdElement(s))
}

fun getAxisPart(size: PackedSize, orientation: Orientation): Int {
    // The low 32 bits hold the vertical part, the high 32 bits the horizontal one
    return (if (orientation == Orientation.Vertical) size.packedValue and 0xFFFFFFFFL else size.packedValue shr 32).toInt()
}

/**
 * Sets os[i] through os[i1 - 1] to null; when i >= i1 nothing is touched. Example: i = 2, i1 = 5
 * clears indices 2, 3 and 4. Indices outside the array throw ArrayIndexOutOfBoundsException
 * partway through, after earlier slots were cleared.
 */
fun clearRange(i: Int, i1: Int, os: Array<Any?>) {
    var index = i
    while (index < i1) {
        os[index] = null
        index++
    }
}

/**
 * Runs OverridingUtil.generateOverrides with a CollectingStrategy that writes into a fresh
 * LinkedHashSet, so results keep the order the strategy adds them and duplicates collapse. The
 * static flag is handed to the strategy unchanged; the two wrappers below only differ in that flag
 * and in which collection they pass as supertype members.
 */
fun collectOverridden(
    name: Name,
    membersFromSupertypes: Collection<*>,
    membersFromCurrent: Collection<*>?,
    classDescriptor: ClassDescriptor2,
    errorReporter: OverridingErrorReporter,
    overridingUtil: OverridingUtil,
    isStaticContext: Boolean
): LinkedHashSet<Any?> {
    val result = LinkedHashSet<Any?>()
    val strategy = CollectingStrategy(errorReporter, result, isStaticContext)
    overridingUtil.generateOverrides(name, membersFromSupertypes, membersFromCurrent, classDescriptor, strategy)
    return result
}

/**
 * Passes abstractCollection as the supertype members and collection (nullable) as the current
 * members, with the static flag off.
 */
fun resolveOverridesForNonStaticMembers(
    errorReporter: OverridingErrorReporter,
    classDescriptor: ClassDescriptor2,
    name: Name,
    overridingUtil: OverridingUtil,
    abstractCollection: AbstractCollection<*>,
    collection: Collection<*>?
): LinkedHashSet<Any?> {
    return collectOverridden(name, abstractCollection, collection, classDescriptor, errorReporter, overridingUtil, false)
}

/**
 * Note the swapped roles compared with the non-static variant: collection becomes the supertype
 * members and the nullable abstractCollection the current members, with the static flag on.
 */
fun resolveOverridesForStaticMembers(
    errorReporter: OverridingErrorReporter,
    classDescriptor: ClassDescriptor2,
    name: Name,
    overridingUtil: OverridingUtil,
    abstractCollection: AbstractCollection<*>?,
    collection: Collection<*>
): LinkedHashSet<Any?> {
    return collectOverridden(name, collection, abstractCollection, classDescriptor, errorReporter, overridingUtil, true)
}

/**
 * Looks for i + 1 among the first entries.size offsets, which must be sorted ascending. A hit
 * returns that index; a miss returns the index of the first offset greater than i + 1. Example:
 * offsets [0, 5, 10], i = 4 searches 5 and returns 1; i = 6 searches 7, ends with low = 2 and
 * returns 2.
 */
fun binarySearchIndex(source: FlowSource, i: Int): Int {
    val offsets = source.offsets
    val target = i + 1
    val size = source.entries.size
    var high = size - 1
    var low = 0
    var mid: Int
    // Binary search over the offsets; an absent value yields its insertion point
    while (true) {
        if (low > high) {
            // Encoding a miss as -low - 1 keeps it negative even when low is 0; the inv() below
            // turns it back into low.
            mid = -low - 1
            break
        }
        mid = (low + high) ushr 1
        val value = offsets[mid]
        if (value < target) {
            low = mid + 1
            continue
        }
        // Reached only when value is not below target, so this branch is equality.
        if (value <= target) {
            break
        }
        high = mid - 1
    }
    if (mid >= 0) {
        return mid
    }
    return mid.inv()
}

/**
 * Reports the whole text, not a partial change: startOffset is 0 and partialStartOffset -1, which
 * in ExtractedText marks full content.
 */
fun toExtractedText(span: AnnotatedSpan): ExtractedText {
    val extractedText = ExtractedText()
    val text = span.annotatedString.text
    extractedText.text = text
    extractedText.startOffset = 0
    extractedText.partialEndOffset = text.length
    extractedText.partialStartOffset = -1
    val selection = span.selection
    // Using min and max of the packed range keeps selectionStart <= selectionEnd even when the
    // selection was made backwards.
    extractedText.selectionStart = TextRanges.min(selection)
    extractedText.selectionEnd = TextRanges.max(selection)
    // ExtractedText flag 1 is FLAG_SINGLE_LINE, so it is set only when the text has no line break.
    extractedText.flags = if (StringExtensions.containsChar(span.annotatedString.text, '\n')) 0 else 1
    return extractedText
}

/** Moves the range [l] to account for the range [l2] having been removed from the text. */
fun coerceSelection(l: Long, l2: Long): Long {
    // Cases, with l = [10, 20]: a deletion fully before it, [2, 5], shifts both ends to [7, 17];
    // one covering it collapses it to the deletion start; one inside it, [12, 15], shortens it to
    // [10, 17]; one overlapping its tail, [15, 25], gives [10, 15]; one overlapping its head, [5,
    // 12], gives [5, 13].
    var start = TextRanges.min(l)
    var end = TextRanges.max(l)
    val deletedStart = TextRanges.min(l2)
    val targetEnd = TextRanges.max(l)
    // True when the two ranges overlap: the deleted range starts before l ends and l starts before
    // the deleted range ends.
    if ((deletedStart < targetEnd) and (TextRanges.min(l) < TextRanges.max(l2))) {
        if ((TextRanges.min(l2) <= TextRanges.min(l)) and (TextRanges.max(l) <= TextRanges.max(l2))) {
            start = TextRanges.min(l2)
            end = start
        } else if ((TextRanges.min(l) <= TextRanges.min(l2)) and (TextRanges.max(l2) <= TextRanges.max(l))) {
            end -= TextRanges.length(l2)
        } else {
            val deletedMin = TextRanges.min(l2)
            // Inside a partial overlap start is always below max(l2), so this picks the tail case
            // whenever the deletion starts after l does.
            if (start >= TextRanges.max(l2) || deletedMin > start) {
                end = TextRanges.min(l2)
            } else {
                start = TextRanges.min(l2)
                end -= TextRanges.length(l2)
            }
        }
    } else if (end > TextRanges.min(l2)) {
        start -= TextRanges.length(l2)
        end -= TextRanges.length(l2)
    }
    return ComposeFunctions.packTextRange(start, end)
}

/**
 * Turns an image model state into a single layout node carrying an AsyncImageElement. When the
 * model is already an ImageRequest with a size resolver it is used as is; otherwise a request with
 * a resolver derived from contentScale is built and cached. The request is then checked before the
 * node is emitted.
 */
fun AsyncImageContent(
    state: ImageModelState,
    contentDescription: String?,
    modifier: ComposeModifier,
    transform: Function1<*, *>,
    onState: Function1<*, *>,
    alignment: ContentAlignment,
    contentScale: ScaleMode,
    composer: Composer,
    changed: Int,
    changed1: Int
) {
    composer.startRestartGroup(1236588022)
    val changedBits = 4
    // Each parameter owns a 3-bit slot in changed/dirty, starting at bit 1 and moving up three
    // bits per parameter. When the caller left a slot at zero, composer.changed decides it: 4 (or
    // its shifted form) for changed, 2 for unchanged.
    var dirty = if ((changed and 6) == 0) (if (composer.changed(state)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(contentDescription)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(transform)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onState)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(alignment)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(contentScale)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        // The fixed arguments 1.0f, null and 1 get their slots filled the same way, from
        // composer.changed on those constants.
        dirty = dirty or (if (composer.changed(1.0f)) 8388608 else 4194304)
    }
    if ((0x6000000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(null as Any?)) 67108864 else 33554432)
    }
    if ((0x30000000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(1)) 536870912 else 268435456)
    }
    val dirty1 = if ((changed1 and 6) == 0) changed1 or (if (!composer.changed(true)) 2 else changedBits) else changed1
    // 0x12492493 masks bit 0 plus the top two bits of each slot, and 0x12492492 is the pattern
    // where every slot reads unchanged. So the body runs unless all nine slots of dirty and the
    // first slot of dirty1 say unchanged; otherwise the group is skipped.
    if (composer.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378 || (dirty1 and 3) != 2)) {
        val model = state.model
        // The replace groups opened here must be closed in matching order: the request path ends
        // three groups (its inner branch, -1008895720 and -329318062), the non-request path ends
        // two. Changing a branch means keeping these end calls balanced.
        composer.startReplaceGroup(-329318062)
        val isRequest = model is ImageRequest
        val empty = ComposerSentinels.empty
        var request: ImageRequest
        if (isRequest) {
            composer.startReplaceGroup(-1008895720)
            request = model as ImageRequest
            if (request.definedOptions.sizeResolver != null) {
                composer.startReplaceGroup(-1008855668)
                composer.end(false)
                composer.end(false)
                composer.end(false)
            } else {
                composer.startReplaceGroup(-1008807494)
                val sizeResolver = AsyncImageSupport.rememberSizeResolver(contentScale, composer)
                // The rebuilt request is cached and reused until either the source request or the
                // size resolver changes; the sentinel check forces a build on first composition.
                val invalid = composer.changed(request) or composer.changed(sizeResolver)
                var remembered = composer.rememberedValue()
                if (invalid || remembered === empty) {
                    val builder = ImageRequest.newBuilder(request)
                    builder.sizeResolver = sizeResolver
                    remembered = builder.build()
                    composer.updateRememberedValue(remembered)
                }
                request = remembered as ImageRequest
                composer.end(false)
                composer.end(false)
                composer.end(false)
            }
        } else {
            composer.startReplaceGroup(-1008549326)
            val context = composer.consume(LocalContext) as Context
            val sizeResolver = AsyncImageSupport.rememberSizeResolver(contentScale, composer)
            // A non-request model becomes the data of a new request built from the current
            // Context, rebuilt whenever the context, model or size resolver changes.
            val invalid = composer.changed(context) or composer.changed(model) or composer.changed(sizeResolver)
            var remembered = composer.rememberedValue()
            if (invalid || remembered === empty) {
                val builder = ImageRequestBuilder(context)
                builder.data = model
                builder.sizeResolver = sizeResolver
                remembered = builder.build()
                composer.updateRememberedValue(remembered)
            }
            request = remembered as ImageRequest
            composer.end(false)
            composer.end(false)
        }
        // Data types that the loader cannot take directly (an unbuilt builder, bitmap, vector or
        // painter) are rejected, as are a request with its own target or lifecycle extra, before
        // any node is emitted.
        val data = request.data
        if (data is ImageRequestBuilder) {
            Preconditions.illegalArgument("Unsupported type: ImageRequest.Builder. Did you forget to call ImageRequest.Builder.build()?")
            return
        }
        if (data is BitmapImage) {
            AsyncImageSupport.unsupportedData("ImageBitmap")
            throw NullPointerException()
        }
        if (data is VectorImage) {
            AsyncImageSupport.unsupportedData("ImageVector")
            throw NullPointerException()
        }
        if (data is PainterBase) {
            AsyncImageSupport.unsupportedData("Painter")
            throw NullPointerException()
        }
        if (request.target != null) {
            Preconditions.illegalArgument("request.target must be null.")
            return
        }
        if ((RequestExtras.getExtra(request, ExtraKeys.lifecycle) as LifecycleRef?) != null) {
            Preconditions.illegalArgument("request.lifecycle must be null.")
            return
        }
        val equalityDelegate = state.equalityDelegate
        val imageLoader = state.imageLoader
        val previewHandler: PreviewHandler?
        if (composer.consume(InspectionLocals.localInspectionMode) as Boolean) {
            composer.startReplaceGroup(2019071620)
            previewHandler = composer.consume(PreviewLocals.localPreviewHandler) as PreviewHandler
            composer.end(false)
        } else {
            composer.startReplaceGroup(2019129125)
            composer.end(false)
            previewHandler = null
        }
        val elementModifier = modifier.then(
            AsyncImageElement(request, equalityDelegate, imageLoader, transform, onState, alignment, contentScale, previewHandler, contentDescription)
        )
        val measurePolicy = MinConstraintsMeasurePolicy.INSTANCE
        val keyHash = ComposerHashes.currentCompositeKeyHash(composer)
        val materialized = ModifierMaterializer.materialize(composer, elementModifier)
        val localMap = composer.currentCompositionLocalMap()
        val factory = NodeSetters.constructor
        // Emits one reusable node: a new node is created while inserting, otherwise the existing
        // one is reused, and then measure policy, composition locals and modifier are written onto
        // it.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposeRuntimeHelpers.setValue(composer, NodeSetters.setMeasurePolicy, measurePolicy)
        ComposeRuntimeHelpers.setValue(composer, NodeSetters.setCompositionLocalMap, localMap)
        ComposeRuntimeHelpers.setValue(composer, NodeSetters.setModifier, materialized)
        val setHash = NodeSetters.setCompositeKeyHash
        // The composite key hash is written only on insertion or when the stored value differs
        // from the current hash, so unchanged nodes skip that update.
        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
            ComposeSetupHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setHash)
        }
        // Closes the node group opened by startReusableNode.
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    // A non-null scope means this call may be recomposed; the stored block re-invokes the
    // composable with the same arguments and change masks.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = AsyncImageRestartLambda(state, contentDescription, modifier, transform, onState, alignment, contentScale, changed, changed1)
    }
}

/**
 * Lays out a full-width column on the surface color with 16/18 symmetric padding, holding a
 * 52-high primary button whose label is formatted with the book's chapterMaxCount. A second,
 * outlined button below a 16-high spacer appears only while the book is sold in-app.
 */
fun BookPriceSection(book: Book, onPrimaryClick: Function0<Unit>, onSecondaryClick: Function0<Unit>, modifier: ComposeModifier, composer: Composer, i: Int) {
    composer.startRestartGroup(-829163560)
    // The book slot is always filled from composer.changed, whatever the caller passed in that
    // slot; the modifier slot below is filled the same way.
    var dirty = (if (composer.changed(book)) 4 else 2) or i
    if ((i and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onPrimaryClick)) 32 else 16)
    }
    val dirty2 = (if ((i and 0x180) == 0) dirty or (if (composer.changedInstance(onSecondaryClick)) 256 else 128) else dirty) or
        (if (composer.changed(modifier)) 2048 else 1024)
    // 0x493 masks bit 0 and the high bit of the four slots; 1170 (0x492) is the value when all
    // four report unchanged, which lets the whole column be skipped.
    if (composer.shouldExecute(dirty2 and 1, (dirty2 and 0x493) != 1170)) {
        val columnModifier = UiExtensions.paddingSymmetric(
            BackgroundModifiers.background(
                SizeModifiers.fillMaxWidth(modifier, 1.0f),
                (composer.consume(AppThemeLocals.colors) as AppColors).surface,
                defaultShape
            ),
            16.0f,
            18.0f
        )
        val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.centerHorizontally, composer, 0)
        val keyHash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = ModifierMaterializer.materialize(composer, columnModifier)
        val factory = NodeSetters.constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposeRuntimeHelpers.setValue(composer, NodeSetters.setMeasurePolicy, measurePolicy)
        ComposeRuntimeHelpers.setValue(composer, NodeSetters.setCompositionLocalMap, localMap)
        ComposeRuntimeHelpers.setCompositeHash(composer, keyHash, NodeSetters.setCompositeKeyHash)
        ComposeRuntimeHelpers.applyCheck(composer, NodeSetters.verifyNode)
        ComposeRuntimeHelpers.setValue(composer, NodeSetters.setModifier, materialized)
        val empty = ModifierCompanion.INSTANCE
        val buttonModifier = SizeModifiers.fillMaxWidth(SizeModifiers.heightInDefault(empty, 52.0f, 0.0f, 2), 1.0f)
        val label = StringResources.stringResourceFormatted(2132017341, arrayOf<Any?>(book.chapterMaxCount), composer)
        val typography = AppThemeLocals.typography
        composer.consume(typography)
        val buttonStyle = AppTypography.buttonStyle
        // (dirty2 shr 3) and 0xe moves the onPrimaryClick slot (bits 4 to 6) into the callee's
        // first slot. Example: a changed click handler sets 0x20 in dirty2, which becomes 4 after
        // the shift and mask.
        CommonComposables.primaryButton(
            onPrimaryClick, buttonModifier, null, label, buttonStyle, null, false, null, composer,
            ((dirty2 shr 3) and 0xe) or 0x30, 228
        )
        // Each branch has its own replace-group key so composition state of the outlined button is
        // kept apart from the empty branch when isSellingInApp flips.
        if (book.isSellingInApp) {
            composer.startReplaceGroup(1781510573)
            ComposeFunctions.spacer(composer, SizeModifiers.height(empty, 16.0f))
            val buyModifier = SizeModifiers.fillMaxWidth(SizeModifiers.heightInDefault(empty, 52.0f, 0.0f, 2), 1.0f)
            val buyLabel = StringResources.stringResource(2132017342, composer)
            composer.consume(typography)
            CommonComposables.outlinedButton(
                onSecondaryClick, buyModifier, null, buyLabel, buttonStyle, false, null, composer,
                ((dirty2 shr 6) and 0xe) or 0x30, 100
            )
            composer.end(false)
        } else {
            composer.startReplaceGroup(1781836352)
            composer.end(false)
        }
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = SectionRestartLambda(book, onPrimaryClick, onSecondaryClick, modifier, i, 3)
    }
}

/**
 * Shows the gift lists in a vertical grid whose column count comes from an integer resource, on a
 * full-width surface background. The grid content lambda is cached and rebuilt only when the list
 * or one of the callbacks changes.
 */
fun GiftListSection(giftListView: GiftListView, onItemClick: Function1<*, *>, onItemAction: Function1<*, *>, modifier: ComposeModifier, composer: Composer, i: Int) {
    composer.startRestartGroup(1679122238)
    val dirty = i or (if (composer.changed(giftListView)) 4 else 2) or (if (composer.changedInstance(onItemClick)) 32 else 16) or
        (if (composer.changedInstance(onItemAction)) 256 else 128) or (if (composer.changed(modifier)) 2048 else 1024)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val context = composer.consume(LocalContext) as Context
        val contextChanged = composer.changed(context)
        var columns = composer.rememberedValue()
        val empty = ComposerSentinels.empty
        // The resource lookup is cached and repeated only when the Context instance changes, for
        // example after a configuration change delivers a new context.
        if (contextChanged || columns === empty) {
            columns = context.resources.getInteger(2131427331)
            composer.updateRememberedValue(columns)
        }
        val columnCount = (columns as Number).toInt()
        val cells = FixedGridCells(columnCount)
        // With no usable and no receivable gifts the grid gets no bottom padding; otherwise it
        // keeps 60 at the bottom, next to 11 on each side.
        val bottomPadding = if (giftListView.usableGifts.isEmpty() && giftListView.receivableGifts.isEmpty()) 0.0f else 60.0f
        val contentPadding = PaddingInsets(11.0f, 0.0f, 11.0f, bottomPadding)
        val gridModifier = BackgroundModifiers.background(
            SizeModifiers.fillMaxWidth(modifier, 1.0f),
            (composer.consume(AppThemeLocals.colors) as AppColors).surface,
            defaultShape
        )
        // Each term tests one slot for the changed value: giftListView (bits 1 to 3 equal 4),
        // onItemAction (bits 7 to 9 equal 256) and onItemClick (bits 4 to 6 equal 32). Example: a
        // new onItemClick alone makes the third term 1 and forces a new GiftGridContent.
        val invalid = (if ((dirty and 0xe) == 4) 1 else 0) or (if ((dirty and 0x380) == 256) 1 else 0) or (if ((dirty and 0x70) == 32) 1 else 0)
        var content = composer.rememberedValue()
        if (invalid != 0 || content === empty) {
            content = GiftGridContent(giftListView, onItemAction, onItemClick, 20)
            composer.updateRememberedValue(content)
        }
        LazyGrids.verticalGrid(cells, gridModifier, null, contentPadding, null, null, null, false, null, content as Function1<*, *>, composer, 0, 1012)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ListRestartLambda(giftListView, onItemClick, onItemAction, modifier, i, 11)
    }
}

/**
 * Builds a full-width row padded by window insets on the surface color, with a weighted heading
 * from a string resource and a trailing icon button. The title argument is not drawn as the
 * heading; it is passed into the click callback and the icon content.
 */
fun SectionTitle(title: String, onAction: Function1<*, *>, composer: Composer, i: Int) {
    composer.startRestartGroup(674107600)
    val dirty = i or (if (composer.changed(title)) 4 else 2) or (if (composer.changedInstance(onAction)) 32 else 16)
    val noChange = 0
    // Mask 0x13 with expected 18 covers bit 0 and the two slots (title, onAction); the row is
    // skipped only when both report unchanged.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val insets = WindowInsetsSpec(1)
        val empty = ModifierCompanion.INSTANCE
        val rowBase = SizeModifiers.fillMaxWidth(InsetsModifiers.windowInsetsPadding(empty, insets), 1.0f)
        val colorsLocal = AppThemeLocals.colors
        val rowModifier = BackgroundModifiers.background(rowBase, (composer.consume(colorsLocal) as AppColors).surface, defaultShape)
        val verticalAlignment = Alignments.centerVertically
        val measurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, verticalAlignment, composer, 48)
        val keyHash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = ModifierMaterializer.materialize(composer, rowModifier)
        val factory = NodeSetters.constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposeRuntimeHelpers.setValue(composer, NodeSetters.setMeasurePolicy, measurePolicy)
        ComposeRuntimeHelpers.setValue(composer, NodeSetters.setCompositionLocalMap, localMap)
        ComposeRuntimeHelpers.setCompositeHash(composer, keyHash, NodeSetters.setCompositeKeyHash)
        ComposeRuntimeHelpers.applyCheck(composer, NodeSetters.verifyNode)
        ComposeRuntimeHelpers.setValue(composer, NodeSetters.setModifier, materialized)
        composer.consume(AppThemeLocals.typography)
        val titleStyle = AppTypography.titleStyle
        val heading = StringResources.stringResource(2132017692, composer)
        val textColor = (composer.consume(colorsLocal) as AppColors).onSurface
        Texts.text(
            heading, UiExtensions.paddingSymmetricDefault(WeightElement(1.0f, true), 22.0f, 0.0f, 2), textColor,
            0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65528
        )
        val iconModifier = UiExtensions.paddingEachDefault(empty, 0.0f, 0.0f, 11.0f, 0.0f, 11)
        // The click callback is rebuilt when the onAction slot (bits 4 to 6 equal 32) or the title
        // slot (bits 1 to 3 equal 4) reports a change, so it always captures the current pair.
        val invalid = (if ((dirty and 0x70) == 32) 1 else 0) or (if ((dirty and 0xe) == 4) 1 else noChange)
        var onClick = composer.rememberedValue()
        if (invalid != 0 || onClick === ComposerSentinels.empty) {
            onClick = ArgumentCallback(5, onAction, title)
            composer.updateRememberedValue(onClick)
        }
        IconButtons.iconButton(
            onClick as Function0<Unit>, iconModifier, null,
            ComposableLambdas.rememberLambda(-889096207, TitleIconContent(title, 5), composer), composer, 508
        )
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = TitleRestartLambda(title, onAction, i, 29)
    }
}

/**
 * Shows the string resource textRes in the button text style and the onSurfaceVariant color, with
 * 11 start and 12 top padding. Its one slot is skipped when the resource id is unchanged and the
 * caller did not force a run.
 */
fun ResourceText(textRes: Int, i: Int, composer: Composer) {
    composer.startRestartGroup(-1996933435)
    val dirty = (if (composer.changed(textRes)) 4 else 2) or i
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val text = StringResources.stringResource(textRes, composer)
        composer.consume(AppThemeLocals.typography)
        val style = AppTypography.buttonStyle
        val color = (composer.consume(AppThemeLocals.colors) as AppColors).onSurfaceVariant
        Texts.text(
            text, UiExtensions.paddingEachDefault(ModifierCompanion.INSTANCE, 11.0f, 12.0f, 0.0f, 0.0f, 12), color,
            0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65528
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = IntPairRestartLambda(textRes, i, 1)
    }
}

/**
 * Builds the gift screen: the view model's UI state is collected as Compose state, a resume
 * callback on the view model is registered for lifecycle ON_RESUME, and a scaffold gets a top bar
 * using onBack and a body that receives the state, view model and the three remaining callbacks.
 */
fun GiftScreen(
    giftViewModel: GiftViewModel,
    onBack: Function0<Unit>,
    onItemClick: Function1<*, *>,
    onItemAction: Function1<*, *>,
    onFooterClick: Function0<Unit>,
    composer: Composer,
    i: Int
) {
    composer.startRestartGroup(1859761437)
    val dirty = i or (if (composer.changedInstance(giftViewModel)) 4 else 2) or (if (composer.changedInstance(onBack)) 32 else 16) or
        (if (composer.changedInstance(onItemClick)) 256 else 128) or (if (composer.changedInstance(onItemAction)) 2048 else 1024) or
        (if (composer.changedInstance(onFooterClick)) 16384 else 8192)
    // 0x2493 against 9362 (0x2492) checks bit 0 and all five argument slots for the unchanged
    // pattern.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        val uiState = StateCollectors.collectAsState(giftViewModel.uiState, composer)
        val resumeEvent = LifecycleEvent.ON_RESUME
        val modelChanged = composer.changedInstance(giftViewModel)
        var onResume = composer.rememberedValue()
        // The resume callback is cached per view model instance, so the lifecycle observer does
        // not see a new lambda on every recomposition of the same model.
        if (modelChanged || onResume === ComposerSentinels.empty) {
            onResume = ViewModelAction(7, giftViewModel)
            composer.updateRememberedValue(onResume)
        }
        CommonComposables.onLifecycleEvent(resumeEvent, null, onResume as Function0<Unit>, composer, 6)
        Scaffolds.scaffold(
            null, null, ComposableLambdas.rememberLambda(-1878795592, TopBarContent(26, onBack), composer),
            null, null, null, 0, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
            ComposableLambdas.rememberLambda(-1514475873, ScreenBodyContent(onItemClick, onItemAction, uiState, giftViewModel, onFooterClick), composer),
            composer, 384
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ScreenRestartLambda(giftViewModel, onBack, onItemClick, onItemAction, onFooterClick, i, 6)
    }
}

/**
 * Draws a full-width bar 10 high in the theme's divider color, padded by window insets, as a
 * spacer with no content.
 */
fun Divider(i: Int, composer: Composer) {
    composer.startRestartGroup(289421760)
    if (composer.shouldExecute(i and 1, i != 0)) {
        val insets = WindowInsetsSpec(1)
        ComposeFunctions.spacer(
            composer,
            BackgroundModifiers.background(
                SizeModifiers.height(SizeModifiers.fillMaxWidth(InsetsModifiers.windowInsetsPadding(ModifierCompanion.INSTANCE, insets), 1.0f), 10.0f),
                (composer.consume(AppThemeLocals.colors) as AppColors).divider,
                defaultShape
            )
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = IntRestartLambda(i, 5)
    }
}

/**
 * Builds a top app bar 56 high with insets padding and a transparent container, primary-colored
 * content and a background painted behind it by a cached drawer. The title and navigation icon
 * receive the fraction and a collapsed flag that is true only when fraction is exactly 0.
 */
fun BorderedButtonBox(
    onNavigate: Function0<Unit>,
    insets: InsetsProvider,
    scrollBehavior: ScrollBehavior,
    modifier: ComposeModifier,
    f: Float,
    composer: Composer,
    i: Int,
    i2: Int
) {
    composer.startRestartGroup(-652067890)
    val dirty = i or (if (composer.changedInstance(onNavigate)) 4 else 2) or (if (composer.changed(insets)) 32 else 16) or
        (if (composer.changed(scrollBehavior)) 256 else 128) or (if (composer.changed(modifier)) 2048 else 1024)
    // Bit 0x10 of i2 marks f as omitted; its slot is then filled with 0x6000 so no change check
    // runs, and fraction is set to its default of 1.0 inside the body.
    val fractionDefault = i2 and 0x10
    val dirty1 = if (fractionDefault != 0) {
        dirty or 0x6000
    } else {
        dirty or (if (composer.changed(f)) 16384 else 8192)
    }
    val alwaysTrue = true
    var fraction = f
    if (composer.shouldExecute(dirty1 and 1, (dirty1 and 0x2493) != 9362)) {
        if (fractionDefault != 0) {
            fraction = 1.0f
        }
        val collapsed: Boolean
        if (fraction == 0.0f) {
            collapsed = true
        } else {
            collapsed = false
        }
        val barModifier = MiscExtensions.insetsPadding(SizeModifiers.heightInDefault(modifier, 0.0f, 56.0f, 1), insets)
        // The drawer is rebuilt when the collapsed flag changes or the scrollBehavior slot (bits 7
        // to 9) reads 256, meaning changed.
        val invalid = composer.changed(collapsed) or (if ((dirty1 and 0x380) != 256) false else alwaysTrue)
        var drawer = composer.rememberedValue()
        if (invalid || drawer === ComposerSentinels.empty) {
            drawer = AppBarBackgroundDrawer(collapsed, scrollBehavior, 2)
            composer.updateRememberedValue(drawer)
        }
        val drawnModifier = ModifierEffects.drawBehindContent(barModifier, drawer as Function1<*, *>)
        val transparent = Colors.transparent
        val colorsLocal = AppThemeLocals.colors
        val barColors = TopBarColors(
            transparent,
            transparent,
            (composer.consume(colorsLocal) as AppColors).primary,
            (composer.consume(colorsLocal) as AppColors).primary,
            (composer.consume(colorsLocal) as AppColors).primary,
            (composer.consume(colorsLocal) as AppColors).primary
        )
        val windowInsets = ZeroInsets()
        AppBars.topAppBar(
            ComposableLambdas.rememberLambda(617241994, TopBarTitle(fraction, 0, collapsed), composer),
            drawnModifier,
            null,
            ComposableLambdas.rememberLambda(1583782399, TopBarNavigationIcon(onNavigate, collapsed, fraction), composer),
            56.0f,
            windowInsets,
            barColors,
            scrollBehavior,
            composer,
            ((dirty1 shl 15) and 0x1c00000) or 0x6c06,
            4
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ButtonBoxRestartLambda(onNavigate, insets, scrollBehavior, modifier, fraction, i, i2)
    }
}

/**
 * Hosts the offer wall web content: a top-start box holds a full-size scaffold on the surface
 * color, with a top bar slot that uses onNavigate and a body that receives the web view state, the
 * callbacks and the optional logger.
 */
fun OfferWallWebView(
    state: WebViewState,
    onNavigate: Function1<*, *>,
    onAction: Function1<*, *>,
    onWebViewStateChange: Function1<*, *>,
    modifier: ComposeModifier,
    appLoggerViewModel: AppLoggerViewModel?,
    composer: Composer,
    i: Int,
    i2: Int
) {
    composer.startRestartGroup(-1458068570)
    var dirty: Int
    if ((i and 6) == 0) {
        dirty = (if (composer.changed(state)) 4 else 2) or i
    } else {
        dirty = i
    }
    if ((i and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onNavigate)) 32 else 16)
    }
    if ((i and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onAction)) 256 else 128)
    }
    if ((i and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onWebViewStateChange)) 2048 else 1024)
    }
    // Bits 0x10 and 0x20 of i2 mark modifier and logger as omitted. Their slots are then set to
    // the fixed patterns 0x6000 and 0x30000, and the real defaults (ModifierCompanion.INSTANCE and
    // null) are only applied inside the body.
    val modifierDefault = i2 and 0x10
    var layoutModifier: ComposeModifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x6000
        layoutModifier = modifier
    } else if ((i and 0x6000) == 0) {
        layoutModifier = modifier
        dirty = dirty or (if (composer.changed(modifier)) 16384 else 8192)
    } else {
        layoutModifier = modifier
    }
    val loggerDefault = i2 and 0x20
    var logger: AppLoggerViewModel?
    if (loggerDefault != 0) {
        dirty = dirty or 0x30000
        logger = appLoggerViewModel
    } else if ((0x30000 and i) == 0) {
        logger = appLoggerViewModel
        dirty = dirty or (if (composer.changedInstance(appLoggerViewModel)) 131072 else 65536)
    } else {
        logger = appLoggerViewModel
    }
    // Mask 0x12493 with expected 74898 (0x12492) covers bit 0 and all six slots.
    if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
        if (modifierDefault != 0) {
            layoutModifier = ModifierCompanion.INSTANCE
        }
        if (loggerDefault != 0) {
            logger = null
        }
        val measurePolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false)
        val keyHash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = ModifierMaterializer.materialize(composer, layoutModifier)
        val factory = NodeSetters.constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposeRuntimeHelpers.setValue(composer, NodeSetters.setMeasurePolicy, measurePolicy)
        ComposeRuntimeHelpers.setValue(composer, NodeSetters.setCompositionLocalMap, localMap)
        ComposeRuntimeHelpers.setCompositeHash(composer, keyHash, NodeSetters.setCompositeKeyHash)
        ComposeRuntimeHelpers.applyCheck(composer, NodeSetters.verifyNode)
        ComposeRuntimeHelpers.setValue(composer, NodeSetters.setModifier, materialized)
        val fillSize = SizeModifiers.fillWholeMaxSize
        val background = (composer.consume(AppThemeLocals.colors) as AppColors).surface
        ScaffoldLayouts.scaffold(
            fillSize,
            ComposableLambdas.rememberLambda(10278044, TopBarSlot(onNavigate, 3, 0.toByte()), composer),
            null, null, null, 0, background, 0L, null,
            ComposableLambdas.rememberLambda(-1868962767, ScreenBodyContent(state, onWebViewStateChange, onNavigate, logger, onAction, 2), composer),
            composer, 805306422, 444
        )
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart lambda receives the resolved modifier and logger, so defaults filled in
        // during this call are passed explicitly on recomposition.
        scope.block = WebViewRestartLambda(state, onNavigate, onAction, onWebViewStateChange, layoutModifier, logger, i, i2, 1)
    }
}

/**
 * Builds a center-aligned top app bar under the status bar with the surface container color;
 * title, navigation and action colors are left unspecified except the action icon color from the
 * scheme defaults, and the navigation slot uses onClick.
 */
fun TransparentSurface(onClick: Function0<Unit>, composer: Composer, i: Int) {
    composer.startRestartGroup(-1785919718)
    val dirty = (if (composer.changedInstance(onClick)) 4 else 2) or i
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val barModifier = WindowModifiers.statusBarsPadding(ModifierCompanion.INSTANCE)
        val windowInsets = ZeroInsets()
        val containerColor = (composer.consume(AppThemeLocals.colors) as AppColors).surface
        val unspecified = Colors.unspecified
        val defaults = TopBarDefaults.colors(composer.consume(ColorSchemeLocals.current) as AppColorScheme)
        val barColors = defaults.copy(containerColor, unspecified, unspecified, unspecified, unspecified, defaults.actionIconContentColor)
        AppBars.centerTopAppBar(
            PortalSlots.title, barModifier, ComposableLambdas.rememberLambda(1096215745, SurfaceLambda(7, onClick), composer),
            null, 0.0f, windowInsets, barColors, composer, 390
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = SurfaceLambda(i, 8, onClick)
    }
}

/**
 * Resolves the portal and logger view models when the caller did not supply them, then feeds the
 * portal's collected web view state into OfferWallWebView. Callbacks for state changes and
 * navigation are cached per view model and per navigator.
 */
fun OfferWallPortalScreen(
    url: String,
    navigator: Navigator,
    modifier: ComposeModifier,
    onAction: Function1<*, *>,
    offerWallPortalComposeViewModel: OfferWallPortalComposeViewModel?,
    appLoggerViewModel: AppLoggerViewModel?,
    composer: Composer,
    i: Int
) {
    composer.startRestartGroup(638564404)
    // 0x12000 writes the unchanged pattern into the two view-model slots (bits 13 to 15 and 16 to
    // 18), so those arguments never trigger the body on their own.
    val dirty = i or (if (composer.changed(url)) 4 else 2) or (if (composer.changedInstance(navigator)) 32 else 16) or
        (if (composer.changedInstance(onAction)) 2048 else 1024) or 0x12000
    val changedFlag = 1
    val logger: AppLoggerViewModel?
    val currentModel: OfferWallPortalComposeViewModel?
    if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
        composer.startDefaults()
        val empty = ComposerSentinels.empty
        val dirtyAfterDefaults: Int
        val portalModel: OfferWallPortalComposeViewModel?
        if ((i and 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd()
            dirtyAfterDefaults = dirty and 0x7e000.inv()
            portalModel = offerWallPortalComposeViewModel
            logger = appLoggerViewModel
        } else {
            val urlChanged = if ((dirty and 0xe) != 4) 0 else changedFlag
            var callback = composer.rememberedValue()
            // The creation callback captures url and is rebuilt only when the url slot reads
            // changed, so a new url changes the extras handed to the view model factory.
            if (urlChanged != 0 || callback === empty) {
                callback = CreationCallback(url, 15)
                composer.updateRememberedValue(callback)
            }
            val creationCallback = callback as Function1<*, *>
            val owner = ViewModelOwners.current(composer)
            // Both view models need a ViewModelStoreOwner from LocalViewModelStoreOwner; without
            // one Preconditions.illegalState is called and the function returns.
            if (owner == null) {
                Preconditions.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return
            }
            val factory = ViewModelFactories.hiltFactory(owner, composer)
            // An owner that offers default creation extras has the callback added to them;
            // otherwise the callback is added to EmptyExtras.
            val extras = if (owner is ExtrasProvider) {
                CreationExtrasHelper.withCallback(owner.defaultCreationExtras(), creationCallback)
            } else {
                CreationExtrasHelper.withCallback(EmptyExtras.INSTANCE, creationCallback)
            }
            val reflection = ReflectionFactories.instance
            portalModel = ViewModelResolvers.resolve(
                reflection.getOrCreateKotlinClass(OfferWallPortalComposeViewModel::class.java), owner, null, factory, extras, composer
            ) as OfferWallPortalComposeViewModel
            val loggerOwner = ViewModelOwners.current(composer)
            if (loggerOwner == null) {
                Preconditions.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return
            }
            val loggerFactory = ViewModelFactories.hiltFactory(loggerOwner, composer)
            val loggerExtras: CreationExtrasBase = if (loggerOwner is ExtrasProvider) loggerOwner.defaultCreationExtras() else EmptyExtras.INSTANCE
            logger = ViewModelResolvers.resolve(
                reflection.getOrCreateKotlinClass(AppLoggerViewModel::class.java), loggerOwner, null, loggerFactory, loggerExtras, composer
            ) as AppLoggerViewModel
            // Clearing 0x7e000 drops the two view-model slots after defaults were resolved here.
            dirtyAfterDefaults = dirty and 0x7e000.inv()
        }
        composer.endDefaults()
        // A portal model is required at this point; with skipped defaults and a null argument the
        // !! throws NullPointerException.
        val webState = LifecycleStates.collect(portalModel!!.webViewState, composer, 0, 7).value as WebViewState
        val modelChanged = composer.changedInstance(portalModel)
        var stateChange = composer.rememberedValue()
        if (!modelChanged && stateChange !== empty) {
            currentModel = portalModel
        } else {
            currentModel = portalModel
            // The cached reference binds changeWebViewState to the current model instance and is
            // replaced only when a different instance arrives.
            stateChange = BoundFunctionReference(
                1, currentModel, OfferWallPortalComposeViewModel::class.java, "changeWebViewState",
                "changeWebViewState(Ljp/co/dorlatia/mechacomic/android/ui/view/MechaWebViewState;)V", 0, 11
            )
            composer.updateRememberedValue(stateChange)
        }
        val onStateChange = stateChange as FunctionReference
        val navigatorChanged = composer.changedInstance(navigator)
        var onNavigate = composer.rememberedValue()
        if (navigatorChanged || onNavigate === empty) {
            onNavigate = NavigateCallback(navigator, 3)
            composer.updateRememberedValue(onNavigate)
        }
        OfferWallWebView(
            webState, onNavigate as Function1<*, *>, onAction, onStateChange as Function1<*, *>, modifier, logger, composer,
            ((dirtyAfterDefaults shr 3) and 0x380) or 0x6000, 0
        )
    } else {
        composer.skipToGroupEnd()
        currentModel = offerWallPortalComposeViewModel
        logger = appLoggerViewModel
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = PortalRestartLambda(url, navigator, modifier, onAction, currentModel, logger, i)
    }
}

/**
 * Returns false only when the style has both a platform style and a paragraph style and the
 * FontWeightHolder built from that paragraph mode has value 1; every other case, including missing
 * styles, gives true.
 */
fun isNotBoldStyle(style: TextStyle): Boolean {
    val platformStyle = style.platformStyle
    val paragraphStyle = platformStyle?.paragraphStyle
    val fontWeightHolder = if (platformStyle != null && paragraphStyle != null) {
        FontWeightHolder(paragraphStyle.mode)
    } else {
        null
    }
    return !(fontWeightHolder != null && fontWeightHolder.value == 1)
}

/**
 * Runs the task block, built from onStart and block, in a scope from
 * MiscExtensions.coroutineScopeOf; only HandledCancellation is caught here, so other failures
 * reach the caller.
 */
suspend fun runCoroutineTask(onStart: Function0<Unit>, block: Function2<*, *, *>) {
    try {
        MiscExtensions.coroutineScopeOf(TaskBlock(onStart, block, null, 0))
    } catch (e: HandledCancellation) {
        // The task simply ends
    }
}

/**
 * Renders os[i] through os[i + i2 - 1] as "[a, b, c]"; i2 = 0 yields "[]". An element that is the
 * collection itself is printed as "(this Collection)", which avoids endless recursion when a
 * collection contains itself. The capacity i2 * 3 + 2 is only a first guess, and the builder grows
 * as needed.
 */
fun formatElements(os: Array<Any?>, i: Int, i2: Int, self: CollectionBase): String {
    val builder = StringBuilder(i2 * 3 + 2)
    builder.append("[")
    for (index in 0 until i2) {
        if (index > 0) {
            builder.append(", ")
        }
        val element = os[i + index]
        if (element === self) {
            builder.append("(this Collection)")
        } else {
            builder.append(element)
        }
    }
    return builder.append("]").toString()
}

/**
 * Appends a KeyedModifierElement holding the key and block after the existing chain.
 */
fun withKeyedModifier(modifier: ComposeModifier, key: EventKey, block: Function2<*, *, *>): ComposeModifier {
    return modifier.then(KeyedModifierElement(key, block))
}

/**
 * Returns at once if no change in the node's last event is pressed, including an empty change
 * list; otherwise it awaits further events in the given pass until one arrives with every change
 * released.
 */
suspend fun findAndInvokeFirst(scope: EventAwaitScope, pass: EventPass) {
    var changes: List<*> = scope.node.lastEvent.changes
    // Keeps awaiting events while any change is still pressed
    while (true) {
        val size = changes.size
        var index = 0
        while (true) {
            if (index >= size) {
                return
            }
            if ((changes[index] as InputChange).pressed) {
                break
            }
            index++
        }
        changes = (scope.awaitEvent(pass) as InputEvent).changes
    }
}

/**
 * Captures the caller's coroutine context into the block and runs it inside the handler's event
 * scope; a handler that is not an EventHandlerNode fails the cast with ClassCastException.
 */
suspend fun runWithContext(handler: EventHandlerScope, block: Function2<*, *, *>) {
    val scopeBlock = ContextBlock(coroutineContext, block, null, 0)
    (handler as EventHandlerNode).awaitEventScope(scopeBlock)
}

fun ComposeModifier.clickableModifier(
    interactionSource: InteractionSourceRef?,
    indication: IndicationRef?,
    enabled: Boolean,
    role: RoleRef?,
    onClick: Function0<Unit>
): ComposeModifier {
    val element: ComposeModifier
    // An IndicationNodeFactory goes straight into ClickableElement, and a null indication yields a
    // clickable with none. Any other indication needs the separate branch below.
    if (indication is IndicationNodeFactory) {
        element = ClickableElement(interactionSource, indication, false, enabled, null, role, onClick)
    } else if (indication == null) {
        element = ClickableElement(interactionSource, null, false, enabled, null, role, onClick)
    } else {
        val empty = ModifierCompanion.INSTANCE
        // With an interaction source the indication is a separate modifier sharing that source,
        // placed before the clickable; without one, the clickable is built through
        // composedModifier from ClickableFactory.
        element = if (interactionSource != null) {
            IndicationModifiers.indication(empty, interactionSource, indication)
                .then(ClickableElement(interactionSource, null, false, enabled, null, role, onClick))
        } else {
            ModifierMaterializer.composedModifier(empty, ClickableFactory(indication, enabled, role, onClick))
        }
    }
    return then(element)
}

fun clickableModifierWithDefaults(
    modifier: ComposeModifier,
    interactionSource: InteractionSourceRef?,
    indication: IndicationRef?,
    enabled: Boolean,
    role: RoleRef?,
    onClick: Function0<Unit>,
    mask: Int
): ComposeModifier {
    // Bit 4 of mask forces enabled to true and bit 0x10 forces role to null; interactionSource,
    // indication and onClick are always passed through unchanged.
    return modifier.clickableModifier(
        interactionSource,
        indication,
        if ((mask and 4) != 0) true else enabled,
        if ((mask and 0x10) != 0) null else role,
        onClick
    )
}

/**
 * Bit 1 of mask forces enabled to true and bit 2 drops the label; the element is created with no
 * interaction source, no indication, no role and true as its third argument.
 */
fun clickableWithLabel(mask: Int, onClick: Function0<Unit>, modifier: ComposeModifier, label: String?, enabled: Boolean): ComposeModifier {
    val isEnabled = if ((mask and 1) != 0) true else enabled
    val clickLabel = if ((mask and 2) != 0) null else label
    return modifier.then(ClickableElement(null, null, true, isEnabled, clickLabel, null, onClick))
}

/**
 * Appends a ViewerNodeElement holding onDraw and the optional interaction source after the
 * existing chain.
 */
fun ComposeModifier.drawBehind(interactionSource: InteractionSourceRef?, onDraw: Function0<Unit>): ComposeModifier =
    then(ViewerNodeElement(onDraw, interactionSource))

/**
 * Creates the class through its no-argument constructor. A missing constructor, or failures during
 * instantiation or access, are reported through Errors.cannotCreateInstance and give null; a
 * non-public constructor throws RuntimeException. Exceptions thrown by the constructor itself are
 * not caught here, and an instance that is not a ViewModelBase fails the cast.
 */
fun newInstanceOf(modelClass: Class<*>): ViewModelBase? {
    val declaredConstructor: Constructor<*>
    try {
        declaredConstructor = modelClass.getDeclaredConstructor()
    } catch (e: NoSuchMethodException) {
        Errors.cannotCreateInstance("Cannot create an instance of ", modelClass, e)
        return null
    }
    if (!Modifier.isPublic(declaredConstructor.modifiers)) {
        throw RuntimeException("Cannot create an instance of $modelClass")
    }
    try {
        val instance = declaredConstructor.newInstance()
        return instance as ViewModelBase
    } catch (e: InstantiationException) {
        Errors.cannotCreateInstance("Cannot create an instance of ", modelClass, e)
        return null
    } catch (e: IllegalAccessException) {
        Errors.cannotCreateInstance("Cannot create an instance of ", modelClass, e)
        return null
    }
}

/**
 * Walks down the ContextWrapper chain through baseContext until it meets a ComponentActivity. It
 * returns null at the first context that is neither, for example when the chain ends at a plain
 * application context.
 */
fun findComponentActivity(context: Context): ComponentActivity? {
    var current: Context = context
    while (current !is ComponentActivity) {
        if (current !is ContextWrapper) {
            return null
        }
        current = current.baseContext
    }
    return current as ComponentActivity
}
