package contacts

interface ContactsRepository {
    fun saveProfile(id: Long, name: String)
    /**
     * Returns a raw ArrayList of unspecified element type, so callers must cast the elements.
     */
    fun loadProfile(name: String): ArrayList<*>
    fun remove(name: String)
}
