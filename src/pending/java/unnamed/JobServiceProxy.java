/*
 * Binder client stub: sendJob gets a data parcel from the base class, writes the job into it as a
 * typed parcelable and hands it to transact.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class JobServiceProxy extends BaseBinderProxy implements IJobService {
   @Override
   public void sendJob(JobParcel job) throws RemoteException {
      Parcel parcel = this.obtainData();
      ParcelUtils.writeTyped(parcel, job);
      this.transact(parcel);
   }

   public JobServiceProxy(IBinder binder, String descriptor, int code) {
      super(binder, descriptor, code);
   }
}
