/*
 * Combines a ContextTarget and a ContextConfig by handing both to the SerialContext constructor.
 */
package unnamed;

public final class ConfiguredTarget extends SerialContext {
    public ConfiguredTarget(ContextTarget target, ContextConfig config) {
        super(target, config);
    }
}
