/*
 * Holds a title and a subtitle TextView; the LinearLayout argument is accepted but not stored, and
 * the first text view is the title.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class TitleSubtitleBinding {
    public final TextView subtitle;
    public final TextView title;

    public TitleSubtitleBinding(LinearLayout linearLayout, TextView textView, TextView textView2) {
        this.title = textView;
        this.subtitle = textView2;
    }
}
