/*
 * Purchase broadcast action kinds, each bound to a fixed integer code; toString yields that code
 * in decimal, e.g. "1" for PURCHASES_UPDATED_ACTION, not the constant name.
 */
package unnamed;

public enum PurchaseBroadcastAction {
    BROADCAST_ACTION_UNSPECIFIED(0),
    PURCHASES_UPDATED_ACTION(1),
    LOCAL_PURCHASES_UPDATED_ACTION(2),
    ALTERNATIVE_BILLING_ACTION(3);

    public final int code;

    private PurchaseBroadcastAction(int i) {
        this.code = i;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.code);
    }
}
