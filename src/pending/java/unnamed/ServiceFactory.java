/*
 * Builds AdditionalHelper instances from seven injected providers: the constructor stores six
 * scoped providers and one constant provider, and get reads all seven in a fixed order on every
 * call, casting each value to the type the helper's constructor takes. Nothing is cached here, so
 * whether two calls share dependencies depends on the providers.
 */
package unnamed;

public final class ServiceFactory implements ExtendedMarker {
    public final ValueProvider firstProvider;
    public final ValueProvider secondProvider;
    public final ValueProvider thirdProvider;
    public final ValueProvider fourthProvider;
    public final ValueProvider fifthProvider;
    public final ScopedProvider sixthProvider;
    public final ValueProvider seventhProvider;

    public ServiceFactory(ScopedProvider firstProvider, ScopedProvider secondProvider, ScopedProvider thirdProvider, ScopedProvider fourthProvider, ScopedProvider fifthProvider, ScopedProvider sixthProvider, ConstantProvider seventhProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
        this.seventhProvider = seventhProvider;
    }

    @Override
    public final Object get() {
        // A provider that yields the wrong type makes this cast throw ClassCastException.
        return new AdditionalHelper((SourcePair) this.firstProvider.get(), (AudioSettings) this.secondProvider.get(), (ContentRepository) this.thirdProvider.get(), (ClockSource) this.fourthProvider.get(), (OptionFlow) this.fifthProvider.get(), (ProgressTracker) this.sixthProvider.get(), (TaskDispatcher) this.seventhProvider.get());
    }
}
