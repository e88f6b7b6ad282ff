/*
 * Encodes a boolean as two bytes, a fixed marker byte followed by 1 or 0, and decodes it by
 * reading the second byte.
 */
package unnamed;

public final class FlagCodec {

  private static final byte MARKER = (byte) 0xF9;

  public boolean decodeFlag(byte[] data) {
    return decodeFlagAt(data, 0);
  }

  public boolean decodeFlagAt(byte[] data, int offset) {
    // Only data[offset + 1] is read, so any nonzero byte means true and the marker at offset is
    // not checked.
    return data[offset + 1] != 0x00;
  }

  public int getEncodedLength() {
    return 2;
  }

  public boolean isMarkerByte(byte firstByte) {
    return firstByte == MARKER;
  }

  public byte[] encodeFlag(boolean value) {
    return new byte[] { MARKER, value ? (byte) 1 : (byte) 0 };
  }

}
