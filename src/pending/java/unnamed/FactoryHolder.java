/*
 * Creates a Factory with 27 in the constructor; both switch branches do the same thing.
 */
package unnamed;

public final class FactoryHolder {
	public final Factory factory;

	public FactoryHolder(int variant) {
		switch(variant) {
		case 1:
			factory = new Factory(27);
			return;
		default:
			factory = new Factory(27);
			return;
		}
	}
}
