/*
 * Uses the same index walk as the Int variant, but yields i(index) as Any values.
 */
package app.text.iter

import app.text.iter.j_2

class ReadOnlyIterator(private val collection: j_2<Any>): Iterator<Any> {

  private var index = 0

  override fun hasNext(): Boolean {
    return index < collection.h()
  }

  override fun next(): Any {
    return collection.i(index++)
  }
}
