/*
 * Turns a DeviceEncryptionMtpDto into a sendDeviceUnencrypted call on the given TasksApi and
 * returns its Completable.
 */
package pl.solberia.mimetec.data.mtp

import app.mtp.dto.DeviceEncryptionMtpDto
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.data.http.api.TasksApi
import pl.solberia.mimetec.data.mtp.response.GsonDeviceUnencryptedData

class DeviceUnencryptedRequest<T, R>(val data: DeviceEncryptionMtpDto) : Function<TasksApi, io.reactivex.rxjava3.core.Completable> {

    override fun apply(t: TasksApi): io.reactivex.rxjava3.core.Completable {
        // The record's time and encrypted flag pass through unchanged.
        return t.sendDeviceUnencrypted(GsonDeviceUnencryptedData(data.time, data.encrypted))
    }
}
