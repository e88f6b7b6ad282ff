/*
 * Holds the "features" object of a JSON config read through Gson, with value equality on that
 * single field.
 */
package unnamed;

import ru.mimezo.courier.model.config.ConfigFeatures;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigPayload {
        /**
         * No constructor assigns this, so it stays null until Gson or other code sets it, and the
         * methods below accept null.
         */
        @SerializedName("features")
        public ConfigFeatures features;

        public final ConfigFeatures getFeatures() {
            return this.features;
        }

        @Override
        public String toString() {
            return "ConfigPayload(features=" + this.features + ")";
        }

        @Override
        public int hashCode() {
            ConfigFeatures configFeatures = this.features;
            // Returns 0 for null so that two payloads with null features, which equals treats as
            // equal, share a hash.
            return configFeatures != null ? configFeatures.hashCode() : 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if ((other instanceof ConfigPayload)) {
                    ConfigPayload configPayload = (ConfigPayload)other;
                    if (Intrinsics.areEqual(this.features, configPayload.features)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }
    }
