// Stand-in for AppMetrica's YandexMetricaInternalConfig (the maker's SDK): holds the API key and the Pulse config.
package com.yandex.metrica;

public final class YandexMetricaInternalConfig {
    public final String apiKey;
    public final PulseConfig pulseConfig;

    private YandexMetricaInternalConfig(Builder builder) {
        this.apiKey = builder.apiKey;
        this.pulseConfig = builder.pulseConfig;
    }

    public static Builder newInternalConfigBuilder(String apiKey) {
        return new Builder(apiKey);
    }

    public static final class Builder {
        private final String apiKey;
        private PulseConfig pulseConfig;

        private Builder(String apiKey) {
            this.apiKey = apiKey;
        }

        public Builder withPulseConfig(PulseConfig config) {
            this.pulseConfig = config;
            return this;
        }

        public YandexMetricaInternalConfig build() {
            return new YandexMetricaInternalConfig(this);
        }
    }
}
