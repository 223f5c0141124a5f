package pl.solberia.mimetec.data.rtc

import com.google.gson.annotations.SerializedName

/**
 * 键盘按键
 *
 * @property key 键盘按键标签
 * @property ctrl 是否按下Ctrl
 * @property alt 是否按下Alt
 * @property shift 是否按下Shift
 */
data class GsonKeystrokeData(
    @SerializedName("key") val key: String,
    @SerializedName("ctrl") val ctrl: Boolean,
    @SerializedName("alt") val alt: Boolean,
    @SerializedName("shift") val shift: Boolean
)
