package unnamed;

import com.google.gson.Gson;

import java.math.BigDecimal;

import ru.mimezo.courier.model.DateModel;
import ru.mimezo.courier.model.Time;
import ru.mimezo.courier.model.TimeModel;
import ru.mimezo.courier.net.BigDecimalDeserializer;
import ru.mimezo.courier.net.ColorDeserializer;
import ru.mimezo.courier.net.DateDeserializer;
import ru.mimezo.courier.net.TimeDeserializer;
import ru.mimezo.courier.net.TimeModelDeserializer;
import com.google.gson.GsonBuilder;

public class GsonProvider {

    /**
     * Shared static field. Each buildGson call overwrites it, so the most recently built instance
     * wins.
     */
    public static Gson gson;

    /**
     * Build and return the app-wide Gson instance.
     *
     * @param builderWrapper A GsonBuilderWrapper instance.
     * @return A Gson instance.
     */
    public Gson buildGson(GsonBuilder builderWrapper) {
        gson = builderWrapper.create();
        return gson;
    }

    /**
     * Create an instance of the Gson builder wrapper.
     *
     * @return A GsonBuilderWrapper instance.
     */
    public GsonBuilder createGsonBuilder() {
        GsonBuilder builder = new GsonBuilder();
        // Adapters are registered before configure() and setVersions() run.
        builder.registerTypeAdapter(ColorModel.class, new ColorDeserializer());
        builder.registerTypeAdapter(TimeModel.class, new TimeModelDeserializer());
        builder.registerTypeAdapter(Time.class, new TimeDeserializer());
        builder.registerTypeAdapter(DateModel.class, new DateDeserializer());

        // BigDecimal gets its own deserializer rather than Gson's default number handling.
        builder.registerTypeAdapter(BigDecimal.class, new BigDecimalDeserializer());


        builder.excludeFieldsWithModifiers(new int[]{128, 8});

        return builder;
    }
}
