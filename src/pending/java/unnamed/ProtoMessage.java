/*
 * Protobuf-style message with a bit field, a boolean and four repeated lists. A single default
 * instance is created and registered with the base class when the class loads. dispatchMethod
 * answers requests by number: 1 returns byte 1, 3 returns schema info built from a
 * field-description array, 4 returns a new message, 5 a builder seeded with the default instance,
 * and 6 the default instance; any other number throws.
 */
package unnamed;

import java.util.List;

public final class ProtoMessage extends GeneratedMessageBase {

    private static final ProtoMessage DEFAULT_INSTANCE;

    private int bitField0Bitmaps;
    private boolean flagBooleana;
    private ProtoList listO_armatures = ArrayProtoList.EMPTY;
    /**
     * Each list field is initialised from the one before it, so all four start as the same
     * ArrayProtoList.EMPTY instance.
     */
    private ProtoList listTw_meshes = listO_armatures;
    private ProtoList listT_l_animations = listTw_meshes;
    private ProtoList listF_o_animations = listT_l_animations;


    static {
        ProtoMessage instance = new ProtoMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageBase.registerDefaultInstance(ProtoMessage.class, instance);
    }


    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }


    public final Object dispatchMethod(int i) {
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new MessageBuilder(DEFAULT_INSTANCE);
                }
                return new ProtoMessage();
            }
            Object[] objArr = {"", "", ListItemProto.class, "", ListEntryProto.class, "", ListRecordProto.class, "", "", ListItemProto.class};
            ProtoMessage instance = DEFAULT_INSTANCE;
            return new MessageSchemaInfo(instance, "", objArr);
        }
        return (byte) 1;
    }


    public final List getListOne() {
        return listO_armatures;
    }


    public final List getListTwo() {
        return listTw_meshes;
    }


    public final List getListThree() {
        return listT_l_animations;
    }


    public final boolean hasBitField() {
        // Tests only bit 0 of the bit field.
        return (bitField0Bitmaps & 1) != 0;
    }


    public final boolean getFlag() {
        return flagBooleana;
    }


    public final ProtoList getListFour() {
        return listF_o_animations;
    }

}
