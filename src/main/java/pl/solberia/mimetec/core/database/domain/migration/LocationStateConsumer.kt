/*
 * Stores each emitted location state through the step-5 state DAO.
 */
package pl.solberia.mimetec.core.database.domain.migration

import io.reactivex.rxjava3.functions.Consumer
import pl.solberia.mimetec.core.shared.common.data.model.location.LocationState

/**
 * 数据库内容迁移 - 步骤5：位置状态持久化消费者
 *
 * 说明：
 *  - 将接收到的位置状态写入本地。
 */
class LocationStateConsumer(
    val databaseContentMigration5: DatabaseContentMigration5
) : Consumer<Any?> {

    override fun accept(locationState: Any?) {
        // A null or a value of another type fails the cast before setState is called.
        databaseContentMigration5.locationStateLocalDao.setState(locationState as LocationState)
    }
}
