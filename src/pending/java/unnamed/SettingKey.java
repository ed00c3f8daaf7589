/*
 * Tag-dispatched key objects: each constant carries an int tag, and resolve uses it to read one
 * configuration flag and return it as a Boolean, String, Integer or Long. Every branch of resolve
 * first accesses a flag holder, through get() or its supplier value, and then reads a static flag
 * value. The other interface methods ignore the tag: createAdapter always throws, translateName
 * returns null and supportsType returns false. toString treats only tag 3 specially.
 */
package unnamed;

import java.util.List;

public final class SettingKey implements ValueResolver, TypeChecker, NameTranslator {
   public static final SettingKey NULL_MARKER = new SettingKey(4);
   public static final SettingKey CLIENT_FEATURE_ENABLED;
   public static final SettingKey ENDPOINT_SCHEME;
   public static final SettingKey MAX_EVENTS_PER_BUNDLE;
   public static final SettingKey ENDPOINT_HOST;
   public static final SettingKey MAX_BUNDLES_PER_UPLOAD;
   public static final SettingKey UPLOAD_INTERVAL;
   public static final SettingKey RETRY_INTERVAL;
   public static final SettingKey STALENESS_INTERVAL;
   public static final SettingKey MAX_BATCH_SIZE;
   public static final SettingKey ENDPOINT_PATH;
   public static final SettingKey MAX_PARAMS_PER_EVENT;
   public static final SettingKey REQUEST_TIMEOUT;
   public static final SettingKey FALLBACK_HOST;
   public static final SettingKey FALLBACK_PATH;
   public static final SettingKey MAX_USER_PROPERTIES;
   public static final SettingKey MAX_RETRY_COUNT;
   public static final SettingKey SERVICE_FEATURE_ENABLED;
   public static final SettingKey SESSION_TRACKING_ENABLED;
   public static SettingKey current;
   public static final SettingKey CONFLICTING_APIS;
   public static final SettingKey ROLLOUT_FEATURE_ENABLED;
   /**
    * Selects the branch in resolve and toString; the constants here use tags 4 through 25 except
    * 23.
    */
   public final int tag;

   static {
      CLIENT_FEATURE_ENABLED = new SettingKey(5);
      ENDPOINT_SCHEME = new SettingKey(6);
      MAX_EVENTS_PER_BUNDLE = new SettingKey(7);
      ENDPOINT_HOST = new SettingKey(8);
      MAX_BUNDLES_PER_UPLOAD = new SettingKey(9);
      UPLOAD_INTERVAL = new SettingKey(10);
      RETRY_INTERVAL = new SettingKey(11);
      STALENESS_INTERVAL = new SettingKey(12);
      MAX_BATCH_SIZE = new SettingKey(13);
      ENDPOINT_PATH = new SettingKey(14);
      MAX_PARAMS_PER_EVENT = new SettingKey(15);
      REQUEST_TIMEOUT = new SettingKey(16);
      FALLBACK_HOST = new SettingKey(17);
      FALLBACK_PATH = new SettingKey(18);
      MAX_USER_PROPERTIES = new SettingKey(19);
      MAX_RETRY_COUNT = new SettingKey(20);
      SERVICE_FEATURE_ENABLED = new SettingKey(21);
      SESSION_TRACKING_ENABLED = new SettingKey(22);
      CONFLICTING_APIS = new SettingKey(24);
      ROLLOUT_FEATURE_ENABLED = new SettingKey(25);
   }

   public SettingKey(int tag) {
      this.tag = tag;
   }

   @Override
   public final TypeAdapterInfo createAdapter(Class type) {
      // Throws for any type.
      throw new IllegalStateException("This should never be called.");
   }

   @Override
   public final String toString() {
      String result;
      switch (this.tag) {
      case 3:
         result = "NULL_VALUE";
         break;
      default:
         // Any tag other than 3 prints in Object's default class-and-hash form.
         result = super.toString();
      }

      return result;
   }

   @Override
   public final String translateName(String first, String second) {
      // Returns null for every pair of names.
      return null;
   }

   @Override
   public final boolean supportsType(Class type) {
      return false;
   }

   @Override
   public final Object resolve() {
      Object value;
      Boolean flag;
      List flags;
      switch (this.tag) {
      case 5:
         // The holder's supplier value is read and cast but not used afterwards; the returned flag
         // comes from the static featureEnabled field.
         ClientFeatureFlags clientFlags = (ClientFeatureFlags)ClientFeatureFlagsHolder.instance.supplier.value;
         value = ClientFeatureFlags.featureEnabled.value();
         flag = (Boolean)value;
         // new Boolean allocates a fresh box on each call, so callers must compare the result with
         // equals, not ==.
         return new Boolean(flag);
      case 6:
         flags = FlagRegistry.allFlags;
         // The holder's get result is discarded; the returned value comes from the static
         // ConfigFlags field read next.
         ConfigFlagsHolder.instance.get();
         value = ConfigFlags.endpointScheme.value();
         return (String)value;
      case 7:
         flags = FlagRegistry.allFlags;
         ConfigFlagsHolder.instance.get();
         value = ConfigFlags.maxEventsPerBundle.value();
         // Numeric limits are stored as Long and narrowed with an int cast that keeps only the low
         // 32 bits, so 4294967297 would become 1.
         return (int)((Long)value).longValue();
      case 8:
         flags = FlagRegistry.allFlags;
         ConfigFlagsHolder.instance.get();
         value = ConfigFlags.endpointHost.value();
         return (String)value;
      case 9:
         flags = FlagRegistry.allFlags;
         ConfigFlagsHolder.instance.get();
         value = ConfigFlags.maxBundlesPerUpload.value();
         return (int)((Long)value).longValue();
      case 10:
         flags = FlagRegistry.allFlags;
         ConfigFlagsHolder.instance.get();
         value = ConfigFlags.uploadIntervalMillis.value();
         // getClass throws NullPointerException if the flag yields null, so the Long returned here
         // is never null.
         value.getClass();
         return (Long)value;
      case 11:
         flags = FlagRegistry.allFlags;
         ConfigFlagsHolder.instance.get();
         value = ConfigFlags.retryIntervalMillis.value();
         value.getClass();
         return (Long)value;
      case 12:
         flags = FlagRegistry.allFlags;
         ConfigFlagsHolder.instance.get();
         value = ConfigFlags.stalenessMillis.value();
         value.getClass();
         return (Long)value;
      case 13:
         flags = FlagRegistry.allFlags;
         ConfigFlagsHolder.instance.get();
         value = ConfigFlags.maxBatchSize.value();
         return (int)((Long)value).longValue();
      case 14:
         flags = FlagRegistry.allFlags;
         ConfigFlagsHolder.instance.get();
         value = ConfigFlags.endpointPath.value();
         return (String)value;
      case 15:
         flags = FlagRegistry.allFlags;
         ConfigFlagsHolder.instance.get();
         value = ConfigFlags.maxParamsPerEvent.value();
         return (int)((Long)value).longValue();
      case 16:
         flags = FlagRegistry.allFlags;
         ConfigFlagsHolder.instance.get();
         value = ConfigFlags.requestTimeoutMillis.value();
         value.getClass();
         return (Long)value;
      case 17:
         flags = FlagRegistry.allFlags;
         ConfigFlagsHolder.instance.get();
         value = ConfigFlags.fallbackHost.value();
         return (String)value;
      case 18:
         flags = FlagRegistry.allFlags;
         ConfigFlagsHolder.instance.get();
         value = ConfigFlags.fallbackPath.value();
         return (String)value;
      case 19:
         flags = FlagRegistry.allFlags;
         ConfigFlagsHolder.instance.get();
         value = ConfigFlags.maxUserProperties.value();
         return (int)((Long)value).longValue();
      case 20:
         flags = FlagRegistry.allFlags;
         ConfigFlagsHolder.instance.get();
         value = ConfigFlags.maxRetryCount.value();
         return (int)((Long)value).longValue();
      case 21:
         flags = FlagRegistry.allFlags;
         // Same pattern as tag 5, but the Boolean is null-checked and returned as is rather than
         // re-boxed.
         ServiceFeatureFlags serviceFlags = (ServiceFeatureFlags)ServiceFeatureFlagsHolder.instance.supplier.value;
         value = ServiceFeatureFlags.featureEnabled.value();
         flag = (Boolean)value;
         flag.getClass();
         return flag;
      case 22:
         flags = FlagRegistry.allFlags;
         SessionFlagsHolder.instance.get();
         value = SessionFlags.sessionTrackingEnabled.value();
         flag = (Boolean)value;
         flag.getClass();
         return flag;
      case 24:
         flags = FlagRegistry.allFlags;
         ApiConflictFlags conflictFlags = (ApiConflictFlags)ApiConflictFlagsHolder.instance.supplier.value;
         value = ApiConflictFlags.conflictingApisFlag.value();
         flag = (Boolean)value;
         flag.getClass();
         return flag;
      // Tag 25 and any tag without its own case, 4 included, read the rollout flag.
      default:
         RolloutFeatureFlags rolloutFlags = (RolloutFeatureFlags)RolloutFeatureFlagsHolder.instance.supplier.value;
         value = RolloutFeatureFlags.featureEnabled.value();
         flag = (Boolean)value;
         return new Boolean(flag);
      }
   }
}
