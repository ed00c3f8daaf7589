/*
 * Builds a table from type keys to serializer instances once, at class initialisation, and
 * publishes the built result as SERIALIZERS. The fixed entries cover String, Void, every primitive
 * type and its array form, and several other classes. Seven more entries are each added in their
 * own try block, so a class that cannot be loaded is left out of the table instead of failing
 * initialisation. Every key comes from the b(Class) method of the vb8.a key factory.
 */
package unnamed;

public abstract class DefaultSerializers {
    public static final SerializerMap SERIALIZERS;

    static {
        SerializerMap serializerMap = new SerializerMap();
        TypeKey typeKey = vb8.a;
        serializerMap.put(typeKey.b(String.class), yj9.a);
        serializerMap.put(typeKey.b(char.class), lb1.a);
        serializerMap.put(typeKey.b(char[].class), ya1.c);
        serializerMap.put(typeKey.b(double.class), lt2.a);
        serializerMap.put(typeKey.b(double[].class), DoubleArraySerializer.c);
        serializerMap.put(typeKey.b(float.class), ji3.a);
        serializerMap.put(typeKey.b(float[].class), FloatArrayTypeAdapter.INSTANCE);
        serializerMap.put(typeKey.b(long.class), zz5.a);
        serializerMap.put(typeKey.b(long[].class), LongArrayCodec.INSTANCE);
        serializerMap.put(typeKey.b(hca.class), lca.a);
        serializerMap.put(typeKey.b(int.class), iz4.a);
        serializerMap.put(typeKey.b(int[].class), uy4.c);
        serializerMap.put(typeKey.b(cca.class), gca.a);
        serializerMap.put(typeKey.b(short.class), e59.a);
        serializerMap.put(typeKey.b(short[].class), s39.c);
        serializerMap.put(typeKey.b(mca.class), qca.a);
        serializerMap.put(typeKey.b(byte.class), q01.a);
        serializerMap.put(typeKey.b(byte[].class), n01.c);
        serializerMap.put(typeKey.b(wba.class), aca.a);
        serializerMap.put(typeKey.b(boolean.class), fp0.a);
        serializerMap.put(typeKey.b(boolean[].class), ep0.c);
        serializerMap.put(typeKey.b(dea.class), eea.b);
        serializerMap.put(typeKey.b(Void.class), q27.a);
        // Only NoClassDefFoundError and ClassNotFoundException are caught, and both are ignored,
        // so the wx2 entry is simply absent. Any other error still propagates out of the static
        // initialiser.
        try {
            Class cls = wx2.class;
            if (false) {
                throw new ClassNotFoundException();
            }
            KotlinClassDescriptor key = typeKey.b(cls);
            // Reading the static field wx2.b makes wx2 initialise here, inside the try, so a load
            // failure of that class is caught by this block.
            ro1 initTrigger = wx2.b;
            serializerMap.put(key, zx2.a);
        } catch (NoClassDefFoundError e) {
        } catch (ClassNotFoundException e2) {
        }
        try {
            Class cls2 = ica.class;
            if (false) {
                throw new ClassNotFoundException();
            }
            serializerMap.put(vb8.a.b(cls2), kca.c);
        } catch (NoClassDefFoundError e3) {
        } catch (ClassNotFoundException e4) {
        }
        try {
            Class cls3 = dca.class;
            if (false) {
                throw new ClassNotFoundException();
            }
            serializerMap.put(vb8.a.b(cls3), IntArrayCodec.INSTANCE);
        } catch (NoClassDefFoundError e5) {
        } catch (ClassNotFoundException e6) {
        }
        try {
            Class cls4 = nca.class;
            if (false) {
                throw new ClassNotFoundException();
            }
            serializerMap.put(vb8.a.b(cls4), pca.c);
        } catch (NoClassDefFoundError e7) {
        } catch (ClassNotFoundException e8) {
        }
        try {
            Class cls5 = xba.class;
            if (false) {
                throw new ClassNotFoundException();
            }
            serializerMap.put(vb8.a.b(cls5), zba.c);
        } catch (NoClassDefFoundError e9) {
        } catch (ClassNotFoundException e10) {
        }
        try {
            Class cls6 = nja.class;
            if (false) {
                throw new ClassNotFoundException();
            }
            serializerMap.put(vb8.a.b(cls6), pja.a);
        } catch (NoClassDefFoundError e11) {
        } catch (ClassNotFoundException e12) {
        }
        try {
            Class cls7 = dy4.class;
            if (false) {
                throw new ClassNotFoundException();
            }
            KotlinClassDescriptor key2 = vb8.a.b(cls7);
            // As with wx2 above, reading dy4.c forces dy4 to initialise inside the guarded block.
            dy4 instance = dy4.c;
            serializerMap.put(key2, ky4.a);
        } catch (NoClassDefFoundError e13) {
        } catch (ClassNotFoundException e14) {
        }
        // SERIALIZERS is assigned only after every put above, so it reflects all entries whose
        // classes loaded.
        SERIALIZERS = serializerMap.b();
    }
}
