package dialogs

import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Material dialog builder whose params expose whether the dialog can be cancelled.
 */
class AlertDialogBuilder(context: Context, themeResId: Int) : MaterialAlertDialogBuilder(context, themeResId) {
    val params = Params()

    inner class Params {
        var cancelable: Boolean = true
            set(value) {
                field = value
                setCancelable(value)
            }
    }
}
