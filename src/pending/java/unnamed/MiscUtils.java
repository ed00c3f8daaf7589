/*
 * Stateless static helpers: string concatenation and StringBuilder shortcuts, checks that map 1 to
 * 4 and 1 to 9 onto results, a hash step, two name formatters, and short fixed call sequences on
 * bo1 composers and provider factories. The class has no fields, and each helper runs its steps in
 * the written order. groupThenCreate and groupedString both call X(key) before their work and
 * p(flag) after it.
 */
package unnamed;

public abstract class MiscUtils {
   /**
    * Wraps the class, name, signature and flags in a jw7 and returns what factory.h makes of it.
    */
   public static nb5 propertyReference(Class owner, String name, String signature, int flags, wb8 factory) {
      return factory.h(new jw7(owner, name, signature, flags));
   }

   /**
    * Returns value unchanged for 1 to 4. Any other value, e.g. 0 or 5, reaches throw null and
    * raises NullPointerException.
    */
   public static int checkOneToFour(int value) {
      if (value != 1) {
         if (value != 2) {
            if (value != 3) {
               if (value != 4) {
                  throw null;
               } else {
                  return 4;
               }
            } else {
               return 3;
            }
         } else {
            return 2;
         }
      } else {
         return 1;
      }
   }

   /**
    * target receives source.b() before p07.c is called on released.
    */
   public static void applyThenRelease(oz9 source, o07 target, o07 released) {
      target.i(source.b());
      p07.c(released);
   }

   /**
    * The message is first and second joined with no separator.
    */
   public static void logConcat(String first, String second, String tag) {
      wd7.a0(tag, concat(first, second));
   }

   /**
    * Always returns a new ik1(10), after calling X(key) then p(flag) on the same composer.
    */
   public static ik1 groupThenCreate(int key, bo1 composer, boolean flag) {
      composer.X(key);
      composer.p(flag);
      return new ik1(10);
   }

   /**
    * value and setter go to n66.p on composer before update goes to n66.t on otherComposer.
    */
   public static void setNodeValues(int value, bo1 composer, ul setter, bo1 otherComposer, pf update) {
      n66.p(composer, value, setter);
      n66.t(otherComposer, update);
   }

   public static String concat(String first, String second) {
      return (new StringBuilder(first)).append(second).toString();
   }

   public static String concat3(String first, String second, String third) {
      return (new StringBuilder(first)).append(second).append(third).toString();
   }

   public static String concat5(String first, String second, String third, String fourth, String fifth) {
      return (new StringBuilder(first)).append(second).append(third).append(fourth).append(fifth).toString();
   }

   /**
    * prefix is the second argument but is written first, so concatObject(7, "n=") gives "n=7".
    */
   public static String concatObject(Object value, String prefix) {
      return (new StringBuilder(prefix)).append(value).toString();
   }

   /**
    * Adds the float's hash to hash, then multiplies. For example, hash 5, value 0.0f (hash 0) and
    * multiplier 31 give 155; overflow wraps as normal int math.
    */
   public static int hashWithFloat(int hash, float value, int multiplier) {
      return (Float.hashCode(value) + hash) * multiplier;
   }

   // Upper-cases the first letter, skipping leading non-letters; unchanged if it is already upper case.
   public static String capitalizeFirstLetter(String text) {
      // Only the first letter matters: "12abc" becomes "12Abc", while "Abc" and "1Ab" are returned
      // as is. An empty or letter-free string comes back unchanged.
      int length = text.length();
      int index = 0;
      while (index < length) {
         char current = text.charAt(index);
         if (!Character.isLetter(current)) {
            index++;
            continue;
         }

         if (!Character.isUpperCase(current)) {
            char upper = Character.toUpperCase(current);
            if (index == 0) {
               return upper + text.substring(1);
            }

            // Rebuilds around the letter. For index 2 in "12abc" it keeps "12", inserts 'A' and
            // appends "bc".
            return text.substring(0, index) + upper + text.substring(index + 1);
         }
         break;
      }

      return text;
   }

   // Inserts the separator before every upper-case character except at the start.
   public static String separateUppercase(String text, char separator) {
      // The check uses builder.length(), so only an upper-case first character escapes the
      // separator. With '_', "fooBar" gives "foo_Bar" and "ABc" gives "A_Bc".
      StringBuilder builder = new StringBuilder();
      int length = text.length();

      for (int index = 0; index < length; index++) {
         char current = text.charAt(index);
         if (Character.isUpperCase(current) && builder.length() != 0) {
            builder.append(separator);
         }

         builder.append(current);
      }

      return builder.toString();
   }

   /**
    * Maps 1 to 9 onto NONE, LEFT, TOP, RIGHT, BOTTOM, BASELINE, CENTER, CENTER_X and CENTER_Y in
    * that order. 0, 10 or any other value throws NullPointerException.
    */
   public static String anchorTypeName(int type) {
      String name;
      switch(type) {
      case 1:
         name = "NONE";
         return name;
      case 2:
         name = "LEFT";
         return name;
      case 3:
         name = "TOP";
         return name;
      case 4:
         name = "RIGHT";
         return name;
      case 5:
         name = "BOTTOM";
         return name;
      case 6:
         name = "BASELINE";
         return name;
      case 7:
         name = "CENTER";
         return name;
      case 8:
         name = "CENTER_X";
         return name;
      case 9:
         name = "CENTER_Y";
         return name;
      default:
         throw null;
      }
   }

   public static StringBuilder builderOf(String first, String second) {
      return (new StringBuilder()).append(first).append(second);
   }

   public static String concatLong(String prefix, long value) {
      return (new StringBuilder(prefix)).append(value).toString();
   }

   /**
    * value goes through StringBuilder.append(Object), so its toString() text, or "null", lands
    * between prefix and suffix.
    */
   public static StringBuilder builderAround(String prefix, m9a value, String suffix) {
      return (new StringBuilder(prefix)).append(value).append(suffix);
   }

   /**
    * The lambda receives the composer and the boxed value before p(flag) is called.
    */
   public static void invokeThenEnd(int value, nl1 lambda, bo1 composer, boolean flag) {
      lambda.invoke(composer, Integer.valueOf(value));
      composer.p(flag);
   }

   /**
    * The new zq6 is passed to h0 before it is returned, so the caller gets the same instance h0
    * received.
    */
   public static zq6 rememberNew(bo1 composer) {
      zq6 holder = new zq6();
      composer.h0(holder);
      return holder;
   }

   /**
    * The throwable's string form, or "null", goes between prefix and suffix.
    */
   public static String concatThrowable(String prefix, String suffix, Throwable error) {
      return (new StringBuilder(prefix)).append(error).append(suffix).toString();
   }

   public static void appendIntPair(StringBuilder builder, int first, String separator, int second, String suffix) {
      builder.append(first).append(separator).append(second).append(suffix);
   }

   /**
    * Builds a p62 from component and id and returns what gt2.a makes of it.
    */
   public static pz7 cachedProvider(q62 component, int id) {
      return gt2.a(new p62(component, id));
   }

   public static void appendFour(StringBuilder builder, String first, String second, String third, String fourth) {
      builder.append(first).append(second).append(third).append(fourth);
   }

   /**
    * Unlike cachedProvider, also passes parent and a fixed 1 to h62, and uses b79.a.
    */
   public static pz7 wrappedProvider(q62 component, q72 parent, int id) {
      return b79.a(new h62(component, parent, id, 1));
   }

   /**
    * Returns the text from l66.v(resId, otherComposer), read between composer.X(key) and
    * composer.p(flag).
    */
   public static String groupedString(bo1 composer, int key, int resId, bo1 otherComposer, boolean flag) {
      composer.X(key);
      String value = l66.v(resId, otherComposer);
      composer.p(flag);
      return value;
   }

   /**
    * Returns the whole builder's text, not just the two appended parts; LibraryVersion.toString
    * passes a builder that already holds its prefix.
    */
   public static String appendTwo(StringBuilder builder, String first, String second) {
      builder.append(first);
      builder.append(second);
      return builder.toString();
   }
}
