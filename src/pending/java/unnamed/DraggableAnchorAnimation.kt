/*
 * Moves a card animator's offset to targetValue in one suspending call. An offset that already
 * equals the target is left alone. With animate false the offset jumps there; otherwise
 * AnchorAnimations.animateTo runs with a spec picked by which anchor the offset rests on, plus the
 * given animationSpec.
 */
package unnamed

import androidx.compose.ui.unit.Dp

class DraggableAnchorAnimation(
    val animator: CardAnimator,
    val targetValue: Dp,
    val animate: Boolean,
    val anchors: AnchorPositions,
    val animationSpec: AnchorAnimationSpec,
) {

    suspend operator fun invoke() {

        val currentOffset = animator.offset.value
        val isEqual = currentOffset == targetValue

        if (!isEqual) {
            if (!animate) {
                animator.snapTo(targetValue)
            } else {
                val currentOffsetIn = animator.offset.value
                val a = anchors

                // The spec depends on the anchor the offset currently rests on
                val req: AnchorAnimationSpec? = if (currentOffsetIn == a.startAnchor) {
                    LongValueHolder(0L)
                } else if (currentOffsetIn == a.middleAnchor) {
                    NoopCallback()
                } else if (currentOffsetIn == a.endAnchor) {
                    FallbackAnimationSpec()
                } else {
                    // An offset lying between anchors passes a null spec.
                    null
                }

                AnchorAnimations.animateTo(animator, targetValue, req, animationSpec)
            }
        }
    }
}
