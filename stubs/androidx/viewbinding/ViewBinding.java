// Stands in for androidx.viewbinding.ViewBinding (androidx.databinding:viewbinding), which no registry here serves.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * A class that binds the views of one inflated layout.
 */
public interface ViewBinding {
    /**
     * Returns the outermost view of the layout.
     */
    @NonNull
    View getRoot();
}
