/*
 * Ties a drawable to a keyframe animation. The constructor creates the animation from the spec's
 * source, adds it to the host and listens to it, so each invalidation redraws the drawable.
 * floorMod is a standalone helper.
 */
package unnamed;

import java.util.List;

public final class CallbackBinding implements ValueChangeListener, ContentNode {

  public final RenderDrawable drawable;

  public final KeyframeAnimation observer;

  public AttachedContent subscription;

  public CallbackBinding(RenderDrawable drawable, AnimationHost subscriptions, AnimatableSpec adPlayerView) {
    super();
    this.drawable = drawable;
    this.observer = adPlayerView.source.createAnimation();
    subscriptions.addAnimation(observer);
    observer.addListener(this);
  }

  public static int floorMod(int a, int b) {
    int quotient = a / b;
    // round the quotient down when the signs differ and the division is inexact
    int floorQuotient = (a ^ b) < 0 && quotient * b != a ? quotient - 1 : quotient;
    // Example: a = -7, b = 3 gives quotient -2, floored to -3, so the result is -7 + 9 = 2, which
    // takes the sign of b.
    return a - floorQuotient * b;
  }

  @Override
  public final void onInvalidated() {
    drawable.invalidateSelf();
  }

  @Override
  public final void onUpdate(List previousMetadatas, List metadatas) {
  }
}
