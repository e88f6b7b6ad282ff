package unnamed;

public final class StartLocation {
    @w41("id")
    public String id;

    @w41("name")
    public String name;

    @w41("location")
    public LocationPoint location;

    public final String getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    /**
     * equals and hashCode cover the same three fields, and null fields hash as 0. The fields are
     * mutable, so changing one while the object sits in a hash-based collection breaks lookups.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StartLocation)) return false;

        StartLocation startLocation = (StartLocation) o;

        if (!fy1.a((Object) this.id, (Object) startLocation.id)) return false;
        if (!fy1.a((Object) this.name, (Object) startLocation.name)) return false;
        if (!fy1.a(this.location, startLocation.location)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (location != null ? location.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "StartLocation(id=" + id + ", name=" + name + ", location=" + location + ")";
    }
}
