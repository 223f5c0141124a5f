package pl.solberia.mimetec.domain.cmd.sms

import sms.SmsData

/**
 * Turns the text messages into the text the SMS export reports.
 */
interface SmsSerializer {
    fun serialize(messages: List<SmsData>): String
}
