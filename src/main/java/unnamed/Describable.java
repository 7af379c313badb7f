/*
 * Contract for objects that report a description and accept a callback.
 */
package unnamed;

public interface Describable {

    String getDescription();

    void setCallback(Callback2 callback);
}
