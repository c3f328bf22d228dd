/*
 * Static helpers that turn a message into a thrown exception, so a caller can raise an error in
 * one call.
 */
package unnamed;

import java.io.IOException;

/** Shared throw helpers: each one but dispatch throws with the given text. */
public class Notifier {
    /**
     * report, inform, stateError and throwIllegalState all throw IllegalStateException with the
     * message unchanged.
     */
    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    public static void inform(String message) {
        throw new IllegalStateException(message);
    }

    public static void stateError(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * warn and throwIllegalArgument both throw IllegalArgumentException.
     */
    public static void warn(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * Concatenates the parts: ("Count ", 3, " is negative") gives "Count 3 is negative".
     */
    public static void reportInvalidCount(String prefix, int count, String suffix) {
        throw new IllegalArgumentException(prefix + count + suffix);
    }

    /**
     * indexError and throwIndexOutOfBounds both throw IndexOutOfBoundsException.
     */
    public static void indexError(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * ("Index ", 5, " out of bounds for size ", 3, "") gives "Index 5 out of bounds for size 3".
     */
    public static void reportInvalidRange(String prefix, int index, String middle, int size, String suffix) {
        throw new IndexOutOfBoundsException(prefix + index + middle + size + suffix);
    }

    /**
     * Throws a checked IOException whose text is prefix followed by value; a null value appends
     * "null". These methods return void, so the compiler does not know a call ends control flow.
     */
    public static void report(Object value, String prefix) throws IOException {
        throw new IOException(prefix + value);
    }

    public static void dispatch() {
    }
}
