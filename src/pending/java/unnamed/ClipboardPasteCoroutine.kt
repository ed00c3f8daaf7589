/*
 * Runs one selection action as a resumable state machine: variant, fixed at construction, picks
 * the action, and label records how far the current run has got so that a resume after a
 * suspension re-enters the right step. All three actions work through selectionManager: its
 * current value supplies the text and selection, onValueChange receives the rebuilt value, and its
 * clipboard is read or written. invoke builds a fresh instance for the given continuation and
 * starts it with the unit value. The result is either the unit value or the suspension marker,
 * which tells the caller to wait for a resume.
 */
package unnamed

import android.content.ClipData
import android.os.Parcel
import android.text.Annotation
import android.text.Spanned
import android.util.Base64

/**
 * Suspend lambda shared by three selection actions, picked by [variant]:
 * 0 hands the selected text and its range to the text action handler,
 * 1 cuts the selection to the clipboard and 2 pastes the clipboard text over the selection.
 */
class ClipboardPasteCoroutine(
    @JvmField val selectionManager: SelectionManager,
    continuation: Continuation<*>?,
    @JvmField val variant: Int
) : SuspendLambda(2, continuation), TwoArgFunction<Any?, Any?, Any?> {
    /**
     * Step reached in the current run: 0 means not started, and higher values mean a suspension
     * point was passed; any value outside a variant's branches ends in Errors.fail.
     */
    @JvmField
    var label = 0

    /**
     * The value argument is ignored; only selectionManager and variant carry over, and the new
     * instance starts again with label 0.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
        val manager = selectionManager
        return when (variant) {
            0 -> ClipboardPasteCoroutine(manager, completion, 0)
            1 -> ClipboardPasteCoroutine(manager, completion, 1)
            else -> ClipboardPasteCoroutine(manager, completion, 2)
        }
    }

    /**
     * p2 is the completion continuation and p1 is unused; variant 0 constructs its copy directly,
     * and the other variants go through create, which builds the same kind of copy.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = UnitValue.INSTANCE
        return when (variant) {
            0 -> ClipboardPasteCoroutine(selectionManager, p2 as Continuation<*>?, 0).invokeSuspend(unit)
            1 -> (create(p1, p2 as Continuation<*>?) as ClipboardPasteCoroutine).invokeSuspend(unit)
            else -> (create(p1, p2 as Continuation<*>?) as ClipboardPasteCoroutine).invokeSuspend(unit)
        }
    }

    /**
     * Returns unit when the action finishes, the suspension marker when a called step suspends,
     * and null after Errors.fail for an unknown label.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val manager = selectionManager
        val unit = UnitValue.INSTANCE
        return when (variant) {
            0 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // label is set first so that a resume after prepareSelection suspends
                        // continues at label 1 and reaches the selection lookup below.
                        label = 1
                        if (manager.prepareSelection(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    // Label 2 is the resume after the text action's withContext call, which is the
                    // last step, so the run just ends.
                    2 -> {
                        ResultUtils.throwOnFailure(result)
                        return unit
                    }
                    else -> {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // When this is null, or no text action handler is set, the run ends with unit.
                val selection = SelectionManager.selectedTextAndRange(manager)
                if (selection != null) {
                    val selectedText = selection.first as String
                    // The range is kept in packed form, as both the collapse check and the text
                    // action take it.
                    val range = (selection.second as TextSelectionRange).packedValue
                    val handler = manager.textActionHandler
                    if (handler != null) {
                        label = 2
                        // An empty text or a collapsed range skips the text action and yields unit
                        // directly, so no suspension happens on this path even though label is
                        // already 2.
                        val outcome: Any? =
                            if (selectedText.length == 0 || TextSelectionRange.isCollapsed(range)) {
                                unit
                            } else {
                                // The action runs through withContext on the handler's own
                                // coroutine context, with this coroutine as the continuation to
                                // resume.
                                val task = TextActionLambda(handler, selectedText, range, null, 3)
                                CoroutineBuilders.withContext(
                                    handler.coroutineContext,
                                    HandlerScopedLambda(handler, task, null, 19),
                                    this
                                )
                            }
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                }
                unit
            }
            1 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // Cutting happens only when the selection is not collapsed and the field
                        // is editable; otherwise cutText stays null and nothing reaches the
                        // clipboard.
                        val cutText: StyledText?
                        if (!TextSelectionRange.isCollapsed(manager.currentValue().selection) && manager.isEditable()) {
                            cutText = TextFieldValueUtils.getSelectedText(manager.currentValue())
                            // The full text length is passed as the limit for both pieces; joining
                            // them yields the text with the selected part removed.
                            val textBefore = TextFieldValueUtils.getTextBeforeSelection(
                                manager.currentValue(),
                                manager.currentValue().styledText.text.length
                            )
                            val textAfter = TextFieldValueUtils.getTextAfterSelection(
                                manager.currentValue(),
                                manager.currentValue().styledText.text.length
                            )
                            val builder = StyledTextBuilder(textBefore)
                            builder.append(textAfter)
                            val remainingText = builder.build()
                            // getMin makes the collapsed cursor land at the lower end even when
                            // the selection runs backwards; for example, text abcdef with
                            // selection 2..4 or 4..2 becomes abef with the cursor at 2.
                            val selectionStart = TextSelectionRange.getMin(manager.currentValue().selection)
                            val newValue = SelectionManager.createValue(
                                remainingText,
                                UiFunctions.textRange(selectionStart, selectionStart)
                            )
                            // The new value is published through onValueChange, then handles are
                            // hidden and the state flags the change; all of this happens before
                            // the clipboard write.
                            manager.onValueChange.invoke(newValue)
                            manager.setHandleState(HandleState.None)
                            manager.state.valueChanged = true
                        } else {
                            cutText = null
                        }
                        if (cutText != null) {
                            val clipboard = manager.clipboard
                            if (clipboard != null) {
                                // The cut styled text is converted to a clip and set as the
                                // platform clipboard's primary clip; this call does not suspend,
                                // so the run ends with unit right after.
                                val entry = ClipboardConversions.toClipContent(cutText)
                                label = 1
                                (clipboard as AndroidClipboardAccess).platform.clipboardManager
                                    .setPrimaryClip(entry.clipData)
                            }
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                unit
            }
            else -> {
                // pasted carries the styled text to insert; it stays null when the first clip item
                // has no text.
                var pasted: Any? = null
                // Label 2 is a resume that delivers the pasted text itself as result.
                if (label == 2) {
                    ResultUtils.throwOnFailure(result)
                    pasted = result
                } else {
                    val entryResult: Any?
                    when (label) {
                        0 -> {
                            ResultUtils.throwOnFailure(result)
                            // Without a clipboard the paste ends at once with unit.
                            val clipboard = manager.clipboard ?: return unit
                            label = 1
                            // The primary clip is read synchronously and wrapped in a ClipContent,
                            // or becomes null when there is none.
                            val primaryClip: ClipData? =
                                (clipboard as AndroidClipboardAccess).platform.clipboardManager.primaryClip
                            entryResult = if (primaryClip != null) ClipContent(primaryClip) else null
                        }
                        // Label 1 is a resume that delivers the clip entry as result; it continues
                        // at the same conversion step as the synchronous path.
                        1 -> {
                            ResultUtils.throwOnFailure(result)
                            entryResult = result
                        }
                        else -> {
                            Errors.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    // No clip entry means nothing to paste, so the run ends with unit.
                    val entry = entryResult as ClipContent? ?: return unit
                    label = 2
                    // Only the first item of the clip is read; its text may be null, and then
                    // nothing is pasted.
                    val item: ClipData.Item? = entry.clipData.getItemAt(0)
                    val text = item?.text
                    if (text != null) {
                        // Plain text becomes unstyled text; spanned text is scanned below for
                        // style annotations.
                        if (text !is Spanned) {
                            pasted = StyledText(text.toString())
                        } else {
                            val spans = text.getSpans(0, text.length, Annotation::class.java)
                            val ranges = ArrayList<StyledRange>()
                            for (annotation in spans) {
                                // Only annotations under this key are decoded as span styles;
                                // other annotations are skipped and add no range to the pasted
                                // text.
                                if (annotation.key == "androidx.compose.text.SpanStyle") {
                                    val spanStart = text.getSpanStart(annotation)
                                    val spanEnd = text.getSpanEnd(annotation)
                                    val value = annotation.value
                                    // The annotation value is Base64 decoded into a fresh Parcel
                                    // held by the decoder, which reads the colour and text unit
                                    // fields from it.
                                    val decoder = ParcelDecoder()
                                    val parcel = Parcel.obtain()
                                    decoder.parcel = parcel
                                    val bytes = Base64.decode(value, 0)
                                    parcel.unmarshall(bytes, 0, bytes.size)
                                    // unmarshall leaves the data position after the copied bytes,
                                    // so it is reset to 0 before the fields are read.
                                    parcel.setDataPosition(0)
                                    val source = decoder.parcel
                                    // Each style field starts unset and changes only when its tag
                                    // appears, so a missing tag leaves the unspecified colour or
                                    // text unit, or null.
                                    var color = Colors.UNSPECIFIED
                                    var fontSize = TextUnits.UNSPECIFIED
                                    var background = color
                                    var letterSpacing = fontSize
                                    var fontWeight: FontWeightValue? = null
                                    var fontStyle: FontStyleValue? = null
                                    var fontSynthesis: FontSynthesisValue? = null
                                    var fontFeatureSettings: String? = null
                                    var baselineShift: BaselineShiftValue? = null
                                    var geometricTransform: TextTransformValue? = null
                                    var decoration: TextDecorationValue? = null
                                    var shadow: TextShadow? = null
                                    // Each field is a tag byte followed by its value; a truncated value ends decoding.
                                    decode@ while (source.dataAvail() > 1) {
                                        // Tags outside 1 to 12 are ignored without consuming a
                                        // value, so the next byte is read as a tag.
                                        when (source.readByte().toInt()) {
                                            1 -> {
                                                // Each length check compares against the bytes the
                                                // value needs; when fewer remain, decoding stops and
                                                // the fields read so far are kept.
                                                if (source.dataAvail() < 8) break@decode
                                                color = decoder.readColor()
                                            }
                                            2 -> {
                                                if (source.dataAvail() < 5) break@decode
                                                fontSize = decoder.readTextUnit()
                                            }
                                            3 -> {
                                                if (source.dataAvail() < 4) break@decode
                                                fontWeight = FontWeightValue(source.readInt())
                                            }
                                            4 -> {
                                                if (source.dataAvail() < 1) break@decode
                                                val styleByte = source.readByte().toInt()
                                                // Any style byte other than 1 maps to 0.
                                                fontStyle = FontStyleValue(if (styleByte == 1) 1 else 0)
                                            }
                                            5 -> {
                                                if (source.dataAvail() < 1) break@decode
                                                // Bytes 0 to 3 map to the listed values, and unknown
                                                // bytes fall back to 0, the same as byte 0.
                                                val synthesis = when (source.readByte().toInt()) {
                                                    0 -> 0
                                                    1 -> 65535
                                                    3 -> 2
                                                    2 -> 1
                                                    else -> 0
                                                }
                                                fontSynthesis = FontSynthesisValue(synthesis)
                                            }
                                            // A parcel string carries its own length, so no byte
                                            // count is checked first.
                                            6 -> fontFeatureSettings = source.readString()
                                            7 -> {
                                                if (source.dataAvail() < 5) break@decode
                                                letterSpacing = decoder.readTextUnit()
                                            }
                                            8 -> {
                                                if (source.dataAvail() < 4) break@decode
                                                baselineShift = BaselineShiftValue(source.readFloat())
                                            }
                                            9 -> {
                                                if (source.dataAvail() < 8) break@decode
                                                val scaleX = source.readFloat()
                                                val skewX = source.readFloat()
                                                geometricTransform = TextTransformValue(scaleX, skewX)
                                            }
                                            10 -> {
                                                if (source.dataAvail() < 8) break@decode
                                                background = decoder.readColor()
                                            }
                                            11 -> {
                                                if (source.dataAvail() < 4) break@decode
                                                // Bit 1 of the mask marks line-through and bit 0
                                                // marks underline; for example, mask 3 sets both, 2
                                                // gives line-through alone, 1 underline alone and 0
                                                // none.
                                                val mask = source.readInt()
                                                val hasLineThrough = (mask and 2) != 0
                                                val hasUnderline = (mask and 1) != 0
                                                decoration = TextDecorationValue.LINE_THROUGH
                                                var underline = TextDecorationValue.UNDERLINE
                                                // With both bits set, the two decorations are merged
                                                // by OR-ing their masks into one value.
                                                if (hasLineThrough && hasUnderline) {
                                                    val decorations = CollectionUtils.listOf(decoration, underline)
                                                    var combined: Number = 0
                                                    val size = decorations.size
                                                    for (index in 0 until size) {
                                                        val part = decorations[index] as TextDecorationValue
                                                        val current = combined.toInt()
                                                        combined = part.mask or current
                                                    }
                                                    decoration = TextDecorationValue(combined.toInt())
                                                } else if (!hasLineThrough) {
                                                    if (!hasUnderline) {
                                                        underline = TextDecorationValue.NONE
                                                    }
                                                    decoration = underline
                                                }
                                            }
                                            12 -> {
                                                // The 20 bytes cover the 8 checked before any colour
                                                // plus three 4-byte floats for the offset and blur
                                                // radius.
                                                if (source.dataAvail() < 20) break@decode
                                                val shadowColor = decoder.readColor()
                                                val offsetX = source.readFloat()
                                                val offsetY = source.readFloat()
                                                // offsetX fills the high 32 bits and offsetY the low
                                                // 32; the mask stops a negative offsetY from
                                                // sign-extending over offsetX, so 1.0f and -1.0f
                                                // pack to 0x3F800000BF800000.
                                                val packedOffset = (offsetX.toRawBits().toLong() shl 32) or
                                                    (offsetY.toRawBits().toLong() and 0xffffffffL)
                                                val blurRadius = source.readFloat()
                                                shadow = TextShadow(shadowColor, packedOffset, blurRadius)
                                            }
                                            else -> {}
                                        }
                                    }
                                    // The parcel is recycled once this annotation is decoded; each
                                    // annotation gets its own parcel.
                                    parcel.recycle()
                                    // The two positions without a tag are always null here.
                                    val spanStyle = SpanStyleValue(
                                        color, fontSize, fontWeight, fontStyle, fontSynthesis, null,
                                        fontFeatureSettings, letterSpacing, baselineShift, geometricTransform,
                                        null, background, decoration, shadow, 49152
                                    )
                                    // The range uses the annotation's span start and end within
                                    // the pasted text.
                                    ranges.add(StyledRange(spanStyle, spanStart, spanEnd))
                                }
                            }
                            val plainText = text.toString()
                            // When no style annotation was decoded, the ranges are null rather
                            // than an empty list.
                            val styledRanges = if (ranges.isEmpty()) null else ranges
                            pasted = StyledText(styledRanges, plainText)
                        }
                    }
                }
                // Pasting replaces the selection only when text was obtained and the field is
                // editable; otherwise the value is left as it is.
                val pastedText = pasted as StyledText?
                if (pastedText != null && manager.isEditable()) {
                    val textBefore = TextFieldValueUtils.getTextBeforeSelection(
                        manager.currentValue(),
                        manager.currentValue().styledText.text.length
                    )
                    val builder = StyledTextBuilder(textBefore)
                    builder.append(pastedText)
                    val withPasted = builder.build()
                    val textAfter = TextFieldValueUtils.getTextAfterSelection(
                        manager.currentValue(),
                        manager.currentValue().styledText.text.length
                    )
                    val finalBuilder = StyledTextBuilder(withPasted)
                    finalBuilder.append(textAfter)
                    val newText = finalBuilder.build()
                    val selectionStart = TextSelectionRange.getMin(manager.currentValue().selection)
                    // The cursor lands right after the pasted text: pasting there into hello world
                    // with selection 6..11 gives hello there and cursor 5 + 6 = 11.
                    val cursor = pastedText.text.length + selectionStart
                    val newValue = SelectionManager.createValue(newText, UiFunctions.textRange(cursor, cursor))
                    manager.onValueChange.invoke(newValue)
                    // As for a cut, handles are hidden and the change is flagged after the new
                    // value is published.
                    manager.setHandleState(HandleState.None)
                    manager.state.valueChanged = true
                }
                unit
            }
        }
    }
}
