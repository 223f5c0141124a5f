package app.migration

import ga.a_2

/**
 * Supplies List<String> as the Gson target type in AdminStatusMigration.
 */
class StringListTypeToken : a_2<List<String>>()
