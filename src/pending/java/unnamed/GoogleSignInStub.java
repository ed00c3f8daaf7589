/*
 * Binder stub whose stubType picks one of several incoming-call handlers: sign-in callbacks, a
 * single int result, a review-flow result, or subclass hooks. Each handler first sends codes above
 * the user range to Binder.onTransact or checks the interface token. It then unmarshals the parcel
 * for its known codes and returns false for any other code. The casts to SignInCallbacks,
 * IntResultStub and ReviewCallbackStub require the concrete object to match its stubType.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

public abstract class GoogleSignInStub extends Binder implements IInterface {
    public final int stubType;

    public GoogleSignInStub(int stubType) {
        super();
        this.stubType = stubType;
    }

    /**
     * attachInterface registers this object for the descriptor, so queryLocalInterface for that
     * descriptor returns this stub.
     */
    public GoogleSignInStub(String descriptor, int stubType) {
        super();
        this.stubType = stubType;
        this.attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        switch(this.stubType) {
            case 3: {
                return this;
            }
            default: {
                return this;
            }
        }
    }

    /**
     * Hook for stubType 3. It returns false, meaning the code is unhandled, unless overridden.
     */
    public boolean handleTransaction(int code, Parcel data, Parcel reply) {
        return false;
    }

    /**
     * Hook for any stubType other than 0 to 3. It receives the parcel after the interface check.
     */
    public abstract boolean dispatchTransaction(Parcel data, int code);

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean handled;
        switch(this.stubType) {
            case 0: {
                // Codes above the user range go to the Binder base class first.
                if(code > 16777215) {
                    if(super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                }
                else {
                    // enforceInterface reads the caller's interface token and throws
                    // SecurityException if it does not match this descriptor.
                    data.enforceInterface(this.getInterfaceDescriptor());
                }

                SignInCallbacks callbacks = (SignInCallbacks)this;
                switch(code) {
                    case 3: {
                        // Codes 3, 4, 6, 7 and 9 only read their typed arguments and confirm
                        // nothing is left before the success reply. Code 8 is the only one that
                        // acts on its data.
                        ParcelHelper.readTyped(data, ConnectionResult.CREATOR);
                        ParcelHelper.readTyped(data, ResolutionResult.CREATOR);
                        ParcelHelper.enforceNoDataAvail(data);
                        break;
                    }
                    case 4: {
                        ParcelHelper.readTyped(data, Status.CREATOR);
                        ParcelHelper.enforceNoDataAvail(data);
                        break;
                    }
                    case 6: {
                        ParcelHelper.readTyped(data, Status.CREATOR);
                        ParcelHelper.enforceNoDataAvail(data);
                        break;
                    }
                    case 7: {
                        ParcelHelper.readTyped(data, Status.CREATOR);
                        ParcelHelper.readTyped(data, GoogleSignInAccount.CREATOR);
                        ParcelHelper.enforceNoDataAvail(data);
                        break;
                    }
                    case 8: {
                        SignInPayload payload = (SignInPayload)ParcelHelper.readTyped(data, SignInPayload.CREATOR);
                        ParcelHelper.enforceNoDataAvail(data);
                        // The payload is posted to the callbacks' handler, so it is processed on
                        // that handler's thread rather than the binder thread.
                        DispatchRunnable task = new DispatchRunnable(callbacks, false, payload, 14);
                        callbacks.handler.post(task);
                        break;
                    }
                    case 9: {
                        ConsentPayload consent = (ConsentPayload)ParcelHelper.readTyped(data, ConsentPayload.CREATOR);
                        ParcelHelper.enforceNoDataAvail(data);
                        break;
                    }
                    default: {
                        return false;
                    }
                }

                // Each recognised code ends with a no-exception reply and true. Unknown codes have
                // already returned false without writing a reply.
                reply.writeNoException();
                return true;
            }
            case 1: {
                if(code > 16777215) {
                    handled = super.onTransact(code, data, reply, flags);
                }
                else {
                    data.enforceInterface(this.getInterfaceDescriptor());
                    handled = false;
                }

                if(handled) {
                    return true;
                }

                IntResultStub resultStub = (IntResultStub)this;
                if(code != 1) {
                    return false;
                }

                // Code 1 carries exactly one int. Any leftover bytes raise BadParcelableException,
                // with the unread size, before the listener sees the value.
                int value = data.readInt();
                int version = ParcelReader.VERSION;
                int remaining = data.dataAvail();
                if(remaining > 0) {
                    throw new BadParcelableException(Strings.concat(remaining, "Parcel data not fully consumed, unread size: "));
                }

                resultStub.listener.onResult(value);
                return true;
            }
            case 2: {
                if(code > 16777215) {
                    if(super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                }
                else {
                    data.enforceInterface(this.getInterfaceDescriptor());
                }

                ReviewCallbackStub reviewStub = (ReviewCallbackStub)this;
                if(code != 2) {
                    return false;
                }

                int version = BundleReader.VERSION;
                // An int flag comes before the optional Bundle: 0 means absent and yields null,
                // and any other value means a Bundle follows.
                int present = data.readInt();
                Bundle bundle = present == 0 ? null : Bundle.CREATOR.createFromParcel(data);
                int remaining = data.dataAvail();
                if(remaining > 0) {
                    throw new BadParcelableException(Strings.concat(remaining, "Parcel data not fully consumed, unread size: "));
                }

                ServiceConnectionManager manager = reviewStub.connection.manager;
                // When a connection manager exists, this completion is removed from its pending
                // set under the manager's lock, and a ServiceTask is posted to the manager's
                // handler.
                if(manager != null) {
                    TaskCompletion completion = reviewStub.completion;
                    synchronized(manager.lock) {
                        manager.pendingCompletions.remove(completion);
                    }

                    ServiceTask task = new ServiceTask(0, manager);
                    manager.getHandler().post(task);
                }

                reviewStub.logger.log("onGetLaunchReviewFlowInfo");
                // The result pairs the PendingIntent under "confirmation_intent" with the
                // "is_review_no_op" flag. Completing the task delivers it to the waiting side.
                ReviewFlowInfo info = new ReviewFlowInfo(((PendingIntent)bundle.get("confirmation_intent")), bundle.getBoolean("is_review_no_op"));
                reviewStub.completion.complete(info);
                return true;
            }
            case 3: {
                if(code > 16777215) {
                    if(super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                }
                else {
                    data.enforceInterface(this.getInterfaceDescriptor());
                }

                // Type 3 hands the code to handleTransaction and writes no reply itself.
                return this.handleTransaction(code, data, reply);
            }
            default: {
                if(code > 16777215) {
                    if(super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                }
                else {
                    data.enforceInterface(this.getInterfaceDescriptor());
                }

                return this.dispatchTransaction(data, code);
            }
        }
    }
}
