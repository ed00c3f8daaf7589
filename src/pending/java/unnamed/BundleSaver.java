/*
 * Produces a Bundle of saved state for one of seven target kinds, fixed by kind at construction.
 * The target must have the type that kind expects, or the cast in a() throws ClassCastException.
 * Kinds 0, 1 and 5 and the default case turn a registry or map into a new bundle. Kind 2 runs a
 * check loop, dispatches ON_STOP and returns an empty bundle. Kinds 3 and 4 delegate to the
 * target.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BundleSaver implements fp8 {
   public final int kind;
   public final Object target;

   public BundleSaver(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Bundle a() {
      Object target = this.target;
      // Kinds 0 to 5 have their own cases; every other value takes the default branch.
      switch (this.kind) {
         case 0: {
            zk1 activity = (zk1) target;
            Bundle bundle = new Bundle();
            xk1 registry = activity.G;
            LinkedHashMap keyToRc = registry.b;
            // Request codes and keys come from the same LinkedHashMap as two parallel lists, so
            // index i in each list refers to one entry, and both lists must be read together on
            // restore.
            bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList<>(keyToRc.values()));
            bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList<>((Collection) keyToRc.keySet()));
            bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList<>(registry.d));
            bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", new Bundle(registry.g));
            return bundle;
         }
         case 1: {
            Map values = ((vo8) target).d();
            Bundle bundle = new Bundle();
            for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
               String key = (String) entry.getKey();
               List list = (List) entry.getValue();
               // A list that is already an ArrayList is stored as is; any other list is copied,
               // because putParcelableArrayList needs an ArrayList.
               bundle.putParcelableArrayList(key, list instanceof ArrayList ? (ArrayList) list : new ArrayList<>(list));
            }
            return bundle;
         }
         case 2: {
            or activity = (or) target;
            // The loop body is empty: s is called again until it returns false, and only then is
            // ON_STOP sent through T.
            while (or.s(activity.r())) {
            }
            activity.T.d(uo5.ON_STOP);
            return new Bundle();
         }
         case 3:
            return ((f04) target).Z();
         case 4: {
            Bundle bundle = ((ix6) target).g();
            // A null from g() becomes Bundle.EMPTY, so this case never returns null.
            if (bundle == null) {
               bundle = Bundle.EMPTY;
            }
            return bundle;
         }
         case 5: {
            int graphId = ((NavHostFragment) target).y0;
            Bundle bundle;
            // A graphId of 0 stores nothing; any other id, such as 42, becomes the single entry
            // under the nav graph key.
            if (graphId != 0) {
               xc7[] pairs = new xc7[]{new xc7("android-support-nav:fragment:graphId", Integer.valueOf(graphId))};
               bundle = mj1.o(pairs);
            } else {
               bundle = Bundle.EMPTY;
            }
            return bundle;
         }
         default: {
            jm handle = (jm) target;
            // Before b is read, the current value of each C entry and then the a() result of each
            // fp8 saver in c are passed to Q together with their key.
            for (Map.Entry entry : (Set<Map.Entry>) m46.A((LinkedHashMap) handle.C).entrySet()) {
               String key = (String) entry.getKey();
               handle.Q(((qg9) entry.getValue()).getValue(), key);
            }
            for (Map.Entry entry : (Set<Map.Entry>) m46.A((LinkedHashMap) handle.c).entrySet()) {
               String key = (String) entry.getKey();
               handle.Q(((fp8) entry.getValue()).a(), key);
            }
            LinkedHashMap regular = (LinkedHashMap) handle.b;
            xc7[] pairs;
            // Each entry of b becomes one xc7 key/value pair in map order; an empty map gives an
            // empty array, and mj1.o then builds the Bundle from the pairs.
            if (regular.isEmpty()) {
               pairs = new xc7[0];
            } else {
               ArrayList list = new ArrayList<>(regular.size());
               for (Map.Entry entry : (Set<Map.Entry>) regular.entrySet()) {
                  String key = (String) entry.getKey();
                  Object value = entry.getValue();
                  list.add(new xc7(key, value));
               }
               pairs = (xc7[]) list.toArray(new xc7[0]);
            }
            return mj1.o(Arrays.copyOf(pairs, pairs.length));
         }
      }
   }
}
