// Stands in for the Icons object of Compose's material-icons-core (androidx.compose.material:material-icons-core),
// which the registry here does not serve. Only the icon sets and icons the project uses are given.
package androidx.compose.material.icons

object Icons {

    /** Filled icons; the library's default set. */
    object Filled

    val Default = Filled
}
