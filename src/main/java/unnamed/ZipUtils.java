/*
 * Computes a CRC32 over the central directory of a zip file. crc32Of opens the file read-only and
 * finds the end of central directory record to learn the directory's size and offset. It then
 * checksums exactly those bytes, and the file is closed even when reading fails.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.zip.CRC32;
import java.util.zip.ZipException;

public final class ZipUtils {

    public static long crc32Of(File file) throws IOException {
        RandomAccessFile randomAccessFile = new RandomAccessFile(file, "r");
        try {
            return computeCrc32(randomAccessFile, findEndOfCentralDirectory(randomAccessFile));
        } finally {
            randomAccessFile.close();
        }
    }

    public static class EndOfCentralDirectory {
        public long centralDirectoryOffset;
        public long centralDirectorySize;
    }

    public static EndOfCentralDirectory findEndOfCentralDirectory(RandomAccessFile file) throws IOException, ZipException {
        long next;
        RandomAccessFile randomAccessFile = file;
        // The end of central directory record is at least 22 bytes long
        long position = randomAccessFile.length() - 22;
        // A file shorter than 22 bytes cannot hold the record and is rejected. For example, a
        // 100-byte file starts the scan at 78, and the stop position clamps to 0.
        if (position >= 0) {
            // and may be followed by a comment of up to 64 KiB
            long stopPosition = position - 65536;
            if (stopPosition < 0) {
                stopPosition = 0;
            }
            // End of central directory signature 0x06054b50, read big-endian
            int reverseBytes = Integer.reverseBytes(101010256);
            do {
                randomAccessFile.seek(position);
                if (randomAccessFile.readInt() == reverseBytes) {
                    // The four skipped two-byte fields are the disk numbers and entry counts that
                    // precede the directory size and offset in the zip format.
                    randomAccessFile.skipBytes(2);
                    randomAccessFile.skipBytes(2);
                    randomAccessFile.skipBytes(2);
                    randomAccessFile.skipBytes(2);
                    EndOfCentralDirectory endOfCentralDirectory = new EndOfCentralDirectory();
                    // Each four-byte field is swapped back to little-endian order and masked to 32
                    // bits, so values above 2^31 stay positive.
                    endOfCentralDirectory.centralDirectorySize = ((long) Integer.reverseBytes(randomAccessFile.readInt())) & 4294967295L;
                    endOfCentralDirectory.centralDirectoryOffset = ((long) Integer.reverseBytes(randomAccessFile.readInt())) & 4294967295L;
                    return endOfCentralDirectory;
                }
                // Moves back one byte per try until the stop position itself has been checked.
                next = position - 1;
                position = next;
            } while (next >= stopPosition);
            throw new ZipException("End Of Central Directory signature not found");
        }
        throw new ZipException("File too short to be a zip file: " + randomAccessFile.length());
    }

    public static long computeCrc32(RandomAccessFile file, EndOfCentralDirectory directory) throws IOException {
        CRC32 crc32 = new CRC32();
        long remaining = directory.centralDirectorySize;
        file.seek(directory.centralDirectoryOffset);
        // Reads at most 16384 bytes at a time and never past the directory size. A 20000-byte
        // directory is read as 16384 then 3616 bytes; a size of 0 reads nothing and yields a CRC
        // of 0.
        int chunk = (int) Math.min(16384, remaining);
        byte[] buffer = new byte[16384];
        int read = file.read(buffer, 0, chunk);
        // Stops early at end of file (-1); a short read just leaves more bytes for the next pass.
        while (read != -1) {
            crc32.update(buffer, 0, read);
            long left = remaining - ((long) read);
            if (left == 0) {
                break;
            }
            read = file.read(buffer, 0, (int) Math.min(16384, left));
            remaining = left;
        }
        return crc32.getValue();
    }
}
