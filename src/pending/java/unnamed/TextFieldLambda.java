/*
 * One callable type serves four text field actions, chosen by kind, all working on a shared
 * TextFieldController and its playback state. Kind 0 marks the input and busy states true and
 * applies an autofill text value. Kind 1 adds the current span grid to the caller's list when one
 * exists. Kind 2 applies the given text directly. The default kind inserts text: through the
 * registered callback as a batch of edits, or, with no callback, by splicing the text over the
 * current selection and placing the cursor after it.
 */
package unnamed;

import android.view.autofill.AutofillValue;

import java.util.List;

public final class TextFieldLambda implements SuspendFunction1 {
    public final int kind;
    public final TextFieldController controller;

    /**
     * This constructor always selects kind 3, the text-insertion action.
     */
    public TextFieldLambda(TextFieldController textFieldController, ResultCallback2 resultCallback) {
        this.kind = 3;
        this.controller = textFieldController;
    }

    @Override // unnamed.SuspendFunction1
    public final Object invoke(Object obj) {
        CharSequence textForVirtualLayout;
        CharSequence textForVirtualLayout2;
        boolean z2 = true;
        TextFieldController textFieldController = this.controller;
        switch (this.kind) {
            case 0:
                AutofillEvent autofillEvent = (AutofillEvent) obj;
                CachedResultState cachedResultState = textFieldController.playbackState.inputState;
                Boolean bool = Boolean.TRUE;
                cachedResultState.setValue(bool);
                textFieldController.playbackState.busyState.setValue(bool);
                PlaybackState2 playbackState2 = textFieldController.playbackState;
                AutofillValue autofillValue = autofillEvent.autofillValue;
                // Only text autofill values give a string. Any other value leaves null, and the
                // null check below then throws.
                if (autofillValue.isText()) {
                    textForVirtualLayout = autofillValue.getTextValue();
                } else {
                    textForVirtualLayout = null;
                }
                textForVirtualLayout.getClass();
                TextFieldController.applyText(playbackState2, (String) textForVirtualLayout, textFieldController.enabled);
                return bool;
            case 1:
                List list = (List) obj;
                // With no span clamper the list is left untouched and false is returned.
                if (textFieldController.playbackState.getSpanClamper() != null) {
                    EditingBuffer2 spanClamper = textFieldController.playbackState.getSpanClamper();
                    spanClamper.getClass();
                    list.add(spanClamper.grid);
                } else {
                    z2 = false;
                }
                return Boolean.valueOf(z2);
            case 2:
                AnnotatedText annotatedText = (AnnotatedText) obj;
                TextFieldController.applyText(textFieldController.playbackState, annotatedText.text, textFieldController.enabled);
                return Boolean.TRUE;
            default:
                AnnotatedText annotatedText2 = (AnnotatedText) obj;
                // A disabled controller refuses insertion: it returns false and changes nothing.
                if (!textFieldController.enabled) {
                    return Boolean.FALSE;
                }
                CallbackRef callbackRef = textFieldController.playbackState.callback;
                if (callbackRef != null) {
                    // The batch finishes any composition first and then applies an edit built from
                    // the text. The registry turns the batch into a new value, which is dispatched
                    // to the callback and then reported through onValueChange.
                    List listOf = CoroutineContextUtils.listOf(new EditOperation[]{new FinishComposingOperation(), new ij1(annotatedText2, 1)});
                    PlaybackState2 playbackState22 = textFieldController.playbackState;
                    CallbackRegistry callbackRegistry = playbackState22.callbackRegistry;
                    qy1 valueCallback = playbackState22.onValueChange;
                    ColorSpec colorSpecCreateFrom = callbackRegistry.createFrom(listOf);
                    callbackRef.dispatch(null, colorSpecCreateFrom);
                    valueCallback.invoke(colorSpecCreateFrom);
                } else {
                    // replace the current selection with the given text
                    ColorSpec colorSpec = textFieldController.currentValue;
                    CharSequence charSequence = colorSpec.annotatedText.text;
                    long j = colorSpec.selection;
                    int i = mw9.c;
                    // The selection is packed into a long, with one end in the high 32 bits and
                    // the other in the low 32. Taking min and max puts a reversed selection in
                    // order: high 5 and low 2 give start 2 and end 5.
                    int i2 = Math.min((int) (j >> 32), (int) (j & 4294967295L));
                    int i3 = Math.max((int) (j >> 32), (int) (j & 4294967295L));
                    charSequence.getClass();
                    annotatedText2.getClass();
                    if (i3 >= i2) {
                        StringBuilder sb = new StringBuilder();
                        // Text before the selection, then the new text, then text after it. For
                        // "hello" with selection 1..3 and insert "XY", the result is "h" + "XY" +
                        // "lo" = "hXYlo".
                        sb.append(charSequence, 0, i2);
                        sb.append((CharSequence) annotatedText2);
                        sb.append(charSequence, i3, charSequence.length());
                        textForVirtualLayout2 = sb;
                    } else {
                        CommonHelpers.reportInvalidArgument(IntHelpers.formatWithTwoInts(i3, i2, "End index (", ") is less than start index (", ")."));
                        textForVirtualLayout2 = null;
                    }
                    String string = textForVirtualLayout2.toString();
                    int i4 = i2;
                    int length = annotatedText2.text.length() + i4;
                    // The collapsed selection lands right after the inserted text. In the example
                    // above it is 1 + 2 = 3.
                    long jPackRange = ListUtil.packRange(length, length);
                    textFieldController.playbackState.onValueChange.invoke(new ColorSpec(4, jPackRange, string));
                }
                return Boolean.TRUE;
        }
    }

    public TextFieldLambda(TextFieldController textFieldController, int i) {
        this.kind = i;
        this.controller = textFieldController;
    }
}
