/*
 * Four states: present and absent, each in a plain form and an optional form.
 */
package unnamed;

public enum Presence
{
    PRESENT, 
    ABSENT, 
    PRESENT_OPTIONAL, 
    ABSENT_OPTIONAL;
}
