/*
 * Layout coordinates for a lookahead node. Most conversions are delegated to the node's
 * coordinator and then corrected by getOffset, which is the gap between the node's position
 * computed through lookahead nodes and its position through the coordinator chain.
 * computeLocalPosition covers three cases: two NodeCoordinates that share a lookahead ancestor,
 * two NodeCoordinates that share none, and an ancestor of another kind. Offsets travel as packed
 * longs, either two ints or two raw float bit patterns, with x in the high half and y in the low
 * half.
 */
package unnamed;

public final class NodeCoordinates implements Coordinates {
    public final LookaheadNode node;

    public NodeCoordinates(LookaheadNode coordinator) {
        this.node = coordinator;
    }

    @Override
    public final long localPositionOf(Coordinates relativeTo, long relativeLocal) {
        // Identical to computeLocalPosition.
        return computeLocalPosition(relativeTo, relativeLocal);
    }

    @Override
    public final long localToRoot(long relativeToLocal) {
        // The offset is added after the coordinator's conversion, because the delegate returns a
        // coordinator-space position.
        return ValueHolder2.plus(this.node.coordinator.localToRoot(relativeToLocal), getOffset());
    }

    @Override
    public final long computeLocalPosition(Coordinates ancestor, long accumulated) {
        boolean isNodeCoordinates = ancestor instanceof NodeCoordinates;
        LookaheadNode thisCoordinator = this.node;
        if (isNodeCoordinates) {
            LookaheadNode ancestorNode = ((NodeCoordinates) ancestor).node;
            ResultEvent ancestorLookahead = ancestorNode.coordinator;
            // The ancestor's coordinator is prepared before the common-ancestor search.
            ancestorLookahead.prepareLookahead();
            ResultEvent thisLookahead = thisCoordinator.coordinator;
            ResultEvent lca = thisLookahead.findCommonAncestor(ancestorLookahead);
            LookaheadNode lookaheadLCA = lca.getLookaheadNode();
            // With a shared lookahead node, the result is the ancestor's position in it, plus the
            // rounded input, minus this node's position in it. For example, (10,0) + (2.4,0)
            // rounded to (2,0) − (5,0) = (7,0), which becomes 7.0f for x and 0.0f for y.
            if (lookaheadLCA != null) {
                long localOriginOfAncestor = ancestorNode.positionIn(lookaheadLCA, false);
                long pos = PackedIntOffset.plus(localOriginOfAncestor, PointerIcons.roundToIntOffset(accumulated));
                long delta = PackedIntOffset.minus(pos, thisCoordinator.positionIn(lookaheadLCA, false));
                // Repack the two integer halves as float bits
                return (long) Float.floatToRawIntBits((int) (delta >> 32)) << 32
                        | Float.floatToRawIntBits((int) (delta & 0xFFFFFFFFL)) & 0xFFFFFFFFL;
            }
            // Without a shared lookahead node, each side is measured from its outermost scope plus
            // that scope's own position. The difference, as floats, is then resolved one level up
            // by the scopes' coordinator parents.
            LookaheadNode ancestorEffectiveParent = CommonUtils.findOutermostScope(ancestorNode);
            long ancestorOrigin = PackedIntOffset.plus(ancestorNode.positionIn(ancestorEffectiveParent, false), ancestorEffectiveParent.position);
            long pos = PackedIntOffset.plus(ancestorOrigin, PointerIcons.roundToIntOffset(accumulated));
            LookaheadNode thisEffectiveParent = CommonUtils.findOutermostScope(thisCoordinator);
            long delta = PackedIntOffset.minus(pos, PackedIntOffset.plus(thisCoordinator.positionIn(thisEffectiveParent, false), thisEffectiveParent.position));
            long high = Float.floatToRawIntBits((int) (delta >> 32));
            long raw = Float.floatToRawIntBits((int) (delta & 0xFFFFFFFFL)) & 0xFFFFFFFFL | high << 32;
            ResultEvent thisEffectiveParentLookahead = thisEffectiveParent.coordinator.parent;
            ResultEvent ancestorEffectiveParentLookahead = ancestorEffectiveParent.coordinator.parent;
            return thisEffectiveParentLookahead.computeLocalPosition(ancestorEffectiveParentLookahead, raw);
        }
        // The ancestor is not lookahead-based, so this first measures from the outermost scope's
        // coordinates, which takes the NodeCoordinates branch above. It then removes that scope's
        // position, converted to floats, and adds where the scope's coordinator, or its parent,
        // sits relative to the ancestor.
        LookaheadNode thisEffectiveParent = CommonUtils.findOutermostScope(thisCoordinator);
        ResultEvent thisLookahead = thisEffectiveParent.coordinator;
        long pos = computeLocalPosition(thisEffectiveParent.coordinates, accumulated);
        long offset = thisEffectiveParent.position;
        long offsetHigh = Float.floatToRawIntBits((int) (offset >> 32));
        long posInParentRaw = ValueHolder2.minus(pos,
                0xFFFFFFFFL & Float.floatToRawIntBits((int) (offset & 0xFFFFFFFFL)) | offsetHigh << 32);
        // Requires the coordinator's head node to be attached, otherwise it fails with
        // illegalState.
        if (!thisLookahead.getHeadNode().isAttached) {
            StateChecks.illegalState("LayoutCoordinate operations are only valid when isAttached is true");
        }
        thisLookahead.prepareLookahead();
        // When the coordinator has no parent, the coordinator itself is used.
        ResultEvent thisParentLookahead = thisLookahead.parent;
        return ValueHolder2.plus(posInParentRaw,
                (thisParentLookahead != null ? thisParentLookahead : thisLookahead).computeLocalPosition(ancestor, 0L));
    }

    @Override
    public final BoundingBox localBoundingBoxOf(Coordinates sourceCoordinates, boolean clipBounds) {
        // Delegated as is, without the offset correction.
        return this.node.coordinator.localBoundingBoxOf(sourceCoordinates, clipBounds);
    }

    @Override
    public final long windowToLocal(long relativeToWindow) {
        // The offset is added to the input before delegating, so the delegate sees a
        // coordinator-space position.
        return this.node.coordinator.windowToLocal(ValueHolder2.plus(relativeToWindow, getOffset()));
    }

    /**
     * Gives where this node sits relative to its outermost scope through lookahead math, minus the
     * same relation through the coordinators. The result is zero when both agree.
     */
    public final long getOffset() {
        LookaheadNode thisCoordinator = this.node;
        LookaheadNode root = CommonUtils.findOutermostScope(thisCoordinator);
        long rootPositionInWindow = computeLocalPosition(root.coordinates, 0L);
        ResultEvent lookahead = thisCoordinator.coordinator;
        ResultEvent rootLookahead = root.coordinator;
        return ValueHolder2.minus(rootPositionInWindow, lookahead.computeLocalPosition(rootLookahead, 0L));
    }

    @Override
    public final Coordinates parentLayoutCoordinates() {
        if (!isAttached()) {
            StateChecks.illegalState("LayoutCoordinate operations are only valid when isAttached is true");
        }
        // The parent is taken from the layout node's outer coordinator rather than from this
        // node's coordinator. The result is null when there is no parent or when the parent has no
        // lookahead node.
        ResultEvent parentLookahead = ((ResultEvent) this.node.coordinator.layoutNode.nodeChain.outerCoordinator).parent;
        if (parentLookahead != null) {
            LookaheadNode layoutNode = parentLookahead.getLookaheadNode();
            if (layoutNode != null) {
                return layoutNode.coordinates;
            }
        }
        return null;
    }

    @Override
    public final long rootToLocal(long relativeToRoot) {
        return this.node.coordinator.rootToLocal(ValueHolder2.plus(relativeToRoot, getOffset()));
    }

    @Override
    public final boolean isAttached() {
        return this.node.coordinator.getHeadNode().isAttached;
    }

    /**
     * Matrix transforms are delegated without the offset correction.
     */
    @Override
    public final void transformToRoot(float[] matrix) {
        this.node.coordinator.transformToRoot(matrix);
    }

    @Override
    public final void transformFrom(Coordinates sourceCoordinates, float[] matrix) {
        this.node.coordinator.transformFrom(sourceCoordinates, matrix);
    }

    @Override
    public final long size() {
        LookaheadNode node = this.node;
        // Width fills the high 32 bits and height the low 32 bits. The mask stops a height's sign
        // bits from overwriting the width. For example, 100 × 50 becomes (100 << 32) | 50.
        return (long) node.width << 32 | node.height & 0xFFFFFFFFL;
    }

    @Override
    public final long localToWindow(long relativeToLocal) {
        return this.node.coordinator.localToWindow(ValueHolder2.plus(relativeToLocal, getOffset()));
    }

    @Override
    public final long localToParent(long relativeToLocal) {
        return ValueHolder2.plus(this.node.coordinator.localToParent(relativeToLocal), getOffset());
    }
}
