package unnamed;

/**
 * Holds the segment id being uploaded together with a cancellation flag.
 */
public final class UploadInterrupter {
    /**
     * The current segment id that it's processing.
     */
    public final String currentSegId;

    /**
     * Has the cancel switch been thrown.
     *
     * Volatile so that other threads see the change.
     */
    public volatile boolean canceled;

    public UploadInterrupter(String currentSegId, boolean canceled) {
        this.currentSegId = currentSegId;
        this.canceled = canceled;
    }

    /**
     * Two instances are equal when both the segment id (null allowed) and the cancel flag match.
     * Because canceled is mutable, equality can change after construction.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UploadInterrupter)) {
            return false;
        }
        UploadInterrupter other = (UploadInterrupter) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(currentSegId, other.currentSegId)) {
            return false;
        }
        return canceled == other.canceled;
    }

    @Override
    public int hashCode() {
        String segId = currentSegId;
        // A null id hashes as 0.
        int result = (segId == null ? 0 : segId.hashCode()) * 31;
        int canceledHash = canceled ? 1 : 0;
        // Adds 1 when canceled and 0 otherwise. For example, id hash 5 gives 155 if canceled and
        // 155 if not, minus one, so 156 or 155.
        return result + (canceledHash != 0 ? 1 : canceledHash);
    }

    @Override
    public String toString() {
        return "UploadInterrupter(currentSegId=" + currentSegId + ", canceled="
                + canceled + ")";
    }
}
