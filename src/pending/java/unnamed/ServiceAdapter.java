/*
 * Adapter implementing several unrelated callback interfaces around one untyped target. Each
 * method casts target to the type it needs, so an instance only works through the methods matching
 * what its constructor stored. It forwards measurement events and responses, looks up message
 * factories across two locators, and finishes a billing proxy activity with its launch result. It
 * also writes protobuf length-delimited and group fields to a CodedOutput and relays level
 * callbacks.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;

import com.android.billingclient.api.ProxyBillingActivityV2;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Map;

public final class ServiceAdapter implements FontDefaults, ServiceCallback, LaunchResultCallback, ServiceLocator, ResponseLogger, EventLogger {
    public final Object target;

    public ServiceAdapter(int i) {
        // Argument 3 selects a synchronized ArrayMapCompat; every other value takes
        // MapFactory.create().
        this.target = i != 3 ? MapFactory.create() : Collections.synchronizedMap(new ArrayMapCompat(0));
    }

    @Override
    public void logEvent(String str, String str2, Bundle bundle) {
        boolean empty = TextUtils.isEmpty(str);
        MeasurementService service = (MeasurementService) this.target;
        // With no app id the event is dropped, and a warning is logged only when the service has a
        // context; otherwise the event is posted to the scheduler as a deferred task.
        if (empty) {
            MeasurementContext context = service.context;
            if (context != null) {
                MeasurementLogger logger = context.logger;
                MeasurementContext.checkInitialized(logger);
                logger.warning.log(str2, "AppId not known when logging event");
                return;
            }
            return;
        }
        service.scheduler().post(new DeferredTask(this, str, str2, bundle, 12));
    }

    @Override
    public void logResponse(String str, int i, Throwable th, byte[] bArr, Map map) {
        ((MeasurementContext) this.target).onResponse(i, th, bArr);
    }

    @Override
    public MessageInfo getService(Class cls) {
        // Index 0 is asked first, so it wins when both locators have the type. If neither does,
        // ErrorReporter.fail is called, and null is returned if that call returns.
        for (int i = 0; i < 2; i++) {
            ServiceLocator locator = ((ServiceLocator[]) this.target)[i];
            if (locator.hasService(cls)) {
                return locator.getService(cls);
            }
        }
        ErrorReporter.fail("No factory is available for message type: ".concat(cls.getName()));
        return null;
    }

    @Override
    public boolean hasService(Class cls) {
        for (int i = 0; i < 2; i++) {
            if (((ServiceLocator[]) this.target)[i].hasService(cls)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onLaunchResult(Object obj) {
        Bundle bundleExtras;
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.target;
        LaunchResult launchResult = (LaunchResult) obj;
        Intent intent = launchResult.data;
        int i = launchResult.resultCode;
        Bundle bundleExtras2 = intent == null ? null : intent.getExtras();
        // -1 is Activity.RESULT_OK. Any other code gets a Bundle carrying an error reason and
        // details, created fresh if the intent had no extras.
        if (i != -1) {
            bundleExtras = bundleExtras2 != null ? bundleExtras2 : new Bundle();
            BillingLog.warn("ProxyBillingActivityV2", "Launch external link flow finished with resultCode: " + i);
            bundleExtras.putInt("INTERNAL_LOG_ERROR_REASON", 134);
            bundleExtras.putString("INTERNAL_LOG_ERROR_ADDITIONAL_DETAILS", "Launch external link flow finished with error resultCode: " + i);
        } else {
            bundleExtras = bundleExtras2;
        }
        // The billing response code comes from the intent, not from resultCode. The receiver gets
        // it when present, and the activity finishes even when the receiver is null.
        int i2 = BillingLog.resultFromIntent(intent, "ProxyBillingActivityV2").responseCode;
        ResultReceiver resultReceiver = proxyBillingActivityV2.Z;
        if (resultReceiver != null) {
            resultReceiver.send(i2, bundleExtras);
        } else {
            BillingLog.warn("ProxyBillingActivityV2", "Launch external link flow result receiver is null");
        }
        if (i2 != 0) {
            BillingLog.warn("ProxyBillingActivityV2", "Launch external link flow finished with billing responseCode: " + i2);
        }
        proxyBillingActivityV2.finish();
    }

    public void writeMessage(int i, Object obj, MessageSchema schema) throws MessageWriteException {
        SerializableMessage message = (SerializableMessage) obj;
        CodedOutput output = (CodedOutput) this.target;
        // The tag is the field number shifted left by 3 with wire type 2 (length-delimited), so
        // field 5 gives 42; then come the body size and the body.
        output.writeVarint((i << 3) | 2);
        output.writeVarint(message.getSerializedSize(schema));
        schema.writeTo(message, output.writer);
    }

    public void writeGroup(int i, Object obj, MessageSchema schema) throws MessageWriteException {
        SerializableMessage message = (SerializableMessage) obj;
        CodedOutput output = (CodedOutput) this.target;
        // Wire types 3 and 4 bracket the body as start-group and end-group tags; no length is
        // written.
        output.writeTag(i, 3);
        schema.writeTo(message, output.writer);
        output.writeTag(i, 4);
    }

    @Override
    public void onLevel(int i) {
        ((LevelReceiver) this.target).onLevel(i);
    }

    @Override
    public void onIdle() {
        ((LevelReceiver) this.target).onIdle();
    }

    public ServiceAdapter(Object obj) {
        this.target = obj;
    }

    public ServiceAdapter(CodedOutput output) {
        Charset charset = TextEncoding.CHARSET;
        this.target = output;
        // The output's writer is set to this adapter, which writeMessage and writeGroup then pass
        // to schema.writeTo.
        output.writer = this;
    }

    public ServiceAdapter(BackCompatHelper background, ServiceTarget uri, ViewModelProviderHelper dimensionDevice) {
        this.target = uri;
    }
}
