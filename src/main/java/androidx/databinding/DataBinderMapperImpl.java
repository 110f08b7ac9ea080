/*
 * Built once with both modules' mappers; the merged parent then resolves each layout's binding
 * through whichever added mapper knows it.
 */
package androidx.databinding;

/**
 * The app-level mapper DataBindingUtil loads by name: it merges the app's mappers (and, through
 * their dependencies, the libraries').
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ixrivio.snoring.DataBinderMapperImpl());
        addMapper(new com.ixrivio.mvvm.DataBinderMapperImpl());
    }
}
