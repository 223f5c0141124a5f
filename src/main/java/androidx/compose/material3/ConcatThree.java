package androidx.compose.material3;

/**
 * An app helper (R8 outlined it into this package name; it is not part of the library): joins
 * three strings, e.g. a directory, a separator and a name.
 */
public final class ConcatThree {

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
