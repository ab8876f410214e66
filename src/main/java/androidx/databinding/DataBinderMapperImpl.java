package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads: the app module's mapper, which hands on to the mappers of
 * the modules and libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.alveza.mhcpanel.DataBinderMapperImpl());
  }
}
