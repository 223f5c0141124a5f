/*
 * Contract for Int sizes keyed by package name, with the ordered map exposed directly.
 */
package pl.solberia.mimetec.feature.applications.data.dal

interface DownloadedSizeDao {

	val sizes: LinkedHashMap<String, Int>

	fun getSize(packageName: String): Int?

	fun removeSize(packageName: String)

	fun putSize(size: Int, packageName: String)
}
