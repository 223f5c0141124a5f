/*
 * Room entity for table apn_profile holding one APN profile keyed by integer id, with proxy, MMS,
 * login, protocol and carrier fields. Four columns are named explicitly in uppercase, so queries
 * must use APN, MCC, MMSC and MNC, while every other column takes its property name.
 */
package pl.solberia.mimetec.core.database.room.data.model.apn

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
  tableName = "apn_profile",
)
/**
 * Room stores the List<String> fields types and networkTypes only through a TypeConverter on the
 * database; ports are non-null Int.
 */
public data class RoomApnProfileData(
  @PrimaryKey
  public val id: Int,
  @ColumnInfo("APN") // ACHTUNG: UPPERCASE literal !!!
  public val apn: String,
  public val authType: Int,
  @ColumnInfo("MCC") // ACHTUNG: UPPERCASE literal !!!
  public val mcc: String?,
  public val mmsProxyPort: Int,
  public val mmsProxyAddress: String?,
  @ColumnInfo("MMSC") // ACHTUNG: UPPERCASE literal !!!
  public val mmsc: String?,
  @ColumnInfo("MNC") // ACHTUNG: UPPERCASE literal !!!
  public val mnc: String?,
  public val name: String?,
  public val proxyPort: Int,
  public val proxyAddress: String?,
  public val serverAddress: String?,
  public val type: String?,
  public val types: List<String>?,
  public val user: String?,
  public val password: String?,
  public val mvnoType: String?,
  public val networkTypes: List<String>?,
  public val protocol: String?,
  public val roamingProtocol: String?,
  public val carrierId: Int?,
  public val preferred: Boolean?,
)
