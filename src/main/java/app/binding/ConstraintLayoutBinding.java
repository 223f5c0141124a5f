/*
 * Its constructor accepts a ConstraintLayout but keeps no reference to it.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintLayoutBinding {


    public ConstraintLayoutBinding(ConstraintLayout obj) {

    }
}
