/*
 * Wraps one WebRTC peer connection and a single data channel, and is the observer for SDP
 * creation, connection state and data-channel events. Outgoing signaling goes through
 * listener.onSignal as JSON maps. With trickle ICE the offer or answer is sent at once and each
 * candidate follows. Without it, the trickle option is stripped and one full local description is
 * sent later, on gathering COMPLETE or seven seconds after the first candidate. Incoming messages
 * reach the listener only while iceConnected is true. close drops the listener and hands disposal
 * to a thread pool.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.alravo.core.p2p.PeerChannelListener;
import com.alravo.core.utils.EngineException;
import com.alravo.core.utils.FixedThreadPool;
import com.alravo.core.utils.GlobalInstance;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.webrtc.CandidatePairChangeEvent;
import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.PeerConnection;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

public final class WebRtcPeerChannel implements SdpObserver, PeerConnection.Observer, DataChannel.Observer {
    /**
     * Runs the ICE timeout on the main looper, so the delayed sendLocalDescription runs on the
     * main thread.
     */
    public final static Handler mainHandler = new Handler(Looper.getMainLooper());
    public final String tag;
    public final MediaConstraints mediaConstraints;
    /**
     * One-shot: onBufferedAmountChange invokes it with TRUE once the buffer falls to 64 KiB or
     * less, then clears it.
     */
    public DrainCallback<? super Boolean, RequestResult> drainCallback;
    /**
     * Null if the factory could not create a connection, and again after disposeResources.
     */
    public volatile PeerConnection peerConnection;
    public PeerChannelListener listener;
    public volatile DataChannel dataChannel;
    /**
     * Guarantees the full description is signaled at most once, whichever of gathering-complete
     * and the timer comes first.
     */
    public volatile boolean localSdpSent;
    /**
     * Set by ICE CONNECTED or by the data channel reaching OPEN; while true, later candidates are
     * ignored and incoming messages are delivered.
     */
    public volatile boolean iceConnected;
    /**
     * Stays set after it fires, so the timer starts at most once until close clears it.
     */
    public Runnable iceCompleteTimeoutTask;
    public final boolean trickleIce;

    public WebRtcPeerChannel(String tag, boolean offer, PeerChannelListener webSocketSignaler, boolean trickleIce, PeerConnection.RTCConfiguration config) {
        this.tag = tag;
        this.listener = webSocketSignaler;
        this.trickleIce = trickleIce;
        this.mediaConstraints = new MediaConstraints();
        peerConnection = PeerConnectionFactoryHolder.Companion.getInstance().getFactory().createPeerConnection(config, this);
        if (offer) {
            // The offering side needs a connection to create its data channel and offer; on a null
            // connection nothing is started.
            if (peerConnection == null)
                return;
            this.createOffer();
        }
    }


    /**
     * Entry point of the delayed task; if the description was already sent on gathering COMPLETE,
     * this call returns at the localSdpSent check.
     */
    public static final void handleIceCompleteTimeout(WebRtcPeerChannel peerChannel) {
        peerChannel.sendLocalDescription();
    }

    /**
     * Runs on the thread pool after close; each reference is locked through a local copy and
     * checked again inside its lock, so a second dispose call finds null and does nothing.
     */
    public static final void disposeResources(WebRtcPeerChannel peerChannel) {
        DataChannel dataChannel = peerChannel.dataChannel;
        if (dataChannel != null) {
            synchronized (dataChannel) {
                if (peerChannel.dataChannel != null) {
                    peerChannel.dataChannel.unregisterObserver();
                    }
                    if (peerChannel.dataChannel != null) {
                    peerChannel.dataChannel.dispose();
                    }
                peerChannel.dataChannel = null;
                RequestResult unit = RequestResult.INSTANCE;
            }
        }

        PeerConnection peerConnection = peerChannel.peerConnection;
        if (peerConnection != null) {
            synchronized (peerConnection) {
                if (peerChannel.peerConnection != null) {
                    peerChannel.peerConnection.dispose();
                }
                peerChannel.peerConnection = null;
                RequestResult unit = RequestResult.INSTANCE;
            }
        }

    }

    // Without trickle ICE, the local description is sent once gathering stalls for 7 seconds.
    public final void startIceCompleteTimeout() {
        // The pending task doubles as a started flag, so each later candidate returns here.
        if (iceCompleteTimeoutTask != null) {
            return;
        }
        iceCompleteTimeoutTask = () -> handleIceCompleteTimeout(this);
        if (DebugUtil.isEnabled()) {
            Logger.debug(Intrinsics.stringPlus("startIceCompleteTimeout for ", this.tag));
        }
        mainHandler.postDelayed(this.iceCompleteTimeoutTask, 7000);
    }

    public final boolean isBufferBackedUp() {
        DataChannel channel = this.dataChannel;
        // With no channel the buffered amount counts as 0, so it is never reported as backed up.
        long bufferedAmount = channel == null ? 0L : channel.bufferedAmount();
        // Example: 70000 buffered bytes exceed 65536 and return true; exactly 65536 returns false.
        return (bufferedAmount > 65536L);
    }


    public final void sendLocalDescription() {
        if (peerConnection == null) {
            return;
        } else if (listener == null) {
            return;
        } else if (localSdpSent || trickleIce) {
            return;
        } else {
            // Set before building the message so a second trigger (timer after COMPLETE, or the
            // reverse) returns above.
            localSdpSent = true;
            // Read now rather than kept from onCreateSuccess, so it carries the candidates
            // gathered so far.
            SessionDescription sdp = peerConnection.getLocalDescription();
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("type", sdp.type.canonicalForm());
            json.put("sdp", sdp.description);
            if (listener != null) {
                listener.onSignal(JsonEncoder.fromMap(json));
            }
        }
    }

    public final void close() {
        // Nulling the listener first makes every later callback skip its signal or notification.
        this.listener = null;
        // Clearing the flag stops onMessage from delivering anything that still arrives.
        this.iceConnected = false;
        mainHandler.removeCallbacks(this.iceCompleteTimeoutTask);
        this.iceCompleteTimeoutTask = null;
        // Disposal runs on the pool, not on the calling thread.
        FixedThreadPool.b.a().a(() -> disposeResources(this));
    }


    public final boolean sendJsonMessage(Map<String, ? extends Object> messageMap) {
        String messageText = JsonEncoder.toJson(messageMap);
        // The false flag marks the buffer as text, so the peer's onMessage decodes it as JSON
        // rather than passing raw bytes.
        DataChannel.Buffer buffer = new DataChannel.Buffer(ByteBuffer.wrap(messageText.getBytes(CharsetHolder.CHARSET)), false);
        if (dataChannel == null) {
            Logger.log("sendJsonMessage err: dataChannel is null");
            return false;
        }
        boolean sent = dataChannel.send(buffer);
        if (!sent) {
            Logger.log("sendJsonMessage err");
        }
        return sent;
    }


    /**
     * Called only from the constructor after a non-null connection was confirmed.
     */
    public final void createOffer() {
        if (DebugUtil.isEnabled()) {
            Logger.debug(Intrinsics.stringPlus(this.tag, " create offer"));
        }
        DataChannel.Init dataChannelInit = new DataChannel.Init();
        // Not pre-negotiated, so the answering side receives this channel through onDataChannel.
        dataChannelInit.negotiated = false;
        dataChannelInit.ordered = true;
        dataChannelInit.maxRetransmits = 30;
        this.dataChannel = peerConnection.createDataChannel(this.tag, dataChannelInit);
        this.dataChannel.registerObserver(this);
        // The result arrives in onCreateSuccess or onCreateFailure.
        peerConnection.createOffer(this, this.mediaConstraints);
    }


    // Drops the trickle ICE option line from the SDP.
    public final String filterSdp(String sdp) throws IOException {
        // Every kept line is rejoined with a plain "\n"; empty input yields an empty string.
        ByteArrayInputStream byteInputStream = new ByteArrayInputStream(sdp.getBytes(CharsetHolder.CHARSET));
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(byteInputStream));

        SdpLineReader reader = new SdpLineReader(new ArrayDeque(), bufferedReader);
        StringBuilder filtered = new StringBuilder();


        while (true) {
            if (!(reader.hasNextLine())) {
                break;
            }
            String line = reader.nextLine();

            // Prefix match, so a line such as "a=ice-options:trickle renomination" is dropped as a
            // whole.
            if (StringUtils.startsWith(line, "a=ice-options:trickle", false, 2, null)) {
                if (DebugUtil.isEnabled()) {
                    Logger.debug("skip trickle option in sdp");
                }
            } else {
                filtered.append(line).append("\n");
            }
        }
        return filtered.toString();
    }

    @Override
    public void onBufferedAmountChange(long previousAmount) {
        if ((this.drainCallback != null) && !isBufferBackedUp()) {
            // The field is cleared before the call, so the callback fires once and may register a
            // new one.
            DrainCallback<? super Boolean, RequestResult> callback = this.drainCallback;
            drainCallback = null;
            if (callback != null) {
                callback.invoke(Boolean.TRUE);
            }
        }
    }

    @Override
    public void onConnectionChange(PeerConnection.PeerConnectionState peerConnectionState) {
        Logger.debug(Intrinsics.stringPlus("onConnectionChange : ", peerConnectionState == null ? null : peerConnectionState.name()));
    }

    @Override
    public void onCreateFailure(String error) {
        Logger.log(Intrinsics.stringPlus("create sdp failed ", error));
        // Reported to the global error sink; no offer is signaled.
        GlobalInstance.b.a().b(new EngineException(error));
    }

    @Override
    public void onCreateSuccess(SessionDescription sessionDescription) {

        try {
            SessionDescription description = sessionDescription;
            // Non-trickle: the filtered SDP becomes the local description, and the full text is
            // signaled later by sendLocalDescription.
            if (!this.trickleIce) {
                String sdpText = this.filterSdp(sessionDescription.description);
                description = new SessionDescription(sessionDescription.type, sdpText);
            }
            this.peerConnection.setLocalDescription(this, description);

            // A null listener means close already ran, so nothing is signaled.
            if (this.listener == null) {
                return;
            }
            // Trickle: the offer or answer goes out immediately and candidates follow one by one
            // from onIceCandidate.
            if (this.trickleIce) {
                Map<String, Object> json = new LinkedHashMap<>();
                json.put("type", sessionDescription.type.canonicalForm());
                json.put("sdp", description.description);
                if (listener != null) {
                    listener.onSignal(JsonEncoder.fromMap(json));
                }
            }
        } catch (Exception e) {
            // Any exception, including IOException from filterSdp or a connection already
            // disposed, is logged and reported rather than thrown into the WebRTC callback.
            Logger.log(ErrorUtils.stackTraceOf(e));
            GlobalInstance.b.a().b(new EngineException(e));
        }


    }

    @Override
    public void onDataChannel(DataChannel dataChannel) {
        // The answering side gets the remote-created channel here; registering lets onMessage and
        // onStateChange fire for it.
        this.dataChannel = dataChannel;
        if (this.dataChannel != null) {
            this.dataChannel.registerObserver(this);
        }
    }


    @Override
    public void onIceCandidate(IceCandidate iceCandidate) {
        // Once connected, further candidates are neither signaled nor used to start the timer.
        if (iceConnected) {
            if (DebugUtil.isEnabled()) {
                Logger.debug(Intrinsics.stringPlus(this.tag, " already connected"));
            }
        } else if (trickleIce) {
            if (listener == null) {
                return;
            }
            Map<String, Object> candidate = new LinkedHashMap<>();
            Map<String, Object> json = new LinkedHashMap<>();
            candidate.put("sdpMLineIndex", iceCandidate.sdpMLineIndex);
            candidate.put("sdpMid", iceCandidate.sdpMid);
            // Sent as {"type":"candidate","candidate":{"sdpMLineIndex","sdpMid","candidate"}}.
            candidate.put("candidate", iceCandidate.sdp);
            json.put("candidate", candidate);
            json.put("type", "candidate");
            if (listener != null) {
                listener.onSignal(JsonEncoder.fromMap(json));
            }
        } else {
            // Without trickle, the candidate is not sent on its own; the first one only starts the
            // timeout.
            startIceCompleteTimeout();
        }
    }


    @Override
    public void onIceCandidatesRemoved(IceCandidate[] iceCandidates) {

    }

    @Override
    public void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
        if (iceConnectionState == PeerConnection.IceConnectionState.DISCONNECTED) {
            iceConnected = false;
            if (this.listener != null) {
                listener.peerChannelDidDisconnect(this.tag);
            }
        } else if (iceConnectionState == PeerConnection.IceConnectionState.FAILED) {
            iceConnected = false;
            if (listener != null) {
                listener.peerChannelDidFail(this.tag);
            }
        } else if (iceConnectionState == PeerConnection.IceConnectionState.CONNECTED) {
            this.iceConnected = true;
        } else if (iceConnectionState == PeerConnection.IceConnectionState.CLOSED) {
            // Only a channel that is still connected reports closing; after DISCONNECTED, FAILED
            // or close the flag is false and nothing is reported.
            if (iceConnected) {
                if (this.listener != null) {
                    listener.peerChannelDidClose(this.tag);
                }
            }
        }
    }

    @Override
    public void onIceConnectionReceivingChange(boolean receiving) {

    }

    @Override
    public void onIceGatheringChange(PeerConnection.IceGatheringState iceGatheringState) {
        if (iceGatheringState == PeerConnection.IceGatheringState.COMPLETE) {
            if (DebugUtil.isEnabled()) {
                Logger.debug(Intrinsics.stringPlus(tag, " iceGatheringState.COMPLETE"));
            }
            // A pending timer is not cancelled; when it fires, sendLocalDescription returns
            // because the flag is already set.
            this.sendLocalDescription();
        }
    }

    @Override
    public void onMessage(DataChannel.Buffer buffer) {
        // Messages arriving before ICE CONNECTED or data-channel OPEN, or after close, are
        // dropped.
        if (!this.iceConnected) {
            return;
        }
        ByteBuffer dataBuffer = buffer.data;
        // The remaining bytes are copied into a fresh array, so the listener's ByteBuffer does not
        // share the incoming buffer.
        byte[] data = new byte[dataBuffer.remaining()];
        dataBuffer.get(data);
        if (buffer.binary) {
            if (listener != null) {
                ByteBuffer byteBuffer = ByteBuffer.wrap(data);
                listener.didReceiveBinaryMessage(byteBuffer);
            }
            return;
        } else {
            // Text frames are decoded with the same charset sendJsonMessage encodes with, then
            // parsed as JSON.
            String json = new String(data, CharsetHolder.CHARSET);
            if (listener != null) {
                listener.didReceiveJSONMessage(JsonEncoder.fromJson(json));
            }
        }
        return;


    }

    @Override
    public void onRenegotiationNeeded() {

    }

    @Override
    public void onSelectedCandidatePairChanged(CandidatePairChangeEvent candidatePairChangeEvent) {

    }

    @Override
    public void onSetFailure(String error) {
        Logger.log(Intrinsics.stringPlus("set sdp failed ", error));
        // Failures to set a description are reported the same way as creation failures.
        GlobalInstance.b.a().b(new EngineException(error));
    }

    @Override
    public void onSetSuccess() {

    }

    @Override
    public void onSignalingChange(PeerConnection.SignalingState peerConnection) {
    }

    @Override
    public void onStandardizedIceConnectionChange(PeerConnection.IceConnectionState state) {

    }


    @Override
    public void onStateChange() {
        if (dataChannel == null) {
            return;
        }

        DataChannel.State state = dataChannel.state();
        if (state != null) {
            switch (state) {
                case OPEN:
                    // OPEN also counts as connected, so messages can flow even if the ICE
                    // CONNECTED callback has not yet arrived.
                    iceConnected = true;
                    if (listener != null)
                        listener.peerChannelDidOpen(tag);
                    break;
                case CLOSED:
                    // CLOSED only logs; the listener hears about closing through
                    // onIceConnectionChange.
                    Logger.info(Intrinsics.stringPlus("DataChannel 关闭 ", tag));
                    break;
            }
        }


    }



}
