package security.serial

interface SerialInfo {
    /**
     * May return null, so callers must handle a missing serial number.
     */
    fun serialNumber(): String?
    fun version(): Int
}
