package json

import com.google.gson.reflect.TypeToken as a_2

/**
 * Empty subclass that fixes the type argument to List<String> for GsonListParser.
 */
class StringListTypeToken : a_2<List<String>>() {}
