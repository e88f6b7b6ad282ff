package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name; as generated for the app, it hands every layout
 * on to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new ru.mimezo.courier.DataBinderMapperImpl());
  }
}
