/*
 * Holds three xe9 specs and copies them into fields M, N and O of a zk5 node. e() creates a new
 * node with them and h() overwrites them on an existing node. equals and hashCode cover all three
 * specs, so two elements built from equal specs compare equal.
 */
package unnamed

class LazyLayoutAnimateItemElement(
    val fadeInSpec: xe9,
    val placementSpec: xe9,
    val fadeOutSpec: xe9
) : on6<jn6>() {

    override fun e(): jn6 {
        val node = zk5()
        node.M = fadeInSpec
        node.N = placementSpec
        node.O = fadeOutSpec
        return node
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LazyLayoutAnimateItemElement ||
            fadeInSpec != other.fadeInSpec ||
            placementSpec != other.placementSpec ||
            fadeOutSpec != other.fadeOutSpec
        ) {
            return false
        }
        return true
    }

    override fun h(node: jn6) {
        // A jn6 that is not a zk5 throws ClassCastException here.
        val target = node as zk5
        target.M = fadeInSpec
        target.N = placementSpec
        target.O = fadeOutSpec
    }

    override fun hashCode(): Int {
        // Example: with spec hashes 1, 2 and 3, the result is (1·31 + 2)·31 + 3 = 1026.
        val i = fadeInSpec.hashCode() * 31
        val i1 = (placementSpec.hashCode() + i) * 31
        return fadeOutSpec.hashCode() + i1
    }

    override fun toString(): String {
        return "LazyLayoutAnimateItemElement(fadeInSpec=$fadeInSpec, placementSpec=$placementSpec, fadeOutSpec=$fadeOutSpec)"
    }
}
