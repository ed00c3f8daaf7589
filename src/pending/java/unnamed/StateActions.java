/*
 * Shared style holders built once from StyleValue 2, 3 and 4, plus a default StyleParams with all
 * four arguments null. applyStatus acts on a StatusType by its ordinal.
 */
package unnamed;

public abstract class StateActions {
    public static final StyleHolder body;
    public static final StyleHolder title;
    public static final StyleHolder caption;
    public static final StyleParams defaultParams;

    static {
        StyleValue bodyValue = new StyleValue(2);
        body = new StyleHolder(bodyValue);
        StyleValue titleValue = new StyleValue(3);
        title = new StyleHolder(titleValue);
        StyleValue captionValue = new StyleValue(4);
        caption = new StyleHolder(captionValue);
        defaultParams = new StyleParams(null, null, null, null);
    }

    public static final void applyStatus(ActionSender sender, StatusType statusType, Function1 suspendFunction1) {
        // The first status does nothing; any status past the third is rejected.
        int ordinal = statusType.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                // Ordinal 2 invokes the function at once with the sender. Ordinal 1 instead hands
                // it, wrapped in an ActionWrapper, to ActionSenders.send with an empty string.
                if (ordinal == 2) {
                    suspendFunction1.invoke(sender);
                    return;
                }
                UnexpectedValues.throwNotSupported();
                return;
            }
            ActionSenders.send(sender, "", new ActionWrapper(suspendFunction1, 23));
        }
    }
}
