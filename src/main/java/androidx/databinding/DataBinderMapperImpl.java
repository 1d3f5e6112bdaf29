package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil loads by this name (a data-binding build generates it):
 * the app's mapper, which collects its dependencies (base adapters, datamodels, shared).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.selrito.conferencenavigator.DataBinderMapperImpl());
  }
}
