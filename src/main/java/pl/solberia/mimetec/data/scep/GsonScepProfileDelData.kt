package pl.solberia.mimetec.data.scep

import com.google.gson.annotations.SerializedName

/**
 * SCEP 配置删除数据
 *
 * @property profileId 配置id
 * @property profileName 配置名称
 * @property profileType 配置类型
 * @property profileUuid 配置uuid
 */
data class GsonScepProfileDelData(
    @SerializedName("profileId") val profileId: Int,
    @SerializedName("profileName") val profileName: String?,
    @SerializedName("profileType") val profileType: Int,
    @SerializedName("profileUuid") val profileUuid: String?
)
