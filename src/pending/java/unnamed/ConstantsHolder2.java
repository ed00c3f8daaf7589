/*
 * Holds DEFAULT_SIZE, one shared if1 constructed with 9.
 */
package unnamed;

public abstract class ConstantsHolder2 extends jn6 implements q5a {
    public static final if1 DEFAULT_SIZE = new if1(9);
}
