package pl.solberia.mimetec.data.server

import com.google.gson.annotations.SerializedName

/**
 * 服务端变更数据实体
 * 包括hostname域名以及组织名，邮箱和电话等。
 *
 * @property hostName 主机名
 * @property organizationPhone 组织电话
 * @property organizationName 组织名称
 * @property organizationEmail 组织邮箱
 * @property httpUnauthorizedReaction 未授权时的处理方式
 * @property dataUsagePermissionRequired 是否需要数据使用许可
 */
data class GsonServerChangeData(
    @SerializedName("hostName") val hostName: String,
    @SerializedName("organizationPhone") val organizationPhone: String?,
    @SerializedName("organizationName") val organizationName: String?,
    @SerializedName("organizationEmail") val organizationEmail: String?,
    @SerializedName("unauthorizedReaction") val httpUnauthorizedReaction: String?,
    @SerializedName("dataUsagePermissionRequired") val dataUsagePermissionRequired: Boolean?
)
