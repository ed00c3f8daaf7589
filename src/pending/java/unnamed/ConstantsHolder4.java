/*
 * Holds one shared constant, DEFAULT, bound to r37.a.
 */
package unnamed;

public interface ConstantsHolder4 {

    public static final r37 DEFAULT = r37.a;

}
