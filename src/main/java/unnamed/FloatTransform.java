package unnamed;

/**
 * A transformation that operates with floats.
 */
public interface FloatTransform {
    /**
     * Maps one float to another; implementations supply the rule.
     */
    float transform(float input);
}
