package pl.solberia.mimetec.domain.apn

import java.util.concurrent.Callable
import profile.model.ProfileInfoDto

class ApnCheckCallable(
    val caller: ApnRemovalDependencies,
    val info: ProfileInfoDto
) : Callable<Boolean> {
    override fun call(): Boolean {
        val id = caller.databasePort.cache.findTimestamp(
            info.id
        )
        // With no stored id, returns false without calling remove. The Long id is truncated by
        // toInt.
        return if (id != null) {
            caller.api.remove(
                id.toInt()
            )
        } else {
            false
        }
    }
}
