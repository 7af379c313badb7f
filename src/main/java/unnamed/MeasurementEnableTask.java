/*
 * Runnable that forwards one measurement request to the owner's service stub and records success
 * on the owner.
 */
package unnamed;

import android.os.RemoteException;

/**
 * Sends a measurementEnabled request to the service stub of its owner.
 */
public final class MeasurementEnableTask implements Runnable {

    public final Service owner;
    public final Measurement request;

    public MeasurementEnableTask(Service owner, Measurement request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void run() {
        final ServiceStub stub = Service.getStub(owner);

        // Without a stub, a warning is logged and nothing is sent.
        if (stub == null) {
            owner.tracker.getLogger().getWarning()
                    .warn("Failed to send measurementEnabled to service");
            return;
        }

        try {
            NullChecks.checkNotNull(request);
            stub.enableMeasurement(request);
            // Reached only if the remote call did not throw, so a RemoteException leaves the owner
            // unmarked.
            Service.markEnabled(owner);
        } catch (RemoteException e) {
            owner.tracker.getLogger().getWarning().error("Failed to send measurementEnabled to " +
                            "the service",
                    e);
        }
    }
}
