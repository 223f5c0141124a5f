package apn

import apn.profile.DeviceOwnerApnDto
import pl.solberia.mimetec.domain.apn.ApnRemovalHandler

/**
 * Every query reports unsupported or failure, and every lifecycle call does nothing.
 */
class NoOpApnCallback : ApnRemovalHandler {
    override fun open() {}
    override fun isSupported(type: Int) = false
    override fun getErrorCode(data: DeviceOwnerApnDto) = -1
    override fun close() {}
    override fun release() {}
    override fun handleEvent(event: Int, data: DeviceOwnerApnDto) = false
}
