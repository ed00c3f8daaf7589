/*
 * Compares two objects in one of three ways chosen by kind. Kind 0 compares the string forms of a
 * selector's results. Kind 1 asks a wrapped Comparator and breaks ties on each SortableEntry's
 * node. Any other kind asks a wrapped ChainedComparator and breaks ties on each entry's order.
 */
package unnamed;

import java.util.Comparator;

public final class ChainedComparator implements Comparator
{
    public final Object delegate;
    public final int kind;
    
    public ChainedComparator(final Comparator delegate) {
        // The one-argument constructor always builds the node tie-break mode.
        this.kind = 1;
        this.delegate = delegate;
    }
    
    public ChainedComparator(final int kind, final Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }
    
    @Override
    public final int compare(final Object o, final Object o2) {
        final int kind = this.kind;
        final Object delegate = this.delegate;
        switch (kind) {
            case 0: {
                final UnaryFunction selector = (UnaryFunction)delegate;
                // Both arguments must be LabelSource values. The selector results are compared
                // through their toString forms, not as their own types.
                final String first = selector.invoke((LabelSource)o).toString();
                return ValueComparisons.compareValues(first, selector.invoke((LabelSource)o2).toString());
            }
            case 1: {
                final Comparator comparator = (Comparator)delegate;
                final int compare3 = comparator.compare(o, o2);
                int compare4 = compare3;
                if (compare3 == 0) {
                    // Node order decides only pairs the delegate finds equal, and both arguments
                    // must then be SortableEntry.
                    compare4 = NodeRef.COMPARATOR.compare(((SortableEntry)o).node, ((SortableEntry)o2).node);
                }
                return compare4;
            }
            default: {
                final int compare = ((ChainedComparator)delegate).compare(o, o2);
                // A tie such as order 3 against order 5 is settled by comparing those two order
                // numbers.
                return compare == 0 ? ValueComparisons.compareValues(Integer.valueOf(((SortableEntry)o).order), Integer.valueOf(((SortableEntry)o2).order)) : compare;
            }
        }
    }
}
