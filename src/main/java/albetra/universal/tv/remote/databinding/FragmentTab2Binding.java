/*
 * Wraps the fragment_tab2 layout, which has no required children, so the binding holds only its
 * root ScrollView and bind makes no lookups.
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import albetra.universal.tv.remote.R;

public final class FragmentTab2Binding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public static FragmentTab2Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentTab2Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the layout root is returned; viewGroup must be non-null when
        // attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.fragment_tab2, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentTab2Binding bind(@NonNull View view) {
        // The only check is that a view was passed. A null view throws with the message rootView,
        // and a view that is not a ScrollView fails the cast with ClassCastException.
        if (view != null) {
            return new FragmentTab2Binding((ScrollView) view);
        }
        throw new NullPointerException("rootView");
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ScrollView getRoot() {
        return this.rootView;
    }

    private FragmentTab2Binding(@NonNull ScrollView scrollView) {
        this.rootView = scrollView;
    }
}
