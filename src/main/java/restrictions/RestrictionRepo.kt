/*
 * Persists a list of strings; a non-null load makes RestrictionContext start suspended.
 */
package restrictions

interface RestrictionRepo {
    fun clear()
    fun save(list: List<String>)
    fun load(): ArrayList<String>?
}
