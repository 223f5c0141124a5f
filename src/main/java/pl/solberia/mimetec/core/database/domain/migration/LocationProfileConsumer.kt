/*
 * Saves each emitted location profile through the step-5 profile DAO.
 */
package pl.solberia.mimetec.core.database.domain.migration

import app.dto.LocationProfileDto
import io.reactivex.rxjava3.functions.Consumer

/**
 * 数据库内容迁移 - 步骤5：位置配置持久化消费者
 *
 * 说明：
 *  - 将接收到的 [LocationProfileDto] 保存到本地。
 */
class LocationProfileConsumer(
    val databaseContentMigration5: DatabaseContentMigration5
) : Consumer<Any?> {

    override fun accept(locationProfileDto: Any?) {
        // The stream type is Any?, so a null or non-profile item fails this cast.
        databaseContentMigration5.locationProfileLocalDao.save(locationProfileDto as LocationProfileDto)
    }
}
