/*
 * Forwards a device error flag unchanged to the DeviceErrorSource given at construction; the
 * ViewModel keeps no state of its own beyond that reference.
 */
package jp.co.dorlatia.mechacomic.android.mangaapp.ui.dialog;

import androidx.lifecycle.ViewModel;

import data.DeviceErrorSource;

public final class DeviceErrorViewModel extends ViewModel {
    public final DeviceErrorSource deviceErrorSource;

    public DeviceErrorViewModel(DeviceErrorSource deviceErrorSource) {
        this.deviceErrorSource = deviceErrorSource;
    }

    public void updateDeviceErrorFlag(int flag) {
        deviceErrorSource.setFlag(flag);
    }
}
