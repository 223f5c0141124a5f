package pl.solberia.mimetec.data.mtp

import app.mtp.dto.DevelopmentModeMtpDto

internal class SenderHandleConsumer(val sender: HttpMtpSender) : fb.g_2<Any> {

    override fun accept(objectItem: Any) {
        // Every accepted item must be a DevelopmentModeMtpDto, or the cast throws.
        sender.localDao.insertDevelopmentMode((objectItem as DevelopmentModeMtpDto))
    }

}
