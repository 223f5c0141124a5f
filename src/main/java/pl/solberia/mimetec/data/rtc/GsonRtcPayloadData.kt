package pl.solberia.mimetec.data.rtc

import com.google.gson.annotations.SerializedName

/**
 * RTC数据消息实体
 *
 * @property motions 动作消息
 * @property keystroke 键盘按键
 * @property action 全局动作
 */
data class GsonRtcPayloadData(
    @SerializedName("motions") val motions: List<GsonMotionData>?,
    @SerializedName("keystroke") val keystroke: GsonKeystrokeData?,
    @SerializedName("globalAction") val action: String?
)
