/*
 * Reads the direct item children of an XML resource element. For each item it builds a state set
 * and an entry that can hold a dimension or fraction value, and appends them to the parallel
 * arrays stateSets and entries. stateCount tracks how many slots are filled. Both arrays must be
 * non-null before inflate runs, because their length is read and they are copied when they grow.
 * An item with no states, or the first item, also becomes defaultEntry.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public final class ColorStateListParser {
    public int stateCount;
    public MessengerHolder defaultEntry;
    public int[][] stateSets;
    public MessengerHolder[] entries;

    public final void inflate(Context context, XmlResourceParser resourceParser, AttributeSet attributeSet, Resources.Theme theme) throws IOException, XmlPullParserException {
        // Children of the element that the parser is on sit one level deeper than where parsing
        // starts.
        int depth = resourceParser.getDepth() + 1;
        while (true) {
            int type;
            int eventType = resourceParser.next();
            // Event 1 is END_DOCUMENT, so parsing stops when the input runs out.
            if (eventType == 1) {
                return;
            }
            int currentDepth = resourceParser.getDepth();
            // Event 3 is END_TAG; reaching a closing tag above the child depth means the enclosing
            // element has ended.
            if (currentDepth < depth && eventType == 3) {
                return;
            }
            // Event 2 is START_TAG; only item tags at child depth or shallower are read, so nested
            // tags inside an item are skipped.
            if (eventType == 2 && currentDepth <= depth && resourceParser.getName().equals("item")) {
                Resources resources = context.getResources();
                int[] array = StyleableIds.ITEM_ATTRS;
                TypedArray typedArray;
                // Without a theme, attributes resolve from resources alone, and theme references
                // are not resolved.
                if (theme == null) {
                    typedArray = resources.obtainAttributes(attributeSet, array);
                } else {
                    typedArray = theme.obtainStyledAttributes(attributeSet, array, 0, 0);
                }
                TypedValue typedValue = typedArray.peekValue(0);
                ResourceValue resourceValue = null;
                if (typedValue != null) {
                    type = typedValue.type;
                    // Type 5 is a dimension, converted to whole pixels with the display metrics;
                    // type 6 is a fraction, read with base 1. Any other type leaves the value
                    // null.
                    if (type == 5) {
                        resourceValue = new ResourceValue(2, TypedValue.complexToDimensionPixelSize(typedValue.data, typedArray.getResources().getDisplayMetrics()));
                    } else if (type == 6) {
                        resourceValue = new ResourceValue(1, typedValue.getFraction(1.0F, 1.0F));
                    }
                }
                // The typed array is recycled once its one value has been read; the raw attribute
                // set is still read below.
                typedArray.recycle();
                int attributeCount = attributeSet.getAttributeCount();
                int[] temp = new int[attributeCount];
                int count = 0;
                // Every attribute but 2130970212 becomes a state, negated when its value is false.
                for (int i = 0; i < attributeCount; i++) {
                    type = attributeSet.getAttributeNameResource(i);
                    if (type != 2130970212) {
                        int j = count + 1;
                        // A false attribute is stored as a negated id, so state_checked="false"
                        // makes the state set require that state to be absent.
                        temp[count] = attributeSet.getAttributeBooleanValue(i, false) ? type : -type;
                        count = j;
                    }
                }
                // Trims away unused trailing slots, because any skipped attribute leaves the array
                // longer than count.
                temp = StateSet.trimStateSet(temp, count);
                MessengerHolder entry = new MessengerHolder('\0', 21);
                entry.delegate = resourceValue;
                int j = stateCount;
                // A later item with an empty state set replaces an earlier defaultEntry, so the
                // last such item wins.
                if (j == 0 || temp.length == 0) {
                    defaultEntry = entry;
                }
                // Both arrays grow together by 10 slots when full; with empty arrays, the first
                // item grows them from 0 to 10.
                if (j >= stateSets.length) {
                    int[][] data = new int[j + 10][];
                    System.arraycopy(stateSets, 0, data, 0, j);
                    stateSets = data;
                    MessengerHolder[] newEntries = new MessengerHolder[j + 10];
                    System.arraycopy(entries, 0, newEntries, 0, j);
                    entries = newEntries;
                }
                stateSets[j] = temp;
                entries[j] = entry;
                // The count is raised only after both slots are written, which keeps the two
                // arrays aligned by index.
                stateCount = j + 1;
            }
        }
    }
}
