package pl.solberia.mimetec.data.mtp

import java.util.concurrent.Callable

class MtpSenderCallable(val sender: HttpMtpSender) : Callable<Any?> {

    /**
     * Reads pending actions from the local DAO on every call.
     */
    override fun call(): Any? {
        return sender.localDao.knoxWarrantyBitList
    }
}
