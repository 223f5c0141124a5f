package log.json

interface ObfuscationConfig {
    fun getAddresses(): List<String>

    /**
     * Called once for each masked value; removing address siblings does not call it.
     */
    fun onRedacted()

    fun getSensitiveKeys(): List<String>

    fun getCommandNames(): List<String>
}
