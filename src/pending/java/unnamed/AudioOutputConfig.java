/*
 * Mutable holder for audio output settings with a fixed route. One constructor copies every field
 * of another config, and the other starts from a route with default values.
 */
package unnamed;

import android.media.AudioDeviceInfo;

public final class AudioOutputConfig {
    public boolean enabled;
    public int bufferSize;
    public int channelCount;
    public AudioAttributesHelper format;
    public boolean muted;
    public final StreamFormat route;
    public int sampleRate;
    public AudioDeviceInfo device;

    public AudioOutputConfig(AudioOutputConfig audioOutputConfig) {
        this.route = audioOutputConfig.route;
        this.format = audioOutputConfig.format;
        this.device = audioOutputConfig.device;
        this.enabled = audioOutputConfig.enabled;
        this.channelCount = audioOutputConfig.channelCount;
        this.sampleRate = audioOutputConfig.sampleRate;
        this.muted = audioOutputConfig.muted;
        this.bufferSize = audioOutputConfig.bufferSize;
    }

    /**
     * Starts with the DEFAULT format, channelCount 0, and -1 for both sampleRate and bufferSize.
     * enabled and muted stay false and device stays null.
     */
    public AudioOutputConfig(StreamFormat route) {
        this.route = route;
        this.format = AudioAttributesHelper.DEFAULT;
        this.channelCount = 0;
        this.sampleRate = -1;
        this.bufferSize = -1;
    }
}
