/*
 * Backs LocationRestrictionStore with in-memory fields plus two stores taken lazily from the task
 * component. Network info, cell signal strength and cell connection type live only in memory.
 * Restriction entries go to the resultMapper store and server contact entries to the scheduler
 * store. The primary server contact is cached after its first read. setLocation keeps that cache
 * in step and signals a change on the relay.
 */
package pl.solberia.mimetec.data.communication.connection

import app.network.state.ConnectionStateDto
import app.network.state.NetworkInfo as NetworkInfo2
import app.repository.LocationRestrictionStore
import app.task.component.TaskComponent
import dto2.ServerContactDto
import pl.solberia.mimetec.core.shared.common.data.model.network.CellConnectionType
import pl.solberia.mimetec.domain.communication.connection.ConnectionRelayHolder

class ConnectionRepository(
    private val databasePort: TaskComponent,
    private val connectionChangeEventBus: ConnectionRelayHolder
) : LocationRestrictionStore {
    private var lastConnectionData: ServerContactDto? = null
    var connectionInfo: NetworkInfo2? = null
    var cellSignalStrength: Int? = null
    var cellConnectionType: CellConnectionType? = null
    /**
     * lazy defers fetching each store until its first use, so building the repository touches
     * neither of them.
     */
    private val stateLocalDao = lazy { databasePort.resultMapper }
    private val serverContactLocalDao = lazy { databasePort.scheduler }

    override fun getSchedule(): NetworkInfo2? {
        return connectionInfo
    }

    override fun setSchedule(data: NetworkInfo2) {
        connectionInfo = data
    }

    override fun getInterval(): Int? {
        return cellSignalStrength
    }

    override fun getLocationType(): CellConnectionType? {
        return cellConnectionType
    }

    override fun addRestriction(state: ConnectionStateDto) {
        stateLocalDao.value.addPhoneRestriction(state)
    }

    override fun removeRestriction(state: ConnectionStateDto) {
        stateLocalDao.value.removePhoneRestriction(state)
    }

    override fun getRestrictions(): List<ConnectionStateDto>? {
        return stateLocalDao.value.getRestrictionList()
    }

    override fun getPhoneCallRestriction(): ConnectionStateDto? {
        return stateLocalDao.value.getPrimaryRestriction()
    }

    override fun getLocation(): ServerContactDto? {
        // Only a null cache triggers a store read, so if the store also returns null, the next
        // call reads it again.
        if (lastConnectionData == null)
            lastConnectionData = serverContactLocalDao.value.getFirstLocation()
        return lastConnectionData
    }

    override fun setLocation(data: ServerContactDto) {
        serverContactLocalDao.value.setLocation(data)
        // The store is written on every call, but the relay fires only when the value differs by
        // equals from the cache. For example, saving the same contact twice emits once. If the
        // cache was never filled, the first save emits even when the store already held that
        // value.
        if (data != lastConnectionData) {
            lastConnectionData = data
            connectionChangeEventBus.relay.accept(Any())
        }
    }

    /**
     * Unlike getLocation, the secondary contact is not cached and is read from the store on each
     * call.
     */
    override fun getSecondaryLocation(): ServerContactDto? {
        return serverContactLocalDao.value.getSecondLocation()
    }
}
