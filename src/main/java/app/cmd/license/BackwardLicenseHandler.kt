/*
 * Wraps a parsed backward-license payload into RtcSessionOfferData, pairing the command's task
 * with the payload's license and nothing else; inputType tells callers which class to deserialize
 * into.
 */
package app.cmd.license

import app.task.Task
import pl.solberia.mimetec.data.knox.license.GsonBackwardLicenseData
import pl.solberia.mimetec.domain.cmd.CmdArgumentParser
import pl.solberia.mimetec.domain.cmd.rtc.RtcSessionOfferData

class BackwardLicenseHandler : CmdArgumentParser<GsonBackwardLicenseData, RtcSessionOfferData> {

    override val inputType: Class<GsonBackwardLicenseData>
        get() = GsonBackwardLicenseData::class.java

    override fun parse(data: GsonBackwardLicenseData, task: Task): RtcSessionOfferData {
        return RtcSessionOfferData(task, data.license)
    }
}
