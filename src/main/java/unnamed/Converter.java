/*
 * Turns a Node into a value of type T.
 */
package unnamed;

public interface Converter<T> {
    T convert(Node element);
}
