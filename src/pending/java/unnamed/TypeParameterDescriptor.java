/*
 * Describes a type parameter: variance, reification, index, upper bounds, the original declaration
 * and where it was captured.
 */
package unnamed;

import java.util.List;

public interface TypeParameterDescriptor extends ClassifierDescriptor, TypeParameterMarker {
    Variance getVariance();

    StorageManager getStorageManager();

    boolean isReified();

    TypeParameterDescriptor getOriginal();

    @Override // unnamed.ClassifierDescriptor
    TypeConstructor getTypeConstructor();

    int getIndex();

    List getUpperBounds();

    boolean isCapturedFromOuterDeclaration();
}
