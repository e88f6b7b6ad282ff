package unnamed;

import java.util.List;

import ru.mimezo.courier.model.TimeModel;

public final class CourierShiftChangesAttributes {
    @w41("newEndsAt")
    public TimeModel newEndsAt;
    @w41("newGuarantee")
    public Guarantee newGuarantee;
    @w41("newStartLocation")
    public StartLocation newStartLocation;
    @w41("newStartPoint")
    public Point newStartPoint;
    @w41("newStartsAt")
    public TimeModel newStartsAt;
    @w41("oldEndsAt")
    public TimeModel oldEndsAt;
    @w41("oldGuarantee")
    public Guarantee oldGuarantee;
    @w41("oldStartLocation")
    public StartLocation oldStartLocation;
    @w41("oldStartPoint")
    public Point oldStartPoint;
    @w41("oldStartsAt")
    public TimeModel oldStartsAt;

    public final TimeModel getNewEndsAt() {
        return this.newEndsAt;
    }

    public final Guarantee getNewGuarantee() {
        return this.newGuarantee;
    }

    public final StartLocation getNewStartLocation() {
        return this.newStartLocation;
    }

    public final Point getNewStartPoint() {
        return this.newStartPoint;
    }

    public final TimeModel getNewStartsAt() {
        return this.newStartsAt;
    }

    public final TimeModel getOldEndsAt() {
        return this.oldEndsAt;
    }

    public final Guarantee getOldGuarantee() {
        return this.oldGuarantee;
    }

    public final StartLocation getOldStartLocation() {
        return this.oldStartLocation;
    }

    public final Point getOldStartPoint() {
        return this.oldStartPoint;
    }

    public final TimeModel getOldStartsAt() {
        return this.oldStartsAt;
    }

    @w41("changes")
    public List<String> changes;

    @Override
    public boolean equals(Object other) {
        if (!(this == other)) {
            if ((other instanceof CourierShiftChangesAttributes) && fy1.a(this.oldStartsAt, ((CourierShiftChangesAttributes) other).oldStartsAt) && fy1.a(this.newStartsAt, ((CourierShiftChangesAttributes) other).newStartsAt) && fy1.a(this.oldEndsAt, ((CourierShiftChangesAttributes) other).oldEndsAt) && fy1.a(this.newEndsAt, ((CourierShiftChangesAttributes) other).newEndsAt) && fy1.a(this.oldStartPoint, ((CourierShiftChangesAttributes) other).oldStartPoint) && fy1.a(this.newStartPoint, ((CourierShiftChangesAttributes) other).newStartPoint) && fy1.a(this.oldStartLocation, ((CourierShiftChangesAttributes) other).oldStartLocation) && fy1.a(this.newStartLocation, ((CourierShiftChangesAttributes) other).newStartLocation) && fy1.a(this.oldGuarantee, ((CourierShiftChangesAttributes) other).oldGuarantee) && fy1.a(this.newGuarantee, ((CourierShiftChangesAttributes) other).newGuarantee) && fy1.a(this.changes, ((CourierShiftChangesAttributes) other).changes)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        TimeModel timeModel = this.oldStartsAt;
        int i = 0;
        int hashCode = (timeModel != null ? timeModel.hashCode() : 0) * 31;
        TimeModel timeModel2 = this.newStartsAt;
        int hashCode2 = (hashCode + (timeModel2 != null ? timeModel2.hashCode() : 0)) * 31;
        TimeModel timeModel3 = this.oldEndsAt;
        int hashCode3 = (hashCode2 + (timeModel3 != null ? timeModel3.hashCode() : 0)) * 31;
        TimeModel timeModel4 = this.newEndsAt;
        int hashCode4 = (hashCode3 + (timeModel4 != null ? timeModel4.hashCode() : 0)) * 31;
        Point point = this.oldStartPoint;
        int hashCode5 = (hashCode4 + (point != null ? point.hashCode() : 0)) * 31;
        Point point2 = this.newStartPoint;
        int hashCode6 = (hashCode5 + (point2 != null ? point2.hashCode() : 0)) * 31;
        StartLocation startLocation = this.oldStartLocation;
        int hashCode7 = (hashCode6 + (startLocation != null ? startLocation.hashCode() : 0)) * 31;
        StartLocation startLocation2 = this.newStartLocation;
        int hashCode8 = (hashCode7 + (startLocation2 != null ? startLocation2.hashCode() : 0)) * 31;
        Guarantee guarantee = this.oldGuarantee;
        int hashCode9 = (hashCode8 + (guarantee != null ? guarantee.hashCode() : 0)) * 31;
        Guarantee guarantee2 = this.newGuarantee;
        int hashCode10 = (hashCode9 + (guarantee2 != null ? guarantee2.hashCode() : 0)) * 31;
        List<String> list = this.changes;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode10 + i;
    }

    @Override
    public String toString() {
        return "CourierShiftChangesAttributes(oldStartsAt=" + this.oldStartsAt + ", newStartsAt=" + this.newStartsAt + ", oldEndsAt=" + this.oldEndsAt + ", newEndsAt=" + this.newEndsAt + ", oldStartPoint=" + this.oldStartPoint + ", newStartPoint=" + this.newStartPoint + ", oldStartLocation=" + this.oldStartLocation + ", newStartLocation=" + this.newStartLocation + ", oldGuarantee=" + this.oldGuarantee + ", newGuarantee=" + this.newGuarantee + ", changes=" + this.changes + ")";
    }
}
