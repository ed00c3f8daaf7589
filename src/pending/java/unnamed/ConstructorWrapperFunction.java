/*
 * A shared one-argument function object that casts its argument to a reflective Constructor and
 * wraps it in a new bb8. The super call records bb8 and its constructor signature.
 */
package unnamed;

import java.lang.reflect.Constructor;

public final class ConstructorWrapperFunction extends n64 implements w44 {

   public static final ConstructorWrapperFunction INSTANCE = new ConstructorWrapperFunction(1, bb8.class, "<init>", "<init>(Ljava/lang/reflect/Constructor;)V", 0);

public ConstructorWrapperFunction(int i, Class cls, String str, String str2, int i2) {
   super(i, cls, str, str2, i2);
}

   @Override
   public final Object invoke(Object obj) {
      Constructor constructor = (Constructor) obj;
      // getClass() throws NullPointerException on a null argument, so a null constructor fails
      // before bb8 is built.
      constructor.getClass();
      return new bb8(constructor);
   }
}
