/*
 * A one-flag gate guarded by this object's monitor: open sets the flag and wakes all waiters,
 * close clears it, and block waits until it is set.
 */
package unnamed;

public class ConditionVariable {
  public boolean opened;
  public final Clock clock;

  public ConditionVariable() {
    this(Clock.DEFAULT);
  }

  public ConditionVariable(Clock clock) {
    this.clock = clock;
  }

  public synchronized boolean open() {
    // Opening a gate that is already open returns false and wakes no one.
    if (opened) {
      return false;
    }
    opened = true;
    notifyAll();
    return true;
  }

  public synchronized boolean isOpen() {
    return opened;
  }

  public synchronized boolean close() {
    boolean wasOpened = opened;
    opened = false;
    return wasOpened;
  }

  // Keeps waiting through interrupts and restores the interrupt flag afterwards.
  public synchronized void blockUninterruptibly() {
    boolean wasInterrupted = false;
    while (!opened) {
      try {
        wait();
      } catch (InterruptedException e) {
        wasInterrupted = true;
      }
    }
    if (wasInterrupted) {
      Thread.currentThread().interrupt();
    }
  }

  public synchronized void block() throws InterruptedException {
    // The flag is checked again after each wakeup, so a spurious wakeup, or a close that comes
    // before the waiter runs, keeps it waiting.
    while (!opened) {
      wait();
    }
  }
}
