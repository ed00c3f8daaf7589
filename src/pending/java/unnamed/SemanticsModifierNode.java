/*
 * Extends kk2 with M and O0 defaulting to false and j defaulting to true; implementers must supply
 * only L0.
 */
package unnamed;

public interface SemanticsModifierNode extends kk2 {
    default boolean M() {
        return false;
    }

    default boolean O0() {
        return false;
    }

    default boolean j() {
        return true;
    }

    void L0(nw8 receiver);
}
