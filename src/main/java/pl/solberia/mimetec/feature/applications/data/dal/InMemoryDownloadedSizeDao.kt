/*
 * Keeps sizes in an insertion-ordered map; putSize overwrites a package's earlier size and getSize
 * returns null if none is stored.
 */
package pl.solberia.mimetec.feature.applications.data.dal

class InMemoryDownloadedSizeDao : DownloadedSizeDao {
	override val sizes: LinkedHashMap<String, Int> = LinkedHashMap()

	override fun getSize(packageName: String): Int? {
		return this.sizes[packageName]
	}

	override fun removeSize(packageName: String) {
		sizes.remove(packageName)
	}

	override fun putSize(size: Int, packageName: String) {
		sizes[packageName] = size
	}
}
