package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Serializes a set of strings as a flag byte followed by length-prefixed strings.
 */
public final class StringSetSerializer {
    /**
     * Marker byte that must open every serialized set, and the byte deserialize checks first.
     */
    private static final byte BEGIN_FLAG = -1;

    /**
     * Big-endian, so 258 becomes {0, 0, 1, 2}.
     */
    public final byte[] intToBytes(int value) {
        return new byte[]{(byte)((value >>> 24) & 0xFF), (byte)((value >>> 16) & 0xFF), (byte)((value >>> 8) & 0xFF), (byte)(value & 0xFF)};
    }

    public final int bytesToInt(byte[] bytesRepresentation) {
        // The inverse of intToBytes. Byte 0 is not masked, but shifting it left by 24 discards its
        // sign-extension bits, so {0, 0, 1, 2} still gives 258.
        return ((int)bytesRepresentation[3] & 0xFF) + (((int)bytesRepresentation[2] & 0xFF) << 8) + (((int)bytesRepresentation[1] & 0xFF) << 16) + ((int)bytesRepresentation[0] << 24);
    }

    public boolean isMarker(byte maybeFlag) {
        return maybeFlag == BEGIN_FLAG;
    }

    /**
     * Layout: the marker byte, then for each string a 4-byte length and its bytes in the platform
     * default charset. {"ab"} gives 7 bytes: -1, 0, 0, 0, 2, 'a', 'b'. An empty set gives only the
     * marker. Strings are written in the set's iteration order.
     */
    public byte[] serialize(Set<String> set) {
        int size = set.size();
        // Starts at 1 to leave room for the marker byte.
        int resultByteArrayLength = 1;

        byte[][] serializedSet = new byte[size][];

        int i = 0;
        for (String string : set) {
            byte[] bytes = string.getBytes();
            byte[] intBytes = intToBytes(bytes.length);

            byte[] serializedString = new byte[intBytes.length + bytes.length];
            System.arraycopy(intBytes, 0, serializedString, 0, intBytes.length);
            System.arraycopy(bytes, 0, serializedString, intBytes.length, bytes.length);

            serializedSet[i] = serializedString;

            resultByteArrayLength += serializedString.length;
            i++;
        }

        byte[] result = new byte[resultByteArrayLength];

        int currentPosition = 0;
        result[currentPosition] = BEGIN_FLAG;
        currentPosition++;
        for (byte[] serializedString : serializedSet) {
            System.arraycopy(serializedString, 0, result, currentPosition, serializedString.length);
            currentPosition += serializedString.length;
        }
        return result;
    }

    public Set<String> deserialize(byte[] serializedSet) {
        // An empty array throws ArrayIndexOutOfBoundsException here, before the marker check.
        byte flag = serializedSet[0];
        if (!isMarker(flag)) {
            throw new ClassCastException(String.format("Set<String> cannot be deserialized in '%s' flag type", flag));
        }

        Set<String> result = new HashSet<String>();

        int i = 1;
        // Truncated input, where a length prefix or its string runs past the end, throws
        // ArrayIndexOutOfBoundsException. Equal strings collapse into one entry.
        while (i < serializedSet.length) {
            byte[] lengthBytes = new byte[4];
            System.arraycopy(serializedSet, i, lengthBytes, 0, 4);

            int stringLength = bytesToInt(lengthBytes);

            byte[] stringBytes = new byte[stringLength];
            for (int j = 0; j < stringLength; j++) {
                stringBytes[j] = serializedSet[i + j + 4];
            }
            result.add(new String(stringBytes));
            i = i + 4 + stringLength;
        }

        // The caller gets a read-only view, and order is not kept because the entries come from a
        // HashSet.
        return Collections.unmodifiableSet(result);
    }
}
