/*
 * Holds a device type and a mute flag. accept casts its argument to AudioManagerWrapper and passes
 * both values to setDeviceMuted; any other argument type throws ClassCastException.
 */
package unnamed;

public final class DeviceMuteConsumer implements Consumer2 {
    public final boolean muted;
    public final int deviceType;

    public DeviceMuteConsumer(int deviceType, boolean muted) {
        this.muted = muted;
        this.deviceType = deviceType;
    }

    @Override
    public final void accept(Object object) {
        int deviceType = this.deviceType;
        boolean muted = this.muted;
        ((AudioManagerWrapper) object).setDeviceMuted(muted, deviceType);
    }
}
