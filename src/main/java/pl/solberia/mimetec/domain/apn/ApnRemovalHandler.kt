package pl.solberia.mimetec.domain.apn

import apn.profile.DeviceOwnerApnDto

/**
 * removeApn and updateApn take Int ids, the type addApn returns.
 */
interface ApnRemovalHandler {
    fun removeApn(apnId: Int) : Boolean
    fun addApn(apn: DeviceOwnerApnDto) : Int
    fun updateApn(apnId: Int, apn: DeviceOwnerApnDto) : Boolean
    fun clear()
    fun rollback()
    fun commit()
}
