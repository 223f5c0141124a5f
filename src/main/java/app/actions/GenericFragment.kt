package app.actions

import androidx.fragment.app.DialogFragment as p_2

/**
 * Adds only a type parameter to p_2, with no members of its own.
 */
abstract class GenericFragment<T> : p_2()
