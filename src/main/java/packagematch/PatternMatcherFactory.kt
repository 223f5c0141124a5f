/*
 * Chooses a matcher from where the star sits, checking in order, so a pattern such as *foo* goes
 * to SuffixWildcardMatcher with foo* as its literal suffix.
 */
package packagematch

object PatternMatcherFactory {
    fun createMatcher(pattern: String): PackageMatcher {
    	return when {
    		!pattern.contains("*") -> ExactMatcher(pattern)
    		pattern.startsWith("*") -> SuffixWildcardMatcher(pattern)
    		pattern.endsWith("*") -> PrefixWildcardMatcher(pattern)
    		else -> MiddleWildcardMatcher(pattern)
    	}
    }
}
