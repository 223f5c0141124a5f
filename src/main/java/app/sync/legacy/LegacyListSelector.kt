/*
 * Declares one selection call that takes and returns untyped, nullable lists.
 */
package app.sync.legacy

@Deprecated("Remove when domain migration 5 is no longer needed")
interface LegacyListSelector {

  fun selectItems(selected: List<*>?, type: Int?): ArrayList<*>?
}
