package unnamed;

public final class FileSourceHandle implements uq4 {
    public final we7 file;
    public final qd3 fileSystem;
    public final String key;
    public final AutoCloseable closeable;
    public final Object lock;
    /**
     * Null until the first P call; afterwards shared by every caller until close.
     */
    public m78 source;
    public boolean closed;

    public FileSourceHandle(we7 we7, qd3 qd3, String str, AutoCloseable closeable) {
        this.file = we7;
        this.fileSystem = qd3;
        this.key = str;
        this.closeable = closeable;
        this.lock = new Object();
    }

    @Override
    public final qd3 getFileSystem() {
        return this.fileSystem;
    }

    @Override
    public final we7 I() {
        we7 result;
        synchronized (this.lock) {
            if (!this.closed) {
                result = this.file;
            } else {
                throw new IllegalStateException("closed");
            }
        }
        return result;
    }

    @Override
    public final iw0 P() {
        m78 current;
        synchronized (this.lock) {
            if (!this.closed) {
                current = this.source;
                if (current == null) {
                    m78 created = k46.h(this.fileSystem.G(this.file));
                    this.source = created;
                    current = created;
                }
            } else {
                throw new IllegalStateException("closed");
            }
        }
        return current;
    }

    @Override
    public final InsetsConstants getMetadata() {
        // No metadata is ever provided.
        return null;
    }

    @Override
    public final void close() {
        synchronized (this.lock) {
            // Set before anything is closed, so a call waiting on the lock finds the handle
            // already closed.
            this.closed = true;
            m78 current = this.source;
            if (current != null) {
                try {
                    current.close();
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception ignored) {
                }
            }
            AutoCloseable closeable = this.closeable;
            if (closeable != null) {
                try {
                    HashUtil.v(closeable);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception ignored) {
                }
            }
        }
    }
}
