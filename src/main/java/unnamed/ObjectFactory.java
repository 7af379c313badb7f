/*
 * Single-method interface that builds an Output from the given Params.
 */
package unnamed;

public interface ObjectFactory {

    Output create(Params params);
}
