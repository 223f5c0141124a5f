/*
 * Implements RoomIxraRiaQueries directly on a RoomDatabase. Reads run a RoomSQLiteQuery and walk a
 * cursor; inserts go through RoomIxraRiaInsertAdapter and deletes through the shared
 * RoomIxraRiaClearStatement, both built once in init. Each method first asserts it is not inside a
 * suspending transaction, and writes commit only after setTransactionSuccessful.
 */
package pl.solberia.mimetec.core.database.room.data.dal

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import pl.solberia.mimetec.core.database.room.data.model.RoomIxraRiaDeviceIdData

@Suppress("CAST_NEVER_SUCCEEDS")
class RoomIxraRiaDaoImpl(
	__db: RoomDatabase
) : RoomIxraRiaDao.RoomIxraRiaQueries {
	private val __db: RoomDatabase

	private val _insertAdapter:RoomIxraRiaInsertAdapter

	private val _clearStatement:RoomIxraRiaClearStatement
	init {
		this.__db = __db
		this._insertAdapter= RoomIxraRiaInsertAdapter(__db)
		this._clearStatement= RoomIxraRiaClearStatement(__db)
	}

	override fun getChecksum(): RoomIxraRiaDeviceIdData? {
		// Only the row with pk 0 is read, the key RoomIxraRiaDao always writes.
		val _sql: String = "SELECT * FROM conditional_access_device_id WHERE pk = 0"
		val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
		__db.assertNotSuspendingTransaction()
		val _cursor: Cursor = query(__db, _statement, false)
		try {
			// Each lookup throws if its column is absent from the result.
			val _cursorIndexOfPk: Int = getColumnIndexOrThrow(_cursor, "pk")
			val _cursorIndexOfDeviceId: Int = getColumnIndexOrThrow(_cursor, "device_id")
			val _result: RoomIxraRiaDeviceIdData?
			if (_cursor.moveToFirst()) {
				val _tmpPk: Int
				_tmpPk = _cursor.getInt(_cursorIndexOfPk)
				val _tmpDeviceId: String?
				if (_cursor.isNull(_cursorIndexOfDeviceId)) {
					_tmpDeviceId = null
				} else {
					_tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId)
				}
				// A NULL device_id fails here with a NullPointerException rather than returning
				// null.
				_result = RoomIxraRiaDeviceIdData(_tmpPk,_tmpDeviceId!!)
			} else {
				_result = null
			}
			return _result
		} finally {
			_cursor.close()
			_statement.release()
		}
	}

	override fun saveChecksum(data: RoomIxraRiaDeviceIdData) {
		__db.assertNotSuspendingTransaction()
		__db.beginTransaction()
		try {
			_insertAdapter.insert(data)
			__db.setTransactionSuccessful()
		} finally {
			__db.endTransaction()
		}
	}

	override fun clearChecksum() {
		__db.assertNotSuspendingTransaction()
		// The shared statement is released in the outer finally, so it goes back even if the
		// delete or the commit fails.
		val _stmt: SupportSQLiteStatement = _clearStatement.acquire()
		try {
			__db.beginTransaction()
			try {
				_stmt.executeUpdateDelete()
				__db.setTransactionSuccessful()
			} finally {
				__db.endTransaction()
			}
		} finally {
			_clearStatement.release(_stmt)
		}
	}
}
