/*
 * Common contract for the matchers that PatternMatcherFactory picks by star position.
 */
package packagematch

interface PackageMatcher {
	fun matchesPackage(packageName: String): Boolean
	fun filterPackages(installedAppsWithIcon: List<String>): List<String>
}
