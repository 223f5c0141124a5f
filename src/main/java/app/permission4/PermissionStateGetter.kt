/*
 * Last step of the collect in PermissionApplier. It reads the AtomicReference filled by
 * PermissionStateCollector: the last non-granted state seen, or the reference's initial value if
 * every entry was granted.
 */
package app.permission4

import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.permission.PermissionState
import java.util.concurrent.atomic.AtomicReference

/** Returns the [PermissionState] accumulated so far. */
object PermissionStateGetter : Function<AtomicReference<PermissionState>, PermissionState> {
    override fun apply(t: AtomicReference<PermissionState>): PermissionState = t.get()
}
