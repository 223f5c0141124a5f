package pl.solberia.mimetec.core.database.domain.migration

import certificates.dto.CertificateBindingDto
import io.reactivex.rxjava3.functions.Function
import migration.TextListRecord
import pl.solberia.mimetec.core.shared.feature.certificates.data.model.CertType

/**
 * 数据库内容迁移 - 步骤2：证书绑定映射器
 *
 * 说明：
 *  - 将旧证书记录映射为 [CertificateBindingDto]。
 */
object CertificateBindingMapper : Function<TextListRecord, CertificateBindingDto> {
    /**
     * All four fields must be non-null; a null throws NullPointerException before note
     * reaches fromRawName.
     */
    override fun apply(textListRecord: TextListRecord): CertificateBindingDto {
        val primaryLabel = textListRecord.title!!
        val summaryText = textListRecord.subtitle!!
        val certType = CertType.Companion.fromRawName(textListRecord.note!!)
        val extras = textListRecord.tags!!
        return CertificateBindingDto(primaryLabel, summaryText, certType, extras)
    }
}
