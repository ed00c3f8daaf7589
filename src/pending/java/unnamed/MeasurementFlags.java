/*
 * The static initializer builds flags from a content URI through a FlagFactory. The boolean flag,
 * defaulting to false, is kept, while the long flag is created and then discarded.
 */
package unnamed;

import android.net.Uri;

public final class MeasurementFlags {
    public static final Flag firstLaunchLogging;

    static {
        Uri uri = FlagUris.contentUri();
        FlagFactory flagFactory = new FlagFactory(uri, true, true);
        firstLaunchLogging = flagFactory.createBooleanFlag("measurement.add_first_launch_logging_timestamp.service", false);
        flagFactory.createLongFlag("measurement.id.add_first_launch_logging_timestamp.service", 0L);
    }
}
