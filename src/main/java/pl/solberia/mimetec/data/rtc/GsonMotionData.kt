package pl.solberia.mimetec.data.rtc

import com.google.gson.annotations.SerializedName

/**
 * 动作消息
 *
 * @property action 动作
 * @property eventType 事件类型
 * @property isFinal 是否最后
 * @property x x坐标
 * @property y y坐标
 * @property xp x占比
 * @property yp y占比
 */
data class GsonMotionData(
    @SerializedName("action") val action: String,
    @SerializedName("eventType") val eventType: String?,
    @SerializedName("isFinal") val isFinal: Boolean?,
    @SerializedName("x") val x: Int?,
    @SerializedName("y") val y: Int?,
    @SerializedName("xp") val xp: Double?,
    @SerializedName("yp") val yp: Double?
)
