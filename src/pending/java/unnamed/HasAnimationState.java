/*
 * Exposes an animation state together with its enabled, running and visible flags.
 */
package unnamed;

public interface HasAnimationState extends StateOwner
{
    AnimationState getAnimationState();
    
    boolean isEnabled();
    
    boolean isRunning();
    
    boolean isVisible();
}
