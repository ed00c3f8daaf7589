/*
 * Caches one Backend per name: the first lookup gets a CctBackendFactory from the xg3 provider,
 * builds a BackendContext from the stored dependencies and the name, creates the backend and keeps
 * it in the map.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

public final class MetadataBackendRegistry {
   public final HashMap c;
   public final xg3 a;
   public final BackendDependencies b;

   public MetadataBackendRegistry(Context context, BackendDependencies b) {
      xg3 provider = new xg3(20, context);
      this.c = new HashMap();
      this.a = provider;
      this.b = b;
   }

   public final Backend a(String s) {
      // Lookup and creation run under the instance lock, so concurrent calls for one name create a
      // single backend.
      synchronized (this) {
         if (!this.c.containsKey(s)) {
            CctBackendFactory cctBackendFactory = this.a.g0(s);
            // Names the provider does not know return null and are not cached, so each later call
            // asks the provider again.
            if (cctBackendFactory == null) {
               return null;
            }

            BackendDependencies dependencies = this.b;
            BackendContext backendContext = new BackendContext((Context) dependencies.context, (ResultMapper) dependencies.primaryMapper, (ResultMapper) dependencies.secondaryMapper, s);
            Backend backend = cctBackendFactory.create(backendContext);
            this.c.put(s, backend);
            return backend;
         }

         return (Backend) this.c.get(s);
      }
   }
}
