/*
 * Provides one shared KFunction classifier in StandardPackages.REFLECT, held as INSTANCE.
 */
package unnamed;

public final class KFunctionClassifier extends KClassifier {
    public static final KFunctionClassifier INSTANCE = new KFunctionClassifier(StandardPackages.REFLECT, "KFunction");

    public KFunctionClassifier(QualifiedName packageName, String className) {
        super(packageName, className);
    }
}
