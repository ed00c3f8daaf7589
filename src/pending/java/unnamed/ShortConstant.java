/*
 * Represents a short literal, resolving to the primitive short type and printing its integer
 * value.
 */
package unnamed;

/**
 * A constant of type short.
 */
public final class ShortConstant extends ConstantExpression {
  public ShortConstant(short value) {
    super(value);
  }

  @Override
  public final of5 resolveType(ExpressionVisitor visitor) {
    return visitor.getTypeProvider().getPrimitiveType(PrimitiveKind.SHORT);
  }

  @Override
  public final String toString() {
    // For value -5 this prints -5.toShort().
    return ((Number) this.value).intValue() + ".toShort()";
  }
}
