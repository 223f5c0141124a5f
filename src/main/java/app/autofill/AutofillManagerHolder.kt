/*
 * Resolves the platform AutofillManager from the view's context at construction, throwing
 * IllegalStateException if there is none, then passes the view to i0_2.c.
 */
package app.autofill

import android.view.View
import android.view.autofill.AutofillManager
import androidx.compose.ui.graphics.i0_2

class AutofillManagerHolder(
    val view: View,
    val autofillTree: AutofillTree
) : AutofillTarget {
    val autofillManager = view.context.getSystemService(AutofillManager::class.java)
        ?: error("Autofill service could not be located.")

    init {
        i0_2.c(view)
    }
}
