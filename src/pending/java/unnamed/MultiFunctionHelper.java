/*
 * Groups small behaviours chosen by the type field, plus static throw helpers. K builds an mj2
 * from a container's o60 set and a lazily created shared rb4. a looks up media3 extractor
 * constructors by reflection, and apply converts values according to type. The throw helpers are
 * declared void but every one throws, so callers such as ChapterLogBuilder follow them with a
 * return that is never reached.
 */
package unnamed;

import android.graphics.Insets;
import android.os.Bundle;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Set;

public final class MultiFunctionHelper implements a64, x3a, el1 {
    /**
     * Selects the branch taken in a and apply; K does not read it.
     */
    public final int type;

    public MultiFunctionHelper(int i) {
        this.type = i;
    }

    @Override
    public Object K(ks container) {
        Set set = container.c(e28.a(o60.class));
        rb4 registrar = rb4.c;
        if (registrar == null) {
            // Double-checked creation: the second read under the class lock stops two threads from
            // each storing a new rb4.
            synchronized (rb4.class) {
                registrar = rb4.c;
                if (registrar == null) {
                    registrar = new rb4(0);
                    rb4.c = registrar;
                }
            }
        }
        return new mj2(set, registrar);
    }

    public static int getLeftInset(Insets insets) {
        return insets.left;
    }

    public static void throwClassCast() {
        throw new ClassCastException();
    }

    public static void throwIllegalArgument(Object obj, String str) {
        throw new IllegalArgumentException(new StringBuilder().append(str).append(obj).toString());
    }

    public static void throwIllegalState(Object obj, String str, Object obj2) {
        throw new IllegalStateException(new StringBuilder().append(str).append(obj).append(obj2).toString());
    }

    public static void throwIllegalArgumentWithValue(String str, long j, Object obj) {
        throw new IllegalArgumentException(new StringBuilder().append(str).append(j).append(obj).toString());
    }

    public static void throwFormattedError(String str, Object obj, Object obj2, Object obj3) {
        // Joins the prefix and three values and ends the message with ')';
        // throwFormattedErrorNoPrefix builds the same message without that closing character.
        throw new uz1(new StringBuilder().append(str).append(obj).append(obj2).append(obj3).append(')').toString());
    }

    public static void throwNotSupported() {
        throw new ik1(10);
    }

    public static void throwWithMessage(Object obj, String str) {
        throw new uz1(new StringBuilder().append(str).append(obj).toString());
    }

    public static void throwFormattedErrorNoPrefix(String str, Object obj, Object obj2, Object obj3) {
        throw new uz1(new StringBuilder().append(str).append(obj).append(obj2).append(obj3).toString());
    }

    public static void throwIllegalStateBare() {
        throw new ik1(9);
    }

    @Override
    public Constructor a() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Method method;
        switch (this.type) {
            case 17:
                method = Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable", null);
                Object available = method.invoke(null, null);
                if (Boolean.TRUE.equals(available)) {
                    return Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(ga3.class).getConstructor(Integer.TYPE);
                }
                return null;
            default:
                return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(ga3.class).getConstructor(new Class[0]);
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (this.type) {
            case 9:
                return ((y42) obj).r;
            case 10:
                long value = ((b52) obj).b;
                // The value -9223372036854775807 is reported as 0; any other b passes through,
                // boxed as a Long.
                return value == -9223372036854775807L ? 0L : value;
            case 12:
                return wr4.u(((vc1) obj).a);
            case 14:
                w32 report = (w32) obj;
                ma2.b.getClass();
                // Turns the report into a string with y32.a.i and encodes that string as UTF-8
                // bytes.
                return y32.a.i(report).getBytes(Charset.forName("UTF-8"));
            // Every other type, including 11 and 13, lands here and casts its argument to u2a, so
            // an argument of the wrong type throws ClassCastException.
            default:
                u2a trackGroups = (u2a) obj;
                trackGroups.getClass();
                Bundle bundle = new Bundle();
                String key = u2a.e;
                gd8 groups = trackGroups.b;
                ArrayList list = new ArrayList(groups.d);
                z0 iterator = groups.listIterator(0);
                while (iterator.hasNext()) {
                    // Each track group's d() result goes into one list, which is stored in the
                    // bundle under the key u2a.e.
                    list.add(((t2a) iterator.next()).d());
                }
                bundle.putParcelableArrayList(key, list);
                return bundle;
        }
    }
}
