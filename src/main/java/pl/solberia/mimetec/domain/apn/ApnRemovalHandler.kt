package pl.solberia.mimetec.domain.apn

import apn.profile.DeviceOwnerApnDto

/**
 * remove and update take Int ids, the type add returns.
 */
interface ApnRemovalHandler {
    fun enable()
    fun remove(id: Int) : Boolean
    fun add(data: DeviceOwnerApnDto) : Int
    fun disable()
    fun removeAll()
    fun update(id: Int, data: DeviceOwnerApnDto) : Boolean
}
