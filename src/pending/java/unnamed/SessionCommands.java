/*
 * Immutable set of session commands that can be read from a Bundle. An empty shared EMPTY is
 * returned when the bundle has no command list. Equality and hash come from the hs4 built from the
 * input set.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;

public final class SessionCommands {
    public static final SessionCommands EMPTY;
    public static final String FIELD_COMMANDS;

    static {
        final HashSet<uy8> emptySet = new HashSet<uy8>();

        EMPTY = new SessionCommands(emptySet);

        int ignored = xia.a;

        // Integer.toString(0, 36) is "0", the bundle key for the command list.
        FIELD_COMMANDS = Integer.toString(0, 36);
    }

    public final hs4 commands;

    public SessionCommands(HashSet<uy8> commandsSet) {
        this.commands = hs4.q(commandsSet);
    }

    public static SessionCommands fromBundle(Bundle bundle) {
        ArrayList<Bundle> parcelableArrayList = bundle.getParcelableArrayList(FIELD_COMMANDS);

        // A missing list logs a warning and returns the shared EMPTY rather than a new instance.
        if (parcelableArrayList == null) {
            wd7.a0("SessionCommands", "Missing commands. Creating an empty SessionCommands");
            return EMPTY;
        }

        // Each entry is converted with uy8.a into a HashSet, so equal commands collapse to one.
        final HashSet<uy8> commandsSet = new HashSet<uy8>();
        int i = 0;

        while (i < parcelableArrayList.size()) {
            commandsSet.add(uy8.a(parcelableArrayList.get(i)));
            i = i + 1;
        }

        return new SessionCommands(commandsSet);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof SessionCommands)) {
            return false;
        }

        final SessionCommands sessionCommands = (SessionCommands) obj;

        return commands.equals(sessionCommands.commands);
    }

    public int hashCode() {
        // Objects.hash with one element gives 31 plus the commands hash.
        return Objects.hash(commands);
    }
}
