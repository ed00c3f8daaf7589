/*
 * Gathers strings and trace entries into one list, then on finish passes only the strings, in
 * insertion order, to the subclass's consume. findChild searches a tree of SourceInfo nodes for a
 * target by identity and appends a TraceEntry for each level on a successful path. addIfMatch adds
 * an entry only for the ColorTokens value.
 */
package unnamed;

import java.util.ArrayList;

public abstract class TraceCollector implements TraceSink {
    public final ArrayList items;

    /**
     * Both branches start with an empty list; kind only chooses the branch.
     */
    public TraceCollector(int kind) {
        switch (kind) {
            case 1: {
                this.items = new ArrayList();
                break;
            }
            default: {
                this.items = new ArrayList();
                break;
            }
        }
    }

    @Override
    public ChildTrace createChild(TraceContext context) {
        return null;
    }

    @Override
    public void collect(Object value) {
        // Only strings are kept; any other value is dropped.
        if (value instanceof String) {
            this.items.add((String) value);
        }
    }

    @Override
    public void onAnnotation(TraceContext context, Name name) {
    }

    /**
     * Entries are added innermost first. For example, with A holding [leaf L1, B] and B holding
     * [L2], a search for L2 adds an entry for B and then one for A, and returns true.
     */
    public boolean findChild(int depth, SourceInfo source, Object target) {
        ArrayList children = source.children;
        // A node without a children list matches any target and records an entry at the given
        // depth.
        if (children == null) {
            addEntry(depth, source, null);
            return true;
        }
        int size = children.size();
        for (int index = 0; index < size; ++index) {
            Object child = children.get(index);
            if (child instanceof LeafSource) {
                if (child == target) {
                    // Entries recorded on a match use depth 0. Only the no-children case passes
                    // depth through.
                    addEntry(0, source, child);
                    return true;
                }
                continue;
            }
            if (child instanceof SourceInfo) {
                if (findChild(depth, (SourceInfo) child, target)) {
                    addEntry(0, source, child);
                    return true;
                }
                continue;
            }
            // A child that is neither a leaf nor a SourceInfo stops the whole search with false,
            // even if later siblings would match.
            ErrorListener.report(child, "Unexpected child source info ");
            return false;
        }
        return false;
    }

    @Override
    public void finish() {
        String[] names = new String[0];
        ArrayList strings = new ArrayList();
        // TraceEntry objects in items are filtered out here, so consume receives strings only.
        for (int index = 0; index < this.items.size(); ++index) {
            Object item = this.items.get(index);
            if (item instanceof String) {
                strings.add(item);
            }
        }
        // Hands the gathered strings to the subclass in insertion order.
        consume((String[]) strings.toArray(names));
    }

    public void addEntry(int depth, SourceInfo source, Object target) {
        // Only depth reaches the entry; source and target are not stored.
        TraceEntry entry = new TraceEntry(depth, null, null);
        this.items.add(entry);
    }

    public void addIfMatch(int depth, Object value, SourceInfo source, Object target) {
        // Adds an entry only when c15.s(value, ColorTokens.INSTANCE) holds, otherwise it returns
        // with nothing added.
        if (!c15.s(value, ColorTokens.INSTANCE)) {
            return;
        }
        addEntry(depth, source, null);
    }

    @Override
    public void onScope(TraceScope scope) {
    }

    public abstract void consume(String[] names);
}
