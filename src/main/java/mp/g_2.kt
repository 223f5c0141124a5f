package mp

/**
 * A binding of KioskModule under a minified name: LocationUtilsProvider (kind 1) builds a new one on
 * each get. No file in the tree reads it, so it has no members yet.
 */
class g_2
