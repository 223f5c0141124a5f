package app.actions

import androidx.fragment.app.DialogFragment

/**
 * Adds only a type parameter to DialogFragment, with no members of its own.
 */
abstract class GenericFragment<T> : DialogFragment()
