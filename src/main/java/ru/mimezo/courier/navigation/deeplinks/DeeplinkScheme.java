/*
 * Maps a deep link's scheme string to one of two known schemes, or UNKNOWN. The companion lookup
 * scans the constants in declaration order, comparing with null-tolerant, case-sensitive string
 * equality.
 */
package ru.mimezo.courier.navigation.deeplinks;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum DeeplinkScheme {
  EDA_COURIER("eda.courier.yandex"),
  CUSTOM_NOTIFICATION("custom.notification"),
  /**
   * Its own string is "unknown", so that exact input resolves here through the loop rather than
   * the fallback.
   */
  UNKNOWN("unknown");

  public final String scheme;
  public static final DeeplinkSchemeCompanion Companion = new DeeplinkSchemeCompanion(null);

  private DeeplinkScheme(String scheme) {
    this.scheme = scheme;
  }

  public static final class DeeplinkSchemeCompanion {
    // Unmatched schemes resolve to UNKNOWN.
    public final DeeplinkScheme fromScheme(String scheme) {
      DeeplinkScheme[] schemes = DeeplinkScheme.values();
      int length = schemes.length;

      int i;
      DeeplinkScheme found;
      DeeplinkScheme candidate;
      for(i = 0; i < length; ++i) {
        candidate = schemes[i];
        // A null scheme matches nothing, because every constant's scheme is non-null, and so it
        // resolves to UNKNOWN. Different letter case also falls through to UNKNOWN.
        if (Intrinsics.areEqual(candidate.scheme, scheme)) {
          found = candidate;
          return found == null ? DeeplinkScheme.UNKNOWN : found;
        }
      }

      found = null;
      return found == null ? DeeplinkScheme.UNKNOWN : found;
    }

    public DeeplinkSchemeCompanion() {
    }

    /**
     * Ignores the marker and forwards to the no-argument constructor. The static Companion field
     * is built through this constructor.
     */
    public DeeplinkSchemeCompanion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
