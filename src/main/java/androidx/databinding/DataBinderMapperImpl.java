package androidx.databinding;

/**
 * The app-level mapper that Android's data binding build generates and DataBindingUtil loads: it
 * merges the app's mapper, which brings in the base adapters' mapper through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.welnevan.pickupcardriver.DataBinderMapperImpl());
    }
}
