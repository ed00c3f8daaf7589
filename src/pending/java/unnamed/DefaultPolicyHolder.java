/*
 * Builds one shared np1 from m70.d when the class is initialised.
 */
package unnamed;

public abstract class DefaultPolicyHolder {
    public static final np1 defaultPolicy;

    static {
        m70 factory = m70.d;
        defaultPolicy = new np1(factory);
    }
}
