package statuspayload

/** The status payload of a device that is not registered: no status source and no applications. */
object NotRegisteredPayload
