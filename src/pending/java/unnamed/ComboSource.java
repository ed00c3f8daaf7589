/*
 * Joins the o35 and z35 interfaces into one type and adds no members.
 */
package unnamed;

public interface ComboSource extends o35, z35 {
}
