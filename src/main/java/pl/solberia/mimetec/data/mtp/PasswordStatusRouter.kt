package pl.solberia.mimetec.data.mtp

import app.mtp.dto.PasswordMtpDto
import io.reactivex.rxjava3.functions.Function as o_2

class PasswordStatusRouter<T, R>(val sender: HttpMtpSender) : o_2<PasswordMtpDto, Any?> {

    /**
     * Delegates to the static sendPassword with this sender and its httpApi.
     */
    override fun apply(t: PasswordMtpDto): Any? {
        return HttpMtpSender.sendEighthBatch(sender, sender.httpApi, t)
    }
}
