/*
 * Message type with three enum-valued int fields and a bit field that records which of them were
 * set. One default instance is registered with the base class when the class loads, and newBuilder
 * and getDefaultInstance build on it. dynamicMethod answers the base class's numbered requests.
 * The mode and strategy setters subtract one before storing, and their getters add it back,
 * falling back to 1 for unknown numbers.
 */
package unnamed;

public final class RequestPolicy extends GeneratedMessageBase {
   private static final RequestPolicy DEFAULT_INSTANCE;
   private int bitField;
   private int mode;
   private int priority;
   private int strategy;

   static {
      RequestPolicy var0 = new RequestPolicy();
      DEFAULT_INSTANCE = var0;
      GeneratedMessageBase.registerDefaultInstance(RequestPolicy.class, var0);
   }

   public static RequestPolicyBuilder newBuilder() {
      return (RequestPolicyBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static RequestPolicy getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object dynamicMethod(int var1) {
      // After the shift, request 0 returns byte 1, 2 returns the field-layout info, 3 a new empty
      // message, 4 a builder on the default instance and 5 the default instance; 1 and any other
      // value reach the throw.
      var1 -= 1;
      if (var1 != 0) {
         if (var1 != 2) {
            if (var1 != 3) {
               if (var1 != 4) {
                  if (var1 != 5) {
                     throw null;
                  } else {
                     return DEFAULT_INSTANCE;
                  }
               } else {
                  return new RequestPolicyBuilder(DEFAULT_INSTANCE);
               }
            } else {
               return new RequestPolicy();
            }
         } else {
            Object[] var3 = new Object[]{"", "", PolicyEnumVerifiers.modeVerifier, "", PolicyEnumVerifiers.priorityVerifier, "", PolicyEnumVerifiers.strategyVerifier};
            RequestPolicy var2 = DEFAULT_INSTANCE;
            return new RawMessageInfo(var2, "", var3);
         }
      } else {
         return (byte)1;
      }
   }

   public final int getPriority() {
      int var1 = PriorityCodec.forNumber(this.priority);
      int var2 = var1;
      // A codec result of 0 is reported as 1, so callers never receive 0.
      if (var1 == 0) {
         var2 = 1;
      }

      return var2;
   }

   public final void setPriority(int var1) {
      this.priority = PriorityCodec.toNumber(var1);
      // Bits 1, 2 and 4 of bitField mark mode, priority and strategy as set, and no setter clears
      // them.
      this.bitField |= 2;
   }

   /**
    * Stored values 0 to 4 come back as 1 to 5 and any other stored value gives 1, so setMode(3)
    * stores 2 and getMode returns 3.
    */
   public final int getMode() {
      int var1 = this.mode;
      byte var2 = 2;
      if (var1 != 0) {
         if (var1 != 1) {
            if (var1 != 2) {
               if (var1 != 3) {
                  if (var1 != 4) {
                     var2 = 0;
                  } else {
                     var2 = 5;
                  }
               } else {
                  var2 = 4;
               }
            } else {
               var2 = 3;
            }
         }
      } else {
         var2 = 1;
      }

      var1 = var2;
      if (var2 == 0) {
         var1 = 1;
      }

      return var1;
   }

   /**
    * Strategy follows the same scheme over six values: stored 0 to 5 give 1 to 6 and anything else
    * gives 1, so setStrategy(4) stores 3 and reads back as 4.
    */
   public final int getStrategy() {
      int var1 = this.strategy;
      int var2;
      if (var1 != 0) {
         var2 = 2;
         if (var1 != 1) {
            var2 = 3;
            if (var1 != 2) {
               var2 = 4;
               if (var1 != 3) {
                  var2 = 5;
                  if (var1 != 4) {
                     if (var1 != 5) {
                        var2 = 0;
                     } else {
                        var2 = 6;
                     }
                  }
               }
            }
         }
      } else {
         var2 = 1;
      }

      if (var2 == 0) {
         return 1;
      }

      return var2;
   }

   public final void setMode(int var1) {
      this.mode = var1 - 1;
      this.bitField |= 1;
   }

   public final void setStrategy(int var1) {
      this.strategy = var1 - 1;
      this.bitField |= 4;
   }
}
