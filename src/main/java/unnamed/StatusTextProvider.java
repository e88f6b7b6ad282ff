/*
 * Turns a status code string into display text taken from the context's string resources.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class StatusTextProvider {
  public final Context context;

  public StatusTextProvider(Context context) {
    Intrinsics.checkParameterIsNotNull(context, "context");
    this.context = context;
  }

  /**
   * Matching is exact and case-sensitive: "active" returns the active text, while "Active" or any
   * unlisted code returns an empty string. A null status is rejected by the parameter check before
   * the switch.
   */
  public final String getStatusText(String status) {
    Intrinsics.checkParameterIsNotNull(status, "status");
    String text;
    switch (status) {
      case "active":
        text = context.getString(R.string.texts_active);
        break;
      case "blocked":
        text = context.getString(R.string.texts_blocked);
        break;
      case "candidate":
        text = context.getString(R.string.texts_candidate);
        break;
      case "deactivated":
        text = context.getString(R.string.texts_deactivated);
        break;
      case "ill":
        text = context.getString(R.string.texts_ill);
        break;
      case "inactive":
        text = context.getString(R.string.texts_inactive);
        break;
      case "lost":
        text = context.getString(R.string.texts_lost);
        break;
      // This code maps to the vacation string, not to a resource named after the code.
      case "on_vacation":
        text = context.getString(R.string.texts_vacation);
        break;
      default:
        text = "";
    }
    Intrinsics.checkExpressionValueIsNotNull(text, "when(status) {\n        S\u2026\n        else -> \"\"\n    }");
    return text;
  }
}
