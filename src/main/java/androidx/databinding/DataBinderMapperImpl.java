package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("albetra.universal.tv.remote.DataBinderMapperImpl");
  }
}
