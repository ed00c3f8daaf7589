/*
 * Computes a reading order for a tree of nodes. collectNodes walks the tree depth-first and keeps
 * each node that passes both predicates. When it meets a traversal group, it orders that group's
 * children separately and records the result in a map keyed by node id instead of descending.
 * groupIntoRows clusters the collected nodes into rows by vertical overlap, sorts the rows and
 * their members by layout direction, then splices each group's ordered children back in right
 * after the group.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public abstract class LayoutTraversal {
    public static final NodeOrder defaultComparator;
    public static final Comparator[] rowComparators;

    static {
        // Index 0 holds the right-to-left comparator and index 1 the left-to-right one, which is
        // the index groupIntoRows picks by direction.
        Comparator[] comparatorArr = new Comparator[2];
        int i = 0;
        while (i < 2) {
            BoundsComparator boundsComparator = i == 0 ? BoundsComparator.RTL : BoundsComparator.LTR;
            ChainedComparator chained = new ChainedComparator(boundsComparator);
            comparatorArr[i] = new ChainedComparator(2, chained);
            i++;
        }
        rowComparators = comparatorArr;
        defaultComparator = NodeOrder.DEFAULT;
    }

    public static final void collectNodes(TraversalNode node, ArrayList collected, NodePredicate predicate, NodePredicate groupPredicate, NodeGroupMap groups) {
        NodeConfig config = node.config;
        AccessibilityKey accessibilityKey = NodeKeys.TRAVERSAL_GROUP;
        Object value = config.values.get(accessibilityKey);
        // A missing TRAVERSAL_GROUP entry counts as false.
        boolean isGroup = ((Boolean) (value == null ? Boolean.FALSE : value)).booleanValue();
        // A group node is kept even if groupPredicate rejects it, so that its place in the order
        // can anchor its children later; predicate must still accept it.
        if ((isGroup || ((Boolean) groupPredicate.invoke(node)).booleanValue()) && ((Boolean) predicate.invoke(node)).booleanValue()) {
            collected.add(node);
        }
        if (isGroup) {
            // A group's children are not added to collected; their ordered list goes into groups
            // and is spliced in later.
            groups.set(node.id, groupIntoRows(node, predicate, groupPredicate, TraversalNode.children(7, node)));
            return;
        }
        List children = TraversalNode.children(7, node);
        int size = children.size();
        for (int i = 0; i < size; i++) {
            collectNodes((TraversalNode) children.get(i), collected, predicate, groupPredicate, groups);
        }
    }

    public static final ArrayList groupIntoRows(TraversalNode parent, NodePredicate predicate, NodePredicate groupPredicate, List list) {
        NodeGroupMap empty = EmptyFactory.EMPTY;
        NodeGroupMap groups = new NodeGroupMap();
        ArrayList nodes = new ArrayList();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            collectNodes((TraversalNode) list.get(i), nodes, predicate, groupPredicate, groups);
        }
        boolean isRtl = parent.owner.layoutDirection == LayoutDirection.Rtl;
        int capacity = nodes.size() / 2;
        ArrayList rows = new ArrayList(capacity);
        int lastNode = nodes.size() - 1;
        if (lastNode >= 0) {
            int nodeIndex = 0;
            while (true) {
                TraversalNode node = (TraversalNode) nodes.get(nodeIndex);
                placed:
                {
                    // The first node always opens a new row, since there is no row yet to compare
                    // it with.
                    if (nodeIndex != 0) {
                        float top = node.bounds().top;
                        float bottom = node.bounds().bottom;
                        // A node with zero or negative height never joins an existing row and
                        // always starts its own.
                        boolean isEmpty = top >= bottom;
                        int lastRow = rows.size() - 1;
                        if (lastRow >= 0) {
                            int rowIndex = 0;
                            while (true) {
                                NodeBounds rowBounds = (NodeBounds) ((Pair2) rows.get(rowIndex)).first;
                                float rowTop = rowBounds.top;
                                float rowBottom = rowBounds.bottom;
                                // Join the first row whose vertical span overlaps this node.
                                if (!isEmpty && !(rowTop >= rowBottom) && Math.max(top, rowTop) < Math.min(bottom, rowBottom)) {
                                    // The row's vertical span shrinks to the overlap, so a row
                                    // spanning 0..50 joined by a node spanning 40..80 becomes
                                    // 40..50, and later nodes must overlap that narrower band.
                                    rows.set(rowIndex, new Pair2(new NodeBounds(Math.max(rowBounds.left, 0.0f), Math.max(rowBounds.top, top), Math.min(rowBounds.right, Float.POSITIVE_INFINITY), Math.min(rowBottom, bottom)), ((Pair2) rows.get(rowIndex)).second));
                                    ((List) ((Pair2) rows.get(rowIndex)).second).add(node);
                                    break placed;
                                }
                                if (rowIndex == lastRow) {
                                    break;
                                }
                                rowIndex++;
                            }
                        }
                    }
                    rows.add(new Pair2(node.bounds(), CoroutineContextUtils.mutableListOf(new TraversalNode[]{node})));
                }
                if (nodeIndex == lastNode) {
                    break;
                }
                nodeIndex++;
            }
        }
        ListSorter.sortWith(BoundsComparator.ROWS, rows);
        ArrayList ordered = new ArrayList();
        Comparator comparator = rowComparators[!isRtl ? 1 : 0];
        int rowCount = rows.size();
        for (int i = 0; i < rowCount; i++) {
            Pair2 row = (Pair2) rows.get(i);
            ListSorter.sortWith(comparator, (List) row.second);
            ordered.addAll((Collection) row.second);
        }
        ListSorter.sortWith(new TieBreakComparator(3, defaultComparator), ordered);
        int position = 0;
        while (position <= ordered.size() - 1) {
            List groupNodes = (List) groups.get(((TraversalNode) ordered.get(position)).id);
            if (groupNodes != null) {
                // A group node that fails groupPredicate is dropped and its children take its
                // place; otherwise the children follow right after it.
                if (!((Boolean) groupPredicate.invoke(ordered.get(position))).booleanValue()) {
                    ordered.remove(position);
                } else {
                    position++;
                }
                ordered.addAll(position, groupNodes);
                // Skips past the spliced children so they are not looked up again.
                position += groupNodes.size();
            } else {
                position++;
            }
        }
        return ordered;
    }
}
