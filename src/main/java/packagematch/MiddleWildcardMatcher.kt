/*
 * Matches names that start with the text before the first star and end with the text after it;
 * matchesPackage and filterPackages both go through findMatches.
 */
package packagematch

class MiddleWildcardMatcher(val pattern: String) : PackageMatcher {
	override fun matchesPackage(packageName: String): Boolean = findMatches(packageName).isNotEmpty()
	override fun filterPackages(installedAppsWithIcon: List<String>): List<String> {
		return findMatches(*installedAppsWithIcon.toTypedArray())
	}
	fun findMatches(vararg packages: String): ArrayList<String> {
		val prefix = pattern.substring(0, pattern.indexOf("*"))
		val prefixMatchingPackages = ArrayList(packages.filter {
			it.startsWith(prefix)
		})
		return ArrayList(prefixMatchingPackages.filter {
			val packageNameWithoutPrefix = it.substring(prefix.length)
			// The suffix is checked only on the part after the prefix, so the two cannot overlap:
			// for a.*.b, a.b fails while a.x.b matches, and any later star stays literal.
			val suffix = pattern.substring(pattern.indexOf("*") + 1)
			packageNameWithoutPrefix.endsWith(suffix)
		})
	}
}
