/*
 * Callback interface whose single method receives a visited node.
 */
package unnamed;

public interface Visitor {

    public abstract void visit(VisitedNode node);
}
