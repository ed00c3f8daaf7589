/*
 * Lists the running processes that share the app's uid and picks out the current one.
 * getProcessesWithSameUid asks the activity manager for running processes, keeps those whose uid
 * matches the app's own, and turns each into a ProcessInfo through ProcessInfoBuilder.
 * getCurrentProcess searches that list for the caller's pid and, when nothing matches, builds an
 * entry from the platform's own process name.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ProcessUtils {
    public static final ProcessUtils INSTANCE = new ProcessUtils();

    public static ArrayList getProcessesWithSameUid(Context context) {
        final int i = context.getApplicationInfo().uid;
        String str = context.getApplicationInfo().processName;
        Object systemService = context.getSystemService("activity");
        List runningAppProcesses = null;
        ActivityManager activityManager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
        if (activityManager != null) {
            runningAppProcesses = activityManager.getRunningAppProcesses();
        }
        // A missing activity manager and a null process list both become an empty list here, and
        // that gives an empty result.
        if (runningAppProcesses == null) {
            runningAppProcesses = EmptyLists.INSTANCE;
        }
        List mutableList = ListHelpers.toMutableList(runningAppProcesses);
        ArrayList arrayList = new ArrayList();
        for (Object object : mutableList) {
            if (((ActivityManager.RunningAppProcessInfo) object).uid == i) {
                arrayList.add(object);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionUtil.sizeOrDefault(arrayList, 10));
        for (final ActivityManager.RunningAppProcessInfo runningAppProcessInfo : (Iterable<ActivityManager.RunningAppProcessInfo>) arrayList) {
            final ProcessInfoBuilder processInfoBuilder = new ProcessInfoBuilder();
            final String processName = runningAppProcessInfo.processName;
            if (processName == null) {
                ErrorThrower.fail("Null processName");
                return null;
            }
            processInfoBuilder.processName = processName;
            processInfoBuilder.pid = runningAppProcessInfo.pid;
            // Bit 1 is ORed in alongside name and pid, bit 2 alongside importance and bit 4
            // alongside isCurrentProcess before build is called.
            byte mask = (byte) (processInfoBuilder.presenceMask | 1);
            processInfoBuilder.importance = runningAppProcessInfo.importance;
            processInfoBuilder.presenceMask = (byte) (mask | 2);
            // An entry counts as current when its name equals the process name from
            // ApplicationInfo, not when its pid matches.
            processInfoBuilder.isCurrentProcess = EqualityUtils.areEqual(processName, str);
            processInfoBuilder.presenceMask |= 4;
            arrayList2.add(processInfoBuilder.build());
        }
        return arrayList2;
    }

    public final ProcessInfo getCurrentProcess(Context context) {
        final int pid = android.os.Process.myPid();
        final Iterator iterator = getProcessesWithSameUid(context).iterator();
        Object next;
        // The loop stops at the first entry whose pid is the caller's. If no entry has that pid,
        // next ends as null.
        do {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
        } while (((ProcessInfoBase) (ProcessInfo) next).pid != pid);
        ProcessInfo processInfo = (ProcessInfo) next;
        if (processInfo == null) {
            String processName;
            // Above API 33 the name comes from Process.myProcessName. Otherwise it comes from
            // Application.getProcessName, with null turned into an empty string.
            if (Build.VERSION.SDK_INT > 33) {
                processName = android.os.Process.myProcessName();
            } else {
                processName = Application.getProcessName();
                if (processName == null) {
                    processName = "";
                }
            }
            final ProcessInfoBuilder processInfoBuilder = new ProcessInfoBuilder();
            processInfoBuilder.processName = processName;
            processInfoBuilder.pid = pid;
            // The fallback entry gets importance 0 and isCurrentProcess false, and the same three
            // mask bits as the list entries.
            byte mask = (byte) (processInfoBuilder.presenceMask | 1);
            processInfoBuilder.importance = 0;
            processInfoBuilder.isCurrentProcess = false;
            processInfoBuilder.presenceMask = (byte) ((byte) (mask | 2) | 4);
            return processInfoBuilder.build();
        }
        return processInfo;
    }
}
