package pl.solberia.mimetec.domain.cmd.location

import pl.solberia.mimetec.domain.cmd.location.LocationProfileRemove as LocationProfileDel
class LocationProfileDelHook5(private val owner: LocationProfileDel) : () -> Unit {
    override fun invoke() {
        // Clears the stored location profile.
        owner.databasePort.notifier.clear()
    }
}
