/*
 * Gathers unrelated static helpers into one abstract holder, plus three pairs of abstract hooks
 * that subclasses must implement. One group works on java.lang.reflect types: it compares them,
 * finds raw types, finds generic supertypes and substitutes type variables (resolve builds on
 * getGenericSupertype). Another group builds Compose screens for book favorites, free books and
 * the password-reset mail flow. Each of these follows the same restart-group protocol: compute
 * dirty bits, skip when nothing changed, emit nodes, register a restart block. Most logging
 * methods share one lock and format throwables through buildLogMessage. The rest cover TLS
 * handshakes, media session tokens, 4x4 matrix inversion, Kotlin type capture, built-ins parsing
 * and SQLite inserts.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.versionedparcelable.ParcelImpl;

import java.io.File;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

import jp.co.dorlatia.mechacomic.android.account.edit.password.ui.SendResetMailViewModel;
import jp.co.dorlatia.mechacomic.android.element.models.Book;
import jp.co.dorlatia.mechacomic.android.element.models.FreeBookType;
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState;
import jp.co.dorlatia.mechacomic.android.freebooks.ui.FreeBooksViewModel;

/**
 * Abstract because of the hooks at the end (getValue/setValue, bind/createQuery); every other
 * member is static and needs no instance.
 */
public abstract class LogUtils {
    public static boolean loggingEnabled = true;
    public static final int zeroIndex = 0;
    public static final float defaultWidth;
    public static final float defaultHeight;
    public static final int defaultIndex = 0;
    public static final float[] coefficientTable;
    public static final ComposableLambdaImpl lambdaB;
    public static final ComposableLambdaImpl lambdaC;
    public static final ComposableLambdaImpl lambdaD;
    public static final ComposableLambdaImpl lambdaE;
    public static final ColorToken primaryColor;
    public static final TypographyToken labelLargeStyle;
    public static final ColorToken surfaceContainerHighColor;
    public static final CornerToken cornerExtraLargeShape;
    public static final ColorToken onSurfaceColor;
    public static final ColorToken onSurfaceVariantColor;
    public static final TypographyToken bodyMediumStyle;
    public static final ColorToken secondaryColor;
    /**
     * Monitor for the synchronized logging methods and for the cause-chain walk in
     * buildLogMessage, so log lines from different threads are formatted and written one at a
     * time; logDebugFormat and logErrorWithException write without taking it.
     */
    public static final Object lock;
    public static final StackTraceElement[] emptyStackTrace;
    /**
     * Shared zero-length array that resolve uses as the lower-bound list of a rebuilt
     * upper-bounded wildcard, so no new empty array is allocated on each call.
     */
    public static final Type[] emptyTypes;

    static {
        defaultWidth = 24.0F;
        defaultHeight = 24.0F;
        coefficientTable = new float[91];
        // Each wrapper below is built once during class initialization from a singleton lambda and
        // a fixed integer key, so every composition that uses it gets the same instance.
        SingletonContentLambda firstContent = new SingletonContentLambda(21);
        lambdaB = new ComposableLambdaImpl(firstContent, false, -786457798);
        SingletonContentLambda secondContent = new SingletonContentLambda(22);
        lambdaC = new ComposableLambdaImpl(secondContent, false, -463349990);
        SingletonLabelLambda firstLabel = new SingletonLabelLambda(14);
        new ComposableLambdaImpl(firstLabel, false, -266688286);
        SingletonLabelLambda secondLabel = new SingletonLabelLambda(15);
        new ComposableLambdaImpl(secondLabel, false, 206501178);
        SingletonIconLambda icon = new SingletonIconLambda(6);
        lambdaD = new ComposableLambdaImpl(icon, false, 1334334661);
        SingletonTextLambda firstText = new SingletonTextLambda(27);
        lambdaE = new ComposableLambdaImpl(firstText, false, 1103317900);
        SingletonTextLambda secondText = new SingletonTextLambda(28);
        new ComposableLambdaImpl(secondText, false, 785524098);
        primaryColor = ColorToken.Primary;
        labelLargeStyle = TypographyToken.LabelLarge;
        surfaceContainerHighColor = ColorToken.SurfaceContainerHigh;
        cornerExtraLargeShape = CornerToken.CornerExtraLarge;
        onSurfaceColor = ColorToken.OnSurface;
        onSurfaceVariantColor = ColorToken.OnSurfaceVariant;
        bodyMediumStyle = TypographyToken.BodyMedium;
        secondaryColor = ColorToken.Secondary;
        lock = new Object();
        emptyStackTrace = new StackTraceElement[0];
        emptyTypes = new Type[0];
    }

    /**
     * Structural equality for reflection types whose implementations may not share equals; a Class
     * is compared with plain equals and each generic form only with the same form. For example,
     * two separately built List<String> types match: their owners are both null, their raw types
     * are List and their argument arrays hold equal String.class.
     */
    public static boolean typesEqual(Type first, Type second) {
        if (first == second) {
            return true;
        }
        if (first instanceof Class) {
            return first.equals(second);
        }
        if (first instanceof ParameterizedType) {
            if (!(second instanceof ParameterizedType)) {
                return false;
            }
            ParameterizedType firstParameterized = (ParameterizedType) first;
            ParameterizedType secondParameterized = (ParameterizedType) second;
            Type firstOwner = firstParameterized.getOwnerType();
            Type secondOwner = secondParameterized.getOwnerType();
            // Null-safe owner test that yields 1 when both owners are the same reference
            // (including both null) or equal, and 0 otherwise; a null owner against a non-null one
            // gives 0 either way round.
            int ownersEqual = firstOwner != secondOwner && (firstOwner == null || !firstOwner.equals(secondOwner)) ? 0 : 1;
            boolean rawTypesEqual = firstParameterized.getRawType().equals(secondParameterized.getRawType());
            // Arrays.equals uses each element's own equals, so nested arguments are not compared
            // through typesEqual.
            boolean argumentsEqual = Arrays.equals(firstParameterized.getActualTypeArguments(),
                    secondParameterized.getActualTypeArguments());
            return ownersEqual != 0 && rawTypesEqual && argumentsEqual;
        }
        if (first instanceof GenericArrayType) {
            if (!(second instanceof GenericArrayType)) {
                return false;
            }
            GenericArrayType firstArray = (GenericArrayType) first;
            GenericArrayType secondArray = (GenericArrayType) second;
            // Arrays of generic components are equal exactly when their component types are,
            // checked recursively, so List<String>[][] unwraps twice before reaching the
            // parameterized case.
            return typesEqual(firstArray.getGenericComponentType(), secondArray.getGenericComponentType());
        }
        if (first instanceof WildcardType) {
            if (!(second instanceof WildcardType)) {
                return false;
            }
            WildcardType firstWildcard = (WildcardType) first;
            WildcardType secondWildcard = (WildcardType) second;
            // Both bound arrays must match: "? extends Number" differs from "? super Number" even
            // though each has one non-Object bound.
            return Arrays.equals(firstWildcard.getUpperBounds(), secondWildcard.getUpperBounds())
                    && Arrays.equals(firstWildcard.getLowerBounds(), secondWildcard.getLowerBounds());
        }
        if (first instanceof TypeVariable) {
            if (!(second instanceof TypeVariable)) {
                return false;
            }
            TypeVariable firstVariable = (TypeVariable) first;
            TypeVariable secondVariable = (TypeVariable) second;
            // Two type variables match only when they come from the very same declaring class or
            // method object and carry the same name; T on two different classes is not equal.
            if (firstVariable.getGenericDeclaration() == secondVariable.getGenericDeclaration()
                    && firstVariable.getName().equals(secondVariable.getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Snapshots a negotiated SSLSession as a Handshake. The cipher suite is checked first, then
     * the protocol; the matching failure helper is reached before anything is built, for a null or
     * NULL cipher and for a null or "NONE" protocol. Peer certificates are read eagerly and handed
     * over through a supplier lambda.
     */
    public static Handshake handshakeOf(SSLSession session) {
        String cipherSuite = session.getCipherSuite();
        if (cipherSuite != null) {
            // The two NULL_WITH_NULL_NULL suites are the placeholder a session reports before any
            // cipher is negotiated, so they are rejected like a missing suite.
            if (!cipherSuite.equals("TLS_NULL_WITH_NULL_NULL") && !cipherSuite.equals("SSL_NULL_WITH_NULL_NULL")) {
                CipherSuite suite = CipherSuite.Companion.forJavaName(cipherSuite);
                String protocol = session.getProtocol();
                if (protocol != null) {
                    if (!"NONE".equals(protocol)) {
                        // The class call on the companion only forces it to load before its parser
                        // is used.
                        TlsVersion.Companion.getClass();
                        TlsVersion tlsVersion = TlsVersionParser.forJavaName(protocol);
                        List peerCertificates;
                        try {
                            // JSSE throws SSLPeerUnverifiedException when the peer was not
                            // authenticated; that case yields an empty peer list instead of an
                            // error.
                            peerCertificates = ImmutableLists.toImmutableList(session.getPeerCertificates());
                        } catch (SSLPeerUnverifiedException e) {
                            peerCertificates = EmptyList.INSTANCE;
                        }
                        return new Handshake(tlsVersion, suite,
                                ImmutableLists.toImmutableList(session.getLocalCertificates()),
                                new ValueSupplierLambda(1, peerCertificates));
                    }
                    IoErrors.fail("tlsVersion == NONE");
                    return null;
                }
                StateErrors.fail("tlsVersion == null");
                return null;
            }
            IoErrors.fail("cipherSuite == ".concat(cipherSuite));
            return null;
        }
        StateErrors.fail("cipherSuite == null");
        return null;
    }

    /**
     * Folds the composer's 64-bit compound key into an int with Long.hashCode, which XORs the high
     * and low halves; a key of 0x1_00000002 becomes 1 ^ 2 = 3.
     */
    public static final int currentCompositeKeyHash(Composer composer) {
        composer.getClass();
        return Long.hashCode(composer.compoundKeyHash);
    }

    /**
     * Returns the scope currently being composed and sets its lowest flag bit in place, so calling
     * this changes that scope's state. With no active scope the failure helper is reached with "no
     * recompose scope found".
     */
    public static final RecomposeScopeImpl currentRecomposeScope(Composer composer) {
        RecomposeScopeImpl scope = composer.getRecomposeScope();
        if (scope != null) {
            scope.flags |= 1;
            return scope;
        }
        StateErrors.fail("no recompose scope found");
        return null;
    }

    /**
     * Finds how rawType declares supertype in generic form, without substituting variables;
     * resolve does that later. For ArrayList and List it finds List among ArrayList's interfaces
     * and returns the generic interface List<E>. If no path is found, the raw supertype itself is
     * returned.
     */
    public static Type getGenericSupertype(Type context, Class rawType, Class supertype) {
        if (supertype == rawType) {
            return context;
        }
        // Interfaces are scanned only when the target is an interface. A direct hit returns that
        // generic interface, and an interface that merely extends the target is descended into
        // recursively.
        if (supertype.isInterface()) {
            Class[] interfaces = rawType.getInterfaces();
            int length = interfaces.length;
            for (int i = 0; i < length; i++) {
                Class candidate = interfaces[i];
                if (candidate == supertype) {
                    return rawType.getGenericInterfaces()[i];
                }
                if (supertype.isAssignableFrom(candidate)) {
                    return getGenericSupertype(rawType.getGenericInterfaces()[i], interfaces[i], supertype);
                }
            }
        }
        // Walks superclasses up to Object. A direct parent match returns the generic superclass,
        // and an ancestor that is assignable restarts the search from that superclass; this also
        // runs after an interface scan that found nothing.
        if (!rawType.isInterface()) {
            Class superclass;
            for (; rawType != Object.class; rawType = superclass) {
                superclass = rawType.getSuperclass();
                if (superclass == supertype) {
                    return rawType.getGenericSuperclass();
                }
                if (supertype.isAssignableFrom(superclass)) {
                    return getGenericSupertype(rawType.getGenericSuperclass(), superclass, supertype);
                }
            }
        }
        return supertype;
    }

    /**
     * Returns the type argument at index, replacing a wildcard with its first upper bound: "?
     * extends Number" gives Number, and "? super Integer" gives Object. An index outside [0,
     * count) throws with a message such as "Index 2 not in range [0,2) for java.util.Map<K, V>".
     */
    public static Type getTypeArgument(int index, ParameterizedType type) {
        Type[] actualTypeArguments = type.getActualTypeArguments();
        if (index < 0 || index >= actualTypeArguments.length) {
            throw new IllegalArgumentException(StringBuilders.withInt(index, "Index ", " not in range [0,")
                    .append(actualTypeArguments.length).append(") for ").append(type).toString());
        }
        Type argument = actualTypeArguments[index];
        return argument instanceof WildcardType ? ((WildcardType) argument).getUpperBounds()[0] : argument;
    }

    /**
     * Reduces any reflection type to a Class. A parameterized type yields its raw class and a type
     * variable yields Object. A generic array is rebuilt by instantiating a zero-length array of
     * its erased component, so List<String>[] becomes List[].class. A wildcard uses its first
     * upper bound, and a null type throws "type == null".
     */
    public static Class getRawType(Type type) {
        Objects.requireNonNull(type, "type == null");
        if (type instanceof Class) {
            return (Class) type;
        }
        if (type instanceof ParameterizedType) {
            Type rawType = ((ParameterizedType) type).getRawType();
            if (rawType instanceof Class) {
                return (Class) rawType;
            }
            ArgumentErrors.fail();
            return null;
        }
        if (type instanceof GenericArrayType) {
            // Array.newInstance with length 0 is only a way to obtain the array class for a
            // component that exists as a Class at run time.
            return Array.newInstance(getRawType(((GenericArrayType) type).getGenericComponentType()), 0).getClass();
        }
        if (type instanceof TypeVariable) {
            return Object.class;
        }
        if (type instanceof WildcardType) {
            return getRawType(((WildcardType) type).getUpperBounds()[0]);
        }
        TypeErrors.expectedClassError(
                new StringBuilder("Expected a Class, ParameterizedType, or GenericArrayType, but <").append(type),
                "> is of type ", type.getClass().getName());
        return null;
    }

    /**
     * Returns the 53-bit integer significand of a finite double, so the value equals significand
     * times 2^(exponent - 52). For 1.0 the exponent is 0 and the stored fraction is 0, so the
     * result is 2^52 = 4503599627370496.
     */
    public static long getSignificand(double d) {
        // NaN and the infinities report exponent 1024, which fails isFinite and stops the call
        // here.
        ArgumentChecks.check("not a normal value", isFinite(d));
        int exponent = Math.getExponent(d);
        // The mask keeps only the 52 explicit fraction bits, dropping the sign and the 11 exponent
        // bits.
        long bits = Double.doubleToRawLongBits(d) & 0xfffffffffffffL;
        // Subnormal values have no implicit leading bit.
        if (exponent == -1023) {
            // Math.getExponent reports -1023 for zero and subnormals, whose real scale is 2^-1074
            // per unit. Shifting left once keeps the formula above exact: (bits << 1) ×
            // 2^(-1023-52) = bits × 2^-1074, and zero stays 0.
            return bits << 1;
        }
        // Adds the implicit leading 1 at bit 52 that normal doubles do not store.
        return bits | 0x10000000000000L;
    }

    /**
     * Returns how context sees java.util.Map with its variables substituted. For context
     * HashMap<String,Integer>, getGenericSupertype finds Map<K,V> and resolve maps K and V through
     * the context, giving Map<String,Integer>. A rawType that is not a Map goes to the argument
     * failure helper.
     */
    public static Type getMapSupertype(Type context, Class rawType) {
        if (Map.class.isAssignableFrom(rawType)) {
            return resolve(context, rawType, getGenericSupertype(context, rawType, Map.class));
        }
        ArgumentErrors.fail();
        return null;
    }

    /**
     * Reads the token written by writeSessionToken: a nested Bundle under the session-token key
     * holding a ParcelImpl under its own key. A missing nested bundle, a wrong parcel type and any
     * other RuntimeException during unparceling all end in null.
     */
    public static VersionedParcelable readSessionToken(Bundle bundle) {
        try {
            Bundle tokenBundle = (Bundle) bundle.getParcelable("android.support.v4.media.session.SESSION_TOKEN2");
            if (tokenBundle != null) {
                // The nested bundle must get this class's loader before getParcelable, or it
                // cannot resolve the ParcelImpl class while unmarshalling.
                tokenBundle.setClassLoader(LogUtils.class.getClassLoader());
                Parcelable parcelable = tokenBundle.getParcelable("a");
                if (!(parcelable instanceof ParcelImpl)) {
                    // This is thrown only to reach the catch below, so a foreign parcelable is
                    // reported as null like any other failure.
                    throw new IllegalArgumentException("Invalid parcel");
                }
                return ((ParcelImpl) parcelable).mParcel;
            }
        } catch (RuntimeException e) {}
        return null;
    }

    /**
     * Reports whether a type still contains anything unresolved. Parameterized types recurse only
     * into their arguments, so the owner is not checked. Every wildcard counts, whatever its
     * bounds. For example, Map<String, List<T>> gives true and List<String>[] gives false. Other
     * Type implementations, and null, reach the failure helper, with "null" used as the class
     * name.
     */
    public static boolean hasTypeVariable(Type type) {
        if (type instanceof Class) {
            return false;
        }
        if (type instanceof ParameterizedType) {
            Type[] actualTypeArguments = ((ParameterizedType) type).getActualTypeArguments();
            for (Type argument : actualTypeArguments) {
                if (hasTypeVariable(argument)) {
                    return true;
                }
            }
            return false;
        }
        if (type instanceof GenericArrayType) {
            return hasTypeVariable(((GenericArrayType) type).getGenericComponentType());
        }
        if (type instanceof TypeVariable) {
            return true;
        }
        if (type instanceof WildcardType) {
            return true;
        }
        TypeErrors.expectedTypeError("Expected a Class, ParameterizedType, or GenericArrayType, but <", type,
                "> is of type ", type == null ? "null" : type.getClass().getName());
        return false;
    }

    /**
     * Writes at INFO level under the shared lock; with no throwable, buildLogMessage returns the
     * message unchanged.
     */
    public static void logInfo(String str, String str2) {
        synchronized (lock) {
            Log.i(str, buildLogMessage(str2, null));
        }
    }

    /**
     * Inverts a 4x4 matrix using twelve 2x2 minors: a0–a5 from the first four entries against the
     * next four, and b0–b5 from the last eight. The result uses the same index layout as the
     * input. It returns false without touching inverse when either array has fewer than 16
     * elements or the determinant is exactly zero.
     */
    public static final boolean invertMatrix(float[] matrix, float[] inverse) {
        if (matrix.length >= 16 && inverse.length >= 16) {
            // All sixteen inputs are copied into locals before any write, so inverse may be the
            // same array as matrix and in-place inversion still works.
            float m0 = matrix[0];
            float m1 = matrix[1];
            float m2 = matrix[2];
            float m3 = matrix[3];
            float m4 = matrix[4];
            float m5 = matrix[5];
            float m6 = matrix[6];
            float m7 = matrix[7];
            float m8 = matrix[8];
            float m9 = matrix[9];
            float m10 = matrix[10];
            float m11 = matrix[11];
            float m12 = matrix[12];
            float m13 = matrix[13];
            float m14 = matrix[14];
            float m15 = matrix[15];
            float a0 = m0 * m5 - m1 * m4;
            float a1 = m0 * m6 - m2 * m4;
            float a2 = m0 * m7 - m3 * m4;
            float a3 = m1 * m6 - m2 * m5;
            float a4 = m1 * m7 - m3 * m5;
            float a5 = m2 * m7 - m3 * m6;
            float b0 = m8 * m13 - m9 * m12;
            float b1 = m8 * m14 - m10 * m12;
            float b2 = m8 * m15 - m11 * m12;
            float b3 = m9 * m14 - m10 * m13;
            float b4 = m9 * m15 - m11 * m13;
            float b5 = m10 * m15 - m11 * m14;
            // This is the Laplace expansion of the determinant by those minors. For the identity
            // matrix only a0 = 1 and b5 = 1 are nonzero, so det = 1 and each entry below
            // reproduces the identity.
            float det = a5 * b0 + (a3 * b2 + (a2 * b3 + (a0 * b5 - a1 * b4)) - a4 * b1);
            if (det != 0.0F) {
                float invDet = 1.0F / det;
                inverse[0] = (m7 * b3 + (m5 * b5 - m6 * b4)) * invDet;
                inverse[1] = (m2 * b4 + -m1 * b5 - m3 * b3) * invDet;
                inverse[2] = (m15 * a3 + (m13 * a5 - m14 * a4)) * invDet;
                inverse[3] = (m10 * a4 + -m9 * a5 - m11 * a3) * invDet;
                float negM4 = -m4;
                inverse[4] = (m6 * b2 + negM4 * b5 - m7 * b1) * invDet;
                inverse[5] = (m3 * b1 + (b5 * m0 - m2 * b2)) * invDet;
                float negM12 = -m12;
                inverse[6] = (m14 * a2 + negM12 * a5 - m15 * a1) * invDet;
                inverse[7] = (m11 * a1 + (a5 * m8 - m10 * a2)) * invDet;
                inverse[8] = (m7 * b0 + (m4 * b4 - m5 * b2)) * invDet;
                inverse[9] = (b2 * m1 + -m0 * b4 - m3 * b0) * invDet;
                inverse[10] = (m15 * a0 + (m12 * a4 - m13 * a2)) * invDet;
                inverse[11] = (a2 * m9 + -m8 * a4 - m11 * a0) * invDet;
                inverse[12] = (m5 * b1 + negM4 * b3 - m6 * b0) * invDet;
                inverse[13] = (m2 * b0 + (m0 * b3 - m1 * b1)) * invDet;
                inverse[14] = (m13 * a1 + negM12 * a3 - m14 * a0) * invDet;
                inverse[15] = (m10 * a0 + (m8 * a3 - m9 * a1)) * invDet;
            }
            // The determinant is tested with exact float equality, so a nearly singular matrix
            // still counts as invertible and may produce very large entries.
            return !(det == 0.0F);
        }
        return false;
    }

    /**
     * Uses isInstance, so an annotation matches when it implements annotationClass; an empty array
     * gives false.
     */
    public static boolean isAnnotationPresent(Annotation[] annotations, Class annotationClass) {
        for (Annotation annotation : annotations) {
            if (annotationClass.isInstance(annotation)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Math.getExponent returns 1024 only for NaN and the infinities, so every finite value,
     * including zero and subnormals at -1023, passes.
     */
    public static boolean isFinite(double d) {
        return Math.getExponent(d) <= 1023;
    }

    /**
     * Builds the exception message by formatting str with objArr and then adding "\n    for method
     * Owner.name", with the declaring class's simple name. For example, "Missing %s" with "id" on
     * Api.get gives "Missing id\n    for method Api.get". The optional cause is attached as the
     * exception's cause.
     */
    public static IllegalArgumentException buildParameterError(Method method, Exception exc, String str, Object... objArr) {
        String message = String.format(str, objArr);
        return new IllegalArgumentException(CommonHelpers.concatToBuilder(message, "\n    for method ")
                .append(method.getDeclaringClass().getSimpleName()).append(".").append(method.getName()).toString(), exc);
    }

    public static IllegalArgumentException parameterError(Method method, int i, String str, Object... objArr) {
        // Appends a description of parameter i in parentheses to the format string before
        // formatting, so the text reads like "Missing id (parameter #1)" followed by the method
        // line.
        return buildParameterError(method, null, str + " (" + Platform.reflection.describeMethodParameter(method, i) + ")", objArr);
    }

    public static IllegalArgumentException parameterErrorWithCause(Method method, Exception exc, int i, String str, Object... objArr) {
        // Same as parameterError, but it keeps exc as the cause of the returned exception.
        return buildParameterError(method, exc, str + " (" + Platform.reflection.describeMethodParameter(method, i) + ")", objArr);
    }

    /**
     * Stores the token in the layout that readSessionToken expects. A null token leaves the bundle
     * as it was, so a later read of that bundle gives null.
     */
    public static void writeSessionToken(Bundle bundle, VersionedParcelable sessionToken) {
        if (sessionToken == null) {
            return;
        }
        Bundle tokenBundle = new Bundle();
        tokenBundle.putParcelable("a", new ParcelImpl(sessionToken));
        bundle.putParcelable("android.support.v4.media.session.SESSION_TOKEN2", tokenBundle);
    }

    /**
     * Returns the composition context for the current position, created once and stored in the
     * slot table through a remember-observer holder. Later calls reuse the stored context and only
     * refresh its composition locals. The group start must come before nextSlot and the group end
     * after the refresh, so the slot read and any write stay inside this group.
     */
    public static final CompositionContextImpl rememberCompositionContext(Composer composer) {
        composer.startGroup(206, ComposerKeys.reference);
        // While inserting, the writer marks the new group before the slot is read.
        if (composer.inserting) {
            SlotWriters.markGroup(composer.writer);
        }
        Object slot = composer.nextSlot();
        RememberObserverHolder holder;
        if (slot instanceof RememberObserverHolder) {
            holder = (RememberObserverHolder) slot;
        } else {
            holder = null;
        }
        // No holder at this slot means first composition here. The new context copies the
        // composer's key hash, its parameter and source tracking flags and the composition's
        // observer holder, and the holder is written back with updateValue.
        if (holder == null) {
            holder = new AnchoredObserverHolder(new CompositionContextHolder(new CompositionContextImpl(composer,
                    composer.compoundKeyHash, composer.collectingParameterInformation,
                    composer.collectingSourceInformation, composer.composition.observerHolder)), -1);
            composer.updateValue(holder);
        }
        RememberObserver wrapped = holder.wrapped;
        wrapped.getClass();
        CompositionContextImpl context = ((CompositionContextHolder) wrapped).ref;
        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
        // Refreshed on every call, so child compositions created through this context see the
        // locals in effect at the latest recomposition.
        context.compositionLocalScope.setValue(localMap);
        composer.end(false);
        return context;
    }

    /**
     * Substitutes type variables in toResolve using the actual arguments that context supplies,
     * and rebuilds arrays, parameterized types and wildcards only when a part changed. For context
     * ArrayList<String>, contextRawType ArrayList and toResolve List's E, the first pass finds
     * List<E> as ArrayList's view and maps List's E to ArrayList's E. The second pass finds
     * context itself and maps that to String.
     */
    public static Type resolve(Type context, Class contextRawType, Type toResolve) {
        int index;
        while (true) {
            boolean isVariable = toResolve instanceof TypeVariable;
            // index is reset on every pass because the parameterized branch below reuses it as its
            // loop counter and must start at 0.
            index = 0;
            if (!isVariable) {
                break;
            }
            TypeVariable variable = (TypeVariable) toResolve;
            GenericDeclaration genericDeclaration = variable.getGenericDeclaration();
            Class declaringClass;
            // Variables declared by a method or constructor have no declaring class and fall
            // straight through to stay unresolved.
            if (genericDeclaration instanceof Class) {
                declaringClass = (Class) genericDeclaration;
            } else {
                declaringClass = null;
            }
            Type resolved;
            resolveVariable: {
                if (declaringClass != null) {
                    Type declaredBy = getGenericSupertype(context, contextRawType, declaringClass);
                    // Only a parameterized view of the declaring class can supply an argument; a
                    // raw view leaves the variable as it is.
                    if (declaredBy instanceof ParameterizedType) {
                        TypeVariable[] typeParameters = declaringClass.getTypeParameters();
                        for (; index < typeParameters.length; index++) {
                            if (variable.equals(typeParameters[index])) {
                                resolved = ((ParameterizedType) declaredBy).getActualTypeArguments()[index];
                                break resolveVariable;
                            }
                        }
                        // The variable claims this class as its declaration but is not among its
                        // type parameters; the failure helper is reached.
                        TypeErrors.noSuchElement();
                        return null;
                    }
                }
                resolved = variable;
            }
            // Returning when nothing changed ends the loop for variables that cannot be resolved;
            // otherwise the result is resolved again, since it may be another variable.
            if (resolved == variable) {
                return resolved;
            }
            toResolve = resolved;
        }
        if (toResolve instanceof Class) {
            Class arrayClass = (Class) toResolve;
            // A plain array class is resolved only through its component, and it is rebuilt as a
            // generic array only when that component changed into a non-Class type.
            if (arrayClass.isArray()) {
                Class componentType = arrayClass.getComponentType();
                Type newComponentType = resolve(context, contextRawType, componentType);
                if (componentType == newComponentType) {
                    return arrayClass;
                }
                return new GenericArrayTypeImpl(newComponentType);
            }
        }
        if (toResolve instanceof GenericArrayType) {
            GenericArrayType arrayType = (GenericArrayType) toResolve;
            Type componentType = arrayType.getGenericComponentType();
            Type newComponentType = resolve(context, contextRawType, componentType);
            if (componentType == newComponentType) {
                return arrayType;
            }
            return new GenericArrayTypeImpl(newComponentType);
        }
        if (toResolve instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) toResolve;
            Type ownerType = parameterizedType.getOwnerType();
            // The owner is resolved too, so an inner class such as Outer<T>.Inner picks up Outer's
            // substitution; a null owner passes through unchanged.
            Type newOwnerType = resolve(context, contextRawType, ownerType);
            int changed;
            if (newOwnerType != ownerType) {
                changed = 1;
            } else {
                changed = 0;
            }
            Type[] actualTypeArguments = parameterizedType.getActualTypeArguments();
            int length = actualTypeArguments.length;
            for (; index < length; index++) {
                Type resolvedArgument = resolve(context, contextRawType, actualTypeArguments[index]);
                if (resolvedArgument != actualTypeArguments[index]) {
                    if (changed == 0) {
                        // The argument array is cloned just before the first write, so the
                        // original array is left as it was, and types whose arguments all stay the
                        // same are returned without allocation.
                        actualTypeArguments = (Type[]) actualTypeArguments.clone();
                        changed = 1;
                    }
                    actualTypeArguments[index] = resolvedArgument;
                }
            }
            if (changed != 0) {
                return new ParameterizedTypeImpl(newOwnerType, parameterizedType.getRawType(), actualTypeArguments);
            }
            return parameterizedType;
        }
        if (toResolve instanceof WildcardType) {
            WildcardType wildcardType = (WildcardType) toResolve;
            toResolve = wildcardType;
            Type[] lowerBounds = wildcardType.getLowerBounds();
            Type[] upperBounds = wildcardType.getUpperBounds();
            // Only single-bound wildcards are rebuilt. "? super T" becomes "? super X" with upper
            // bound Object, and "? extends T" becomes "? extends X" with no lower bound; other
            // shapes are returned as they are.
            if (lowerBounds.length == 1) {
                Type lowerBound = resolve(context, contextRawType, lowerBounds[0]);
                if (lowerBound != lowerBounds[0]) {
                    return new WildcardTypeImpl(new Type[]{Object.class}, new Type[]{lowerBound});
                }
            } else if (upperBounds.length == 1) {
                Type upperBound = resolve(context, contextRawType, upperBounds[0]);
                if (upperBound != upperBounds[0]) {
                    return new WildcardTypeImpl(new Type[]{upperBound}, emptyTypes);
                }
            }
        }
        return toResolve;
    }

    /**
     * Rethrows a VirtualMachineError, ThreadDeath or LinkageError unchanged and returns normally
     * for anything else, so callers can catch broadly and still let these conditions propagate.
     */
    public static void throwIfFatal(Throwable e) {
        if (e instanceof VirtualMachineError) {
            throw (VirtualMachineError) e;
        }
        if (e instanceof ThreadDeath) {
            throw (ThreadDeath) e;
        }
        if (e instanceof LinkageError) {
            throw (LinkageError) e;
        }
    }

    /**
     * A Class prints by getName, which gives the binary name (nested classes use '$'); any other
     * Type uses its own toString.
     */
    public static String typeToString(Type type) {
        if (type instanceof Class) {
            return ((Class) type).getName();
        }
        return type.toString();
    }

    /**
     * Emits a full-width row with two bordered, equally weighted cells: a clickable favorite cell
     * with an icon and a grouped count, and an action cell with a centered label. It keeps three
     * remembered values: whether the favorite cell's position was reported, the local favorite
     * choice, and the displayed count. The local choice starts from initialFavorite and is toggled
     * through onFavoriteClick.
     */
    public static final void BookFavoriteActions(Book book, Function0 onActionClick, Function1 onFavoriteClick,
            Modifier modifier, boolean initialFavorite, Function1 onFavoritePositioned, Composer composer, int changed) {
        onActionClick.getClass();
        onFavoriteClick.getClass();
        onFavoritePositioned.getClass();
        composer.startRestartGroup(749313576);
        int dirty;
        // Each parameter has a three-bit slot in changed. Where the caller left a slot empty, the
        // composer compares the value and writes 4 (changed) or 2 (same) into it, shifted into
        // place: 32/16 for slot 1, 256/128 for slot 2, and so on up to 131072/65536 for slot 5.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(book) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onActionClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onFavoriteClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(initialFavorite) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onFavoritePositioned) ? 131072 : 65536;
        }
        // 0x12493 selects bit 0 and the two low bits of each slot, and 74898 is the sum of all the
        // "same" bits (2+16+128+1024+8192+65536). The body is skipped only when all six parameters
        // report unchanged, bit 0 is clear and the composer allows skipping.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            boolean orientationChanged = composer.changed(
                    ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.LocalConfiguration)).orientation);
            Object positionedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.Empty;
            // Reset on orientation change so the favorite button position is reported again.
            if (orientationChanged || positionedValue == empty) {
                positionedValue = StateAndTheme.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(positionedValue);
            }
            MutableState positionReported = (MutableState) positionedValue;
            Object favoriteValue = composer.rememberedValue();
            if (favoriteValue == empty) {
                favoriteValue = StateAndTheme.mutableStateOf(initialFavorite);
                composer.updateRememberedValue(favoriteValue);
            }
            MutableState favoriteState = (MutableState) favoriteValue;
            boolean favoriteSelected = (Boolean) favoriteState.getValue();
            boolean favorite = book.isFavorite();
            // The count is recomputed when the local choice or the book's server-side favorite
            // flag changes between compositions.
            boolean countInvalid = composer.changed(favoriteSelected) | composer.changed(favorite);
            Object countValue = composer.rememberedValue();
            if (countInvalid || countValue == empty) {
                // Adjust the stored count by the local favorite toggle.
                int favoriteCount = ((Boolean) favoriteState.getValue()).booleanValue() && !book.isFavorite()
                        ? book.getFavoriteCount() + 1
                        : !((Boolean) favoriteState.getValue()).booleanValue() && book.isFavorite()
                                ? book.getFavoriteCount() - 1
                                : book.getFavoriteCount();
                // For example, a book with favoriteCount 10 that the server reports as favorite,
                // while the local choice is now off, shows 9; choosing it locally on a
                // non-favorite book with 10 shows 11.
                countValue = new IntValueHolder(favoriteCount);
                composer.updateRememberedValue(countValue);
            }
            Object[] formatArgs = new Object[1];
            IntValueHolder countHolder = (IntValueHolder) countValue;
            Locale locale = Locale.getDefault();
            formatArgs[0] = countHolder.getIntValue();
            // %,d groups digits by the default locale, so 12345 prints as "12,345" where the
            // separator is a comma.
            String countText = String.format(locale, "%,d", Arrays.copyOf(formatArgs, 1));
            Modifier rowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            RowMeasurePolicy rowPolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangements.spaceEvenly, Alignments.top,
                    composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materializedRow = UiSupport.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            NodeFactory constructor = NodeOperations.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOperations.setMeasurePolicy;
            Updater.set(composer, setMeasurePolicy, rowPolicy);
            NodeSetter setCompositionLocals = NodeOperations.setResolvedCompositionLocals;
            Updater.set(composer, setCompositionLocals, localMap);
            Integer keyHashBox = keyHash;
            NodeSetter setKeyHash = NodeOperations.setCompositeKeyHash;
            Updater.setCompositeKeyHash(composer, keyHashBox, setKeyHash);
            NodeAction applyOnDeactivated = NodeOperations.applyOnDeactivated;
            Updater.applyOnDeactivated(composer, applyOnDeactivated);
            NodeSetter setModifier = NodeOperations.setModifier;
            Updater.set(composer, setModifier, materializedRow);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            if (!(1.0F > 0.0)) {
                Requirements.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            LayoutWeightElement favoriteWeight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            RoundedCornerShape favoriteShape = RoundedCorners.shape(2.0F);
            StaticLocal colorsLocal = AppThemeLocals.colors;
            Modifier favoriteBorder = SizeModifiers.heightIn(
                    Borders.border(1.0F, ((AppColors) composer.consume(colorsLocal)).foreground, favoriteWeight, favoriteShape),
                    32.0F, 0.0F, 2);
            // True when the onFavoriteClick slot reports changed (256), in which case the click
            // lambda is rebuilt around the new callback and the local favorite state.
            int favoriteClickChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object toggleValue = composer.rememberedValue();
            MutableState toggleState;
            if (favoriteClickChanged == 0 && toggleValue != empty) {
                toggleState = favoriteState;
            } else {
                toggleValue = new StateToggleLambda(onFavoriteClick, toggleState = favoriteState, 0);
                composer.updateRememberedValue(toggleValue);
            }
            Modifier favoriteModifier = Paddings.padding(
                    FoundationModifiers.clickable((Function0) toggleValue, favoriteBorder, false, 7), 4.0F);
            boolean positioned = (Boolean) positionReported.getValue();
            Modifier modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier positionModifier;
            // The layout callback is attached only until the position is reported. The two replace
            // groups have different keys, so switching branches replaces the slots instead of
            // reusing them. Resetting positionReported on rotation brings the callback back.
            if (!positioned) {
                composer.startReplaceGroup(-27147808);
                boolean callbackInvalid = (dirty & 0x70000) == 131072 | composer.changed(positionReported);
                Object callbackValue = composer.rememberedValue();
                if (callbackInvalid || callbackValue == empty) {
                    callbackValue = new StateCallbackLambda(onFavoritePositioned, positionReported, 0);
                    composer.updateRememberedValue(callbackValue);
                }
                positionModifier = LayoutCallbacks.onLayout(modifierCompanion, (Function1) callbackValue);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-26804452);
                composer.end(false);
                positionModifier = modifierCompanion;
            }
            Modifier favoriteRowModifier = favoriteModifier.then(positionModifier);
            RowMeasurePolicy favoriteRowPolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangements.center,
                    centerVertically, composer, 54);
            int favoriteKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap favoriteLocalMap = composer.currentCompositionLocalMap();
            Modifier materializedFavorite = UiSupport.materializeModifier(composer, favoriteRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, favoriteRowPolicy);
            Updater.set(composer, setCompositionLocals, favoriteLocalMap);
            CommonHelpers.updateCompositeKeyHash(favoriteKeyHash, composer, setKeyHash, composer, applyOnDeactivated);
            Updater.set(composer, setModifier, materializedFavorite);
            // The icon switches between two drawables as the local favorite choice flips, without
            // waiting for the book model to change.
            FoundationModifiers.image(
                    PainterResources.painterResource(((Boolean) toggleState.getValue()).booleanValue() ? 2131231050 : 2131231051,
                            composer),
                    null, Paddings.paddingWithDefaults(modifierCompanion, 0.0F, 0.0F, 4.0F, 0.0F, 11), null, null, 0.0F,
                    null, composer, 440, 120);
            long textColor = ((AppColors) composer.consume(colorsLocal)).foreground;
            StaticLocal typographyLocal = AppThemeLocals.typography;
            ((AppTypography) composer.consume(typographyLocal)).getClass();
            TextStyle bodyStyle = AppTypography.bodyStyle;
            Texts.text(countText, null, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle,
                    composer, 0, 0, 131066);
            // Closes the favorite cell's node. Each startReusableNode/createNode here needs its
            // own end(true) in reverse order: the favorite cell first, then the action box, then
            // the outer row.
            composer.end(true);
            Spacers.spacer(composer, SizeModifiers.width(modifierCompanion, 12.0F));
            if (!(1.0F > 0.0)) {
                Requirements.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            LayoutWeightElement actionWeight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            RoundedCornerShape actionShape = RoundedCorners.shape(2.0F);
            Modifier actionBorder = SizeModifiers.heightIn(
                    Borders.border(1.0F, ((AppColors) composer.consume(colorsLocal)).foreground, actionWeight, actionShape)
                            .then(new VerticalAlignElement(centerVertically)),
                    32.0F, 0.0F, 2);
            RippleNodeFactory ripple = Ripples.ripple(0.0F, 7, 0L, false);
            Object interactionValue = composer.rememberedValue();
            // The action cell uses a ripple and a stored interaction source; the source falls back
            // to the composer-provided one when no value is stored yet.
            Modifier actionModifier = Paddings.padding(Clickables.clickable(actionBorder,
                    (MutableInteractionSource) (interactionValue == empty
                            ? CommonHelpers.rememberInteractionSource(composer)
                            : interactionValue),
                    ripple, false, null, onActionClick, 28), 4.0F);
            MeasurePolicy boxPolicy = BoxMeasurePolicies.boxMeasurePolicy(Alignments.center, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap boxLocalMap = composer.currentCompositionLocalMap();
            Modifier materializedBox = UiSupport.materializeModifier(composer, actionModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, boxPolicy);
            Updater.set(composer, setCompositionLocals, boxLocalMap);
            CommonHelpers.updateCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer, applyOnDeactivated);
            Updater.set(composer, setModifier, materializedBox);
            String actionText = StringResources.stringResource(2132017354, composer);
            long actionColor = ((AppColors) composer.consume(colorsLocal)).foreground;
            ((AppTypography) composer.consume(typographyLocal)).getClass();
            Texts.text(actionText, modifierCompanion, actionColor, 0L, null, 0L, null, new TextAlign(3), 0L, 0, false, 0,
                    0, null, bodyStyle, composer, 48, 0, 130040);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when something inside may need to recompose; the
        // block re-invokes this function with the same arguments and the original changed bits.
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new BookFavoriteActionsRestarter(book, onActionClick, onFavoriteClick, modifier,
                    initialFavorite, onFavoritePositioned, changed);
        }
    }

    public static void logWarning(String str, String str2) {
        synchronized (lock) {
            Log.w(str, buildLogMessage(str2, null));
        }
    }

    /**
     * Lays out the free-books screen as a scaffold with a top bar and a pager body, and keeps the
     * pager on the page that matches uiState.freeBookType. The pager state is remembered, and a
     * launched effect keyed by the target page runs the scroll lambda whenever that page changes.
     */
    public static final void FreeBooksContent(FreeBooksUiState uiState, boolean enabled, Function1 onChangeFreeType,
            Function1 onBookClick, Function0 onBack, Function1 onTabTap, Function0 onScrollToTop, Function0 onLoadMore,
            Composer composer, int changed) {
        composer.startRestartGroup(-1618273466);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(uiState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onChangeFreeType) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onBookClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onBack) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onTabTap) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onScrollToTop) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(onLoadMore) ? 8388608 : 4194304;
        }
        // Starts at page 1, the result for a null type (mapped to -1) and for switch index 1.
        // Index 2 gives page 0 and index 3 gives page 2; any other index reaches noBranchMatched
        // and returns without drawing.
        int page = 1;
        // 0x492483 covers bit 0 and the low bits of slots 0 and 2–7; the slot for enabled is left
        // out of the mask and the dirty computation, so a change to it alone does not force this
        // body to run.
        if (composer.shouldExecute(dirty & 1, (0x492483 & dirty) != 4793474)) {
            FreeBookType freeBookType = uiState.freeBookType;
            int typeIndex;
            if (freeBookType == null) {
                typeIndex = -1;
            } else {
                typeIndex = FreeBookTypeWhenMappings.$SwitchMap$jp$co$dorlatia$mechacomic$android$element$models$FreeBookType[freeBookType.ordinal()];
            }
            // Map the selected free book type to its pager page.
            if (typeIndex != -1 && typeIndex != 1) {
                if (typeIndex != 2) {
                    if (typeIndex != 3) {
                        WhenErrors.noBranchMatched();
                        return;
                    }
                    page = 2;
                } else {
                    page = 0;
                }
            }
            Object pageCountValue = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.Empty;
            if (pageCountValue == empty) {
                pageCountValue = new PageCountLambda(2);
                composer.updateRememberedValue(pageCountValue);
            }
            PagerState pagerState = Pagers.rememberPagerState(0, 384, 3, composer, (Function0) pageCountValue);
            Integer pageKey = page;
            // The scroll lambda is rebuilt whenever the pager state object or the target page
            // changes, and the effect below restarts with the new page as its key.
            boolean scrollInvalid = composer.changed(pagerState) | composer.changed(page);
            Object scrollValue = composer.rememberedValue();
            if (scrollInvalid || scrollValue == empty) {
                scrollValue = new ScrollToPageLambda(pagerState, page, null, 2);
                composer.updateRememberedValue(scrollValue);
            }
            Effects.launchedEffect(composer, (Function2) scrollValue, pageKey);
            FillElement fillMaxSize = SizeModifiers.fillMaxSize;
            WeakHashMap viewMap = WindowInsetsHolder.viewMap;
            ComposeSupport.scaffold(
                    InsetsModifiers.windowInsetsPadding(fillMaxSize, InsetsHolders.current(composer).systemBars),
                    ComposeUtil.rememberComposableLambda(-1413499638,
                            new FreeBooksTopBarLambda(onBack, uiState, onChangeFreeType, 11), composer),
                    null, null, null, 0, 0L, 0L, null,
                    ComposeUtil.rememberComposableLambda(-1936216683,
                            new FreeBooksBodyLambda(uiState, onLoadMore, pagerState, onTabTap, onScrollToTop, onBookClick),
                            composer),
                    composer, 805306416, 508);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new FreeBooksContentRestarter(uiState, enabled, onChangeFreeType, onBookClick, onBack,
                    onTabTap, onScrollToTop, onLoadMore, changed);
        }
    }

    public static void logWarningWithThrowable(String str, String str2, Throwable th) {
        synchronized (lock) {
            Log.w(str, buildLogMessage(str2, th));
        }
    }

    /**
     * Connects FreeBooksViewModel to FreeBooksContent. Both flows are collected with lifecycle
     * awareness. View-model methods are exposed as remembered function references, and a loading
     * overlay is drawn while the state is LOADING. The references are rebuilt only when the view
     * model instance changes, and the load-more lambda is also rebuilt when the collected State
     * object changes.
     */
    public static final void FreeBooksScreen(StateFlow enabledFlow, Function1 onBookClick, Function0 onBack,
            FreeBooksViewModel viewModel, Composer composer, int changed) {
        enabledFlow.getClass();
        onBookClick.getClass();
        onBack.getClass();
        composer.startRestartGroup(-342433113);
        // Here every slot is filled from the composer's own comparison, OR'ed over the caller's
        // bits, for enabledFlow, onBookClick, onBack and viewModel.
        int dirty = changed | (composer.changedInstance(enabledFlow) ? 4 : 2) | (composer.changedInstance(onBookClick) ? 32 : 16)
                | (composer.changedInstance(onBack) ? 256 : 128) | (composer.changedInstance(viewModel) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.startDefaults();
            // With bit 0 set and defaults still valid, the group skips to its end instead of
            // recomputing defaults; the default block must open and close before the flows are
            // collected.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            State enabledState = LifecycleFlows.collectAsStateWithLifecycle(enabledFlow, composer, dirty & 0xe, 7);
            State uiState = LifecycleFlows.collectAsStateWithLifecycle(viewModel.uiState, composer, 0, 7);
            FreeBooksUiState value = (FreeBooksUiState) uiState.getValue();
            boolean enabled = (Boolean) enabledState.getValue();
            boolean changeTypeInvalid = composer.changedInstance(viewModel);
            Object changeTypeValue = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.Empty;
            if (changeTypeInvalid || changeTypeValue == empty) {
                OneArgFunctionReference reference = new OneArgFunctionReference(1, viewModel, FreeBooksViewModel.class,
                        "changeFreeTypeTabIfNeed",
                        "changeFreeTypeTabIfNeed(Ljp/co/dorlatia/mechacomic/android/element/models/FreeBookType;)V", 0,
                        25);
                composer.updateRememberedValue(reference);
                changeTypeValue = reference;
            }
            Function1 onChangeFreeType = (Function1) (KFunction) changeTypeValue;
            boolean tabTapInvalid = composer.changedInstance(viewModel);
            Object tabTapValue = composer.rememberedValue();
            if (tabTapInvalid || tabTapValue == empty) {
                OneArgFunctionReference reference = new OneArgFunctionReference(1, viewModel, FreeBooksViewModel.class,
                        "sendTabTapLog", "sendTabTapLog(Ljava/lang/String;)V", 0, 26);
                composer.updateRememberedValue(reference);
                tabTapValue = reference;
            }
            Function1 onTabTap = (Function1) (KFunction) tabTapValue;
            boolean scrollTopInvalid = composer.changedInstance(viewModel);
            Object scrollTopValue = composer.rememberedValue();
            if (scrollTopInvalid || scrollTopValue == empty) {
                scrollTopValue = new NoArgFunctionReference(0, viewModel, FreeBooksViewModel.class,
                        "freeBooksScrollToTop", "freeBooksScrollToTop()V", 0, 5);
                composer.updateRememberedValue(scrollTopValue);
            }
            Function0 onScrollToTop = (Function0) (KFunction) scrollTopValue;
            boolean loadMoreInvalid = composer.changedInstance(viewModel) | composer.changed(uiState);
            Object loadMoreValue = composer.rememberedValue();
            if (loadMoreInvalid || loadMoreValue == empty) {
                loadMoreValue = new ModelStateLambda(0, viewModel, uiState);
                composer.updateRememberedValue(loadMoreValue);
            }
            FreeBooksContent(value, enabled, onChangeFreeType, onBookClick, onBack, onTabTap, onScrollToTop,
                    (Function0) loadMoreValue, composer, dirty << 6 & 0xfc00);
            ComposeUtil.loadingOverlay(((FreeBooksUiState) uiState.getValue()).loadingState == LoadingState.LOADING,
                    null, composer, 0, 2);
            FreeBookType freeBookType = ((FreeBooksUiState) uiState.getValue()).freeBookType;
            boolean typeEffectInvalid = composer.changedInstance(viewModel);
            Object typeEffectValue = composer.rememberedValue();
            if (typeEffectInvalid || typeEffectValue == empty) {
                typeEffectValue = new SingleCaptureLambda(9, viewModel);
                composer.updateRememberedValue(typeEffectValue);
            }
            // The type effect gets the current free book type together with a lambda over the view
            // model, rebuilt only when the view model changes.
            AppComponents.freeBookTypeEffect(freeBookType, null, (Function1) typeEffectValue, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new GroupRestartLambda(enabledFlow, onBookClick, onBack, viewModel, changed, 9);
        }
    }

    /**
     * Returns a substitution whose arguments are captured where variance requires it. An indexed
     * substitution pairs each argument with its parameter through zip, passes each pair through
     * createCapturedIfNeeded and rebuilds with the same parameters, passing true as the third
     * argument. Any other substitution is wrapped in a CapturedTypeSubstitution.
     */
    public static TypeSubstitution wrapWithCapturedTypes(TypeSubstitution substitution) {
        if (substitution instanceof IndexedParametersSubstitution) {
            IndexedParametersSubstitution indexed = (IndexedParametersSubstitution) substitution;
            TypeParameterDescriptor[] parameters = indexed.parameters;
            ArrayList pairs = ArrayUtils.zip(indexed.arguments, parameters);
            // The list is pre-sized from the pair count, falling back to 10 when that size is not
            // known.
            ArrayList projections = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(pairs, 10));
            for (Pair pair : (ArrayList<Pair>) pairs) {
                projections.add(createCapturedIfNeeded((TypeProjection) pair.first, (TypeParameterDescriptor) pair.second));
            }
            TypeProjection[] capturedProjections = (TypeProjection[]) projections.toArray(new TypeProjection[0]);
            return new IndexedParametersSubstitution(parameters, capturedProjections, true);
        }
        return new CapturedTypeSubstitution(substitution, 0);
    }

    /**
     * Draws a centered, clickable box with a bounded ripple and a Role, and renders the shared
     * singleton content inside it with the current content alpha provided again.
     */
    public static final void RippleClickableBox(int changed, Composer composer, Function0 onClick, Modifier modifier,
            boolean enabled) {
        ComposableLambdaImpl content = SingletonContents.clickableBoxContent;
        composer.startRestartGroup(1316660641);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int flags = ((changed & 0x30) == 0 ? dirty | (composer.changed(modifier) ? 32 : 16) : dirty) | 0xd80;
        if ((changed & 0x6000) == 0) {
            flags |= composer.changedInstance(content) ? 16384 : 8192;
        }
        if (composer.shouldExecute(flags & 1, (flags & 0x2493) != 9362)) {
            StaticLocal indicationLocal = MaterialLocals.indicationLocal;
            Modifier interactiveModifier = modifier.then(InteractiveSize.element);
            Indication indication = Indications.create(4);
            Role role = new Role(0);
            enabled = true;
            Modifier clickableModifier = Clickables.clickable(interactiveModifier, null, indication, true, role, onClick, 8);
            MeasurePolicy boxPolicy = BoxMeasurePolicies.boxMeasurePolicy(Alignments.center, false);
            int keyHash = currentCompositeKeyHash(composer);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = UiSupport.materializeModifier(composer, clickableModifier);
            ComposeUiNode.Companion.getClass();
            NodeFactory constructor = NodeOperations.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, NodeOperations.setMeasurePolicy, boxPolicy);
            Updater.set(composer, NodeOperations.setResolvedCompositionLocals, localMap);
            NodeSetter setKeyHash = NodeOperations.setCompositeKeyHash;
            // The key hash is written to the node only on insertion or when the stored value
            // differs, which skips a node update on most recompositions.
            if (composer.inserting || !IntEquality.equalsInt(composer.rememberedValue(), keyHash)) {
                KeyHashUpdater.apply(keyHash, composer, keyHash, setKeyHash);
            }
            Updater.set(composer, NodeOperations.setModifier, materialized);
            composer.startReplaceGroup(-1874697310);
            DynamicLocal contentAlphaLocal = ContentAlphaLocals.localContentAlpha;
            // The content alpha is read inside its own replace group and then provided again
            // around the content, so the content sees the same alpha as this box.
            float contentAlpha = ((Number) composer.consume(contentAlphaLocal)).floatValue();
            composer.end(false);
            LocalProviders.compositionLocalProvider(contentAlphaLocal.provides(contentAlpha), content, composer,
                    flags >> 9 & 0x70 | 8);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ClickableBoxRestarter(onClick, modifier, enabled, changed);
        }
    }

    /**
     * Builds the reset-mail form as a scrollable column: a title, an email text field, a
     * full-width send button and a note, followed by a loading overlay driven by state.isLoading.
     * The typed address and its validity live in two saveable states keyed by state, so they
     * survive configuration changes and reset when state changes.
     */
    public static final void SendResetMailForm(SendResetMailFormState state, Function1 onSend, Modifier modifier,
            Composer composer, int changed) {
        state.getClass();
        onSend.getClass();
        composer.startRestartGroup(716413062);
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changedInstance(onSend) ? 32 : 16)
                | (composer.changed(modifier) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Object[] mailInputs = {state};
            int stateFlags = dirty & 0xe;
            // stateFlags == 4 means the state slot reports changed, so both initializer lambdas
            // are rebuilt around the new state object.
            int mailInvalid = stateFlags == 4 ? 1 : 0;
            Object mailInitValue = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.Empty;
            if (mailInvalid != 0 || mailInitValue == empty) {
                mailInitValue = new FormFieldInitLambda(state, 0);
                composer.updateRememberedValue(mailInitValue);
            }
            MutableState mailState = (MutableState) Saveables.rememberSaveable(mailInputs, (Function0) mailInitValue,
                    composer, 0);
            Object[] validInputs = {state};
            int validInvalid = stateFlags == 4 ? 1 : 0;
            Object validInitValue = composer.rememberedValue();
            if (validInvalid != 0 || validInitValue == empty) {
                validInitValue = new FormFieldInitLambda(state, 1);
                composer.updateRememberedValue(validInitValue);
            }
            MutableState validState = (MutableState) Saveables.rememberSaveable(validInputs,
                    (Function0) validInitValue, composer, 0);
            Modifier filledModifier = modifier.then(SizeModifiers.fillMaxSize);
            long background = StateAndTheme.colorScheme(composer).background;
            Shape rectangleShape = Clickables.rectangleShape;
            Modifier columnModifier = ScrollSupport.verticalScroll(
                    FoundationModifiers.background(filledModifier, background, rectangleShape),
                    ScrollSupport.rememberScrollState(composer));
            ColumnMeasurePolicy columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangements.top,
                    Alignments.start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materializedColumn = UiSupport.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            NodeFactory constructor = NodeOperations.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOperations.setMeasurePolicy;
            Updater.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setCompositionLocals = NodeOperations.setResolvedCompositionLocals;
            Updater.set(composer, setCompositionLocals, localMap);
            Integer keyHashBox = keyHash;
            NodeSetter setKeyHash = NodeOperations.setCompositeKeyHash;
            Updater.setCompositeKeyHash(composer, keyHashBox, setKeyHash);
            NodeAction applyOnDeactivated = NodeOperations.applyOnDeactivated;
            Updater.applyOnDeactivated(composer, applyOnDeactivated);
            NodeSetter setModifier = NodeOperations.setModifier;
            Updater.set(composer, setModifier, materializedColumn);
            Modifier modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier titleModifier = Paddings.paddingEach(FoundationModifiers.background(
                    SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), StateAndTheme.colorScheme(composer).surface,
                    rectangleShape), 24.0F, 20.0F, 24.0F, 10.0F);
            String title = StringResources.stringResource(2132017261, composer);
            StateAndTheme.typography(composer).getClass();
            Texts.text(title, titleModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    AppTypography.headingStyle, composer, 0, 0, 131068);
            Modifier fieldModifier = Paddings.paddingWithDefaults(FoundationModifiers.background(
                    SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), StateAndTheme.colorScheme(composer).surface,
                    rectangleShape), 24.0F, 0.0F, 24.0F, 16.0F, 2);
            StateAndTheme.typography(composer).getClass();
            TextStyle bodyStyle = AppTypography.bodyStyle;
            KeyboardOptions keyboardOptions = new KeyboardOptions(6, 7, 115);
            String mailAddress = (String) mailState.getValue();
            // The change handler is rebuilt when either saveable state object changes, and it is
            // built from both, so each edit can update the address and its validity together.
            boolean textChangeInvalid = composer.changed(mailState) | composer.changed(validState);
            Object textChangeValue = composer.rememberedValue();
            if (textChangeInvalid || textChangeValue == empty) {
                textChangeValue = new TextChangeLambda(mailState, validState, 2);
                composer.updateRememberedValue(textChangeValue);
            }
            Function1 onValueChange = (Function1) textChangeValue;
            ComposableLambdaImpl label = SendResetMailSingletons.textFieldLabel;
            State inputValid = validState;
            TextFields.textField(mailAddress, onValueChange, fieldModifier, false, bodyStyle, label, null, null,
                    keyboardOptions, null, true, 0, 0, 0, null, null, composer, 12582912, 24960, 2076504);
            Modifier buttonAreaModifier = Paddings.paddingWithDefaults(FoundationModifiers.background(
                    SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), StateAndTheme.colorScheme(composer).surface,
                    rectangleShape), 24.0F, 0.0F, 24.0F, 24.0F, 2);
            MeasurePolicy boxPolicy = BoxMeasurePolicies.boxMeasurePolicy(Alignments.buttonAlignment, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap boxLocalMap = composer.currentCompositionLocalMap();
            Modifier materializedBox = UiSupport.materializeModifier(composer, buttonAreaModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, boxPolicy);
            Updater.set(composer, setCompositionLocals, boxLocalMap);
            CommonHelpers.updateCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer, applyOnDeactivated);
            Updater.set(composer, setModifier, materializedBox);
            Modifier buttonModifier = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 48.0F,
                    0.0F, 2);
            // The send button is enabled directly from the stored validity, and the send lambda is
            // rebuilt when the mail state or onSend changes (slot bits equal to 32).
            boolean buttonEnabled = (Boolean) inputValid.getValue();
            boolean sendChanged = (dirty & 0x70) == 32;
            boolean sendInvalid = composer.changed(mailState) | sendChanged;
            Object sendValue = composer.rememberedValue();
            if (sendInvalid || sendValue == empty) {
                sendValue = new StateToggleLambda(onSend, mailState, 7);
                composer.updateRememberedValue(sendValue);
            }
            AppComponents.primaryButton((Function0) sendValue, buttonModifier, null, null, null, null, buttonEnabled,
                    SendResetMailSingletons.buttonContent, composer, 12582960, 60);
            // Closes the button box; the next end(true) closes the column, so the note must stay
            // between them to remain inside the column.
            composer.end(true);
            Modifier noteModifier = Paddings.paddingWithDefaults(FoundationModifiers.background(
                    SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), StateAndTheme.colorScheme(composer).surface,
                    rectangleShape), 24.0F, 0.0F, 24.0F, 28.0F, 2);
            String note = StringResources.stringResource(2132017294, composer);
            StateAndTheme.typography(composer).getClass();
            Texts.text(note, noteModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer,
                    0, 0, 131068);
            composer.end(true);
            ComposeUtil.loadingOverlay(state.isLoading, null, composer, 0, 2);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenRestartLambda(state, onSend, modifier, changed, 2);
        }
    }

    /**
     * Gives each lazy-layout item a remembered PinnableItem, created again when key or pinnedItems
     * changes, and provides it as the pinnable container for content. On each composition the
     * item's index is refreshed and its parent container is synchronized with the current local,
     * all before content runs.
     */
    public static final void LazyLayoutPinnableItem(Object key, int index, PinnedItemList pinnedItems,
            ComposableLambdaImpl content, Composer composer, int changed) {
        composer.startRestartGroup(872548579);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(key) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(pinnedItems) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            boolean itemInvalid = composer.changed(key) | composer.changed(pinnedItems);
            Object itemValue = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.Empty;
            if (itemInvalid || itemValue == empty) {
                itemValue = new PinnableItem(key, pinnedItems);
                composer.updateRememberedValue(itemValue);
            }
            PinnableItem item = (PinnableItem) itemValue;
            item.index = index;
            SnapshotState parentState = item.parentPinnableContainer;
            DynamicLocal pinnableLocal = PinnableLocals.localPinnableContainer;
            PinnableItem parent = (PinnableItem) composer.consume(pinnableLocal);
            // Parent state is written with the current snapshot's read observer suspended, so this
            // write is not recorded as a read of this scope. The finally block restores the
            // snapshot even if the update throws.
            Snapshot snapshot = ComposeSupport.currentThreadSnapshot();
            Function1 readObserver;
            if (snapshot != null) {
                readObserver = snapshot.readObserver();
            } else {
                readObserver = null;
            }
            Snapshot previous = ComposeSupport.makeCurrentNonObservable(snapshot);
            try {
                // Move an existing pin over to the new parent container.
                if (parent != (PinnableItem) parentState.getValue()) {
                    parentState.setValue(parent);
                    // Only an item that is currently pinned moves its pin: it releases its handle
                    // on the old parent, pins the new parent when there is one, and keeps that
                    // parent as its new handle.
                    if (item.pinsCount > 0) {
                        PinnableItem parentHandle = item.parentHandle;
                        if (parentHandle != null) {
                            parentHandle.release();
                        }
                        if (parent != null) {
                            parent.pin();
                        } else {
                            parent = null;
                        }
                        item.parentHandle = parent;
                    }
                }
            } finally {
                ComposeSupport.restoreNonObservable(snapshot, previous, readObserver);
            }
            boolean disposeInvalid = composer.changed(item);
            Object disposeValue = composer.rememberedValue();
            if (disposeInvalid || disposeValue == empty) {
                disposeValue = new SingleCaptureLambda(16, item);
                composer.updateRememberedValue(disposeValue);
            }
            // The disposable effect is keyed on the item instance, so a new item disposes the
            // previous one's effect before its own starts.
            Effects.disposableEffect(item, (Function1) disposeValue, composer);
            LocalProviders.compositionLocalProvider(pinnableLocal.provides(item), content, composer,
                    dirty >> 6 & 0x70 | 8);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PinnableItemRestarter(key, index, pinnedItems, content, changed);
        }
    }

    /**
     * Wraps the reset-mail flow in a scaffold: a top bar built from uiState, onRestart and onBack,
     * and a body built from uiState and onSendMail. The empty insets object gives the scaffold
     * content no window insets of its own.
     */
    public static final void SendResetMailContent(SendResetMailUiState uiState, Function0 onBack, Function0 onRestart,
            Function1 onSendMail, Composer composer, int changed) {
        uiState.getClass();
        onBack.getClass();
        onRestart.getClass();
        onSendMail.getClass();
        composer.startRestartGroup(-956109571);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(uiState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onRestart) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onSendMail) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            EmptyWindowInsets contentInsets = new EmptyWindowInsets();
            ComposeSupport.scaffold(null,
                    ComposeUtil.rememberComposableLambda(231030969,
                            new ResetMailTopBarLambda(uiState, onRestart, onBack, 1), composer),
                    null, null, null, 0, 0L, 0L, contentInsets,
                    ComposeUtil.rememberComposableLambda(1186899790,
                            new ResetMailBodyLambda(20, uiState, onSendMail), composer),
                    composer, 805306416, 253);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentRestartLambda(uiState, onBack, onRestart, onSendMail, changed, 22);
        }
    }

    /**
     * Collects the view model's UI state with lifecycle awareness and passes it to
     * SendResetMailContent, together with remembered references to the view model's restart and
     * sendResetPasswordMail methods. It then collects navigation events through a lambda over
     * navigator. The references are rebuilt only when the view model instance changes.
     */
    public static final void SendResetMailScreen(Function0 onBack, SendResetMailViewModel viewModel,
            ResetMailNavigator navigator, Composer composer, int changed) {
        onBack.getClass();
        navigator.getClass();
        composer.startRestartGroup(-1954224505);
        int dirty = changed | (composer.changedInstance(onBack) ? 4 : 2) | (composer.changedInstance(viewModel) ? 32 : 16)
                | (composer.changedInstance(navigator) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            SendResetMailUiState value = (SendResetMailUiState) LifecycleFlows
                    .collectAsStateWithLifecycle(viewModel.uiState, composer, 0, 7).getValue();
            boolean restartInvalid = composer.changedInstance(viewModel);
            Object restartValue = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.Empty;
            if (restartInvalid || restartValue == empty) {
                NoArgMemberReference reference = new NoArgMemberReference(0, viewModel, SendResetMailViewModel.class,
                        "restart", "restart()V", 0, 8);
                composer.updateRememberedValue(reference);
                restartValue = reference;
            }
            Function0 onRestart = (Function0) (KFunction) restartValue;
            boolean sendInvalid = composer.changedInstance(viewModel);
            Object sendValue = composer.rememberedValue();
            if (sendInvalid || sendValue == empty) {
                OneArgMemberReference reference = new OneArgMemberReference(1, viewModel, SendResetMailViewModel.class,
                        "sendResetPasswordMail", "sendResetPasswordMail(Ljava/lang/String;)V", 0, 28);
                composer.updateRememberedValue(reference);
                sendValue = reference;
            }
            SendResetMailContent(value, onBack, onRestart, (Function1) (KFunction) sendValue, composer,
                    dirty << 3 & 0x70);
            boolean navigationInvalid = composer.changedInstance(navigator);
            Object navigationValue = composer.rememberedValue();
            if (navigationInvalid || navigationValue == empty) {
                navigationValue = new NavigationEventLambda(navigator, 3);
                composer.updateRememberedValue(navigationValue);
            }
            EventEffects.collectNavigationEvents((Function1) navigationValue, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenRestartLambda(onBack, viewModel, navigator, changed, 1);
        }
    }

    /**
     * Shows the confirmation after a reset mail is sent: a scrollable column with a title
     * formatted with state.mailAddress and two fixed notes, each on the theme's surface color with
     * its own padding.
     */
    public static final void SendResetMailCompletedContent(MailSentState state, Modifier modifier, Composer composer,
            int changed) {
        state.getClass();
        composer.startRestartGroup(-1756347715);
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16);
        // Only slots 0 and 1 are checked: 0x13 covers bit 0 and the low bits of the two
        // parameters, and 18 is their "same" pattern (2 + 16).
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier filledModifier = modifier.then(SizeModifiers.fillMaxSize);
            StaticLocal colorsLocal = AppThemeLocals.colors;
            long background = ((AppColors) composer.consume(colorsLocal)).background;
            Shape rectangleShape = Clickables.rectangleShape;
            Modifier columnModifier = ScrollSupport.verticalScroll(
                    FoundationModifiers.background(filledModifier, background, rectangleShape),
                    ScrollSupport.rememberScrollState(composer));
            ColumnMeasurePolicy columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangements.top,
                    Alignments.start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materializedColumn = UiSupport.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            NodeFactory constructor = NodeOperations.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, NodeOperations.setMeasurePolicy, columnPolicy);
            Updater.set(composer, NodeOperations.setResolvedCompositionLocals, localMap);
            Updater.setCompositeKeyHash(composer, keyHash, NodeOperations.setCompositeKeyHash);
            Updater.applyOnDeactivated(composer, NodeOperations.applyOnDeactivated);
            Updater.set(composer, NodeOperations.setModifier, materializedColumn);
            Modifier modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier titleModifier = Paddings.paddingEach(FoundationModifiers.background(
                    SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F),
                    ((AppColors) composer.consume(colorsLocal)).surface, rectangleShape), 24.0F, 28.0F, 24.0F, 24.0F);
            String title = StringResources.stringResourceWithArgs(2132017300, new Object[]{state.mailAddress}, composer);
            StaticLocal typographyLocal = AppThemeLocals.typography;
            ((AppTypography) composer.consume(typographyLocal)).getClass();
            TextStyle bodyStyle = AppTypography.bodyStyle;
            Texts.text(title, titleModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer,
                    0, 0, 131068);
            Modifier firstNoteModifier = Paddings.paddingWithDefaults(FoundationModifiers.background(
                    SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F),
                    ((AppColors) composer.consume(colorsLocal)).surface, rectangleShape), 24.0F, 0.0F, 24.0F, 8.0F, 2);
            String firstNote = StringResources.stringResource(2132017298, composer);
            ((AppTypography) composer.consume(typographyLocal)).getClass();
            Texts.text(firstNote, firstNoteModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle,
                    composer, 0, 0, 131068);
            Modifier secondNoteModifier = Paddings.paddingWithDefaults(FoundationModifiers.background(
                    SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F),
                    ((AppColors) composer.consume(colorsLocal)).surface, rectangleShape), 24.0F, 0.0F, 24.0F, 32.0F, 2);
            String secondNote = StringResources.stringResource(2132017299, composer);
            ((AppTypography) composer.consume(typographyLocal)).getClass();
            Texts.text(secondNote, secondNoteModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    bodyStyle, composer, 0, 0, 131068);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SectionRestartLambda(state, modifier, changed, 28);
        }
    }

    /**
     * Appends a formatted throwable to a log message. With no throwable, or when the trace text is
     * empty, the message is returned unchanged. Otherwise the text follows on new lines, each
     * indented two spaces. For example, "Load failed" with an IOException becomes "Load failed\n
     * java.io.IOException: x\n      at A.b(A.java:1)\n", with a trailing newline.
     */
    public static String buildLogMessage(String str, Throwable th) {
        String stackTrace;
        if (th != null) {
            synchronized (lock) {
                Throwable cause = th;
                // Walks the whole cause chain first, because an UnknownHostException nested at any
                // depth selects the short note instead of the trace.
                while (true) {
                    if (cause == null) {
                        // Log.getStackTraceString indents frames with tabs; trimming removes the
                        // trailing newline, and each tab becomes four spaces so the two-space
                        // prefix added below lines up.
                        stackTrace = Log.getStackTraceString(th).trim().replace("\t", "    ");
                        break;
                    }
                    // Network failures get a short message instead of a stack trace.
                    if (cause instanceof UnknownHostException) {
                        stackTrace = "UnknownHostException (no network)";
                        break;
                    }
                    cause = cause.getCause();
                }
            }
        } else {
            stackTrace = null;
        }
        return !TextUtils.isEmpty(stackTrace)
                ? CommonHelpers.concatToBuilder(str, "\n  ").append(stackTrace.replace("\n", "\n  ")).append('\n').toString()
                : str;
    }

    /**
     * Adapts a coroutine Deferred into a listenable future. A completer and its future are linked
     * both ways, and the completion lambda registered on the deferred completes the future. If
     * registering throws, the exception is set on the future's delegate instead of propagating, so
     * the caller still gets a future.
     */
    public static SafeFuture asListenableFuture(Deferred deferred) {
        Completer completer = new Completer();
        completer.cancellationFuture = new ResolvableFuture();
        SafeFuture future = new SafeFuture(completer);
        completer.future = future;
        // The tag is a class while the listener is registered and switches to a descriptive string
        // once registration succeeds.
        completer.tag = KeyHashUpdater.class;
        try {
            deferred.invokeOnCompletion(new CompletionLambda(10, completer, deferred));
            completer.tag = "Deferred.asListenableFuture";
            return future;
        } catch (Exception e) {
            future.delegate.setException(e);
            return future;
        }
    }

    /**
     * Rejects primitive Class objects such as int.class; wrapper classes and every non-Class type
     * pass.
     */
    public static void checkNotPrimitive(Type type) {
        if (type instanceof Class && ((Class) type).isPrimitive()) {
            ArgumentErrors.fail();
        }
    }

    /**
     * Clips through a graphics layer that carries the given shape; clipToBounds uses the same call
     * with a null shape and a different flag mask.
     */
    public static final Modifier clip(Modifier modifier, ClipShape shape) {
        return UiSupport.graphicsLayer(modifier, 0.0F, 0.0F, 0.0F, shape, 518143);
    }

    public static final Modifier clipToBounds(Modifier modifier) {
        return UiSupport.graphicsLayer(modifier, 0.0F, 0.0F, 0.0F, null, 520191);
    }

    /**
     * Allocates a fresh vector of the same kind through newVector and copies each component by
     * index, so later changes to the copy do not reach the source vector.
     */
    public static final AnimationVector copyVector(AnimationVector vector) {
        AnimationVector copy = vector.newVector();
        int size = copy.getSize();
        for (int i = 0; i < size; i++) {
            copy.set(vector.get(i), i);
        }
        return copy;
    }

    /**
     * Reads a built-ins package fragment from stream, which is closed on every path. A version
     * header comes first and must be compatible with the expected version before the package proto
     * is parsed. Parse failures carry the partly read message. An incompatible version leaves the
     * proto null and ends in an UnsupportedOperationException naming both versions.
     */
    public static BuiltInsPackageFragment createBuiltInsPackageFragment(FqName fqName, StorageManager storageManager,
            ModuleDescriptor module, InputStream stream) {
        try {
            fqName.getClass();
            module.getClass();
            BuiltInsBinaryVersion version;
            BinaryVersion expected;
            PackageFragmentProto proto;
            try {
                BuiltInsBinaryVersion defaultVersion = BuiltInsBinaryVersion.INSTANCE;
                version = ComposeUtil.readBinaryVersion(stream);
                expected = BuiltInsBinaryVersion.INSTANCE;
                int minor = version.minor;
                expected.getClass();
                int expectedMinor = expected.minor;
                int major = version.major;
                int expectedMajor = expected.major;
                // For a version with major 0, the expected major must also be 0 and the minors
                // must be equal; otherwise majors must match and the minor may not exceed the
                // expected one. With expected 1.2, actual 1.1 passes and 1.3 or 2.0 fail; with
                // expected 0.5, only 0.5 passes.
                if (major == 0 ? expectedMajor == 0 && minor == expectedMinor : major == expectedMajor && minor <= expectedMinor) {
                    ExtensionRegistry registry = new ExtensionRegistry();
                    // The registry must hold every built-ins extension before parsing, or
                    // extension fields are not read as their typed values.
                    BuiltInsProtos.registerAllExtensions(registry);
                    Parser parser = PackageFragmentProto.PARSER;
                    parser.getClass();
                    CodedInput input = new CodedInput(stream);
                    MessageLite message = (MessageLite) parser.parsePartialFrom(input, registry);
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        // A last tag of 0 means the input ended cleanly after the message rather
                        // than stopping at a stray end-group tag.
                        input.checkLastTagWas(0);
                    } catch (InvalidProtocolBufferException ex) {
                        ex.unfinishedMessage = message;
                        throw ex;
                    }
                    // A message that is missing required fields is rejected, with the partial
                    // message attached to the exception.
                    if (!message.isInitialized()) {
                        Throwable cause = new UninitializedMessageException();
                        InvalidProtocolBufferException ex = new InvalidProtocolBufferException(cause.getMessage());
                        ex.unfinishedMessage = message;
                        throw ex;
                    }
                    proto = (PackageFragmentProto) message;
                } else {
                    proto = null;
                }
            } catch (Throwable e) {
                try {
                    // The stream is closed with the pending exception before that exception
                    // propagates.
                    throw e;
                } finally {
                    UiSupport.closeFinally(stream, e);
                }
            }
            stream.close();
            if (proto == null) {
                throw new UnsupportedOperationException("Kotlin built-in definition format version is not supported: expected "
                        + expected + ", actual " + version + ". Please update Kotlin");
            }
            return new BuiltInsPackageFragment(fqName, storageManager, module, proto, version);
        } catch (Throwable undeclared$) {
            // Rethrows any checked exception unchanged, including IO errors from reading the
            // stream, even though this method declares none.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Keeps a projection as it is when there is no parameter or the projection is invariant. If
     * the projection's variance equals the parameter's declared variance, the projection is
     * replaced by a plain one over its type. For a star projection, that type is computed lazily
     * without locking. Any other variance pairing wraps the projection in a new captured type with
     * empty attributes.
     */
    public static final TypeProjection createCapturedIfNeeded(TypeProjection projection, TypeParameterDescriptor parameter) {
        if (parameter != null && projection.getProjectionKind() != Variance.INVARIANT) {
            if (parameter.getVariance() == projection.getProjectionKind()) {
                if (projection.isStarProjection()) {
                    LockBasedStorageManager noLocks = StorageManager.NO_LOCKS;
                    noLocks.getClass();
                    StarProjectionTypeLambda computation = new StarProjectionTypeLambda(16, projection);
                    LazyWrappedType lazyType = new LazyWrappedType(noLocks, computation);
                    return new TypeProjectionImpl(lazyType);
                }
                KotlinType type = projection.getType();
                return new TypeProjectionImpl(type);
            }
            CapturedTypeConstructorImpl constructor = new CapturedTypeConstructorImpl(projection);
            TypeAttributes.Companion.getClass();
            TypeAttributes attributes = TypeAttributes.Empty;
            CapturedType capturedType = new CapturedType(projection, constructor, false, attributes);
            return new TypeProjectionImpl(capturedType);
        }
        return projection;
    }

    public static void logDebug(String str, String str2) {
        synchronized (lock) {
            Log.d(str, buildLogMessage(str2, null));
        }
    }

    public static void logDebugWithException(String str, String str2, Exception exc) {
        synchronized (lock) {
            Log.d(str, buildLogMessage(str2, exc));
        }
    }

    /**
     * Prefixes the tag with "TRuntime." and formats the message only when DEBUG (level 3) is
     * loggable for that tag. Unlike the methods above, it does not take the shared lock.
     */
    public static void logDebugFormat(String str, String str2, Object obj) {
        String tag = "TRuntime.".concat(str);
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, String.format(str2, obj));
        }
    }

    /**
     * Resolves to the "datastore" folder under the application's files directory; for example,
     * "settings.pb" maps to filesDir/datastore/settings.pb. Using the application context keeps
     * the path the same whichever context is passed.
     */
    public static final File dataStoreFile(Context context, String fileName) {
        context.getClass();
        return new File(context.getApplicationContext().getFilesDir(), "datastore/".concat(fileName));
    }

    public static void logError(String str, String str2) {
        synchronized (lock) {
            Log.e(str, buildLogMessage(str2, null));
        }
    }

    /**
     * ERROR is level 6 in Android's Log constants. The tag gets the same "TRuntime." prefix, and
     * the exception goes to Log.e directly instead of through buildLogMessage.
     */
    public static void logErrorWithException(String str, String str2, Exception exc) {
        String tag = "TRuntime.".concat(str);
        if (Log.isLoggable(tag, 6)) {
            Log.e(tag, str2, exc);
        }
    }

    public static void logErrorWithThrowable(String str, String str2, Throwable th) {
        synchronized (lock) {
            Log.e(str, buildLogMessage(str2, th));
        }
    }

    /**
     * Inserts one entity with a statement prepared from createQuery and filled by bind, then steps
     * it once. A null entity does nothing, and the statement is closed on both the success path
     * and the failure path.
     */
    public void insert(SQLiteConnection connection, Object entity) {
        connection.getClass();
        if (entity == null) {
            return;
        }
        SQLiteStatement statement = connection.prepare(createQuery());
        try {
            bind(statement, entity);
            statement.step();
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                ScrollSupport.closeFinally(statement, e);
            }
        }
        ScrollSupport.closeFinally(statement, null);
    }

    /**
     * Subclasses read the animated float from the target; setValue writes it back, so the two must
     * address the same property.
     */
    public abstract float getValue(AnimatedTarget target);

    public abstract void setValue(AnimatedTarget target, float value);

    /**
     * Subclasses bind the entity's fields to the placeholders of the SQL that createQuery returns,
     * in the same order.
     */
    public abstract void bind(SQLiteStatement statement, Object entity);

    public abstract String createQuery();

    /**
     * Erasure of T removes the checked-exception check at compile time. Callers write "throw
     * rethrow$(e)" so the compiler sees a throw, while the original exception escapes unchanged at
     * run time.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
