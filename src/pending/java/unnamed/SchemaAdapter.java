/*
 * Adapts a generated message to olb by handing it to the parent constructor.
 */
package unnamed;

public final class SchemaAdapter extends olb {
    public SchemaAdapter(GeneratedMessageBase generatedMessageBase) {
        super(generatedMessageBase);
    }
}
