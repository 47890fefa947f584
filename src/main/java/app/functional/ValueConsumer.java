/*
 * Callback contract that takes one untyped value and returns nothing.
 */
package app.functional;

public interface ValueConsumer {
    void accept(Object value);
}
