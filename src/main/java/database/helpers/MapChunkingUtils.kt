package database.helpers

import collection.DataRecoveryNotification
import app.text.iter.FeedbackRecord
import app.text.iter.f_2

object MapChunkingUtils {

    // Passes the entries of the map to fetchBlock in chunks of at most 999 entries
    fun <K, V> forEachMapChunk(
        map: FeedbackRecord<K, V>,
        fetchBlock: (DataRecoveryNotification<K, V>) -> Unit
    ) {
        // The same map instance is reused for every chunk and cleared after each call, so
        // fetchBlock must not keep it.
        val newMap: DataRecoveryNotification<K, V> = FeedbackRecord<K, V>(999)
        val mapSize = map.size
        var itemsInBatch = 0
        // Example: 2500 entries give chunks of 999, 999 and 502. An empty map never calls
        // fetchBlock.
        for (i in 0 until mapSize) {
            newMap.put(map.keyAt(i), map.valueAt(i))
            itemsInBatch++
            if (itemsInBatch == 999) {
                fetchBlock(newMap)
                newMap.clear()
                itemsInBatch = 0
            }
        }
        if (itemsInBatch > 0) {
            fetchBlock(newMap)
        }
    }

    // Passes the entries of the map to fetchBlock in chunks of at most 999 entries
    fun <V> forEachLongMapChunk(
        map: f_2<V>,
        fetchBlock: (f_2<V>) -> Unit
    ) {
        // As above, one instance is passed to every fetchBlock call.
        val newMap = f_2<V>(999)
        val mapSize = map.k()
        var itemsInBatch = 0
        for (i in 0 until mapSize) {
            newMap.i(map.h(i), map.l(i))
            itemsInBatch++
            if (itemsInBatch == 999) {
                fetchBlock(newMap)
                newMap.b()
                itemsInBatch = 0
            }
        }
        if (itemsInBatch > 0) {
            fetchBlock(newMap)
        }
    }
}
