/*
 * Base for a deferred action: subclasses must implement execute, and onCancel does nothing unless
 * overridden.
 */
package unnamed;

public abstract class PendingAction
{
    public abstract void execute();
    
    public void onCancel() {
    }
}
