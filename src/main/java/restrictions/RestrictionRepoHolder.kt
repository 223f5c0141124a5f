/*
 * Wraps a RestrictionRepo in one read-only property and adds no behavior.
 */
package restrictions

class RestrictionRepoHolder(val repo: RestrictionRepo)
