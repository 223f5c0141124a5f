/*
 * Parses an HTML string into styled text using flags 0, the legacy parsing mode.
 */
package pl.solberia.mimetec.app.ui.enroll.holder;

import android.text.Html;
import android.text.Spanned;

public final class HtmlTextUtils {
    public static Spanned fromHtml(String description) {
        return Html.fromHtml(description, 0);
    }
}
