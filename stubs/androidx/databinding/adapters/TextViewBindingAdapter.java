// Stands in for androidx.databinding.adapters.TextViewBindingAdapter (databinding-adapters, served by no registry):
// the binding adapter that sets a TextView's text only when the characters change (so an edit field keeps its cursor).
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    private TextViewBindingAdapter() {
    }

    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        boolean oldEmpty = TextUtils.isEmpty(oldText);
        boolean newEmpty = TextUtils.isEmpty(text);
        if (oldEmpty && newEmpty) {
            return;
        }
        if (!oldEmpty && !newEmpty && TextUtils.equals(oldText.toString(), text.toString())) {
            return;
        }
        view.setText(text);
    }
}
