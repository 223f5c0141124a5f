/*
 * Matches names that start with the text before the first star and ignores anything after it: for
 * com.example.*, both com.example.app and com.example. match.
 */
package packagematch

class PrefixWildcardMatcher(val pattern: String) : PackageMatcher {
	override fun matchesPackage(packageName: String): Boolean = findMatches(packageName).isNotEmpty()
	override fun filterPackages(installedAppsWithIcon: List<String>): List<String> {
		return findMatches(*installedAppsWithIcon.toTypedArray())
	}
	fun findMatches(vararg packages: String): ArrayList<String> {
		val prefix = pattern.substring(0, pattern.indexOf("*"))
		return ArrayList(packages.filter {
			it.startsWith(prefix)
		})
	}
}
