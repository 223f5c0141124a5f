package pl.solberia.mimetec.data.mtp

import app.mtp.dto.DeviceEncryptionMtpDto

internal class SenderPushConsumer(val sender: HttpMtpSender) : fb.g_2<Any> {

    override fun accept(objectItem: Any) {
        // Every accepted item must be a DeviceEncryptionMtpDto, or the cast throws.
        sender.localDao.insertDeviceEncryption((objectItem as DeviceEncryptionMtpDto))
    }

}
