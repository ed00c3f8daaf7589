/*
 * Represents an annotation argument that names an array class by its element name and a dimension
 * count of at least one. The constructor builds a readable description once, and toString returns
 * it. Equality and hashing use only the name and the dimensions.
 */
package unnamed;

public final class ArrayClassValue extends AnnotationArgument {
   public final String elementName;
   public final int dimensions;
   public final String description;

   public ArrayClassValue(String elementName, int dimensions) {
      super();
      // getClass() throws NullPointerException for a null name, so a null never reaches the
      // fields.
      elementName.getClass();
      this.elementName = elementName;
      this.dimensions = dimensions;
      // Zero or negative dimensions go to Checks.fail, and the throw null after it ends this path
      // without finishing construction.
      if (dimensions <= 0) {
         Checks.fail("ArrayKClassValue must have at least one dimension. For regular X::class argument, use KClassValue.");
         throw null;
      }

      // For example, "kotlin/String" with 2 dimensions gives
      // "ArrayKClassValue(kotlin/Array<kotlin/Array<kotlin/String>>)": one opening per dimension,
      // then the name, then the same number of closings.
      StringBuilder builder = new StringBuilder("ArrayKClassValue(");
      int i = 0;
      for (int j = 0; j < dimensions; j++) {
         builder.append("kotlin/Array<");
      }

      builder.append(this.elementName);

      int count = this.dimensions;
      for (; i < count; i++) {
         builder.append(">");
      }

      this.description = builder.append(")").toString();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof ArrayClassValue)) {
         return false;
      }
      ArrayClassValue value = (ArrayClassValue) other;
      if (!Equality.areEqual(this.elementName, value.elementName)) {
         return false;
      }
      return this.dimensions == value.dimensions;
   }

   @Override
   public int hashCode() {
      int hash = this.elementName.hashCode() * 31;
      return Integer.hashCode(this.dimensions) + hash;
   }

   @Override
   public String toString() {
      return this.description;
   }
}
