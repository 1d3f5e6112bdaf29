/*
 * Drains a byte read channel into an SdkBuffer, repeating reads until the channel is closed for
 * reading.
 */
package app.io

suspend fun SdkByteReadChannel.readToBuffer(): SdkBuffer {
    val buffer = SdkBuffer()
    readRemaining(buffer)
    return buffer
}

suspend fun SdkByteReadChannel.readRemaining(destination: SdkBuffer) {
    do {
        read(destination, Long.MAX_VALUE)
    } while (!isClosedForRead)
}
