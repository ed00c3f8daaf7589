/*
 * Sets DEFAULT_SIZE to 200.0f when the class loads, after calling Dimensions.of(16.0f, 8.0f).
 */
package unnamed;

public abstract class SizeDefaults
{
    public static final float DEFAULT_SIZE;
    
    static {
        Dimensions.of(16.0f, 8.0f);
        DEFAULT_SIZE = 200.0f;
    }
}
