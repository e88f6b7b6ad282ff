/*
 * Wraps one Bitmap, and its equality, hash and text form all come from that bitmap. A null bitmap
 * is allowed and hashes to 0.
 */
package unnamed;

import android.graphics.Bitmap;
import kotlin.jvm.internal.Intrinsics;

public final class BarcodeImage
{
	public final Bitmap bitmap;

	public BarcodeImage(Bitmap bitmap)
	{
		this.bitmap = bitmap;
	}

	public final Bitmap getBitmap()
	{
		return bitmap;
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (o instanceof BarcodeImage)
		{
			BarcodeImage other = (BarcodeImage) o;
			// areEqual treats two nulls as equal and otherwise defers to the bitmap's own equals.
			return Intrinsics.areEqual(bitmap, other.bitmap);
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		return bitmap != null ? bitmap.hashCode() : 0;
	}

	@Override
	public String toString()
	{
		return "BarcodeImage(bitmap=" + bitmap + ")";
	}
}
