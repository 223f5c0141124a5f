package devicestatus

import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.domain.status.DeviceStatusData
import pl.solberia.mimetec.domain.status.StatusSource

/**
 * Reads the device status snapshot from the status source on each subscription; a read failure
 * (IOException) becomes the Single's error.
 */
class CollectDeviceStatus(private val statusSource: StatusSource) {

    operator fun invoke(): Single<DeviceStatusData> =
        Single.fromCallable { statusSource.readStatus() }
}
