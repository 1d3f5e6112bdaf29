/*
 * Sends one SNTP request over UDP port 123 and turns the reply into an estimated wall-clock time
 * tied to an elapsedRealtime reading. queryServer builds the 48-byte packet and stamps the local
 * send time with writeTimestamp. It reuses the same buffer for the reply and decodes the reply
 * timestamps with readTimestamp and readUnsignedInt. A successful query overwrites offset and
 * lastSyncRealtime, which callers read together; a failed one leaves them untouched.
 */
package com.bitmovin.player.core.timesync;

import android.os.SystemClock;
import android.util.Log;

import com.bitmovin.player.base.internal.util.EnvironmentUtil;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

class NtpClient {
    private static final String TAG = "d";
    private long roundTripDelay;
    /**
     * Estimated wall-clock milliseconds at lastSyncRealtime, not a difference; stays 0 until a
     * query succeeds.
     */
    private long offset;
    private long lastSyncRealtime;

    public NtpClient() {}

    private long readUnsignedInt(byte[] bytes, int offset) {
        byte b1 = bytes[offset];
        byte b2 = bytes[offset + 1];
        byte b3 = bytes[offset + 2];
        byte b4 = bytes[offset + 3];

        int a = unsignedByte(b1);
        int b = unsignedByte(b2);
        int c = unsignedByte(b3);
        int d = unsignedByte(b4);

        // Big-endian assembly in a long keeps values at or above 2^31 positive, e.g. bytes FF 00
        // 00 00 give 4278190080.
        long l = ((long) a << 24) + ((long) b << 16) + ((long) c << 8) + d;

        return l;
    }

    private int unsignedByte(byte b) {
        int i = b;
        // Maps a negative byte to 128 plus its low seven bits, e.g. -1 (0xFF) becomes 255.
        return (b & 0x80) == 0x80 ? 0x80 + (b & 0x7f) : i;
    }

    private void writeTimestamp(byte[] bytes, int offset, long timestamp) {
        long seconds = timestamp / 1000L;
        long fraction = timestamp - seconds * 1000L;

        long ntpSeconds = seconds + 2208988800L;

        bytes[offset++] = (byte) (ntpSeconds >> 24);
        bytes[offset++] = (byte) (ntpSeconds >> 16);
        bytes[offset++] = (byte) (ntpSeconds >> 8);
        bytes[offset++] = (byte) (ntpSeconds >> 0);

        // Milliseconds become a 32-bit binary fraction of a second, e.g. 500 ms gives 2^31; only
        // its top three bytes are written and the last byte is random.
        fraction = (fraction * 0x100000000L) / 1000L;

        bytes[offset++] = (byte) (fraction >> 24);
        bytes[offset++] = (byte) (fraction >> 16);
        bytes[offset++] = (byte) (fraction >> 8);

        double random = Math.random() * 255.0D;

        bytes[offset] = (byte) random;
    }

    private long readTimestamp(byte[] bytes, int offset) {
        long seconds = readUnsignedInt(bytes, offset);
        long fraction = readUnsignedInt(bytes, offset + 4);

        // align zero at UNIX epoch instead of NTP
        seconds -= 2208988800L;

        // The fraction converts back to milliseconds, e.g. 0x80000000 gives 500.
        return seconds * 1000L + (fraction * 1000L) / 0x100000000L;
    }

    public long getOffset() {
        return offset;
    }

    public boolean queryServer(String host, int timeout) {
        DatagramSocket socket = null;
        try {
            socket = new DatagramSocket();
            socket.setSoTimeout(timeout);
            InetAddress address = InetAddress.getByName(host);
            byte[] data = new byte[48];
            DatagramPacket requestPacket = new DatagramPacket(data, data.length, address, 123);

            // set LI, Version Number and Mode values
            // this will create the decimal value 27 (or: 0x1B)
            // this corresponds to LI = 0 (= 00), VN = 011 (= 011), Mode = 011 (=011)
            data[0] = 0x1B;

            long requestTime = System.currentTimeMillis();
            // The monotonic tick count lets responseTime be derived from elapsed time instead of
            // from a second wall-clock read.
            long requestTicks = SystemClock.elapsedRealtime();

            writeTimestamp(data, 40, requestTime);

            socket.send(requestPacket);

            DatagramPacket responsePacket = new DatagramPacket(data, data.length);
            socket.receive(responsePacket);

            long responseTicks = SystemClock.elapsedRealtime();
            long responseTime = requestTime + (responseTicks - requestTicks);

            long referenceTime = readTimestamp(data, 24);
            long originateTime = readTimestamp(data, 32);
            long receiveTime = readTimestamp(data, 40);

            // Half the difference between the reply and local timestamps is added to responseTime,
            // e.g. responseTime 1000 and bytes 24/32/40 reading 1000/1010/1020 give d = 20 + 10 =
            // 30, delay 15 and offset 1015.
            long d = (receiveTime - responseTime) + (originateTime - referenceTime);
            long delay = d / 2;
            offset = responseTime + delay;
            lastSyncRealtime = responseTicks;

            roundTripDelay = (responseTicks - requestTicks) - (receiveTime - originateTime);

            return true;
        } catch (Exception e) {
            if (EnvironmentUtil.isDebuggable())
                Log.d(TAG, "request time failed: " + e);
            return false;
        } finally {
            if (socket != null) {
                socket.close();
            }
        }
    }

    public long getLastSyncRealtime() {
        return lastSyncRealtime;
    }
}
