/*
 * Function contract that maps one untyped value to another untyped value.
 */
package app.functional;

public interface ValueMapper {
    Object apply(Object value);
}
