// Stand-in for Pulse's PulseConfig (the maker's SDK): holds the context and the histogram prefix.
package com.yandex.metrica;

import android.content.Context;

public final class PulseConfig {
    public final Context context;
    public final String histogramPrefix;

    private PulseConfig(Context context, String histogramPrefix) {
        this.context = context;
        this.histogramPrefix = histogramPrefix;
    }

    public static Builder newBuilder(Context context, String histogramPrefix) {
        return new Builder(context, histogramPrefix);
    }

    public static final class Builder {
        private final Context context;
        private final String histogramPrefix;

        private Builder(Context context, String histogramPrefix) {
            this.context = context;
            this.histogramPrefix = histogramPrefix;
        }

        public PulseConfig build() {
            return new PulseConfig(context, histogramPrefix);
        }
    }
}
