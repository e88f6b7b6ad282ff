/*
 * Builds a DataEncoder covering six log and client-info model classes. Each class is registered
 * with its own encoder before the builder produces the result.
 */
package unnamed;

public class ModelMapperFactory {
    public static DataEncoder createMapper() {
        DataEncoderBuilder builder = new DataEncoderBuilder();
        builder.registerEncoder(BatchedLogRequest.class, new BatchedLogRequestEncoder());
        builder.registerEncoder(LogRequest.class, new LogRequestEncoder());
        builder.registerEncoder(ClientInfo.class, new ClientInfoEncoder());
        builder.registerEncoder(AndroidClientInfo.class, new AndroidClientInfoEncoder());
        builder.registerEncoder(LogEvent.class, new LogEventEncoder());
        builder.registerEncoder(NetworkConnectionInfo.class, new NetworkConnectionInfoEncoder());
        return builder.build();
    }
}
