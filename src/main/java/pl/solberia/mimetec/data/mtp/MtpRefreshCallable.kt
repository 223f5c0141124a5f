package pl.solberia.mimetec.data.mtp

import java.util.concurrent.Callable

class MtpRefreshCallable(val sender: HttpMtpSender) : Callable<Any?> {

    override fun call(): Any? {
        // Reads refresh actions from the local DAO on every call.
        return sender.localDao.mockLocationList
    }
}
