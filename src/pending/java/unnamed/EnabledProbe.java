/*
 * Reports enabled exactly when the target's node is attached; the target must be a NodeHolder.
 */
package unnamed;

public final class EnabledProbe implements EnabledCheck {
   public final ProbeTarget target;

   public EnabledProbe(ProbeTarget target) {
      this.target = target;
   }

   @Override
   public final boolean isEnabled() {
      return ((NodeHolder)this.target).node.attached;
   }
}
