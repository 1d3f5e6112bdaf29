/*
 * A singleton that acts as places listener, provider factory and sighting factory, and also holds
 * small helpers for flows, coroutines, metrics, streams and strings. The largest is a Poly1305
 * one-time authenticator, which depends on readUInt32LE and writeUInt32LE to move between key,
 * message and tag bytes and 32-bit words. No helper keeps mutable state between calls, so they can
 * be called in any order.
 */
package app.messagecenter

import com.xomodigital.selrito.R
import converter.WebUiJsonConverter
import dispatch.Dispatcher
import dispatch.ExecutorDispatcher
import dispatch.SourceProvider
import flags.Sightings
import flow.Collector
import flowabort.ContextContinuation
import flowabort.EmittedException
import java.io.InputStream
import java.io.OutputStream
import java.util.Objects
import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.time.Duration
import listener.PlacesListener
import metrics.EmptyMetricAttributes
import metrics.MetricAttributes
import places.PlacesProvider
import placesconfig.PlacesConstants
import provider.Provider
import provider.ProviderFactory
import sighting.ProtocolConstants
import sighting.SightingFactory
import telemetry.MetricContext
import threadcontext.ThreadContext

internal object MessageCenterHelper : PlacesListener, ProviderFactory, SightingFactory {
    @JvmField
    val MESSAGE_CENTER_ATTRS = intArrayOf(
        R.attr.messageCenterDividerColor,
        R.attr.messageCenterEmptyMessageText,
        R.attr.messageCenterEmptyMessageTextAppearance,
        R.attr.messageCenterItemBackground,
        R.attr.messageCenterItemDateTextAppearance,
        R.attr.messageCenterItemIconEnabled,
        R.attr.messageCenterItemIconPlaceholder,
        R.attr.messageCenterItemTitleTextAppearance,
        R.attr.messageNotSelectedText,
        R.attr.messageNotSelectedTextAppearance
    )

    /*
     * Emits the item, then aborts with an exception that carries the given owner
     */
    suspend fun <T> Collector<T>.emitThenThrow(item: T, owner: Any): Unit {
        // Control never returns normally from here; even after a successful emit the caller sees
        // EmittedException and must catch it to end collection.
        emit(item)
        throw EmittedException(owner)
    }
    /**
     * The first 16 key bytes form the clamped multiplier r and the last 16 form the added value s.
     * The message is taken in 16-byte blocks, and the result is a 16-byte tag.
     */
    fun poly1305Mac(key: ByteArray, message: ByteArray): ByteArray {
        if (key.size != 32) {
            throw IllegalArgumentException("The key length in bytes must be 32.")
        }
        // Each read starts at the byte holding bit 26·k and shifts away the leftover bits,
        // producing five 26-bit limbs; limb 1 starts at bit 26, which is byte 3 shifted by 2. The
        // second mask applies the Poly1305 clamp to r.
        val r0 = readUInt32LE(key, 0) shr 0 and 0x3ffffffL and 0x3ffffffL
        val r1 = readUInt32LE(key, 3) shr 2 and 0x3ffffffL and 0x3ffff03L
        val r2 = readUInt32LE(key, 6) shr 4 and 0x3ffffffL and 0x3ffc0ffL
        val r3 = readUInt32LE(key, 9) shr 6 and 0x3ffffffL and 0x3f03fffL
        val r4 = readUInt32LE(key, 12) shr 8 and 0x3ffffffL and 0xfffffL

        // Pre-compute multipliers
        val s1 = r1 * 5
        // The modulus is 2^130−5, so 2^130 ≡ 5; products that pass 130 bits wrap around multiplied
        // by 5.
        val s2 = r2 * 5
        val s3 = r3 * 5
        val s4 = r4 * 5
        // With an empty message the loop is skipped, h stays zero, and the tag is just key bytes
        // 16 to 31.
        var h0 = 0L
        var h1 = 0L
        var h2 = 0L
        var h3 = 0L
        var h4 = 0L
        val numbytes = message.size
        // This holds 16 data bytes plus one extra byte for the appended 1.
        val input = ByteArray(17)
        var i = 0
        while (i < numbytes) {
            // The last block may be short; a 20-byte message is read as blocks of 16 and 4.
            val blockSize = 16.coerceAtMost(numbytes - i)
            System.arraycopy(
                message, i, input, 0, i + blockSize - i
            )
            input[blockSize] = 1
            // Zeroing after the 1 keeps bytes left over from the previous block out of a short
            // final block.
            if (blockSize != 16) {
                java.util.Arrays.fill(
                    input, blockSize + 1, 17, 0
                )
            }
            h0 =
                h0 + (readUInt32LE(input, 0) shr 0 and 0x3ffffff.toLong())
            h1 =
                h1 + (readUInt32LE(input, 3) shr 2 and 0x3ffffff.toLong())
            h2 =
                h2 + (readUInt32LE(input, 6) shr 4 and 0x3ffffff.toLong())
            h3 =
                h3 + (readUInt32LE(input, 9) shr 6 and 0x3ffffff.toLong())
            // Limb 4 covers bits 104 to 129, so the 1 after a full block, at bit 128, lands at bit
            // 24 of this limb.
            h4 = h4 + (readUInt32LE(
                input,
                12
            ) shr 8 and 0x3ffffff.toLong() or (input[16].toLong() shl 24))
            // This computes h·r in limb form; limbs stay near 2^26, so every product and sum fits
            // in a Long.
            val d0 = h0 * r0 + h1 * s4 + h2 * s3 + h3 * s2 + h4 * s1
            var d1 = h0 * r1 + h1 * r0 + h2 * s4 + h3 * s3 + h4 * s2
            var d2 = h0 * r2 + h1 * r1 + h2 * r0 + h3 * s4 + h4 * s3
            var d3 = h0 * r3 + h1 * r2 + h2 * r1 + h3 * r0 + h4 * s4
            var d4 = h0 * r4 + h1 * r3 + h2 * r2 + h3 * r1 + h4 * r0
            // Each limb keeps its low 26 bits and passes the rest up to the next limb.
            h0 = d0 and 0x3ffffff.toLong()
            d1 += d0 shr 26
            h1 = d1 and 0x3ffffff.toLong()
            d2 += d1 shr 26
            h2 = d2 and 0x3ffffff.toLong()
            d3 += d2 shr 26
            h3 = d3 and 0x3ffffff.toLong()
            d4 += d3 shr 26
            h4 = d4 and 0x3ffffff.toLong()
            // The carry out of limb 4 counts multiples of 2^130, so it is folded back into h0
            // multiplied by 5.
            h0 += (d4 shr 26) * 5
            h1 += h0 shr 26
            h0 = h0 and 0x3ffffff.toLong()
            i += 16
        }

        // Full carry h
        var hh = h2 + (h1 shr 26)
        h2 = hh and 0x3ffffff
        hh = h3 + (hh shr 26)
        h3 = hh and 0x3ffffff
        hh = h4 + (hh shr 26)
        h4 = hh and 0x3ffffff
        // The last carry out of h4 wraps into h0 times 5, as in the loop.
        hh = (hh shr 26) * 5 + h0
        h0 = hh and 0x3ffffff
        h1 = (h1 and 0x3ffffff) + (hh shr 26)

        // Compute h + -p
        val g0 = h0 + 5
        val g1 = h1 + (g0 shr 26)
        val g2 = h2 + (g1 shr 26)
        val g3 = h3 + (g2 shr 26)
        // Removing 1 shl 26 from the top limb subtracts 2^130, so together with the +5 this gives
        // g = h − p.
        val g4 = h4 + (g3 shr 26) - (1 shl 26)

        // Select h if h < p, or h + -p if h >= p
        val selector = g4 shr 63
        val inverted = selector.inv()
        h0 = (h0 and selector) or (g0 and 0x3ffffff and inverted)
        h1 = (h1 and selector) or (g1 and 0x3ffffff and inverted)
        h2 = (h2 and selector) or (g2 and 0x3ffffff and inverted)
        h3 = (h3 and selector) or (g3 and 0x3ffffff and inverted)
        h4 = (h4 and selector) or (g4 and inverted)
        // Five 26-bit limbs are repacked into four 32-bit words; h1 fills bits 26 to 31 of word 0,
        // and its upper 20 bits move into word 1.
        h0 = h0 or (h1 shl 26)
        h0 = h0 and 0xffffffffL
        h1 = h1.shr(6) or (h2 shl 20)
        h1 = h1 and 0xffffffffL
        h2 = h2.shr(12) or (h3 shl 14)
        h2 = h2 and 0xffffffffL
        h3 = h3.shr(18) or (h4 shl 8)
        h3 = h3 and 0xffffffffL

        // Add padding to h
        hh = h0 + readUInt32LE(
            key, 16
        )
        h0 = hh and 0xffffffffL
        hh = h1 + readUInt32LE(
            key, 20
        ) + (hh shr 32)
        h1 = hh and 0xffffffffL
        hh = h2 + readUInt32LE(
            key, 24
        ) + (hh shr 32)
        h2 = hh and 0xffffffffL
        hh = h3 + readUInt32LE(
            key, 28
        ) + (hh shr 32)
        // The carry out of the top word is dropped, so h + s is taken modulo 2^128.
        h3 = hh and 0xffffffffL

        // Produce the result
        val tag = ByteArray(16)
        // The tag is written as four little-endian words.
        writeUInt32LE(tag, h0, 0)
        writeUInt32LE(tag, h1, 4)
        writeUInt32LE(tag, h2, 8)
        writeUInt32LE(tag, h3, 12)
        return tag
    }
    inline fun SearchAndFiltersLoader.recordSeconds(
        amount: Duration,
        attributes: MetricAttributes = EmptyMetricAttributes,
        context: MetricContext? = null
    ) {
        // Nanoseconds are divided by 1e9 to give fractional seconds; 1500 ms is recorded as 1.5.
        record(amount.inWholeNanoseconds / 1_000_000_000.0, attributes)
    }
    /**
     * The block starts on the caller's thread with no dispatch, and the old thread-context value
     * is restored in finally once the block returns or first suspends.
     */
    suspend fun <T, R> withThreadContext(
        context: CoroutineContext,
        value: T,
        countOrElement: Any?,
        block: suspend T.() -> R
    ): R = suspendCoroutineUninterceptedOrReturn { continuation ->
        val oldValue = ThreadContext.update(context, countOrElement)
        try {
            block.startCoroutineUninterceptedOrReturn(value, ContextContinuation(continuation, context))
        } finally {
            ThreadContext.restore(context, oldValue)
        }
    }
    override fun get(): Any {
        val protocolType = ProtocolConstants.defaultType
        // Each call reads the current value from the shared sightings supplier.
        return Sightings.supplier.get().value()
    }
    fun describeType(type: Int): String {
        // Any type other than 1 or 2 throws NullPointerException.
        return when (type) {
            1 -> "LOCATION"
            2 -> "ACCELEROMETER"
            else -> throw NullPointerException()
        }
    }

    fun copyStream(input: InputStream, output: OutputStream): Long {
        val bytes = ByteArray(DEFAULT_BUFFER_SIZE)
        var n = input.read(bytes)
        var totalRead = 0L
        // Copying runs until read returns −1; a read of 0 bytes just loops again. Neither stream
        // is closed, and empty input returns 0.
        while (0 <= n) {
            output.write(bytes, 0, n)
            totalRead += n.toLong()
            n = input.read(bytes)
        }
        return totalRead
    }

    /**
     * left wins whenever it is non-null.
     */
    fun firstNonNull(left: Any?, right: Any?): Any = left
            ?: right
            ?: throw NullPointerException("Both parameters are null")
    fun Executor.asCoroutineDispatcher(): Dispatcher {
        if (this is ExecutorDispatcher) {
            val executorDispatcher = this
        }
        // Each call wraps this executor in a new SourceProvider.
        return SourceProvider(this)
    }
    fun WebUiJsonConverter.getWrapped() = wrapped

    /** Helper method to read an Int32 as unsigned ("Little-Endian"). */
    fun readUInt32LE(b: ByteArray, offset: Int): Long {
        // Masking with 0xff undoes sign extension; bytes 01 00 00 80 give 0x80000001. Four bytes
        // from offset must exist.
        return (b[offset + 0].toLong() and 0xff shl 0) or
                (b[offset + 1].toLong() and 0xff shl 8) or
                (b[offset + 2].toLong() and 0xff shl 16) or
                (b[offset + 3].toLong() and 0xff shl 24) and 0xffffffffL
    }

    /**
     * Helper function to remove a leading "--" or "-" from a key-name.
     * @param input key-name which may start with dashes.
     * @return key-name without the leading dashes, or null if [input] is null.
     */
    fun stripDashes(input: String?): String? {
        if (input == null) return null

        // "--" is tested before "-", so "--name" loses both dashes and "---x" becomes "-x".
        return if (input.startsWith("--")) {
            input.substring(2, input.length)
        } else if (input.startsWith("-")) {
            input.substring(1, input.length)
        } else {
            input
        }
    }

    /** Helper method to write an Int32 as unsigned ("Little-Endian"). */
    fun writeUInt32LE(b: ByteArray, v: Long, offset: Int) {
        var value = v
        // Only the low four bytes are written; 0x1_0000_0001 writes 01 00 00 00.
        for (i in 0..3) {
            b[offset + i] = (value and 0xFFL).toByte()
            value = value shr 8
        }
    }

    override fun onPlacesUpdateFailed(error: Int, message: String?) {
        // Only the message is logged; the error code is not.
        PlacesConstants.updateLog.logger.log("Failed to update places: {}", message)
    }

    override fun onPlacesLoaded(loadedPlaces: Any) {
        // This cast throws ClassCastException if loadedPlaces is not a List.
        loadedPlaces as List<*>
        Objects.requireNonNull(PlacesConstants.loadLog)
    }

    /** The providers created by this factory. */
    override fun createProviders(): Array<Provider> {
        // A new PlacesProvider is created on each call.
        return arrayOf<Provider>(PlacesProvider())
    }
}
