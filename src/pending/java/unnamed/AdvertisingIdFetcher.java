/*
 * Suspend block that asks Google Play services for the device's advertising id and turns every
 * outcome into a returned value instead of a thrown error. When limit-ad-tracking is on, it
 * returns an sa built from an empty string, and a usable id is also passed to sa. A null id, an id
 * accepted by bk9.m0, or any failure of the lookup yields ra.a, and the latter two cases are also
 * logged through xx9.a.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

public final class AdvertisingIdFetcher extends sn9 implements k54 {
    public Object L$0;
    public final wa provider;

    public AdvertisingIdFetcher(wa provider, nx1 continuation) {
        super(2, continuation);
        this.provider = provider;
    }

    @Override
    public final nx1 create(Object obj, nx1 continuation) {
        AdvertisingIdFetcher advertisingIdFetcher = new AdvertisingIdFetcher(this.provider, continuation);
        // create stores the scope argument in L$0 so invokeSuspend on the new instance can read
        // it.
        advertisingIdFetcher.L$0 = obj;
        return advertisingIdFetcher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AdvertisingIdFetcher) create((oz1) obj, (nx1) obj2)).invokeSuspend(dea.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        Object unavailable = ra.a;
        oz1 scope = (oz1) this.L$0;
        n66.v(obj);
        try {
            // provider.a is cast to Context, so it must hold one; otherwise the cast throws and is
            // caught below.
            AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo((Context) this.provider.a);
            if (advertisingIdInfo.isLimitAdTrackingEnabled()) {
                result = new sa("");
            } else {
                String id = advertisingIdInfo.getId();
                if (id == null || bk9.m0(id)) {
                    xx9.a.j("Advertising id is blank while LAT is disabled");
                    result = unavailable;
                } else {
                    result = new sa(id);
                }
            }
        } catch (Throwable th) {
            // Any Throwable, including one from the cast, is captured in a di8 so the steps below
            // can log it.
            result = new di8(th);
        }
        Throwable failure = ei8.a(result);
        if (failure != null) {
            xx9.a.k(failure, "Failed to get advertising id");
        }
        // A failure is never returned; the caller gets ra.a, just as for a blank id.
        return result instanceof di8 ? unavailable : result;
    }
}
