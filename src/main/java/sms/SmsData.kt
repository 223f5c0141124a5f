package sms

/**
 * One text message as the SMS provider holds it; type is the provider's message box
 * (Telephony.Sms.MESSAGE_TYPE_INBOX, _SENT, ...).
 */
data class SmsData(
    val id: Long,
    val address: String,
    val body: String,
    val date: Long,
    val type: Int
)
