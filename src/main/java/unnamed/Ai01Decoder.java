/*
 * Builds a digit string from the information bits by appending two fields through the inherited
 * number writers, throwing NotFoundException unless getInformation().f() equals 60.
 */
package unnamed;

import com.google.zxing.NotFoundException;

public abstract class Ai01Decoder extends FixedWidthNumberWriter {

  public Ai01Decoder(BitArray information) {
    super(information);
  }

  @Override
  public String parseInformation() throws NotFoundException {
    if (getInformation().f() != 60) {
      throw NotFoundException.getNotFoundInstance();
    }
    StringBuilder gsb = new StringBuilder();
    writeNumber(gsb, 5);
    writePaddedNumber(gsb, 45, 15);
    return gsb.toString();
  }

}
