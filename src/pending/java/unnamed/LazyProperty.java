/*
 * A property whose getter comes from a lazily built value made in PUBLICATION mode. getGetter,
 * getGetterImpl and get all read that one lazy value, and invoke forwards to get.
 */
package unnamed;

public class LazyProperty extends PropertyBase implements Property {
    public final LazyValue lazyValue;

    @Override
    public final Getter getGetter() {
        return (GetterFn) lazyValue.getValue();
    }

    @Override
    public final Object get(Object thisRef) {
        // Each call reads the getter from the lazy value and calls it with thisRef, so building
        // the getter happens inside the first read rather than in the constructor.
        return ((GetterFn) lazyValue.getValue()).call(thisRef);
    }

    @Override
    public final Object invoke(Object thisRef) {
        return get(thisRef);
    }

    @Override
    public final GetterFn getGetterImpl() {
        return (GetterFn) lazyValue.getValue();
    }

    public LazyProperty(PropertyContainer container, fw7 descriptor) {
        super(container, descriptor);
        // getClass acts as a null check, so a null container or descriptor fails here before any
        // lazy value is created.
        container.getClass();
        descriptor.getClass();
        // Initializer tag 0 produces the getter that every accessor in this class reads.
        LazyInitializer lazyInitializer = new LazyInitializer(this, 0);
        LazyMode lazyMode = LazyMode.PUBLICATION;
        this.lazyValue = LazyFactory.create(lazyMode, lazyInitializer);
        LazyFactory.create(lazyMode, new LazyInitializer(this, 1));
    }

    public LazyProperty(PropertyContainer container, String name, String label, Object obj) {
        super(container, name, label, null, obj);
        // The string-based constructor checks name and label for null the same way, after the
        // super call has already run.
        name.getClass();
        label.getClass();
        LazyInitializer lazyInitializer = new LazyInitializer(this, 0);
        LazyMode lazyMode = LazyMode.PUBLICATION;
        this.lazyValue = LazyFactory.create(lazyMode, lazyInitializer);
        LazyFactory.create(lazyMode, new LazyInitializer(this, 1));
    }
}
