package unnamed;

public final class nr1 extends pib {

    public static nr1 z;

    @Override
    public final String B() {
        String traceName = "com.google.firebase.perf.TraceEventCountBackground";
        return traceName;
    }
}
