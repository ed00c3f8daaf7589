/*
 * Inserts received clip content into a TextView's editable text. A payload whose source is 2 is
 * returned unchanged. Any other payload has each non-null clip item turned into text, plain or
 * styled depending on flag bit 1. The first such item replaces the current selection, and every
 * later item is added after a newline at the selection end. Null is returned once the items are
 * inserted.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

public final class ContentReceiver {
    public static ContentPayload receiveContent(View view, ContentPayload payload) {
        if (Log.isLoggable("ReceiveContent", 3)) {
            Log.d("ReceiveContent",
                    "onReceive: " + payload);
        }

        ContentPayloadImpl impl = payload.impl;
        // For source 2 nothing is inserted, and the payload is handed back to the caller.
        if (impl.getSource() == 2) {
            return payload;
        } else {
            ClipData clip = impl.getClip();
            int flags = impl.getFlags();
            // Casting to TextView and its text to Editable will throw ClassCastException for any
            // other view or text type.
            TextView text = (TextView)(view);
            Editable editable = (Editable)text.getText();
            Context ctx = text.getContext();

            boolean lineBreakNeeded = false;

            for(int i = 0; i < clip.getItemCount(); ++i) {
                ClipData.Item item = clip.getItemAt(i);
                CharSequence result;
                if ((flags & 1) != 0) {
                    CharSequence itemText = item.coerceToText(ctx);
                    // With flag bit 1 set, Spanned text is reduced to a String, so all styling is
                    // dropped.
                    result = itemText instanceof Spanned ? itemText.toString() : itemText;
                } else {
                    result = item.coerceToStyledText(ctx);
                }

                if (result != null) {
                    if (!lineBreakNeeded) {
                        // the first item replaces the current selection
                        int startSel = Selection.getSelectionStart(editable);
                        int endSel = Selection.getSelectionEnd(editable);
                        // Selection offsets are -1 when there is no selection, so both ends are
                        // clamped to 0. A start of 5 and an end of 2 give the range 2 to 5.
                        int min = Math.max(0, Math.min(startSel, endSel));
                        int max = Math.max(0, Math.max(startSel, endSel));
                        // The cursor is collapsed to the range end before the replace, and later
                        // items are inserted wherever the selection end then sits.
                        Selection.setSelection(editable, max);
                        editable.replace(min, max, result);
                        lineBreakNeeded = true;
                    } else {
                        editable.insert(Selection.getSelectionEnd(editable), "\n");
                        editable.insert(Selection.getSelectionEnd(editable), result);
                    }
                }
            }

            return null;
        }
    }
}
