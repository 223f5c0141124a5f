/*
 * Inserts each received DevelopmentModeMtpDto into the sender's local DAO, and an item of any
 * other type fails the cast.
 */
package pl.solberia.mimetec.data.mtp

import app.mtp.dto.DevelopmentModeMtpDto
import io.reactivex.rxjava3.functions.Consumer

internal class SenderHandleConsumer(val sender: HttpMtpSender) : Consumer<Any> {

    override fun accept(objectItem: Any) {
        sender.localDao.insertDevelopmentMode((objectItem as DevelopmentModeMtpDto))
    }

}
