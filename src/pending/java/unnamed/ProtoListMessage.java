/*
 * Protobuf-style message holding an optional header and a list of items. One default instance is
 * built and registered when the class loads. dynamicMethod answers the runtime's requests for
 * schema info, new instances and that default.
 */
package unnamed;

import java.util.List;

public final class ProtoListMessage extends GeneratedMessageBase {

	private ProtoHeader header;
	private ProtoItemList items;
	private int bitField;

	private static final ProtoListMessage DEFAULT_INSTANCE;


	public final List getItemsList() {
		return this.items;
	}

	@Override
	public final Object dynamicMethod(int method) {
		// method is shifted by one, so method 1 returns 1. Method 2 and any value outside 1 to 6
		// reach default, where throw null raises a NullPointerException.
		switch (method - 1) {
			case 0: {
				return (byte) 1;
			}
			case 2: {
				Object[] info = {"", "", ConfigMessage.class, ""};
				return new RawMessageInfo(DEFAULT_INSTANCE, "", info);
			}
			case 3: {
				return new ProtoListMessage();
			}
			case 4: {
				return new SchemaAdapter(DEFAULT_INSTANCE);
			}
			case 5: {
				return DEFAULT_INSTANCE;
			}

			default: {
				throw null;
			}
		}
	}

	static {

		ProtoListMessage protoListMessage = new ProtoListMessage();
		DEFAULT_INSTANCE = protoListMessage;
		GeneratedMessageBase.registerDefaultInstance(ProtoListMessage.class, protoListMessage);

	}


	public final ProtoHeader getHeader() {

		// An unset header reads as ProtoHeader's default instance, so callers never get null.
		ProtoHeader protoHeader = this.header;
		if (protoHeader == null) {
			protoHeader = ProtoHeader.getDefaultInstance();
		}
		return protoHeader;
	}

	{
		// Every instance starts with the shared empty list.
		this.items = ProtoUtil.EMPTY_LIST;
	}
}
