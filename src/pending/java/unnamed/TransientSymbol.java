/*
 * Receiver of a given type whose string form is "{Transient} : " followed by that type.
 */
package unnamed;

public final class TransientSymbol extends TypedReceiver {
	public TransientSymbol(TypeInfo type) {
	    super(type);
	}
	
	@Override
	public final String toString() {
	    String text = "{Transient} : " + this.getType();
	    return text;
	}
}
