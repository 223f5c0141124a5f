package kiosksettings

/**
 * A binding of KioskModule2: LocationProfileDaoProvider (id 1) builds a new one on each get. No
 * file in the tree reads it, so it has no members yet.
 */
class KioskSettingsMapper
