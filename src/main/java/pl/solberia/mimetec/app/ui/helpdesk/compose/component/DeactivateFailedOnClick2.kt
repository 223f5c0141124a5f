/*
 * Forwards each invocation straight to the wrapped onClick callback.
 */
package pl.solberia.mimetec.app.ui.helpdesk.compose.component

internal class DeactivateFailedOnClick2(
    @JvmField val onClick: Function0<Unit>
) : Function0<Unit> {
    override fun invoke() {
        onClick.invoke()
    }
}
