package unnamed;

/**
 * A simple two-channel element holder.
 */
public final class TwoChannelHolder {
	public final Channel leftChannel;
	public final Channel rightChannel;

	/**
	 * Creates a new channel holder with two independent channels.
	 */
	public TwoChannelHolder() {
		// Each channel is its own instance, so the two never share state.
		this.leftChannel = new Channel();
		this.rightChannel = new Channel();
	}
}
