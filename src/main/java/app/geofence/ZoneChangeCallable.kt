package app.geofence

import dagger.Lazy as a_2
import pl.solberia.mimetec.domain.registration.LicenseActivation
import java.util.concurrent.Callable

// type 0 loads the stored zone changes, any other type resolves the license activation
class ZoneChangeCallable(
    private val type: Int,
    private val from: Any
) : Callable<Any> {
    /**
     * The result is typed Any, so callers must cast it. A from that does not match type throws
     * ClassCastException here.
     */
    override fun call(): Any {
        return when (type) {
            0 -> {
                val useCase = from as GeofencingZoneChangedUseCase
                useCase.repo.getAllActions()
            }
            else -> {
                val provider = from as a_2<*>
                provider.get() as LicenseActivation
            }
        }
    }
}
