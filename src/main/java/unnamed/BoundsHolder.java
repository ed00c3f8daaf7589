/*
 * Declares a nullable Integer lower and upper bound that can be read and set.
 */
package unnamed;

public interface BoundsHolder
{
    void setLower(final Integer value);
    
    void setUpper(final Integer value);
    
    Integer getLower();
    
    Integer getUpper();
}
