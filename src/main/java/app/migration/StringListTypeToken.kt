package app.migration

import com.google.gson.reflect.TypeToken as a_2

/**
 * Supplies List<String> as the Gson target type in AdminStatusMigration.
 */
class StringListTypeToken : a_2<List<String>>()
