/*
 * Supplies a Boolean read from the host's state on each get. Kind 0 reports whether the state is
 * checked, and any other kind reports whether it is enabled.
 */
package unnamed;

public final class ToggleSupplier implements FlowSource {
    public final int kind;
    public final ToggleHost host;

    public ToggleSupplier(ToggleHost toggleHost, int i) {
        this.kind = i;
        this.host = toggleHost;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        ToggleHost toggleHost = this.host;
        boolean z = false;
        switch (i) {
            case 0:
                if (toggleHost.state.isChecked()) {
                    z = true;
                }
                return Boolean.valueOf(z);
            default:
                if (toggleHost.state.isEnabled()) {
                    z = true;
                }
                return Boolean.valueOf(z);
        }
    }
}
