/*
 * Implements ApnRemovalHandler with no effect: add returns -1, remove and update return false, and
 * the other calls do nothing.
 */
package apn

import apn.profile.DeviceOwnerApnDto
import pl.solberia.mimetec.domain.apn.ApnRemovalHandler

class NoOpApnCallback : ApnRemovalHandler {
    override fun enable() {}
    override fun remove(id: Int) = false
    override fun add(data: DeviceOwnerApnDto) = -1
    override fun disable() {}
    override fun removeAll() {}
    override fun update(id: Int, data: DeviceOwnerApnDto) = false
}
