/*
 * Each time the action runs, writes the BlueBorneVulnerabilityMtpDto held since construction back
 * through the sender's DAO update.
 */
package pl.solberia.mimetec.data.mtp

import app.mtp.dto.BlueBorneVulnerabilityMtpDto
import io.reactivex.rxjava3.functions.Action

internal class SenderSaveRunnable(val sender: HttpMtpSender, val data: BlueBorneVulnerabilityMtpDto) : Action {

    override fun run() {
        sender.localDao.updateBlueBorneVulnerability(data)
    }

}
