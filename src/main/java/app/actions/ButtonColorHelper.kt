package app.actions

import android.widget.Button
import androidx.core.content.ContextCompat as ColorResources

class ButtonColorHelper(val button: Button) {
    /**
     * i is a colour resource id, resolved with the button's own context.
     */
    fun resolveColor(i: Int): Int {
        return ColorResources.getColor(button.context, i)
    }
}
