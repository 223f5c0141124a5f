package app.transfer

interface TransferListener {
    /**
     * Neither callback takes an argument, so no outcome is reported.
     */
    fun start()
    fun finish()
}
