/*
 * Builds a space-separated name/version string from a set fixed at construction. describe then
 * appends whatever entries the shared ProxyDispatcher currently holds.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class ParamsSummary {
    public final String summary;
    public final ProxyDispatcher store;

    public ParamsSummary(Set set, ProxyDispatcher proxyDispatcher) {
        this.summary = joinPairs(set);
        this.store = proxyDispatcher;
    }

    // Joins entries as "name/version", separated by spaces
    public static String joinPairs(Set set) {
        StringBuilder sb = new StringBuilder();
        Iterator it = set.iterator();
        while (it.hasNext()) {
            VersionEntry versionEntry = (VersionEntry) it.next();
            sb.append(versionEntry.libraryName);
            sb.append('/');
            sb.append(versionEntry.version);
            // There is no trailing space, because the separator is added only while more entries
            // remain. Example: entries a/1 and b/2 give "a/1 b/2" in the set's iteration order,
            // and an empty set gives an empty string.
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    public final String describe() {
        Set set;
        ProxyDispatcher proxyDispatcher = this.store;
        // Reads the delegate while holding its own lock. When the delegate is empty, the fixed
        // summary is returned unchanged, with no trailing space.
        synchronized ((HashSet) proxyDispatcher.delegate) {
            set = Collections.unmodifiableSet((HashSet) proxyDispatcher.delegate);
        }
        boolean zIsEmpty = set.isEmpty();
        String str = this.summary;
        if (zIsEmpty) {
            return str;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(' ');
        synchronized ((HashSet) proxyDispatcher.delegate) {
            set = Collections.unmodifiableSet((HashSet) proxyDispatcher.delegate);
        }
        sb.append(joinPairs(set));
        return sb.toString();
    }
}
