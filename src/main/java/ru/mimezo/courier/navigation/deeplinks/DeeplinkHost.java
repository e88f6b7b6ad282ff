/*
 * Maps the host part of a deep link to a fixed set of app destinations, each constant carrying its
 * host string. The companion's lookup scans the constants in declaration order and compares
 * strings with null-tolerant equality.
 */
package ru.mimezo.courier.navigation.deeplinks;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum DeeplinkHost {
  ORDERS("orders"),
  ORDER("order"),
  PICKER("picker"),
  SHIFTS("shifts"),
  SHIFT("shift"),
  NOTIFICATIONS("notifications"),
  PROFILE("profile"),
  WEBPAGE("webpage"),
  EDUCATION("education"),
  /**
   * UNKNOWN has the literal host "unknown", so that exact input matches it inside the loop, not
   * through the fallback.
   */
  UNKNOWN("unknown");

  public final String host;
  /**
   * Accessed as DeeplinkHost.Companion.fromHost(...), since the lookup lives on this nested
   * instance rather than in a static method.
   */
  public static final DeeplinkHostCompanion Companion = new DeeplinkHostCompanion(null);

  private DeeplinkHost(String host) {
    this.host = host;
  }

  public static final class DeeplinkHostCompanion {
    // Unmatched hosts resolve to UNKNOWN.
    public final DeeplinkHost fromHost(String host) {
      DeeplinkHost[] hosts = DeeplinkHost.values();
      int length = hosts.length;

      int i;
      DeeplinkHost found;
      DeeplinkHost candidate;
      for(i = 0; i < length; ++i) {
        candidate = hosts[i];
        // Exact, case-sensitive match, so "Orders" finds nothing. A null host never matches,
        // because every constant's host is non-null.
        if (Intrinsics.areEqual(candidate.host, host)) {
          found = candidate;
          return found == null ? DeeplinkHost.UNKNOWN : found;
        }
      }

      found = null;
      return found == null ? DeeplinkHost.UNKNOWN : found;
    }

    public DeeplinkHostCompanion() {
    }

    /**
     * The marker argument is ignored. This constructor only forwards to the no-argument one and is
     * what the static Companion field uses.
     */
    public DeeplinkHostCompanion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
