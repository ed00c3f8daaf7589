/*
 * Process-wide singleton that wraps one rm9 built over a fresh gqb at class load, and get()
 * returns that rm9's a field.
 */
package unnamed;

final public class ConfigProviderHolder implements om9 {

    public static final ConfigProviderHolder INSTANCE = new ConfigProviderHolder();

    public final rm9 provider;


    public ConfigProviderHolder() {
        super();
        gqb v0 = new gqb();
        this.provider = new rm9(v0);
    }

    @Override
    public final Object get() {
        return this.provider.a;
    }

}
