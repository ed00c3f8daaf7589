/*
 * Static helpers used across the app. They cover argument, state, null, emptiness and thread
 * checks that report through CoroutineErrors or ErrorThrower; XML pull-parser tests; and resolvers
 * that take a type either inline or by id from a TypeLookup, depending on flag bits. They also
 * cover a byte-string escaper, failure-thumbnail selection, WebView setup and text-selection
 * anchor math on pairs of 32-bit offsets packed into a Long. Every instance shares the companion
 * flag canUseAlphaCompat, so a single NoSuchMethodError moves all alpha reads and writes onto the
 * plain View property.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import java.lang.reflect.Field
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * The two concrete alpha methods use no instance state, only the companion flag, so they behave
 * the same in every subclass.
 */
abstract class CommonUtils {
    abstract fun readValue(): Any?

    abstract fun writeTo(target: WriteTarget?, value: Any?)

    abstract fun forkWithName(name: String, block: SingleArgFunction): CommonUtils

    /**
     * Tries AccessibilityUtils.readAlpha first. The first NoSuchMethodError clears the shared flag
     * and answers from view.alpha, and later calls on any instance skip the helper and go straight
     * to view.alpha.
     */
    fun getViewAlpha(view: View): Float {
        return if (canUseAlphaCompat) {
            try {
                AccessibilityUtils.readAlpha(view)
            } catch (e: NoSuchMethodError) {
                canUseAlphaCompat = false
                view.alpha
            }
        } else {
            view.alpha
        }
    }

    /**
     * Mirrors getViewAlpha for writes with the same flag. When the helper throws
     * NoSuchMethodError, the value is still applied through view.alpha, so the caller's alpha is
     * not lost on that call.
     */
    fun setViewAlpha(view: View, alpha: Float) {
        if (canUseAlphaCompat) {
            try {
                AccessibilityUtils.writeAlpha(view, alpha)
            } catch (e: NoSuchMethodError) {
                canUseAlphaCompat = false
                view.alpha = alpha
            }
        } else {
            view.alpha = alpha
        }
    }

    companion object {
        @JvmStatic
        fun checkState(message: String, check: Boolean) {
            if (!check) {
                CoroutineErrors.failArgument(message)
            }
        }

        @JvmStatic
        fun requireTrue(check: Boolean) {
            if (!check) {
                ErrorThrower.failArgument()
            }
        }

        @JvmStatic
        fun checkCurrentThread(handler: Handler) {
            val looper = Looper.myLooper()
            if (looper !== handler.looper) {
                val currentThreadName: String = if (looper != null) {
                    looper.thread.name
                } else {
                    "null current looper"
                }
                val expectedThreadName: String = handler.looper.thread.name
                // The capacity fits the message exactly: the fixed pieces "Must be called on " and
                // " thread, but got " are 18 and 17 characters, hence 35, plus 1 for the period
                // passed to failState. With names main and worker that is 4 + 6 + 36 = 46.
                val builder = StringBuilder(currentThreadName.length + expectedThreadName.length + 35 + 1)
                StringBuilders.appendAll(builder, "Must be called on ", expectedThreadName, " thread, but got ", currentThreadName)
                ErrorThrower.failState(builder, ".")
            }
        }

        @JvmStatic
        fun checkNotEmpty(value: String?) {
            if (TextUtils.isEmpty(value)) {
                CoroutineErrors.failArgument("Given String is empty or null")
            }
        }

        @JvmStatic
        fun checkNotEmptyWithMessage(value: String?, message: String) {
            if (TextUtils.isEmpty(value)) {
                CoroutineErrors.failArgument(message)
            }
        }

        @JvmStatic
        fun checkOnMainThread(message: String) {
            if (Looper.getMainLooper() == Looper.myLooper()) {
                CoroutineErrors.failState(message)
            }
        }

        @JvmStatic
        fun checkNotNull(value: Any?) {
            if (value == null) {
                ErrorThrower.failNull("null reference")
            }
        }

        @JvmStatic
        fun checkNotNullWithMessage(value: Any?, message: String) {
            if (value == null) {
                ErrorThrower.failNull(message)
            }
        }

        @JvmStatic
        fun checkStateWithMessage(message: String, check: Boolean) {
            if (!check) {
                CoroutineErrors.failState(message)
            }
        }

        @JvmField
        var reflectionFailed: Boolean = false
        @JvmField
        var reflectedField: Field? = null
        /**
         * Shared by every CommonUtils instance. The alpha methods only ever set it to false, on
         * their first NoSuchMethodError, and nothing here sets it back to true.
         */
        @JvmField
        var canUseAlphaCompat: Boolean = true
        @JvmField
        var cachedThread: Thread? = null
        const val DEFAULT_MODE: Int = 0
        const val DEFAULT_LEVEL: Int = 0
        const val DEFAULT_KIND: Int = 0

        @JvmStatic
        @Throws(XmlPullParserException::class)
        fun isStartTag(parser: XmlPullParser, tag: String): Boolean {
            return (parser.eventType == 2) &&
                parser.name == tag
        }

        @JvmStatic
        @Throws(XmlPullParserException::class)
        fun isEndTag(parser: XmlPullParser, tag: String): Boolean {
            return (parser.eventType == 3) &&
                parser.name == tag
        }

        @JvmStatic
        fun resolveOuterType(proto: TypeProto, typeTable: TypeLookup): TypeProto? {
            if ((proto.flags and (0x01 shl 8)) == (0x01 shl 8)) {
                return proto.outerType
            } else if ((proto.flags and (0x01 shl 9)) == (0x01 shl 9)) {
                return typeTable.typeAt(proto.outerTypeId)
            }
            return null
        }

        @JvmStatic
        fun resolveReceiverType(proto: FunctionProto, typeTable: TypeLookup): TypeProto? {
            if ((proto.flags and (0x01 shl 5)) == (0x01 shl 5)) {
                return proto.receiverType
            } else if ((proto.flags and (0x01 shl 6)) == (0x01 shl 6)) {
                return typeTable.typeAt(proto.receiverTypeId)
            }
            return null
        }

        @JvmStatic
        fun resolvePropertyReceiverType(proto: PropertyProto, typeTable: TypeLookup): TypeProto? {
            if ((proto.flags and (0x01 shl 5)) == (0x01 shl 5)) {
                return proto.receiverType
            } else if ((proto.flags and (0x01 shl 6)) == (0x01 shl 6)) {
                return typeTable.typeAt(proto.receiverTypeId)
            }
            return null
        }

        @JvmStatic
        fun resolveReturnType(proto: FunctionProto, typeTable: TypeLookup): TypeProto? {
            if ((proto.flags and (0x01 shl 3)) == (0x01 shl 3)) {
                return proto.returnType
            } else if ((proto.flags and (0x01 shl 4)) == (0x01 shl 4)) {
                return typeTable.typeAt(proto.returnTypeId)
            }
            CoroutineErrors.failState("No returnType in ProtoBuf.Function")
            return null
        }

        @JvmStatic
        fun resolvePropertyReturnType(proto: PropertyProto, typeTable: TypeLookup): TypeProto? {
            if ((proto.flags and (0x01 shl 3)) == (0x01 shl 3)) {
                return proto.returnType
            } else if ((proto.flags and (0x01 shl 4)) == (0x01 shl 4)) {
                return typeTable.typeAt(proto.returnTypeId)
            }
            CoroutineErrors.failState("No returnType in ProtoBuf.Property")
            return null
        }

        @JvmStatic
        fun resolveArgumentTypes(proto: FunctionProto, typeTable: TypeLookup): List<TypeProto> {
            val typeArgumentList = proto.typeArguments.ifEmpty { null }
            if (typeArgumentList == null) {
                val typeArgumentIdList = proto.typeArgumentIds
                return typeArgumentIdList.map {
                    typeTable.typeAt(it)
                } as List<TypeProto>
            }
            return typeArgumentList as List<TypeProto>
        }

        @JvmStatic
        fun resolvePropertyArgumentTypes(proto: PropertyProto, typeTable: TypeLookup): List<TypeProto> {
            val typeArgumentList = proto.typeArguments.ifEmpty { null }
            if (typeArgumentList == null) {
                val typeArgumentIdList = proto.typeArgumentIds
                return typeArgumentIdList.map {
                    typeTable.typeAt(it)
                } as List<TypeProto>
            }
            return typeArgumentList as List<TypeProto>
        }

        @JvmStatic
        fun resolveContextTypes(proto: ClassProto, typeTable: TypeLookup): List<TypeProto> {
            val contextReceiverTypeList = proto.contextReceiverTypes.ifEmpty { null }
            if (contextReceiverTypeList == null) {
                val contextReceiverTypeIdList = proto.contextReceiverTypeIds
                return contextReceiverTypeIdList.map { typeTable.typeAt(it) } as List<TypeProto>
            }
            return contextReceiverTypeList as List<TypeProto>
        }

        @JvmStatic
        fun resolveValueParameterType(proto: ValueParameterProto, typeTable: TypeLookup): TypeProto? {
            if ((proto.flags and (0x01 shl 2)) == (0x01 shl 2)) {
                return proto.type
            } else if ((proto.flags and (0x01 shl 3)) == (0x01 shl 3)) {
                return typeTable.typeAt(proto.typeId)
            }
            CoroutineErrors.failState("No type in ProtoBuf.ValueParameter")
            return null
        }

        @JvmStatic
        fun resolveUnderlyingType(proto: TypeAliasProto, typeTable: TypeLookup): TypeProto? {
            if ((proto.flags and 0x04) == 0x04) {
                return proto.underlyingType
            } else if ((proto.flags and 0x08) == 0x08) {
                return typeTable.typeAt(proto.underlyingTypeId)
            }
            CoroutineErrors.failState("No underlyingType in ProtoBuf.TypeAlias")
            return null
        }

        @JvmStatic
        fun resolveExpandedType(proto: TypeAliasProto, typeTable: TypeLookup): TypeProto? {
            if ((proto.flags and 0x10) == 0x10) {
                return proto.expandedType
            } else if ((proto.flags and 0x20) == 0x20) {
                return typeTable.typeAt(proto.expandedTypeId)
            }
            CoroutineErrors.failState("No expandedType in ProtoBuf.TypeAlias")
            return null
        }

        @JvmStatic
        fun resolveSuperTypes(proto: ClassProto, typeTable: TypeLookup): List<TypeProto> {
            val superTypeList = proto.superTypes.ifEmpty { null }
            if (superTypeList == null) {
                val superTypeIdList = proto.superTypeIds
                return superTypeIdList.map { typeTable.typeAt(it) } as List<TypeProto>
            }
            return superTypeList as List<TypeProto>
        }

        @JvmStatic
        fun resolveTypeArguments(proto: TypeArgumentsProto, typeTable: TypeLookup): List<TypeProto> {
            val typeArgumentList = proto.typeArguments.ifEmpty { null }
            if (typeArgumentList == null) {
                val typeArgumentIdList = proto.typeArgumentIds
                return typeArgumentIdList.map { typeTable.typeAt(it) } as List<TypeProto>
            }
            return typeArgumentList as List<TypeProto>
        }

        @JvmStatic
        fun getAttributeValue(parser: XmlPullParser, tag: String): String? {
            for (i in 0 until parser.attributeCount) {
                if (parser.getAttributeName(i) == tag) {
                    return parser.getAttributeValue(i)
                }
            }
            return null
        }

        @JvmStatic
        fun requireEmpty(list: List<*>) {
            val iterator = list.iterator()
            if (iterator.hasNext()) {
                throw IteratorErrors.fromIterator(iterator)
            }
        }

        @JvmStatic
        fun escapeBytes(input: ByteSequence): String {
            val builder: StringBuilder = StringBuilder(input.size())
            for (i in 0 until input.size()) {
                val byte: Byte = input.byteAt(i)
                when (byte.toInt()) {
                    0x07 -> builder.append("\\a")
                    0x08 -> builder.append("\\b")
                    0x09 -> builder.append("\\t")
                    0x0A -> builder.append("\\n")
                    0x0B -> builder.append("\\v")
                    0x0C -> builder.append("\\f")
                    0x0D -> builder.append("\\r")
                    0x22 -> builder.append("\\\"")
                    0x27 -> builder.append("\\'")
                    0x5C -> builder.append("\\\\")
                    in 0x20..0x7E -> {
                        // Reached only by printable bytes other than the quote and backslash bytes
                        // above, because when takes the first matching branch.
                        builder.append(byte.toInt().toChar())
                    }
                    else -> {
                        // Three-digit octal escape
                        builder.append('\\')
                        // Byte is signed, so 0xFF arrives as -1; the masks keep only the needed
                        // bits: -1 ushr 6 and 3 is 3, ushr 3 and 7 is 7, and 7 is 7, giving \377.
                        // Byte 0x01 gives \001, and 0x7F, just past the printable range, gives
                        // \177.
                        builder.append('0' + (byte.toInt() ushr 6 and 3))
                        builder.append('0' + (byte.toInt() ushr 3 and 7))
                        builder.append('0' + (byte.toInt() and 7))
                    }
                }
            }
            return builder.toString()
        }

        @JvmStatic
        fun buildFailureResult(
            context: ResourceContext,
            error: Throwable
        ): ErrorResult {
            // A NullDataException tries four sources in order: iconMap, the state's default
            // iconMap, then the icons and default icons that every other error uses. The first
            // non-null wins; if all four are null, the result carries a null thumbnail.
            val thumbnail = if (error is NullDataException) {
                context.iconMap.invoke(context) as Thumbnail?
                    ?: context.state.defaultIconMap.invoke(context) as Thumbnail?
                    ?: context.icons.invoke(context) as Thumbnail?
                    ?: context.state.defaultIcons.invoke(context) as Thumbnail?
            } else {
                context.icons.invoke(context) as Thumbnail?
                    ?: context.state.defaultIcons.invoke(context) as Thumbnail?
            }
            return ErrorResult(
                thumbnail,
                context,
                error
            )
        }

        @JvmStatic
        fun createConfiguredWebView(
            activity: HostActivity,
            config: WebViewOptions,
            webViewClient: WebViewClient,
            webChromeClient: WebChromeClient,
            controller: WebViewController?,
        ): AppWebView {
            val webView = AppWebView(activity)
            webView.getSettings().setJavaScriptEnabled(config.javaScriptEnabled)
            webView.getSettings().setDomStorageEnabled(config.domStorageEnabled)
            webView.getSettings().setBuiltInZoomControls(config.builtInZoomControls)
            webView.getSettings().setDisplayZoomControls(config.displayZoomControls)
            // Cache mode is changed only when useCache is set; otherwise the WebView keeps its
            // default. Mode 1 is WebSettings.LOAD_CACHE_ELSE_NETWORK.
            if (config.useCache) {
                webView.getSettings().setCacheMode(1)
            }
            if (!config.longClickEnabled) {
                // When config disables long clicks, the view is still made long-clickable but
                // given a listener that returns true, so each long press is consumed here and the
                // WebView's own long-press handling does not run.
                webView.setLongClickable(true)
                webView.setOnLongClickListener(object : View.OnLongClickListener {
                    override fun onLongClick(v: View): Boolean {
                        return true
                    }
                })
            }
            webView.setFocusable(true)
            webView.setFocusableInTouchMode(true)
            webView.setWebViewClient(webViewClient)
            webView.setWebChromeClient(webChromeClient)
            // Runs after setWebViewClient, so the controller receives a view that already has this
            // client installed.
            controller?.setWebClient(webView, webViewClient)
            // This WebView setting is static, so it turns off contents debugging for every WebView
            // in the process, not only this one.
            WebView.setWebContentsDebuggingEnabled(false)
            return webView
        }

        @JvmStatic
        fun findOutermostScope(dimens: NodeCoordinates): NodeCoordinates {
            // Climbs from the starting layout node through parent()?.host until that yields null.
            // last() is the topmost node, and the coordinates of its chain's outer node are
            // returned.
            return (generateSequence(dimens.wrapper.layoutNode) {
                it.parent()?.host
            }.last()
                .nodeChain
                .outerNode as OuterNode)
                .coordinates()
        }

        @JvmStatic
        suspend fun awaitFirstValid(thiz: PointerEventSource): Any? {
            // Loops until an event passes both tests: its type shares a bit with 0x42, and every
            // change qualifies. Any other event is skipped, and the next one is awaited in the
            // Main pass.
            while (true) {
                val items = thiz.awaitEvent(
                    EventPass.Main
                ) as PointerEventData
                if ((items.type and 0x42) != 0) {
                    if (items.changes.all { PointerChanges.qualifies(it as PointerChange) })
                        return items.changes[0]
                }
            }
        }

        @JvmStatic
        fun createBidiSelection(
            selectable: SelectionSnapshot,
            resolver: OffsetResolver,
        ): SelectionRange {
            // A CROSSED state sets isStartHandle, and both ends are then built from the same
            // snapshot info: the left one from rawStartOffset and the right one from rawEndOffset.
            val anchor = selectable.crossState()
            val info = selectable.currentInfo as SelectableInfo
            val isStartHandle = anchor == CrossState.CROSSED
            return SelectionRange(
                getCharOffsetForHandle(
                    info, isStartHandle, true, resolver
                ),
                getCharOffsetForHandle(
                    info, isStartHandle, false, resolver
                ),
                isStartHandle
            )
        }

        @JvmStatic
        fun adjustSelectionOffset(
            handleType: SelectionSnapshot,
            positions: SelectableInfo,
            currentDrag: SelectionAnchor,
        ): SelectionAnchor {
            // Here preference holds the raw end offset and endOffset the raw start offset.
            // sourceOffset is the raw offset of the handle being moved, and otherOffset is that of
            // the other handle.
            val preference = positions.rawEndOffset
            val endOffset = positions.rawStartOffset
            val isStartOfRange = handleType.isStartHandle
            val sourceOffset = if (isStartOfRange) endOffset else preference
            val transformer = positions.layoutInfo as TextLayoutInfo
            val anchorOffset = positions.previousOffset
            // The line lookup and the fallback anchor are read through .value only on the paths
            // below that need them.
            val lineOfSource = Lazies.create(LazyMode.NONE, OffsetLineLookup(positions, sourceOffset, 2))
            val otherOffset = if (isStartOfRange) preference else endOffset
            val baseOffset = Lazies.create(
                LazyMode.NONE,
                AnchorCandidate(positions, sourceOffset, otherOffset, handleType, lineOfSource)
            )
            // Only selectable id 1 gets the finer handling below; any other id takes the fallback
            // anchor at once.
            if (1L != currentDrag.selectableId) {
                return baseOffset.value as SelectionAnchor
            }
            // If the moved handle still sits at the previous offset, the current drag anchor is
            // returned unchanged.
            if (sourceOffset == anchorOffset) {
                return currentDrag
            }
            val charOffset = transformer.lineLayout.lineForOffset(anchorOffset)
            // Moving onto a different line from the previous offset also takes the fallback
            // anchor.
            if ((lineOfSource.value as Number).toInt() != charOffset) {
                return baseOffset.value as SelectionAnchor
            }
            val dragOffset = currentDrag.offset
            // Packed range: start in the high 32 bits, end in the low 32 bits
            val cursorOffset = transformer.wordBoundaryAt(dragOffset)
            if (anchorOffset != -1) {
                when {
                    sourceOffset == anchorOffset -> {
                        return positions.anchorAt(sourceOffset)
                    }

                    else -> {
                        // Raw start before raw end is NOT_CROSSED, after it CROSSED, and equal
                        // COLLAPSED.
                        val crossStatus = when {
                            endOffset < preference ->
                                CrossState.NOT_CROSSED

                            endOffset > preference ->
                                CrossState.CROSSED

                            else ->
                                CrossState.COLLAPSED
                        }
                        // Trace: an uncrossed start handle gives false xor true, so the first
                        // branch; with previous offset 5 and source 8, 8 >= 5 returns the
                        // character anchor at 8. A crossed start handle or an uncrossed end handle
                        // gives false and needs source <= previous instead.
                        if ((crossStatus == CrossState.CROSSED) xor isStartOfRange) {
                            if (sourceOffset >= anchorOffset) {
                                return positions.anchorAt(sourceOffset)
                            }
                        } else {
                            if (sourceOffset <= anchorOffset) {
                                return positions.anchorAt(sourceOffset)
                            }
                        }
                    }
                }
            }
            // Example with the word 3 to 7: dragOffset 5 is on neither edge, so the character
            // anchor at sourceOffset is returned; dragOffset 7 matches the low half and falls
            // through to the fallback anchor.
            if (dragOffset != (cursorOffset shr 32).toInt() &&
                dragOffset != (cursorOffset and 0xffffffffL).toInt()
            ) {
                return positions.anchorAt(sourceOffset)
            }
            return baseOffset.value as SelectionAnchor
        }

        @JvmStatic
        fun withOffset(
            offset: SelectionAnchor,
            layout: SelectableInfo,
            i: Int
        ): SelectionAnchor {
            // Keeps the given anchor's selectable id and takes the text direction at the new
            // offset from the layout, so only the offset and direction change.
            val direction = (layout.layoutInfo as TextLayoutInfo).directionAt(i)
            return SelectionAnchor(direction, i, offset.selectableId)
        }

        @JvmStatic
        fun getCharOffsetForHandle(
            layout: SelectableInfo,
            isStartHandle: Boolean,
            isLeft: Boolean,
            density: OffsetResolver,
        ): SelectionAnchor {
            // resolveEdge returns two offsets packed in one Long; the left edge is resolved from
            // rawStartOffset and the right edge from rawEndOffset.
            val offsetForVisibleHorizontalEdge = density.resolveEdge(
                layout,
                if (isLeft) {
                    layout.rawStartOffset
                } else {
                    layout.rawEndOffset
                }
            )
            // Pick the high or low 32 bits of the packed result
            val offset = if (isStartHandle xor isLeft) {
                // With isStartHandle false, the left edge (isLeft true) takes the high half and
                // the right edge the low half; isStartHandle true swaps them.
                offsetForVisibleHorizontalEdge shr 32
            } else {
                offsetForVisibleHorizontalEdge and 0xffffffffL
            }
            // After the shift or the mask, the chosen half lies in the low 32 bits, so toInt()
            // returns exactly that offset.
            return layout.anchorAt(offset.toInt())
        }

        @JvmStatic
        fun toStringValue(value: Any, forAnnotations: Boolean): Any {
            var result = value
            if (forAnnotations) {
                result = result as ConstantValue
                if (result is TypeConstantValue) {
                    val type = result.type
                    if (type != null) {
                        return StringConstantValue(DescriptorNames.fqNameOf(type.descriptor).asString())
                    }
                }
            }
            return result
        }
    }
}
