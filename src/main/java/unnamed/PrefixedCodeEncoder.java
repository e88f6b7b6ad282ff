/*
 * Picks a (3202) or (3203) prefix and a value from one number split at 10000.
 */
package unnamed;

public final class PrefixedCodeEncoder extends Ai01Decoder
{

	public PrefixedCodeEncoder(BitArray information)
	{
		super(information);
	}

	@Override
	public void appendDigits(StringBuilder buf, int digits)
	{
		// For example, 9999 appends (3202) and 10000 appends (3203).
		if (digits < 10000)
		{
			buf.append("(3202)");
		}
		else
		{
			buf.append("(3203)");
		}
	}

	@Override
	public int getValue(int check)
	{
		if (check < 10000)
		{
			return check;
		}
		// For example, 12345 becomes 2345.
		return check - 10000;
	}
}
