/*
 * Matches names that end in the text after the leading star; a bare star matches everything, and
 * filterPackages then returns the input list itself.
 */
package packagematch

class SuffixWildcardMatcher(val pattern: String) : PackageMatcher {
	override fun matchesPackage(packageName: String): Boolean = pattern == "*" || findMatches(packageName).isNotEmpty()
	override fun filterPackages(installedAppsWithIcon: List<String>): List<String> {
		return if (pattern != "*") {
			findMatches(*installedAppsWithIcon.toTypedArray())
		} else {
			installedAppsWithIcon
		}
	}
	fun findMatches(vararg packages: String): ArrayList<String> {
		// Drops only the leading star, so for *.app the suffix is .app, and any further star stays
		// literal.
		val suffix = pattern.substring(1)
		return ArrayList(packages.filter {
			it.endsWith(suffix)
		})
	}
}
