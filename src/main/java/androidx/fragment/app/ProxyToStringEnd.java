package androidx.fragment.app;

/**
 * An app helper (R8 outlined it into this package name; it is not part of the library): ends the
 * text that a Realm proxy's toString builds with a last value and a suffix.
 */
public final class ProxyToStringEnd {

    public static String a(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
