/*
 * Renders a classifier declaration's name in one of three styles, chosen by an integer kind. Kind
 * 0 has the renderer format the fully qualified path. Kind 1 joins the classifier's name with the
 * names of its enclosing classes only. Any other kind builds a dotted name by recursing through
 * the containing classes up to the package. Type parameters are never qualified in any of the
 * styles.
 */
package unnamed;

import java.util.ArrayList;

public final class ClassNameFormat {

    public static final ClassNameFormat SIMPLE;
    public static final ClassNameFormat SHORT;
    public static final ClassNameFormat FULL;

    /**
     * Chooses the branch in format: SIMPLE holds 0, SHORT holds 1, and FULL holds 2, which like
     * any value other than 0 or 1 falls through to qualifiedName.
     */
    public final int kind;


    static {
        final ClassNameFormat simple = new ClassNameFormat(0);
        SIMPLE = simple;
        final ClassNameFormat shortFormat = new ClassNameFormat(1);
        SHORT = shortFormat;
        FULL = new ClassNameFormat(2);
    }


    public ClassNameFormat(final int i) {
        kind = i;
    }

    /**
     * Builds the name recursively from the outside in. For Inner nested in Outer the result is
     * qualifiedName(Outer) + ".Inner". For a top-level class the prefix is the package path as
     * rendered by NameRendering.
     */
    public static String qualifiedName(final ClassifierDecl classifier) {
        final DeclName declName = classifier.getName();
        final String rendered = NameRendering.renderName(declName);
        if(!(classifier instanceof TypeParameterDecl)) {
            final DeclarationNode container = classifier.containingDeclaration();
            String name;
            if(container instanceof ClassDecl) {
                name = qualifiedName((ClassifierDecl) container);
            } else if(container instanceof PackageDecl) {
                final QualifiedName fqName = ((PackageDeclImpl) ((PackageDecl) container)).fqName.value;
                name = NameRendering.renderPath(QualifiedName.pathSegments(fqName));
            } else {
                name = null;
            }
            // A container that is neither a class nor a package, or an empty rendered prefix,
            // yields the bare name with no leading dot.
            if(name != null && !name.equals("")) {
                return name + "." + rendered;
            }
        }
        return rendered;
    }


    public final String format(final ClassifierDecl classifier, final Renderer renderer) {
        switch(kind) {
            case 0:
                String fullName;
                if(classifier instanceof TypeParameterDecl) {
                    fullName = renderer.renderName(((TypeParameterDecl) classifier).getName(), false);
                } else {
                    // Kind 0 takes the fully qualified name from DeclarationUtils and lets the
                    // renderer format the joined path.
                    final QualifiedName fqName = DeclarationUtils.fqNameOf(classifier);
                    fullName = renderer.renderFqName(NameRendering.renderPath(QualifiedName.pathSegments(fqName)));
                }
                return fullName;
            case 1:
                String shortName;
                if(classifier instanceof TypeParameterDecl) {
                    shortName = renderer.renderName(((TypeParameterDecl) classifier).getName(), false);
                } else {
                    final ArrayList names = new ArrayList();
                    DeclarationNode current = classifier;
                    // Collects names from the classifier outward and stops at the first container
                    // that is not a class. The list is therefore innermost first and contains no
                    // package segments.
                    do {
                        names.add(current.getName());
                        current = current.containingDeclaration();
                    } while(current instanceof ClassDecl);
                    shortName = NameRendering.renderPath(new NameList(names));
                }
                return shortName;
            default:
                return qualifiedName(classifier);
        }
    }
}
