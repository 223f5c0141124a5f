/*
 * Declares history queries before and after a Long range, each able to throw Android's
 * RemoteException.
 */
package app.services

import android.os.RemoteException

interface RemoteHistoryService {

    @Throws(RemoteException::class)
    fun getHistoryAfter(begin: Long, end: Long): java.util.ArrayList<*>
    @Throws(RemoteException::class)
    fun getHistoryBefore(begin: Long, end: Long): java.util.ArrayList<*>

}
