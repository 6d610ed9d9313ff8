/*
 * Typed binding for activity_music that exposes only the containerViewMusic fragment container.
 * The constructor keeps the view it receives. Every inflate and bind path resolves to
 * activity_music, using the default component unless one is passed.
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import albetra.universal.tv.remote.R;

public abstract class ActivityMusicBinding extends ViewDataBinding {
  /**
   * Set once, from the view the subclass maps.
   */
  @NonNull
  public final androidx.fragment.app.FragmentContainerView containerViewMusic;

  protected ActivityMusicBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.fragment.app.FragmentContainerView containerViewMusic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerViewMusic = containerViewMusic;
  }

  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component and hands off to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityMusicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_music, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root at once.
    return (ActivityMusicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_music, root, attachToRoot, component);
  }

  public static ActivityMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from activity_music maps onto this binding.
    return (ActivityMusicBinding)bind(component, view, R.layout.activity_music);
  }
}
