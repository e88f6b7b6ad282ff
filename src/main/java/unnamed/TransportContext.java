/*
 * Describes an event's destination: a backend name, optional extras bytes and a priority.
 * Instances are built through the abstract Builder, and builder() starts with priority DEFAULT.
 */
package unnamed;

import android.util.Base64;

import com.google.android.datatransport.Priority;

public abstract class TransportContext {

  public abstract String getBackendName();

  public abstract byte[] getExtras();

  public abstract Priority getPriority();

  public static Builder builder() {
    TransportContextImpl.Builder builder = new TransportContextImpl.Builder();
    builder.setPriority(Priority.DEFAULT);
    return builder;
  }

  /**
   * Returns a new context that has the given priority and the same backend name and extras; this
   * one is left unchanged.
   */
  public TransportContext withPriority(Priority priority) {
    Builder builder = builder();
    builder.setBackendName(getBackendName());
    builder.setPriority(priority);
    builder.setExtras(getExtras());
    return builder.build();
  }

  public abstract static class Builder {
    public abstract Builder setBackendName(String backendName);

    public abstract Builder setExtras(byte[] extras);

    public abstract Builder setPriority(Priority priority);

    public abstract TransportContext build();
  }

  @Override
  public final String toString() {
    // Extras print as single-line Base64, or as an empty string when they are null.
    return (String.format(
        "TransportContext(%s, %s, %s)",
        getBackendName(),
        getPriority(),
        getExtras() == null ? "" : Base64.encodeToString(getExtras(), Base64.NO_WRAP)));
  }
}
