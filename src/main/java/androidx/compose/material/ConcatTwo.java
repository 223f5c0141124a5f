package androidx.compose.material;

/**
 * An app helper (R8 outlined it into this package name; it is not part of the library): joins
 * two strings, e.g. a file name and its extension.
 */
public final class ConcatTwo {

    public static String concat(String first, String second) {
        return first + second;
    }
}
