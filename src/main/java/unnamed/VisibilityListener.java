/*
 * Appear and disappear callbacks; both default to doing nothing, so implementers override either
 * one.
 */
package unnamed;

public interface VisibilityListener {
  default void onAppear() {}

  default void onDisappear() {}
}
