package app.permission4

import authdata.PermissionData as PermissionData2
import io.reactivex.rxjava3.functions.BiConsumer
import pl.solberia.mimetec.domain.permission.PermissionState
import java.util.concurrent.atomic.AtomicReference

/** Stores the state of each incoming permission that is not granted in [AtomicReference]. */
object PermissionStateCollector : BiConsumer<AtomicReference<PermissionState>, PermissionData2> {
    /**
     * A later non-granted state overwrites an earlier one. Granted entries leave the held state
     * unchanged.
     */
    override fun accept(t: AtomicReference<PermissionState>, u: PermissionData2) {
        val accumulator = t
        val permission = u
        val state = permission.value
        if (state != PermissionState.GRANTED)
            accumulator.set(state)
    }
}
