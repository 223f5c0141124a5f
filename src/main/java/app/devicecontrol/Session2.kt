package app.devicecontrol

interface Session2 {
    fun clear()
    /**
     * store takes the whole list at once; clear takes no argument.
     */
    fun store(sessions: List<String>)
}
