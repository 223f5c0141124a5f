package pl.solberia.mimetec.data.mtp

import java.util.concurrent.Callable

class MtpSenderCallable(val sender: HttpMtpSender) : Callable<Any?> {

    /**
     * Reads the stored Knox warranty-bit reports from the local DAO on every call.
     */
    override fun call(): Any? {
        return sender.localDao.knoxWarrantyBitList
    }
}
