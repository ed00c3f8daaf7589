/*
 * Value type pairing a process id with a uuid string, exposed through a Companion mt7. One
 * constructor takes the two values directly, and the other first checks a presence mask. equals
 * compares pid and then the uuids through c15.s, and toString prints both fields.
 */
package unnamed;

@cy8
public final class ProcessData {

    public static final mt7 Companion = new mt7();

    public final int pid;

    public final String uuid;

    // Deserialization constructor: bits 0 and 1 of the mask mark pid and uuid as present.
    public ProcessData(int seen, int pid, String uuid) {
        // Both low bits must be set. A mask of 3, or 7, passes, while a mask of 1 (uuid absent)
        // goes to k76.s with the expected mask 3 and the descriptor. The throw null that follows
        // is reached only if that call returns.
        if (3 != (seen & 3)) {
            k76.s(seen, 3, lt7.a.getDescriptor());
            throw null;
        }
        this.pid = pid;
        this.uuid = uuid;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ProcessData)) {
            return false;
        } else {
            ProcessData processData = (ProcessData) other;
            if (this.pid != processData.pid) {
                return false;
            } else if (!c15.s(this.uuid, processData.uuid)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.pid) * 31;
        // uuid is dereferenced here, so it must be non-null. Example: pid 5 gives 155 plus the
        // uuid's hash.
        result += this.uuid.hashCode();

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = (new StringBuilder()).append("ProcessData(pid=").append(this.pid).append(", uuid=").append(this.uuid).append(')');
        return builder.toString();
    }

    public ProcessData(int pid, String uuid) {
        this.pid = pid;
        this.uuid = uuid;
    }
}
