/*
 * Immutable span record: a left and top position plus a start offset and length, with the end
 * precomputed.
 */
package unnamed;

public final class Bounds2 {

	public final int left;
	public final int top;
	public final int start;
	public final int length;
	public final int end;

	/**
	 * Arguments come in the order left, start, length, top. For example, start 3 and length 4 give
	 * end 7.
	 */
	public Bounds2(int left, int start, int length, int top) {
		this.left = left;
		this.top = top;
		this.start = start;
		this.length = length;
		this.end = start + length;
	}

	public int getLeft() {
		return left;
	}

	public int getTop() {
		return top;
	}

	public int getEnd() {
		return end;
	}

	public int getLength() {
		return length;
	}

	public int getStart() {
		return start;
	}
}
