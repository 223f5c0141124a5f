/*
 * Keeps a TextView; the ConstraintLayout argument is accepted but not stored.
 */
package app.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TextHolder {

    public final TextView text;

    public TextHolder(TextView text, ConstraintLayout path) {
        this.text = text;
    }

}
