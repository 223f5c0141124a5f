package pl.solberia.mimetec.domain.cmd.sms

import pl.solberia.mimetec.domain.RegTypeProvider

/**
 * What an SMS export needs to be allowed: the registration type it is checked against.
 */
class SmsSpecification(val regTypeProvider: RegTypeProvider)
