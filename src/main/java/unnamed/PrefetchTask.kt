/*
 * Assembles one HLS segment, identified by sn and level, from 64000-byte pieces that two data
 * channels deliver from opposite ends. forwardOffset holds the last slot filled from the front and
 * reverseOffset the last slot filled from the back. Each piece reaches putBuffer through the
 * listener that setForwardChannel or setReverseChannel installs. When forwardOffset sits just
 * below reverseOffset, the slots are joined, checked against task.byteSize and passed to the
 * SynthesizerListener. A Timer drives checkLoadTimeout, which may wait once more, drop a channel,
 * fetch the missing middle over HTTP with a Range header, or report an error. The cancelled and
 * destroyed flags make cleanup run once and make later timer callbacks do nothing.
 */
package unnamed

import com.alravo.core.p2p.DataChannel
import com.alravo.core.p2p.Destroyer
import com.alravo.core.p2p.P2pConfig
import com.alravo.core.p2p.SynthesizerListener
import com.alravo.core.segment.HlsSegment
import java.nio.ByteBuffer
import java.util.Timer
import java.util.TimerTask

class PrefetchTask(
    val scheduler: ChannelHub,
    val config: P2pConfig,
    val sn: Long,
    val level: Int,
    val rangeSupported: Boolean,
    listener: SynthesizerListener,
    params: SegmentWaitInfo?,
) : Destroyer {

    var task = Piece(sn, "", level, 0, 0, false)
    val timer = Timer()

    @Volatile
    var forwardOffset: Int = -1

    /**
     * Starts at 10000, and clearChannel may reset it to task.packetSize. Once both offsets are
     * real slot indices, reverseOffset - forwardOffset - 1 is the number of slots still empty, and
     * 0 means the segment is complete.
     */
    @Volatile
    var reverseOffset: Int = 10000

    /**
     * Bytes accepted from each direction; putBuffer reports both in SynthesizerOutput once the
     * segment is complete.
     */
    @Volatile
    var reverseLoadedBytes = 0

    @Volatile
    var forwardLoadedBytes = 0
    var segment: HlsSegment? = null
    var buffers: Array<ByteBuffer?>? = null
    var reverseChannel: DataChannel? = null
    var forwardChannel: DataChannel? = null
    /**
     * The default of 2000 ms is replaced by applyParams. checkLoadTimeout uses it as the extra
     * wait window, and canLoadInParallel uses it both as the extra time past deadlineMillis and as
     * the one-interval test.
     */
    var intervalMillis = 2000L
    var deadlineMillis = 0L
    var lastLoadedBytes = 0L
    var startTimeMillis = 0L

    @Volatile
    var listener: SynthesizerListener = listener
    var waitingForRemain = false
    /**
     * Limits the HTTP range fallback to one attempt per task.
     */
    var rangeRetried = false

    @Volatile
    var cancelled: Boolean = false

    @Volatile
    var destroyed: Boolean = false

    init {
        // With null params, segment stays null and the interval keeps its default; the range
        // fallback then cannot run, because it needs segment.urlString.
        params?.let { applyParams(it) }
    }

    private fun setupPeerListener(dataChannel: DataChannel): DataChannelListener {
        return object : DataChannelListener {
            override fun onPieceFinished(msg: PieceMsg) {
                // Pieces for another sequence number or level on the same channel are ignored. The
                // direction comes from whether the channel is reverseChannel at the time the piece
                // arrives.
                if (msg.sn == sn && msg.level == level) {
                    putBuffer(dataChannel === reverseChannel, msg.offset, ByteBuffer.wrap(msg.data), true)
                }
            }

            override fun onMessage(data: ByteArray) {
            }

            override fun onPingMsg(msg: PingMsg) {
            }

            override fun onPieceNotFound(msg: PieceMsg) {
                Logger.w("syn onPieceNotFound $msg")
            }
        }
    }

    fun applyParams(info: SegmentWaitInfo) {
        this.segment = info.backupOffset
        this.intervalMillis = info.scheduleInterval
    }

    /**
     * A non-positive wait schedules nothing, so no timeout check will follow.
     */
    fun scheduleTimeout(remainWaitTime: Long, mayWait: Boolean) {
        if (remainWaitTime > 0) {
            timer.schedule(object : TimerTask() {
                override fun run() {
                    checkLoadTimeout(mayWait, true)
                }
            }, remainWaitTime)
        }
    }

    /**
     * Runs on the timer thread or from clearChannel. mayWait allows one more wait window, and
     * shouldDisconnect allows dropping a channel before the fallback.
     */
    fun checkLoadTimeout(mayWait: Boolean, shouldDisconnect: Boolean) {
        if (destroyed) {
            return
        }
        val sn = this.task.sn
        val level = this.task.level
        val size = this.task.byteSize
        val packetSize = this.task.packetSize
        // If byteSize is 0 or lastLoadedBytes is 0, the code skips to the error report at the end,
        // which does not call cancelAll.
        if (size != 0) {
            if (lastLoadedBytes != 0L) {
                if (mayWait && lastLoadedBytes > 0) {
                    Logger.w("syn ${task.packetSize - (reverseOffset - forwardOffset - 1)} of $packetSize packets loaded")
                    if (shouldWaitForLoad(intervalMillis)) {
                        waitingForRemain = true
                        val delay = 200L
                        Logger.d("syn wait for remain ${intervalMillis + delay}")
                        // The rescheduled check passes mayWait=false, so a second timeout cannot
                        // wait again and goes straight to the fallback.
                        scheduleTimeout(intervalMillis + delay, false)
                        return
                    }
                }

                // drop the slowest channel
                if (shouldDisconnect) {
                    // The channel with the smallest c() value is chosen and a(false) is called on
                    // it.
                    listOfNotNull(forwardChannel, reverseChannel)
                        .minByOrNull { it.c() }
                        ?.let { peer ->
                            Logger.w(
                                "timeout while downloading from %s, %d of %d packets loaded pieceMsg %d",
                                peer.a, peer.z.size, peer.p.packetSize,
                                peer.p.sn,
                            )
                            peer.a(false)
                        }
                }

                // The range request needs a known URL. The return happens even when the retry has
                // already been used, so a second timeout after a retry reports nothing.
                if (rangeSupported && segment?.urlString != null) {
                    if (!rangeRetried) {
                        retryByRange(sn, level, size, segment?.headers)
                    }
                    return
                }
                Logger.w("syn rangeSupported $rangeSupported url ${segment?.urlString}")
                listener.onSynthesizerError(task, segment)
                cancelAll()
                return
            }
        }
        Logger.w("syn load timeout $level-$sn url ${segment?.urlString}")
        listener.onSynthesizerError(task, segment)
    }

    fun logParallelLoading() {
        val msg = "syn parallel loading ${task.level}-${task.sn}"
        Logger.d(msg)
    }

    fun hasReverseChannel(): Boolean {
        return this.reverseChannel != null
    }

    fun hasForwardChannel(): Boolean {
        return this.forwardChannel != null
    }

    /**
     * The channel that already serves the front is refused, so one channel never fills both ends.
     * The first channel attached from either side sets startTimeMillis, which the speed and wait
     * calculations use.
     */
    fun setReverseChannel(dataChannel: DataChannel) {
        if (dataChannel === forwardChannel) {
            return
        }

        reverseChannel = dataChannel
        if (hasForwardChannel()) {
            logParallelLoading()
        }

        if (startTimeMillis == 0L) {
            startTimeMillis = System.currentTimeMillis()
        }

        reverseChannel?.run {
            h = setupPeerListener(this)
        }
    }

    fun setForwardChannel(dataChannel: DataChannel) {
        if (dataChannel === reverseChannel) {
            return
        }

        forwardChannel = dataChannel

        if (hasReverseChannel()) {
            logParallelLoading()
        }

        if (startTimeMillis == 0L) {
            startTimeMillis = System.currentTimeMillis()
        }

        forwardChannel?.run {
            h = setupPeerListener(this)
        }
    }

    /**
     * Any channel that is not reverseChannel is treated as the forward one. With clear, that
     * side's offset goes back to its start value, so the next piece from that side is not rejected
     * as a duplicate.
     */
    fun clearChannel(dataChannel: DataChannel, clear: Boolean = false) {
        dataChannel.h = null
        if (dataChannel === reverseChannel) {
            reverseChannel = null
            if (clear) {
                val offset = task.packetSize
                reverseOffset = if (offset > 0) offset else 10000
            }
        } else {
            forwardChannel = null
            if (clear) {
                forwardOffset = -1
            }
        }

        // With no channel left, the check runs at once, without the extra wait.
        if (forwardChannel == null && reverseChannel == null) {
            checkLoadTimeout(false, true)
        }
    }

    /**
     * Example: remainLoadTime 2000, byteSize 200000 and 100000 loaded give requiredSpeed 50. The
     * method then returns true only if currentSpeed() is at least 50. Before 500 ms have passed
     * since the start, it always returns true.
     */
    fun shouldWaitForLoad(remainLoadTime: Long): Boolean {
        if (remainLoadTime <= 0) {
            return false
        }
        val now = System.currentTimeMillis()
        var elapsed = now - startTimeMillis
        if (elapsed < 500L) {
            return true
        }
        if (elapsed < 1000L && lastLoadedBytes > 0L) {
            if (remainLoadTime > 3000) {
                return true
            }
        }
        if (lastLoadedBytes != 0L && remainLoadTime > 0) {
            val speed = currentSpeed()
            val loadedBytes = listOfNotNull(forwardChannel, reverseChannel).map { ch -> ch.R }
                .sum()
            val remainBytes = task.byteSize - loadedBytes
            val requiredSpeed = remainBytes / remainLoadTime
            Logger.d("syn remainLoadTime $remainLoadTime speed $speed required $requiredSpeed")

            if (requiredSpeed > 0) {
                return speed >= requiredSpeed
            }
        }

        return false
    }

    /**
     * Builds a Range header for the bytes not yet received and hands the download to
     * HttpSegmentLoader. Positions are offset by any range already present in the segment headers.
     */
    private fun retryByRange(sn: Long, level: Int, totalBytes: Int, httpHeaders: Map<String, String>?) {
        val tag = "Range"
        var startPos = 0
        var headerRangeEnd = 0
        var headersObject = httpHeaders
        if (headersObject != null && headersObject.containsKey(tag)) {
            val headerRange = segment?.headers!![tag]
            // substring(6) drops the "bytes=" prefix. An open header such as "bytes=100-" leaves
            // headerRangeEnd at 0.
            headerRange!!.substring(6).split("-".toRegex()).toTypedArray().let {
                startPos = it[0].toInt()
                headerRangeEnd = if (it.size == 2) it[1].toInt() else 0
            }

        }
        val fo = forwardOffset
        val ro = reverseOffset
        var rangeEnd = 0
        if (headerRangeEnd > 0) {
            rangeEnd = headerRangeEnd
        } else {
            rangeEnd = totalBytes - 1
        }
        val fullPieces = totalBytes / 64000
        val mod = totalBytes % 64000
        val totalPieces = if (mod > 0) fullPieces + 1 else fullPieces
        // skip pieces already received from the front
        var rangeValue = "bytes="
        if (fo >= 0) {
            rangeValue += startPos + (fo + 1) * 64000
        } else {
            rangeValue += startPos
        }
        rangeValue += "-"
        // skip pieces already received from the back
        if (ro >= 0 && ro < totalPieces) {
            // Example: totalBytes 200000 gives totalPieces 4 and mod 8000. With fo 0 and ro 2, the
            // header is "bytes=64000-127999"; with ro 3, the end is 191999. When ro is not a valid
            // index and the header had no end, the range stays open-ended.
            rangeEnd -= (totalPieces - ro - 1) * 64000 + mod
            rangeValue += rangeEnd
        } else {
            if (headerRangeEnd != 0) {
                rangeValue += rangeEnd
            }
        }
        // The supplied header map is changed in place to carry the new Range value.
        if (headersObject == null) headersObject = mutableMapOf()
        (headersObject as MutableMap<String, String>)[tag] = rangeValue

        val startTime = System.currentTimeMillis()
        Logger.d("continue download $level-$sn from ${segment?.urlString} range: $rangeValue")
        rangeRetried = true
        val newSegment = HlsSegment(level, sn, segment?.urlString, rangeValue, config)
        HttpSegmentLoader.load(newSegment, headersObject, RangeDownloadCallback(this, newSegment, startTime, fo), config.okHttpClient, false)
        // RangeDownloadCallback receives fo, so it knows how many front pieces were kept. The
        // peers are then told to stop sending.
        cancelAll()
    }

    fun currentSpeed(): Int {
        return listOfNotNull(forwardChannel, reverseChannel).map {
            it.c()
        }.sum()
    }

    /**
     * Units assume a rate in KB/s times milliseconds gives bytes. It returns true only if
     * bandwidth is known and not yet reached by the channels, the remaining bytes need more than
     * one interval at full bandwidth, and the last expression stays under one piece.
     */
    fun canLoadInParallel(): Boolean {
        val packetSize = task.packetSize
        val byteSize = task.byteSize
        val loaded = (reverseOffset - forwardOffset - 1) * 64000
        // Example: byteSize 200000, packetSize 4, forwardOffset -1 and reverseOffset 4 give 256000
        // - 256000 + 200000 = 200000 remaining. The short last piece is counted at its real size.
        val remainBytes = byteSize - packetSize * 64000 + loaded
        val now = System.currentTimeMillis()
        val expireTime = deadlineMillis + intervalMillis
        val remainTimeMs = expireTime - now
        val currentSpeed = currentSpeed()
        return scheduler.downloadBandwidthKiloBps > 0 && currentSpeed < scheduler.downloadBandwidthKiloBps && intervalMillis * scheduler.downloadBandwidthKiloBps < remainBytes && (remainTimeMs * scheduler.downloadBandwidthKiloBps - remainBytes) / (scheduler.downloadBandwidthKiloBps - currentSpeed) * currentSpeed < 64000
    }

    /**
     * offset is 1-based. The method returns true while slots are still empty, and false on
     * rejection or once assembly has been tried.
     */
    fun putBuffer(reverse: Boolean, offset: Int, buffer: ByteBuffer, alreadyFree: Boolean): Boolean {
        val bufferIndex = offset - 1
        synchronized(this) {
            val currentBuffers = buffers
            // The upper bound is checked only when buffers exists.
            if (bufferIndex < 0 || (currentBuffers != null && bufferIndex >= currentBuffers.size)) {
                Logger.w("syn offset $offset out of range")
                return false
            }
            // The same index arriving twice in a row from one direction is rejected, so its bytes
            // are not counted twice.
            if (reverse) {
                if (reverseOffset == bufferIndex) {
                    Logger.w("syn reverseOffset is $bufferIndex already")
                    return false
                }
                reverseOffset = bufferIndex
            } else {
                if (forwardOffset == bufferIndex) {
                    Logger.w("syn forwardOffset is $bufferIndex already")
                    return false
                }
                forwardOffset = bufferIndex
            }

            buffers?.run {
                this[bufferIndex] = buffer
            }
        }

        // The counters and the completion test run outside the lock.
        if (reverse) {
            reverseLoadedBytes += buffer.remaining()
        } else {
            forwardLoadedBytes += buffer.remaining()
        }

        // complete once both directions meet
        if (forwardOffset != reverseOffset - 1) {
            return true
        }

        listOfNotNull(forwardChannel, reverseChannel)
            .forEach { ch -> ch.G = 0 }

        // Cancelling the timer stops any pending timeout check from reporting an error after
        // success.
        timer.cancel()
        val elapsedMillis = System.currentTimeMillis() - startTimeMillis
        // Example: 200000 bytes in 400 ms gives 500 bytes per ms.
        val speed = if (elapsedMillis > 0) task.byteSize / elapsedMillis else 0L
        var contentLength = 0
        val packetSize = task.packetSize
        // Every slot up to packetSize must be filled before allocation; one empty slot ends
        // assembly with an error.
        if (packetSize > 0) {
            var i = 0
            do {
                if (buffers!![i] == null) {
                    Logger.e("$level-$sn bufArr index $i is null")
                    listener.onSynthesizerError(task, segment)
                    return false
                }
                contentLength += buffers!![i]!!.remaining()
                i += 1
            } while (i < packetSize)
        }
        val byteBuffer = ByteBuffer.allocate(contentLength)
        val packetSize1 = task.packetSize
        if (packetSize1 > 0) {
            var i = 0
            do {
                // Copying starts at array index 0, so each buffer's bytes are taken to begin at
                // the start of its backing array.
                byteBuffer.put(buffers!![i]!!.array(), 0, buffers!![i]!!.remaining())
                i += 1
            } while (i < packetSize1)
        }
        byteBuffer.flip()

        val buffer = byteBuffer.array()
        val expectedSize = task.byteSize
        // The output is produced only when the joined length equals task.byteSize exactly.
        if (buffer.size == expectedSize) {
            val decryptSegment = HlsSegment(level, sn, segment?.urlString ?: "", null, config)
            decryptSegment.buffer = buffer
            decryptSegment.setContentType(HlsSegment.a)
            listener.onSynthesizerOutput(
                decryptSegment,
                SynthesizerOutput(
                    finalSpeed = speed.toInt(),
                    fromForward = forwardLoadedBytes,
                    fromReverse = reverseLoadedBytes,
                ),
            )
        } else {
            Logger.e(
                "$level-$sn expectedSize ${task.byteSize} not equal to byteLength ${buffer.size} forwardOffset $forwardOffset reverseOffset $reverseOffset"
            )
            listener.onSynthesizerError(task, segment)
        }
        return false
    }

    /**
     * Runs at most once. A PIECE_CANCEL message goes only to channels where w is true, u is false
     * and A is above 2, and only when the task has a segment id.
     */
    fun cancelAll() {
        if (cancelled) {
            return
        }
        cancelled = true
        for (peer in listOfNotNull(forwardChannel, reverseChannel)) {
            val sn = task.sn
            val level = task.level
            val segId = task.segId
            if (segId != "" && peer.w && !peer.u && peer.A > 2) {
                Logger.w("cancel download $sn remain packets ${peer.A}")
                val data = linkedMapOf<String, Any?>(
                    "event" to "PIECE_CANCEL",
                    "seg_id" to segId,
                    "sn" to sn,
                    "level" to level,
                )
                peer.b(data)
            }
        }
    }

    /**
     * cancelAll runs first, while the channels are still attached, so the cancel messages can be
     * sent. The destroyed flag then makes pending timeout checks return early, and the offsets go
     * back to their start values.
     */
    @Synchronized
    override fun destroy() {
        Logger.d("destroy syn")
        cancelAll()
        destroyed = true

        timer.cancel()
        forwardChannel?.h = null
        forwardChannel = null
        forwardOffset = -1

        reverseChannel?.h = null
        reverseChannel = null
        reverseOffset = 10000

        buffers = null
    }
}
