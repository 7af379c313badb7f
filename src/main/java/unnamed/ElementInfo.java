/*
 * Adds hidden, active and ready queries, a state and a RootElement root.
 */
package unnamed;

public interface ElementInfo extends ElementBase, ElementTraits {
    boolean isHidden();

    boolean isActive();

    boolean isReady();

    ElementState getState();

    @Override
    RootElement getRoot();
}
