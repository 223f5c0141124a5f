/*
 * Appends enabled, as true or false, and then name to sb, and returns all of sb's text; for
 * example, an empty buffer with true and "ab" gives "trueab".
 */
package pl.solberia.mimetec.app.ui.helpdesk;

public final class StringBuilderUtils {
    public static String appendParts(StringBuilder sb, boolean enabled, String name) {
        sb.append(enabled);
        sb.append(name);
        return sb.toString();
    }
}
