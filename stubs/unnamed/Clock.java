// Stand-in for the library clock ConditionVariable takes; it has no members of its own.
package unnamed;

public interface Clock {
    Clock DEFAULT = new Clock() {
    };
}
