/*
 * Decodes a bit-packed payload into a "(393" element string: after the shared prefix handling, a
 * 2-bit digit follows 393, then a zero-padded three-digit number, then a general-purpose text
 * field from bit 60.
 */
package unnamed;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

public final class Ai393Decoder extends AiDecoder {

    public Ai393Decoder(BitArray information) {
        super(information);
    }

    @Override
    public String decodeInformation() throws NotFoundException, FormatException {
        // Bits 48 to 59 are read directly below, so shorter input cannot hold them.
        if (getInformation().getSize() < 48) {
            throw NotFoundException.getNotFoundInstance();
        }
        StringBuilder buf = new StringBuilder();
        encodeCompressedVariableAI(buf, 8);
        int decimalPoint = getGeneralDecoder().extractNumericValue(48, 2);
        buf.append("(393").append(decimalPoint).append(')');
        int firstThreeDigits = getGeneralDecoder().extractNumericValue(50, 10);
        // Pads to three digits: 7 gives "007" and 42 gives "042".
        if (firstThreeDigits / 100 == 0) {
            buf.append('0');
        }
        if (firstThreeDigits / 10 == 0) {
            buf.append('0');
        }
        buf.append(firstThreeDigits);
        String lastPart = getGeneralDecoder().decodeGeneralPurposeField(60, null).getNewString();
        return buf.append(lastPart).toString();
    }
}
