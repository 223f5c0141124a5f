package sms.json

import com.google.gson.Gson
import pl.solberia.mimetec.domain.cmd.sms.SmsSerializer
import sms.SmsData

/**
 * Serializes the text messages as a JSON array (the SMS export's result), as the call log's and contacts' exporters do;
 * TaskProvider builds a new one on each get.
 */
class SmsJsonSerializer : SmsSerializer {
    override fun serialize(messages: List<SmsData>): String = Gson().toJson(messages)
}
