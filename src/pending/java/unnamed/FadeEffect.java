/*
 * Holds a fade with a fixed alpha of 0.0 and an animation spec. Because the alpha term is
 * constant, equality and hashing depend only on animationSpec.
 */
package unnamed;

public final class FadeEffect {

    public final ge3 animationSpec;

public FadeEffect(ge3 animationSpec) {
   this.animationSpec = animationSpec;
}@Override
public final boolean
equals(Object obj) {
   if (this != obj) {
      if (obj instanceof FadeEffect) {
         FadeEffect fadeEffect = (FadeEffect) obj;
         // Comparing the two constant zeros always succeeds, so the c15.s check on the two specs
         // decides equality.
         if (Float.compare(0.0F, 0.0F) == 0 && c15.s(this.animationSpec, fadeEffect.animationSpec)) {
            return true;
         }
      }
      return false;
   }
   return true;
}

@Override
public final int
hashCode() {
   // hashCode is called on animationSpec directly, so a null spec throws here.
   return this.animationSpec.hashCode() + (Float.hashCode(0.0F) * 31);
}

@Override
public final String
toString() {
   return "Fade(alpha=0.0, animationSpec=" + this.animationSpec + ")";
}
}
