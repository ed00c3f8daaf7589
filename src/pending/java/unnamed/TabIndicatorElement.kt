/*
 * Holds tab positions state, a selected index and an animation spec for a tab indicator node.
 * create assigns all three to a new node, and update overwrites all three on every call without
 * comparing. equals compares the three values; hashCode and toString also include a constant
 * followContentSize of false.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

class TabIndicatorElement(
    tabPositionsState: TabPositionsState,
    val selectedTabIndex: Int,
    val animationSpec: IndicatorAnimationSpec,
) : ModifierNodeElement<TabIndicatorNode>() {
    val tabPositionsState: StateHolder2 = tabPositionsState

    override fun create(): TabIndicatorNode {
        val node = TabIndicatorNode()
        node.tabPositionsState = tabPositionsState
        node.selectedTabIndex = selectedTabIndex
        node.animationSpec = animationSpec
        return node
    }

    override fun update(node: TabIndicatorNode) {
        node.tabPositionsState = tabPositionsState
        node.selectedTabIndex = selectedTabIndex
        node.animationSpec = animationSpec
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is TabIndicatorElement &&
            tabPositionsState == other.tabPositionsState &&
            selectedTabIndex == other.selectedTabIndex &&
            animationSpec == other.animationSpec
    }

    override fun hashCode(): Int {
        // followContentSize is always false.
        var result = tabPositionsState.hashCode()
        // For example, with a state hash of 1, index 2 and false.hashCode() of 1237, the value
        // goes 31*(31+2)=1023, then 31*(1023+1237)=70060, and the spec's hash is added to that.
        result = 31 * ((31 * result) + selectedTabIndex)
        result = 31 * (result + false.hashCode())
        return result + animationSpec.hashCode()
    }

    override fun toString(): String =
        "TabIndicatorModifier(tabPositionsState=$tabPositionsState, selectedTabIndex=$selectedTabIndex, followContentSize=false, animationSpec=$animationSpec)"
}
