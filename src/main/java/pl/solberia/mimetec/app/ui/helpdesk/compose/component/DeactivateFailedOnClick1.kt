/*
 * Click handler that forwards each call to onDismiss with no extra logic.
 */
package pl.solberia.mimetec.app.ui.helpdesk.compose.component

internal class DeactivateFailedOnClick1(
    @JvmField val onDismiss: Function0<Unit>
) : Function0<Unit> {
    override fun invoke() {
        onDismiss.invoke()
    }
}
