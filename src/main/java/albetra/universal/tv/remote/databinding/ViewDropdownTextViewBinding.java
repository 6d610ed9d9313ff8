/*
 * Wraps the view tree of the view_dropdown_text_view layout: a LinearLayout root with four
 * required children, an arrow view, a panel and two custom text views for title and content. Both
 * inflate overloads end in bind, which finds every child by id and builds the holder only when all
 * four are found. The holder keeps only these references and has no other state.
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import albetra.universal.tv.remote.R;

import com.obroria.designsystem.view.CustomTextView;

public final class ViewDropdownTextViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View arrowView;

  @NonNull
  public final CustomTextView contentTextView;

  @NonNull
  public final RelativeLayout panelView;

  @NonNull
  public final CustomTextView titleTextView;

  private ViewDropdownTextViewBinding(@NonNull LinearLayout rootView, @NonNull View arrowView,
      @NonNull CustomTextView contentTextView, @NonNull RelativeLayout panelView,
      @NonNull CustomTextView titleTextView) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.contentTextView = contentTextView;
    this.panelView = panelView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDropdownTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDropdownTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout parameters, and attachment
    // is done by hand below. When attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_dropdown_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDropdownTextViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order arrow, content, panel, title, and id always holds the current one.
    // The first child not found breaks out of this block with its id left in place, and the
    // constructor is skipped.
    missingId: {
      id = R.id.arrow_view;
      View arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.content_text_view;
      CustomTextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.panel_view;
      RelativeLayout panelView = ViewBindings.findChildViewById(rootView, id);
      if (panelView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      CustomTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast needs the passed view to be a LinearLayout, or it throws a ClassCastException.
      return new ViewDropdownTextViewBinding((LinearLayout) rootView, arrowView, contentTextView,
          panelView, titleTextView);
    }
    // Turns the id left by the break into its resource name. For example, a missing panel puts the
    // name of R.id.panel_view into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
