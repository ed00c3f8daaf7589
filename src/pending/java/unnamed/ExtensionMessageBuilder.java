/*
 * Builder that merges another message's extension fields into its own extension set, using
 * copy-on-write.
 */
package unnamed;

import java.util.Map;

public abstract class ExtensionMessageBuilder extends MessageBuilder implements MessageView {
    public boolean dirty;
    public ExtensionSet extensions = ExtensionSet.EMPTY;

    // 共有の集合を初回だけ複製してから、相手の拡張フィールドをすべて取り込む
    public final void mergeExtensions(ExtendableMessage pattern) {
        // extensions starts as the shared ExtensionSet.EMPTY, so it must be cloned before the
        // first write; dirty records that this builder now owns its copy.
        if (!dirty) {
            extensions = extensions.clone();
            dirty = true;
        }
        ExtensionSet target = extensions;
        ExtensionSet entries = pattern.extensions;
        target.getClass();

        // Array-held entries are merged first, then the overflow entries, and both go through
        // mergeEntry.
        for (int i = 0; i < entries.fields.arrayEntries.size(); i++) {
            target.mergeEntry((Map.Entry) entries.fields.arrayEntries.get(i));
        }

        for (Map.Entry entry : (Iterable<Map.Entry>) entries.fields.overflowEntries()) {
            target.mergeEntry(entry);
        }
    }
}
