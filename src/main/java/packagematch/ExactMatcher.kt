/*
 * Matcher for patterns without a star: it matches only identical names, and filterPackages returns
 * the pattern itself whatever the input list holds.
 */
package packagematch

class ExactMatcher(val pattern: String) : PackageMatcher {
	override fun matchesPackage(packageName: String): Boolean = packageName == pattern
	override fun filterPackages(installedAppsWithIcon: List<String>): List<String> {
		return listOf(pattern)
	}
}
