package pl.solberia.mimetec.data.mtp

import java.util.concurrent.Callable

class MtpRefreshCallable(val sender: HttpMtpSender) : Callable<Any?> {

    override fun call(): Any? {
        // Reads the stored mock-location reports from the local DAO on every call.
        return sender.localDao.mockLocationList
    }
}
