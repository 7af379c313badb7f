/*
 * Lets implementers hand out a LiveData instance that observers can subscribe to.
 */
package unnamed;

public interface LiveDataProvider {
    androidx.lifecycle.LiveData getLiveData();
}
