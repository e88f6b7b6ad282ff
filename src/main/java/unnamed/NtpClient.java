/*
 * Asks a time server for the time over UDP and works out how far the device clock is from it.
 * requestTime sends one 48-byte packet with the device time as transmit timestamp, reuses the same
 * buffer for the reply, and combines the four timestamps into an offset. The helpers convert
 * between Unix milliseconds and the 64-bit 1900-based format: 32 bits of seconds, then 32 bits of
 * fraction.
 */
package unnamed;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

/**
 * A simple SNTP client (RFC 4330): one request to port 123 (the "courier.ntp.port" setting, else FixedHosts),
 * answered with the server time and the device clock's offset.
 */
public final class NtpClient {
    public static final int NTP_PORT = 123;
    public static final int TIMEOUT_MS = 5000;
    /**
     * Seconds from 1900 to 1970: 70 years of 365 days plus 17 leap days, (25550 + 17) × 86400 =
     * 2,208,988,800.
     */
    private static final long OFFSET_1900_TO_1970 = ((365L * 70L) + 17L) * 24L * 60L * 60L;

    public NtpTime requestTime(InetAddress address) throws IOException {
        // A new socket per call, closed in the finally block even when send or receive throws.
        DatagramSocket socket = new DatagramSocket();
        try {
            socket.setSoTimeout(TIMEOUT_MS);
            // 48 bytes is the whole packet; a zeroed buffer leaves every field but the first byte
            // and the transmit timestamp empty.
            byte[] buffer = new byte[48];
            // LI = 0, version 3, mode 3 (client)
            buffer[0] = 0x1B;
            long requestTime = System.currentTimeMillis();
            // The server copies this transmit timestamp into the reply's originate field at byte
            // 24, so it becomes originateTime below.
            writeTimeStamp(buffer, 40, requestTime);
            socket.send(new DatagramPacket(buffer, buffer.length, address, Integer.getInteger("courier.ntp.port", FixedHosts.port(NTP_PORT))));
            DatagramPacket response = new DatagramPacket(buffer, buffer.length);
            // Blocks up to TIMEOUT_MS and then throws SocketTimeoutException; the reply overwrites
            // the request in the same buffer.
            socket.receive(response);
            long responseTime = System.currentTimeMillis();
            long originateTime = readTimeStamp(buffer, 24);
            long receiveTime = readTimeStamp(buffer, 32);
            long transmitTime = readTimeStamp(buffer, 40);
            // Average of the two one-way differences. Example: originate 1000, receive 1600,
            // transmit 1700, response 1300 give ((600) + (400)) / 2 = 500, so the time returned is
            // 1800.
            long offset = ((receiveTime - originateTime) + (transmitTime - responseTime)) / 2;
            return new NtpTime(responseTime + offset, offset);
        } finally {
            socket.close();
        }
    }

    /**
     * Reads four bytes big-endian as an unsigned value; the 0xFFL masks stop sign extension.
     */
    private static long read32(byte[] buffer, int offset) {
        return ((buffer[offset] & 0xFFL) << 24) | ((buffer[offset + 1] & 0xFFL) << 16)
                | ((buffer[offset + 2] & 0xFFL) << 8) | (buffer[offset + 3] & 0xFFL);
    }

    private static long readTimeStamp(byte[] buffer, int offset) {
        long seconds = read32(buffer, offset);
        long fraction = read32(buffer, offset + 4);
        // The fraction is in units of 1/2^32 s: 0x80000000 gives 500 ms.
        return ((seconds - OFFSET_1900_TO_1970) * 1000) + ((fraction * 1000L) / 0x100000000L);
    }

    private static void writeTimeStamp(byte[] buffer, int offset, long time) {
        long seconds = time / 1000L;
        long milliseconds = time - seconds * 1000L;
        seconds += OFFSET_1900_TO_1970;
        buffer[offset++] = (byte) (seconds >> 24);
        buffer[offset++] = (byte) (seconds >> 16);
        buffer[offset++] = (byte) (seconds >> 8);
        buffer[offset++] = (byte) (seconds);
        // Milliseconds to 1/2^32 s: 500 ms becomes 0x80000000; only the top three bytes are
        // written.
        long fraction = milliseconds * 0x100000000L / 1000L;
        buffer[offset++] = (byte) (fraction >> 24);
        buffer[offset++] = (byte) (fraction >> 16);
        buffer[offset++] = (byte) (fraction >> 8);
        // The lowest fraction byte gets a random value instead of the computed one.
        buffer[offset] = (byte) (Math.random() * 255.0);
    }
}
