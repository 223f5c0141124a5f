package pl.solberia.mimetec.domain.mtp.profile.del

import io.reactivex.rxjava3.functions.Action

class MtpProfileDelAction(
    private val mtpProfileDel: MtpProfileDel
) : Action {
    /**
     * Clears the stored MTP reaction configs; if this throws, the deletion chain errors.
     */
    override fun run() {
        mtpProfileDel.databasePort
            .logger
            .reset()
    }
}
