/*
 * Walks a j_2 from index zero, yielding f(index) until the index is no longer below h().
 */
package app.text.iter

import kotlin.collections.IntIterator
import app.text.iter.j_2

class ReadOnlyIntIterator(private val collection: j_2<Any>): IntIterator() {

  private var index = 0

  override fun hasNext(): Boolean {
    return index < collection.h()
  }

  override fun nextInt(): Int {
    return collection.f(index++)
  }
}
