/*
 * Represents a value that may be absent. The shared NONE object is empty and throws
 * NoSuchElementException on get, while Some wraps one value. CodecRegistry stores these in its
 * cache so that a failed lookup is told apart from a class never looked up.
 */
package app.codec;

import java.util.NoSuchElementException;

public abstract class Option<T> {
    public abstract boolean isEmpty();

    public abstract T get();

    public static final Option<Object> NONE = new Option<Object>() {
        @Override
        public boolean isEmpty() {
            return true;
        }

        @Override
        public Object get() {
            throw new NoSuchElementException(".get call on None!");
        }

        public String toString() {
            return "None";
        }
    };

    public static final class Some<T> extends Option<T> {
        public final T value;

        /**
         * A null value is accepted and still counts as present.
         */
        public Some(T value) {
            this.value = value;
        }

        @Override
        public boolean isEmpty() {
            return false;
        }

        @Override
        public T get() {
            return value;
        }

        public String toString() {
            return String.format("Some(%s)", value);
        }
    }

}
