/*
 * Predicate over a format object that decides whether the format is accepted. It returns true when
 * constrainAudioChannelCount is off, when the config flag k is TRUE, or when the channel count is
 * unknown (-1) or at most 2. For more than two channels, it returns true on four Dolby MIME types
 * unless, on API 32 or higher, the config capability is non-null and supported. Otherwise the
 * capability must be supported, available and enabled, and it must accept the format. For example,
 * six-channel audio/ac3 on API 30 gives true, and six-channel audio/opus on API 30 gives false.
 */
package unnamed;

import android.os.Build;

public final class AudioPassthroughPredicate implements pp7 {

    public final jj2 passthroughConfig;
    public final PlayerSettings settings;

    public AudioPassthroughPredicate(jj2 passthroughConfig, PlayerSettings settings) {
        this.passthroughConfig = passthroughConfig;
        this.settings = settings;
    }

    @Override
    public final boolean apply(Object arg0) {
        by3 fmt = (by3) arg0;
        jj2 passthrough = this.passthroughConfig;
        // Throws NullPointerException at once when no config was given.
        passthrough.getClass();
        if (this.settings.constrainAudioChannelCount) {
            Boolean should_force = passthrough.k;
            // A null flag is treated the same as FALSE.
            if (should_force == null || !should_force) {
                int channels = fmt.F;
                if (channels != -1 && channels > 2) {
                    String mimeType = fmt.n;
                    if (mimeType != null) {
                        switch (mimeType) {
                            case "audio/eac3-joc":
                            case "audio/ac3":
                            case "audio/ac4":
                            case "audio/eac3":
                                // break leaves the switch and falls into the capability check
                                // below, rather than accepting the format at once.
                                if (Build.VERSION.SDK_INT >= 32) {
                                    AudioSpec cap = passthrough.i;
                                    if (cap != null && cap.supported) {
                                        break;
                                    }
                                }
                                return true;
                            default:
                                break;
                        }
                    }
                    // Below API 32 this check is skipped and any multichannel format that reaches
                    // here is rejected.
                    if (Build.VERSION.SDK_INT >= 32) {
                        AudioSpec cap = passthrough.i;
                        if (cap != null && cap.supported && cap.isAvailable() && passthrough.i.isEnabled() && passthrough.i.canHandle(passthrough.j, fmt)) {
                            return true;
                        }
                    }
                    return false;
                }
            }
        }
        return true;
    }
}
