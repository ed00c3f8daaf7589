/*
 * Looks up or builds a MessageSchema for each message class, caching it in a concurrent map held
 * by the static instance. On a miss it checks that the class extends LiteMessage or
 * SchemaUtil.messageBaseClass, loads its MessageInfo through the factory's loader, and picks a
 * construction: a SetSchema when bit 2 of the info flags is set, otherwise a GeneratedSchema built
 * from lite or full instantiator, memory access, field schema and map accessors. The syntax index
 * decides whether an extension schema is passed or null. putIfAbsent keeps the first stored schema
 * when threads race, so callers share one instance per class.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.concurrent.ConcurrentHashMap;

public final class SchemaCache {

    public static final SchemaCache instance = new SchemaCache();

    public final ConcurrentHashMap schemaMap = new ConcurrentHashMap();

    public final TypedDispatcher schemaFactory = new TypedDispatcher(1);


    public final MessageSchema getSchema(Class messageType) {
        Charset charset = Encodings.CHARSET;

        int bits;

        // A null class is reported through ErrorThrower.nullArgument; the null return is reached
        // only if that call returns.
        if (messageType == null) {
            ErrorThrower.nullArgument("messageType");
            return null;
        }

        ConcurrentHashMap schemas = this.schemaMap;

        MessageSchema schema = (MessageSchema) schemas.get(messageType);

        if (schema == null) {
            TypedDispatcher factory = this.schemaFactory;

            InfoLoader loader;

            MessageInfo info;
            FieldSchema fieldSchema;
            ExtensionSchema extensionSchema;
            Instantiator instantiator;
            ListAccess listAccess;
            MessageBase defaultInstance;
            boolean hasFlag;
            MessageSchema created;

            Class baseClass = SchemaUtil.messageBaseClass;

            // Lite classes pass at once; others must extend messageBaseClass, and the check is
            // skipped when messageBaseClass is null.
            if (!LiteMessage.class.isAssignableFrom(messageType)) {
                baseClass = SchemaUtil.messageBaseClass;
                if (baseClass != null && !baseClass.isAssignableFrom(messageType)) {
                    CoroutineErrors.illegalArgument("Message classes must extend GeneratedMessageV3 or GeneratedMessageLite");
                    return null;
                }
            }

            loader = (InfoLoader) factory.loader;

            info = loader.load(messageType);

            bits = info.flags & 2;

            hasFlag = true;

            // hasFlag is always true, so this reduces to bit 2 of flags being set.
            if (bits == 2 ? hasFlag : false) {
                // The lite and full branches differ only in which field and extension schemas back
                // the SetSchema.
                if (LiteMessage.class.isAssignableFrom(messageType)) {
                    fieldSchema = SchemaUtil.liteFieldSchema;

                    extensionSchema = ExtensionSchemas.lite;

                    defaultInstance = info.defaultInstance;

                    created = new SetSchema(fieldSchema, extensionSchema, defaultInstance);
                }
                else {
                    fieldSchema = SchemaUtil.fullFieldSchema;

                    extensionSchema = ExtensionSchemas.full;

                    // A null full extension schema is reported as an illegal state, since the
                    // SetSchema needs it.
                    if (extensionSchema == null) {
                        CoroutineErrors.illegalState("Protobuf runtime is not correctly loaded.");
                        return null;
                    }

                    defaultInstance = info.defaultInstance;

                    created = new SetSchema(fieldSchema, extensionSchema, defaultInstance);
                }
            }
            else if (LiteMessage.class.isAssignableFrom(messageType)) {
                // A syntax index of 1 builds with a null extension schema; any other index passes
                // the lite extension schema.
                bits = ToStringAppender.indexOf(info.syntax());

                if (bits != 1) {
                    instantiator = Instantiators.lite;

                    listAccess = MemoryAccess.lite;

                    fieldSchema = SchemaUtil.liteFieldSchema;

                    extensionSchema = ExtensionSchemas.lite;

                    created = GeneratedSchema.create(info, instantiator, listAccess, fieldSchema, extensionSchema, MapAccessors.lite);
                }
                else {
                    instantiator = Instantiators.lite;

                    listAccess = MemoryAccess.lite;

                    fieldSchema = SchemaUtil.liteFieldSchema;

                    extensionSchema = null;

                    created = GeneratedSchema.create(info, instantiator, listAccess, fieldSchema, extensionSchema, MapAccessors.lite);
                }
            }
            else {
                // Same split as the lite branch, but with the full accessors, and the full
                // extension schema is checked for null before use.
                int syntaxIndex = ToStringAppender.indexOf(info.syntax());

                if (syntaxIndex != 1) {
                    instantiator = Instantiators.full;

                    listAccess = MemoryAccess.full;

                    fieldSchema = SchemaUtil.fullFieldSchema;

                    extensionSchema = ExtensionSchemas.full;

                    if (extensionSchema == null) {
                        CoroutineErrors.illegalState("Protobuf runtime is not correctly loaded.");
                        return null;
                    }

                    created = GeneratedSchema.create(info, instantiator, listAccess, fieldSchema, extensionSchema, MapAccessors.full);
                }
                else {
                    instantiator = Instantiators.full;

                    listAccess = MemoryAccess.full;

                    fieldSchema = SchemaUtil.fullFieldSchema;

                    extensionSchema = null;

                    created = GeneratedSchema.create(info, instantiator, listAccess, fieldSchema, extensionSchema, MapAccessors.full);
                }
            }

            schema = created;

            // Building happens outside any lock, so two threads may each build; putIfAbsent
            // returns the one already stored and this copy is dropped.
            MessageSchema existing = (MessageSchema) schemas.putIfAbsent(messageType, schema);

            if (existing != null) return existing;
        }

        return schema;
    }

}
