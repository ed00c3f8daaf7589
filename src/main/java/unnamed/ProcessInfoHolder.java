package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * The static initializer reads this process's uid and pid once, at class load.
 */
public abstract class ProcessInfoHolder {

    /**
     * Starts empty; nothing in this class fills it.
     */
    public static final HashMap cache;

    static {
        // The set and the prefixed key below are built but not kept.
        new HashSet<>(Arrays.asList(new String[]{"native", "unity"}));
        cache = new HashMap<>();
        ("UID: [" + android.os.Process.myUid() + "]  PID: [" + android.os.Process.myPid() + "] ")
                .concat("PlayCoreVersion");
    }
}
