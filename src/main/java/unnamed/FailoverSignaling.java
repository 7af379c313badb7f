/*
 * Presents a main and a backup signaling channel as one Signaling. Each channel gets its own inner
 * listener that forwards messages and reports open to the outer listener once, when the first
 * channel opens, and reports close only when neither channel is open. connect starts main at once
 * and backup 900 ms later. Sends go to a channel matched by name, otherwise to main if open, else
 * backup. destroy, under the object lock, drops the listener and both channels and sets destroyed,
 * which the delayed backup connect checks.
 */
package unnamed;

import com.alravo.core.signaling.SignalListener;
import com.alravo.core.signaling.Signaling;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 通过默认通道与备用通道
 */
public final class FailoverSignaling implements Signaling {

    /**
     * Null when its URL was null at construction, and again after destroy, so every use checks for
     * null first.
     */
    public Signaling mainSignaling;

    public Signaling backupSignaling;

    public SignalListener listener;
    /**
     * Records whether the outer listener was last told open, so a second channel opening does not
     * repeat onOpen.
     */
    public volatile boolean connected;
    public volatile boolean destroyed;

    public FailoverSignaling(String url, String backupUrl) {
        mainSignaling = createSignaling(url, "main");
        backupSignaling = createSignaling(backupUrl, "backup");
    }

    public final boolean isMainConnected() {
        return mainSignaling != null && mainSignaling.isOpen();
    }

    @Override
    public boolean isBackupConnected() {
        return backupSignaling != null && backupSignaling.isOpen();
    }

    /**
     * A null URL yields a null channel, so either channel may be absent; 230 is passed through to
     * SocketIoSignaling unchanged.
     */
    public final Signaling createSignaling(String url, String name) {
        if (url == null) {
            return null;
        }
        SocketIoSignaling signaling = new SocketIoSignaling(url, 230, name);
        signaling.listener = new SignalListener() {
            @Override
            public void onOpen() {
                // Only the first channel to open fires onOpen; when the other opens later,
                // connected is already true and nothing is forwarded.
                if (!connected) {
                    connected = true;
                    if (listener != null) {
                        listener.onOpen();
                    }
                }
            }

            @Override
            public void onMessage(JsonObject msg, String srcSignalName) {
                if (listener != null) {
                    listener.onMessage(msg, srcSignalName);
                }
            }


            @Override
            public void onClose() {
                // isOpen is the outer object's, so close is forwarded only once both channels are
                // down; main closing while backup stays open changes nothing.
                if (connected && !isOpen()) {
                    connected = false;
                    if (listener != null) {
                        listener.onClose();
                    }
                }
            }
        };
        return signaling;
    }

    @Override
    public void setListener(SignalListener listener) {
        this.listener = listener;
    }

    @Override
    public void connect() {
        if (mainSignaling != null) {
            mainSignaling.connect();
        }
        // The backup connects 900 ms after the main; the task does nothing if destroy ran in the
        // meantime. A new Timer thread is made on each call and ends once its task has run.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                // Holds the lock destroy holds, so destroy cannot run between the check and the
                // connect.
                synchronized (FailoverSignaling.this) {
                    if (destroyed) {
                        return;
                    }
                    if (backupSignaling != null) {
                        backupSignaling.connect();
                    }
                }
            }
        }, 900);
    }

    @Override
    public void reconnect() {
        if (mainSignaling != null) {
            mainSignaling.reconnect();
        }
        if (backupSignaling != null) {
            // Unlike connect, both channels reconnect at once with no delay.
            backupSignaling.reconnect();
        }
    }

    @Override
    public void close() {
        if (mainSignaling != null) {
            mainSignaling.close();
        }
        if (backupSignaling != null) {
            backupSignaling.close();
        }
        // After closing both channels this reports onClose when neither is open; unlike the inner
        // onClose it does not check connected first.
        if (!isOpen()) {
            connected = false;
            if (listener != null) {
                listener.onClose();
            }
        }
    }

    @Override
    public void sendSignal(String targetPeerId, JsonObject msg,String dstSignalName) {
        // A destination name matched case-insensitively picks that channel; with no name or no
        // match, main is preferred over backup.
        if (dstSignalName != null) {
            Signaling signaling = getSignalingByName(dstSignalName);
            if (signaling != null) {
                signaling.sendSignal(targetPeerId, msg, null);
                return;
            }
        }
        Signaling signaling;
        if (isMainConnected()) {
            signaling = mainSignaling;
        } else if (isBackupConnected()) {
            signaling = backupSignaling;
        } else {
            Logger.warn("no signal available, send signal failed");
            return;
        }
        signaling.sendSignal(targetPeerId, msg, null);
    }

    /**
     * Main is checked first, so if both channels carry the same name, main is returned; an absent
     * channel has a null name.
     */
    public final Signaling getSignalingByName(String dstSignalName) {
        String main = mainSignaling == null ? null : mainSignaling.getName();
        if (StringUtils.equalsIgnoreCase(main,dstSignalName,true)) {
            return mainSignaling;
        }
        String backup = backupSignaling == null ? null : backupSignaling.getName();
        if (StringUtils.equalsIgnoreCase(backup,dstSignalName,true)) {
            return backupSignaling;
        }
        return null;
    }

    @Override
    public void sendReject(String targetPeerId, String p2pId, boolean debug,String dstSignalName) {
        // Same routing as sendSignal: a named channel if one matches, then main if open, then
        // backup, else a warning and nothing is sent.
        if (dstSignalName != null) {
            Signaling signaling = getSignalingByName(dstSignalName);
            if (signaling != null) {
                signaling.sendReject(targetPeerId,p2pId,debug,null);
                return;
            }
        }
        Signaling signaling;
        if (isMainConnected()) {
            signaling = mainSignaling;
        } else if (isBackupConnected()) {
            signaling = backupSignaling;
        } else {
            Logger.warn("no signal available, send signal failed");
            return;
        }
        signaling.sendReject(targetPeerId,p2pId,debug,null);
    }

    @Override
    public String getName() {
        return "";
    }

    @Override
    public synchronized void destroy() {
        this.listener = null;
        close();
        mainSignaling = null;
        backupSignaling = null;
        destroyed = true;
    }

    @Override
    public boolean isOpen() {
        return isMainConnected() || isBackupConnected();
    }

    @Override
    public boolean isClosed() {
        return !isOpen();
    }
}
