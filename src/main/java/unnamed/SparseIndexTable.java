/*
 * Holds one GridCell slot per row y from range's minimum Y to its maximum. put and get address a
 * single row, findNearest searches outward from a row, and toString prints the table.
 */
package unnamed;

import java.util.Formatter;

public class SparseIndexTable
{

	public final BitMatrixBounds range;

	public final GridCell[] slots;

	public SparseIndexTable(BitMatrixBounds range)
	{
		super();
		this.range = new BitMatrixBounds(range);
		// Rows are inclusive. For minY 10 and maxY 14 there are 5 slots, indexes 0 to 4.
		this.slots = new GridCell[range.getMaxY() - range.getMinY() + 1];
	}

	public final void put(int y, GridCell point)
	{
		// A y outside the range gives an index outside the array and throws
		// ArrayIndexOutOfBoundsException.
		slots[toIndex(y)] = point;
	}

	public final GridCell findNearest(int y)
	{
		// An exact hit returns at once. A y outside the range throws here, before any search.
		GridCell exact = get(y);
		if (exact != null)
		{
			return exact;
		}

		// Look up to 4 slots away on either side
		for (int maxDistance = 1; maxDistance < 5; maxDistance++)
		{
			// At each distance the lower row is checked first, so ties go to the smaller y. If
			// y=20 and rows 19 and 21 are both filled, row 19 wins.
			int before = toIndex(y) - maxDistance;
			if (before >= 0)
			{
				GridCell candidate = slots[before];
				if (candidate != null)
				{
					return candidate;
				}
			}
			int after = toIndex(y) + maxDistance;
			if (after < slots.length)
			{
				GridCell candidate = slots[after];
				if (candidate != null)
				{
					return candidate;
				}
			}
		}
		// Reached when no slot within 4 rows on either side is filled.
		return null;
	}

	public final int toIndex(int y)
	{
		return y - range.getMinY();
	}

	@Override
	public String toString()
	{
		String msg;
		// The text is read before try-with-resources closes the Formatter.
		try (Formatter table = new Formatter())
		{
			int index = 0;
			for (GridCell slot : slots)
			{
				if (slot == null)
				{
					// The leading number is the array index, not y. Add range's minY to get the
					// row.
					table.format("%3d:    |   %n", index++);
				}
				else
				{
					table.format("%3d: %3d|%3d%n", index++, slot.getIndex(), slot.getColumn());
				}
			}
			msg = table.toString();
		}
		return msg;
	}

	public final BitMatrixBounds getRange()
	{
		return range;
	}

	public final GridCell[] getSlots()
	{
		return slots;
	}

	public final GridCell get(int y)
	{
		return slots[toIndex(y)];
	}


}
