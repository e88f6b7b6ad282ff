package unnamed;

/**
 * JSON-mapped shift change. Equality and hash cover id, type and attributes together, so two
 * changes to one shift with different attributes are distinct.
 */
public final class ShiftChange {

    @w41("id")
    public int shiftId;

    @w41("type")
    public String type;

    @w41("attributes")
    public CourierShiftChangesAttributes attributes;

    public final int getShiftId() {
        return shiftId;
    }

    public final CourierShiftChangesAttributes getAttributes() {
        return attributes;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof ShiftChange) {
                ShiftChange that = (ShiftChange) object;
                if (shiftId != that.shiftId
                    || !fy1.a((Object) type, (Object) that.type)
                    || !fy1.a(attributes, that.attributes)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = shiftId;
        // A null type or null attributes adds 0 to the hash.
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (attributes != null ? attributes.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CourierShiftChanges(id=" + shiftId
            + ", type=" + type
            + ", attributes=" + attributes + ")";
    }
}
