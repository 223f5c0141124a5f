/*
 * Stores network records, which can be read all at once or by id, saved, or deleted by id.
 */
package pl.solberia.mimetec.domain.wifi

interface WifiProfileRepository {
    fun getAll(): ArrayList<WifiNetworkData>

    fun save(data: WifiNetworkData)

    fun getById(id: Int): WifiNetworkData?

    fun deleteById(id: Int)
}
