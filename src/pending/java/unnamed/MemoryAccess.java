package unnamed;

public abstract class MemoryAccess {

    /**
     * Both accessors are created at class load.
     */
    public static final dr5 stdAccessor = new dr5();

    public static final er5 fallbackAccessor = new er5();

    public abstract void putObject(Object obj, long n, Object obj2);

    public abstract void putObjectAtOffset(long j, Object obj);

}
