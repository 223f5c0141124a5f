package app.filelog

import com.google.gson.JsonElement as h_2

/**
 * One log record; every field is read-only and non-null.
 */
data class FileLogData(
    val date: String,
    val pid: Int,
    val level: String,
    val tag: String,
    val message: h_2,
)
