/*
 * Stores each received DeviceEncryptionMtpDto through the sender's local DAO insert, and an item
 * of any other type fails the cast.
 */
package pl.solberia.mimetec.data.mtp

import app.mtp.dto.DeviceEncryptionMtpDto
import io.reactivex.rxjava3.functions.Consumer

internal class SenderPushConsumer(val sender: HttpMtpSender) : Consumer<Any> {

    override fun accept(objectItem: Any) {
        sender.localDao.insertDeviceEncryption((objectItem as DeviceEncryptionMtpDto))
    }

}
