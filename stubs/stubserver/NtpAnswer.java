// A stand-in for the app's time server (NTP): answers SNTP requests over UDP on the courier server's port with this machine's clock moved by the data's clockOffsetMs.
package stubserver;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.function.LongSupplier;

/**
 * One thread that answers each SNTP client request (RFC 4330, mode 3) with a server answer
 * (mode 4, stratum 1): the client's transmit time as the originate time, the clock now as the
 * receive and transmit times (this machine's clock moved by the offset).
 */
final class NtpAnswer {

    private static final long OFFSET_1900_TO_1970 = ((365L * 70L) + 17L) * 24L * 60L * 60L;

    private final DatagramSocket socket;
    private final LongSupplier offset;

    NtpAnswer(int port, LongSupplier offset) throws IOException {
        this.offset = offset;
        socket = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        Thread thread = new Thread(this::serve, "stub-ntp");
        thread.setDaemon(true);
        thread.start();
    }

    void stop() {
        socket.close();
    }

    private void serve() {
        byte[] buffer = new byte[48];
        while (!socket.isClosed()) {
            try {
                DatagramPacket request = new DatagramPacket(buffer, buffer.length);
                socket.receive(request);
                long now = System.currentTimeMillis() + offset.getAsLong();
                if (request.getLength() < 48 || (buffer[0] & 7) != 3) {
                    continue;
                }
                System.arraycopy(buffer, 40, buffer, 24, 8);
                buffer[0] = (byte) ((buffer[0] & 0x38) | 4);
                buffer[1] = 1;
                writeTimeStamp(buffer, 16, now);
                writeTimeStamp(buffer, 32, now);
                writeTimeStamp(buffer, 40, now);
                socket.send(new DatagramPacket(buffer, 48, request.getSocketAddress()));
            } catch (IOException e) {
                // closed, or one bad packet: the loop ends or goes on
            }
        }
    }

    private static void writeTimeStamp(byte[] buffer, int offset, long time) {
        long seconds = time / 1000L + OFFSET_1900_TO_1970;
        long fraction = (time % 1000L) * 0x100000000L / 1000L;
        for (int i = 0; i < 4; i++) {
            buffer[offset + i] = (byte) (seconds >> (24 - 8 * i));
            buffer[offset + 4 + i] = (byte) (fraction >> (24 - 8 * i));
        }
    }
}
