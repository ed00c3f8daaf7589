/*
 * Node whose result is always the shared ResultKey instance; it also carries a mutable lambda
 * field.
 */
package unnamed;

public final class ResultHolder extends ModifierNode implements ConsumedInsetsNode {

    public SwitchLambda3 switchLambda;

    @Override // unnamed.ConsumedInsetsNode
    public final Object getResult() {
        return ResultKey.INSTANCE;
    }
}
