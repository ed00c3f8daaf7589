/*
 * Type substitution with no entries: the lookup returns null for every type given, and the object
 * prints as empty.
 */
package unnamed;

public final class EmptyTypeSubstitution extends paa {

    public EmptyTypeSubstitution() {
    }

    @Override 
    public final SubstitutionResult d(of5 type) {
        return null;

    }

    @Override 
    public final String toString() {
        return "Empty TypeSubstitution";

    }

}
