package app.devicecontrol

interface Session2 {
    fun clear()
    /**
     * setIds takes the whole list at once; clear takes no argument.
     */
    fun setIds(ids: List<String>)
}
