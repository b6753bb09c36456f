/*
 * Every binding lookup through this class reaches the app's mapper, because the constructor
 * registers it.
 */
package androidx.databinding;

/**
 * The data-binding mapper that DataBindingUtil loads by name: it merges the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.belrira.ppb.DataBinderMapperImpl());
  }
}
