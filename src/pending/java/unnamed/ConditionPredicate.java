/*
 * Abstract test that subclasses implement to decide whether a given Name matches.
 */
package unnamed;

public abstract class ConditionPredicate {
    public abstract boolean matches(Name name);
}
