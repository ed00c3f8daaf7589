/*
 * Applies pending visibility, alpha and size values to a shared AnimationHost and starts
 * animations in the host's scope for whatever changed. When visibility flips, progress resets to
 * zero and an animation runs toward the current size when showing, or toward zero when hiding. A
 * new size is always stored but animated only while the host is visible.
 */
package unnamed;

public final class AnimatedSizeUpdate implements ValueProducer {
   public final AnimationHost state;
   public final boolean visible;
   public final FloatHolder alphaTarget;
   public final FloatHolder sizeTarget;

   public AnimatedSizeUpdate(AnimationHost state, boolean visible, FloatHolder alphaTarget, FloatHolder sizeTarget) {
      this.state = state;
      this.visible = visible;
      this.alphaTarget = alphaTarget;
      this.sizeTarget = sizeTarget;
   }

   @Override
   public final Object invoke() {
      AnimationHost state = this.state;
      boolean shown = state.isVisible();
      LaunchScope scope = state.scope;
      FloatState size = state.size;
      boolean visible = this.visible;
      if (shown != visible) {
         // The visible state is updated before isVisible is read again below, so a size change in
         // the same call animates only if the host has just been shown.
         state.visibleState.setValue(visible);
         state.progress.setFloat(0.0F);
         float targetAlpha = 0.0F;
         if (visible) {
            targetAlpha = size.getFloat();
         }

         AnimateToTask animateAlpha = new AnimateToTask(state, targetAlpha, null, 4);
         AppKtx.launch(scope, null, null, animateAlpha, 3);
      }

      float alpha = this.alphaTarget.value;
      state.alpha.setFloat(alpha);
      float targetSize = this.sizeTarget.value;
      // Example: a hidden host with size 10 that turns visible with sizeTarget 20 first launches
      // an animation to the old size 10, then stores 20 and launches a second animation to 20.
      if (size.getFloat() != targetSize) {
         size.setFloat(targetSize);
         if (state.isVisible()) {
            AnimateToTask animateSize = new AnimateToTask(state, targetSize, null, 4);
            AppKtx.launch(scope, null, null, animateSize, 3);
         }
      }

      return UnitValue.INSTANCE;
   }
}
