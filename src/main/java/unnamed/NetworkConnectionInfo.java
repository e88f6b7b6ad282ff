/*
 * Immutable value holding a network type and a mobile subtype. Because the constructor is private,
 * instances come only from the nested Builder. The Builder's two a(...) overloads set the fields
 * and a() builds the value; any field never set stays null. equals and hashCode compare both
 * fields with null-safe checks.
 */
package unnamed;

import com.google.android.datatransport.cct.model.zzy;

/**
 * Information on the network the device is connected to.
 */
public final class NetworkConnectionInfo extends zzy {
  public final zzc networkType;
  public final zzb mobileSubtype;

  private NetworkConnectionInfo(zzc networkType, zzb mobileSubtype) {
    this.networkType = networkType;
    this.mobileSubtype = mobileSubtype;
  }

  public zzb b() {
    return mobileSubtype;
  }

  public zzc c() {
    return networkType;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof NetworkConnectionInfo) {
      NetworkConnectionInfo that = (NetworkConnectionInfo) o;
      return (this.networkType == null ? that.networkType == null : this.networkType.equals(that.networkType))
           && (this.mobileSubtype == null ? that.mobileSubtype == null : this.mobileSubtype.equals(that.mobileSubtype));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Mixes by multiplying and then xoring each field's hash. With both fields null the result is
    // 1000003 * 1000003, wrapped to a 32-bit int.
    h$ ^= (networkType == null) ? 0 : networkType.hashCode();
    h$ *= 1000003;
    h$ ^= (mobileSubtype == null) ? 0 : mobileSubtype.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "NetworkConnectionInfo{"
        + "networkType=" + networkType
        + ", "
        + "mobileSubtype=" + mobileSubtype
        + "}";
  }

  public static final class Builder extends zzy.a {
    public zzc networkType;
    public zzb mobileSubtype;
    @Override
    public zzy.a a(zzc networkType) {
      this.networkType = networkType;
      return this;
    }
    @Override
    public zzy.a a(zzb mobileSubtype) {
      this.mobileSubtype = mobileSubtype;
      return this;
    }
    @Override
    public zzy a() {
      // Each call creates a new instance from the builder's current values, so one builder can
      // produce several instances.
      return new NetworkConnectionInfo(networkType, mobileSubtype);
    }

  }

}
