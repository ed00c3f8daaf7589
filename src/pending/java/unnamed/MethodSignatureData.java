/*
 * Value object for a method's return type, value parameters, type parameters and errors. equals
 * compares only these four fields. hashCode and toString also take in a receiver type that is
 * always null and a hasStableParameterNames flag that is always false; neither is stored.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MethodSignatureData {
   public final of5 returnType;
   public final List valueParameters;
   public final ArrayList typeParameters;
   public final List errors;

   public MethodSignatureData(of5 returnType, List valueParameters, ArrayList typeParameters, List errors) {
      this.returnType = returnType;
      this.valueParameters = valueParameters;
      this.typeParameters = typeParameters;
      this.errors = errors;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MethodSignatureData)) {
         return false;
      } else {
         MethodSignatureData data = (MethodSignatureData) other;
         // All four fields are dereferenced directly, so none of them may be null when equals or
         // hashCode runs.
         return this.returnType.equals(data.returnType) && this.valueParameters.equals(data.valueParameters)
               && this.typeParameters.equals(data.typeParameters) && this.errors.equals(data.errors);
      }
   }

   @Override
   public final int hashCode() {
      // the receiver type is always null and contributes 0
      int hash = HashUtil.mixList(this.returnType.hashCode() * 961, 31, this.valueParameters);
      // 961 is 31 squared, so the return type hash is weighted as if one more zero-valued field
      // came after it; the false passed here stands for the fixed hasStableParameterNames flag.
      int withFlag = HashUtil.mixBoolean(false, (this.typeParameters.hashCode() + hash) * 31, 31);
      return this.errors.hashCode() + withFlag;
   }

   @Override
   public final String toString() {
      return "MethodSignatureData(returnType=" + this.returnType + ", receiverType=null, valueParameters="
            + this.valueParameters + ", typeParameters=" + this.typeParameters
            + ", hasStableParameterNames=false, errors=" + this.errors + ")";
   }
}
