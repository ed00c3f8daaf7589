/*
 * Modifier node that keeps an optional registration and opts out of auto invalidation. On attach
 * it unregisters itself and then registers itself again with that registration's registry, and on
 * detach it unregisters.
 */
package unnamed;

public final class RegistrationItem extends ModifierNode {

    public RegistrationHandle registration;

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final void onAttach() {
        RegistrationHandle old = this.registration;
        // With no registration, attach and detach do nothing.
        if (old != null) {
            old.registry.unregister(this);
        }
        if (old != null) {
            old.registry.register(this);
        }
        this.registration = old;
    }

    @Override
    public final void onDetach() {
        RegistrationHandle current = this.registration;
        if (current != null) {
            current.registry.unregister(this);
        }
    }
}
