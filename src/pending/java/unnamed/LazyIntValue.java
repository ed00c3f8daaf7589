/*
 * Int animator value that is recomputed on every read by calling the function kept in lazyValue.
 */
package unnamed;

public final class LazyIntValue extends Animator2 {
   public static final CompositionKey SAVER = ComposeUtils.createStateHolder(new ColorFactory(0), new RestoreLambda(25));
   public final SavedPair lazyValue;

   public LazyIntValue(int var1, float var2, NoArgFunction var3) {
      super(var1, var2);
      this.lazyValue = FlowBuilder.stateOf(var3);
   }

   @Override
   public final int currentValue() {
      // The function is fetched from the state holder on every call, and its result is cast to
      // Number before conversion to int.
      return ((Number)((NoArgFunction)this.lazyValue.getValue()).call()).intValue();
   }
}
