package app.restriction.storage

import com.google.gson.reflect.TypeToken as TypeReference

/**
 * Its type is passed to Gson so the stored package list reads back as List<String>.
 */
class StringListType : TypeReference<List<String>>()
