/*
 * Holds one shared QualifiedName constant for java.lang.Class.
 */
package unnamed;

public abstract class JavaTypes {
    public static final QualifiedName classType = new QualifiedName("java.lang.Class");
}
