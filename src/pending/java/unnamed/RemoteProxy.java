/*
 * Binder client proxy whose isEnabled sends a request under transaction code 7 and turns the
 * integer reply into a boolean.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteProxy extends BinderProxyBase implements RemoteService {
   public RemoteProxy(IBinder binder, String descriptor, int code) {
      super(binder, descriptor, code);
   }

   public final boolean isEnabled() throws RemoteException {
      Parcel reply;
      Parcel data = this.obtainData();
      reply = this.transact(data, 7);
      int marker = BinderParcels.marker;
      boolean enabled = true;
      boolean nonZero;
      // Any nonzero int gives true and 0 gives false; the reply is read before recycle, since a
      // recycled parcel must not be read.
      if (reply.readInt() != 0) {
         nonZero = true;
      } else {
         nonZero = false;
      }

      reply.recycle();
      if (!nonZero) {
         enabled = false;
      }

      return enabled;
   }
}
