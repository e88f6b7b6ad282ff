/*
 * Writes characters from the context as a length-prefixed run and shifts each output char by its
 * position. encode copies characters until the message runs out or lookAhead from the new position
 * returns a mode other than 5, in which case it sets mode 0. If neither more input nor spare
 * capacity remains, the placeholder length stays 0.
 */
package unnamed;

public final class MessageEncoder implements Encoder {

  public int getPrefixSize() {
    return 5;
  }

  @Override
  public void encode(EncodingContext context) {
    StringBuilder buffer = new StringBuilder();
    buffer.append('\0'); // reserved for the length field

    while (context.hasMore()) {
      char c = context.getCurrent();
      buffer.append(c);

      context.pos++;
      if (getPrefixSize() != EncodingHelper.lookAhead(context.getMessage(), context.pos, getPrefixSize())) {
        context.setMode(0);
        break;
      }
    }

    int count = buffer.length() - 1;
    int newMode = count + context.getCodewordCount() + 1;
    context.updateCodewordCount(newMode);
    boolean lastCharacter = context.getSymbolInfo().getCapacity() - newMode > 0;
    if (context.hasMore() || lastCharacter) {
      if (count <= 249) {
        buffer.setCharAt(0, (char) count);
      } else if (count <= 1555) {
        // For example, count 300 gives 249 + 1 = 250, then 300 % 250 = 50.
        buffer.setCharAt(0, (char) (249 + (count / 250)));
        buffer.insert(1, (char) (count % 250));
      } else {
        throw new IllegalStateException(
            "Message length not in valid ranges: " + count);
      }
    }

    for (int i = 0, max = buffer.length(); i < max; i++) {
      context.write(shiftChar(buffer.charAt(i), context.getCodewordCount() + 1));
    }
  }

  public static char shiftChar(char c, int codewordPosition) {
    // For example, char 10 at position 2 gives 298 % 255 = 43, so 10 + 43 + 1 = 54. Sums over 255
    // wrap by subtracting 256.
    int shiftedValue = c + ((149 * codewordPosition) % 255) + 1;
    return shiftedValue <= 255 ? (char)shiftedValue : (char)(shiftedValue - 256);
  }
}
