package unnamed;

public final class Quantity {
    @JsonName("value")
    public final int value;
    @JsonName("unit")
    public final String unit;

    public Quantity(int value, String unit) {
        // unit must be non-null. value may be any int, including zero or negative.
        NullChecks.checkNotNull(unit, "unit");
        this.value = value;
        this.unit = unit;
    }
}
