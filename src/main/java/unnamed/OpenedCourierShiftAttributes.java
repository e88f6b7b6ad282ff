/*
 * Gson-mapped data holder for an opened courier shift: start and end times, start point, start
 * location and guarantee. Each value is read from the JSON key of the same name. The fields are
 * public and may be null after parsing or reassignment. equals, hashCode and toString cover all
 * five fields and accept nulls in any of them.
 */
package unnamed;

import ru.mimezo.courier.model.TimeModel;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class OpenedCourierShiftAttributes
{
	@SerializedName("startsAt")
	public TimeModel startsAt;

	@SerializedName("endsAt")
	public TimeModel endsAt;

	@SerializedName("startPoint")
	public Point startPoint;

	@SerializedName("startLocation")
	public StartLocation startLocation;

	@SerializedName("guarantee")
	public Guarantee guarantee;

	public final TimeModel getEndsAt()
	{
		return endsAt;
	}

	public final Guarantee getGuarantee()
	{
		return guarantee;
	}

	public final StartLocation getStartLocation()
	{
		return startLocation;
	}

	public final Point getStartPoint()
	{
		return startPoint;
	}

	public final TimeModel getStartsAt()
	{
		return startsAt;
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (o instanceof OpenedCourierShiftAttributes)
		{
			OpenedCourierShiftAttributes other = (OpenedCourierShiftAttributes) o;
			// Compares all five fields with null-safe areEqual, so two instances whose matching
			// fields are both null still count as equal.
			return Intrinsics.areEqual(startsAt, other.startsAt) && Intrinsics.areEqual(endsAt, other.endsAt)
					&& Intrinsics.areEqual(startPoint, other.startPoint) && Intrinsics.areEqual(startLocation, other.startLocation)
					&& Intrinsics.areEqual(guarantee, other.guarantee);
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		// Folds the five fields with the usual 31 multiplier, counting a null field as 0. For
		// example, if only guarantee is set, every step before the last yields 0, so the result is
		// exactly guarantee.hashCode().
		int result = (startsAt != null ? startsAt.hashCode() : 0) * 31;
		result = (result + (endsAt != null ? endsAt.hashCode() : 0)) * 31;
		result = (result + (startPoint != null ? startPoint.hashCode() : 0)) * 31;
		result = (result + (startLocation != null ? startLocation.hashCode() : 0)) * 31;
		return result + (guarantee != null ? guarantee.hashCode() : 0);
	}

	@Override
	public String toString()
	{
		return "OpenedCourierShiftAttributes(startsAt=" + startsAt + ", endsAt=" + endsAt + ", startPoint=" + startPoint
				+ ", startLocation=" + startLocation + ", guarantee=" + guarantee + ")";
	}
}
