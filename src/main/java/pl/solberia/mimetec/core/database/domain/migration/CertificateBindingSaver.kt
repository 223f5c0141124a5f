/*
 * Stores each mapped certificate binding through the certificates DAO held by the step-2 migration
 * object.
 */
package pl.solberia.mimetec.core.database.domain.migration

import certificates.dto.CertificateBindingDto
import io.reactivex.rxjava3.functions.Consumer

/**
 * 数据库内容迁移 - 步骤2：证书绑定持久化消费者
 *
 * 说明：
 *  - 将已映射的 [CertificateBindingDto] 写入本地存储。
 */
class CertificateBindingSaver(
    val databaseContentMigration2: DatabaseContentMigration2
) : Consumer<CertificateBindingDto> {
    override fun accept(certificateBindingDto: CertificateBindingDto) {
        // One save per emitted item; an exception from save propagates out of accept.
        databaseContentMigration2.certificatesLocalDao.save(certificateBindingDto)
    }
}
