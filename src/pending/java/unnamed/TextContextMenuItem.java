/*
 * Menu item pairing an inherited key with a TextClassification and an index.
 */
package unnamed;

import android.view.textclassifier.TextClassification;

public final class TextContextMenuItem extends rs9 {
    public final int index;
    public final TextClassification textClassification;

    public TextContextMenuItem(Object obj, TextClassification textClassification, int index) {
        super(obj);
        this.textClassification = textClassification;
        this.index = index;
    }

    @Override
    public final String toString() {
        // Printed under the name TextContextMenuRemoteActionItem, listing key, classification and
        // index in data-class style, e.g. ending with index=2).
        StringBuilder sb = new StringBuilder("TextContextMenuRemoteActionItem(key=");
        sb.append(this.a);
        sb.append(", textClassification=");
        sb.append(this.textClassification);
        sb.append(", index=");
        return CommonHelpers.appendIntAndChar(sb, this.index, ')');
    }
}
