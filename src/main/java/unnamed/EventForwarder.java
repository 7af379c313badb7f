package unnamed;

/**
 * This listener relays events to the actual destination listener.
 */
public final class EventForwarder implements Listener {

    public final MessageQueue queue;
    public final Listener listener;

    public EventForwarder(MessageQueue queue, Listener listener) {
        this.queue = queue;
        this.listener = listener;
    }

    /**
     * Called whenever there is a new event to be handled.
     *
     * @param event the newly published event
     * @param sequence the sequence number for the event
     */
    @Override
    public void onEvent(
            final long sequence, final int event, final Object data) {

        // A null destination makes this forwarder a no-op for both events and flushes.
        if (listener != null) {

            final int eventToPropagate;
            // Event 2001: the local queue may be out of sync, so the sequence number is refetched
            if (event == 2001) {
                this.queue.logger.warn(
                        "Possibility of local queue out of sync with receiver " +
                                "queue. Refetching sequence number. Current " +
                                "Local Sequence Number = %d", MessageQueue
                                .getLocalSequenceNumber(this.queue));
                // Refetching runs before the listener is called, so the listener sees the event
                // only after the local sequence has been refreshed.
                MessageQueue.refetchSequence(this.queue).refresh();
                eventToPropagate = 2001;
            } else {
                eventToPropagate = event;
            }

            // The original sequence and data pass through unchanged, and every event code, 2001
            // included, is forwarded after any refetch.
            this.listener.onEvent(sequence, eventToPropagate, data);
        }
    }

    @Override
    public void onFlush(long sequence) {
        // Same null guard as onEvent; flushes are dropped when there is no destination.
        if (listener != null) {
            this.listener.onFlush(sequence);
        }
    }
}
