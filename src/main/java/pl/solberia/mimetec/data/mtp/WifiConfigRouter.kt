package pl.solberia.mimetec.data.mtp

import app.mtp.dto.WifiMtpDto
import io.reactivex.rxjava3.functions.Function as o_2

class WifiConfigRouter<T, R>(val sender: HttpMtpSender) : o_2<WifiMtpDto, Any?> {

    override fun apply(t: WifiMtpDto): Any? {
        // Delegates to the static sendWifi with this sender and its httpApi.
        return HttpMtpSender.sendEleventhBatch(sender, sender.httpApi, t)
    }
}
