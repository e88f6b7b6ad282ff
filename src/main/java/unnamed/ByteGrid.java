/*
 * Fixed-size byte grid addressed as (x, y). Reads and writes go straight to cells[y][x], and
 * toString prints values 0 and 1, leaving blanks for everything else.
 */
package unnamed;

import java.util.Arrays;

/**
 * <p>Represents a 2D grid of byte values. The cells are stored row by row, where top-left is the origin and 2D
 * coordinates (x,y) are translated to (y,x).</p>
 */
public final class ByteGrid {
  public final byte[][] cells;
  public final int width;
  public final int height;
  

  public ByteGrid(int width, int height) {
    // Allocates height rows of width bytes, all zero. An x or y outside these bounds throws
    // ArrayIndexOutOfBoundsException on access.
    cells = new byte[height][width];
    this.width = width;
    this.height = height;
  }

 

  public byte cellAt(int x, int y) {
    return cells[y][x];
  }



  public int getHeight() {
    return height;
  }

  public int getWidth() {
    return width;
  }

 

  @Override
  public String toString() {
    // The initial capacity allows two characters per cell.
    StringBuilder result = new StringBuilder(width * 2 * height + 2);
    for (int y = 0; y < height; y++) {
      byte[] cellsY = cells[y];
      for (int x = 0; x < width; x++) {
        // 0 and 1 print as " 0" and " 1", and any other value prints as two spaces. For example,
        // the row {1, 0, 5} becomes " 1 0  " followed by a newline.
        switch (cellsY[x]) {
          case 0:
            result.append(" 0");
            break;
          case 1:
            result.append(" 1");
            break;
          default:
            result.append("  ");
            break;
        }
      }
      result.append('\n');
    }
    return result.toString();
  }
  
  
  /**
   * Returns the backing array itself, so writes through it change this grid.
   */
  public byte[][] getCells()
  {
	    return cells;
  }
  
  public void setCell(int x, int y, int value) {
	    // The cast keeps only the low 8 bits, so 255 is stored as -1 and 256 as 0.
	    cells[y][x] = (byte) value;
	  }
  public void setCell(int x, int y, boolean value) {
	    // Stores true as 1 and false as 0, matching the two values toString prints.
	    cells[y][x] = (byte) (value ? 1 : 0);
	  }
  
  public void fill(byte value)
  {
	  for(byte[] row : cells)
		  Arrays.fill(row, value);
  }
}
