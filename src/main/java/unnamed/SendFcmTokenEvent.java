package unnamed;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

/**
 * Analytics event sent with the push token type and, if known, the time since authorisation. It is
 * a value type: equals, hashCode and toString use both fields.
 */
public final class SendFcmTokenEvent implements AnalyticsEvent {

    public final String pushTokenType;
    /**
     * Null when the time is unknown; the parameter is then left out and not sent as null.
     */
    public final Long timeAfterAuth;

    @Override
    public HashMap<String, Object> getParameters() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("pushFCMTokenType", this.pushTokenType);
        Long timeAfterAuth = this.timeAfterAuth;
        if (timeAfterAuth != null) {
            hashMap.put("timeAfterAuth", timeAfterAuth);
        }
        return hashMap;
    }

    @Override
    public String getTitle() {
        return "send_fcm_token";
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SendFcmTokenEvent) {
                SendFcmTokenEvent sendFcmTokenEvent = (SendFcmTokenEvent) obj;
                // areEqual treats two nulls as equal, so two events without a timeAfterAuth still
                // match.
                if (Intrinsics.areEqual(this.pushTokenType, sendFcmTokenEvent.pushTokenType) && Intrinsics.areEqual(this.timeAfterAuth, sendFcmTokenEvent.timeAfterAuth)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.pushTokenType;
        int i = 0;
        // Combines the fields as 31 * hash(type) + hash(time), with 0 for null. Type "a" and no
        // time give 97 * 31 + 0 = 3007.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        Long l = this.timeAfterAuth;
        if (l != null) {
            i = l.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "SendFcmTokenEvent(pushTokenType=" + this.pushTokenType + ", timeAfterAuth=" + this.timeAfterAuth + ")";
    }

    public SendFcmTokenEvent(String pushTokenType, Long timeAfterAuth) {
        // Only the token type must be non-null; timeAfterAuth may be null.
        Intrinsics.checkParameterIsNotNull(pushTokenType, "pushTokenType");
        this.pushTokenType = pushTokenType;
        this.timeAfterAuth = timeAfterAuth;
    }
}
