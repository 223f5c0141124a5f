package pl.solberia.mimetec.domain.cmd.location

import pl.solberia.mimetec.domain.cmd.location.LocationProfileRemove as LocationProfileDel
class LocationProfileDelHook5(private val owner: LocationProfileDel) : () -> Unit {
    override fun invoke() {
        // No argument narrows what clear removes from this database.
        owner.databasePort.database().clear()
    }
}
