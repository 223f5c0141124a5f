/*
 * Holds a reference to a search EditText, so callers can read or change its text without a lookup
 * by id.
 */
package app.binding;

import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Generated Binding, do not modify!
 */
public final class SearchFieldBinding {
    public final EditText searchField;

    public SearchFieldBinding(ConstraintLayout rootView, Button rightAction, Button leftAction,
            EditText searchField) {
        this.searchField = searchField;
    }
}
