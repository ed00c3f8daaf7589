/*
 * Represents an inline class's single underlying property by its name and type, matching a Name
 * only when it equals that property name, and printing both fields in toString.
 */
package unnamed;

public final class InlineClassRepresentation extends ConditionPredicate {
    public final Name underlyingPropertyName;
    public final ClassDescriptor underlyingType;

    public InlineClassRepresentation(Name underlyingPropertyName, ClassDescriptor underlyingType) {
        // underlyingType must be non-null; the name is not checked here.
        underlyingType.getClass();
        this.underlyingPropertyName = underlyingPropertyName;
        this.underlyingType = underlyingType;
    }

    @Override
    public final boolean matches(Name name) {
        return this.underlyingPropertyName.equals(name);
    }

    @Override
    public final String toString() {
        Name propertyName = this.underlyingPropertyName;
        ClassDescriptor type = this.underlyingType;
        StringBuilder sb = new StringBuilder("InlineClassRepresentation(underlyingPropertyName=");
        sb.append(propertyName);
        sb.append(", underlyingType=");
        sb.append(type);
        sb.append(")");
        return sb.toString();
    }
}
