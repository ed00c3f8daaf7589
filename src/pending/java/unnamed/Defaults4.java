package unnamed;

/**
 * Holds shared defaults; defaultPool is created once, when the class initializes.
 */
public abstract class Defaults4 {
    public static final PoolSpec defaultPool = new PoolSpec(27);

    // Reads the shared instance so that its class is initialized along with this one.
    static {
        SharedInstance instance = SharedInstance.INSTANCE;
    }
}
