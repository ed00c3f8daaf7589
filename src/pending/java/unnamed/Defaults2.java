package unnamed;

public abstract class Defaults2 {
    /**
     * Always 0. It is set in the static block.
     */
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
        // Reads the lazy holder so it is initialized together with this class.
        StateHolderBase sharedEmptyMap = (StateHolderBase) StateDefaults.stateHolderLazy.getValue();
    }
}
