/*
 * Adds the app module's mapper so its layout bindings resolve through this single lookup.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new albetra.universal.tv.remote.DataBinderMapperImpl());
  }
}
