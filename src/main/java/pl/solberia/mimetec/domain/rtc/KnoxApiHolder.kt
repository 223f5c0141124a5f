package pl.solberia.mimetec.domain.rtc

/** The RTC commands' name for the holder of the Knox facade. */
typealias KnoxApiHolder = mms.KnoxApiHolder
