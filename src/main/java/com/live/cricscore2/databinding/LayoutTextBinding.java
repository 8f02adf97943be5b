/*
 * Gives typed access to the views of the layout_text layout, all under a LinearLayout root: an
 * EditText, a LineColorPicker from the app's colorpick package, a Material TabLayout, and several
 * text views and containers. inflate builds the tree and passes its root to bind, which looks up
 * thirteen required children by id in a fixed order. The binding is returned only if every lookup
 * finds a view. The first missing one ends the search and is reported by resource name in a thrown
 * NullPointerException.
 */
package com.live.cricscore2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.live.cricscore2.R;
import com.live.cricscore2.colorpick.LineColorPicker;

public final class LayoutTextBinding implements ViewBinding {
    /**
     * Root of the tree from getRoot; it is distinct from llListText and lltooltext, which are
     * LinearLayouts found inside it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout actionbarCustom;

    @NonNull
    public final EditText edtMain;

    @NonNull
    public final RelativeLayout layoutcomments;

    @NonNull
    public final LineColorPicker lineColorPick;

    @NonNull
    public final LinearLayout llListText;

    @NonNull
    public final LinearLayout lltooltext;

    @NonNull
    public final RelativeLayout tabsLy;

    @NonNull
    public final TabLayout tabsStyle;

    @NonNull
    public final TextView tvDailogTitle;

    @NonNull
    public final TextView tvSetFont;

    @NonNull
    public final TextView tvTextCancel;

    @NonNull
    public final TextView tvTextOk;

    /**
     * Declared as a plain View, so the layout may use any view class for this id without breaking
     * the binding.
     */
    @NonNull
    public final View viewPadding;

    private LayoutTextBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout actionbarCustom,
                              @NonNull EditText edtMain, @NonNull RelativeLayout layoutcomments,
                              @NonNull LineColorPicker lineColorPick, @NonNull LinearLayout llListText,
                              @NonNull LinearLayout lltooltext, @NonNull RelativeLayout tabsLy,
                              @NonNull TabLayout tabsStyle, @NonNull TextView tvDailogTitle,
                              @NonNull TextView tvSetFont, @NonNull TextView tvTextCancel,
                              @NonNull TextView tvTextOk, @NonNull View viewPadding) {
        this.rootView = rootView;
        this.actionbarCustom = actionbarCustom;
        this.edtMain = edtMain;
        this.layoutcomments = layoutcomments;
        this.lineColorPick = lineColorPick;
        this.llListText = llListText;
        this.lltooltext = lltooltext;
        this.tabsLy = tabsLy;
        this.tabsStyle = tabsStyle;
        this.tvDailogTitle = tvDailogTitle;
        this.tvSetFont = tvSetFont;
        this.tvTextCancel = tvTextCancel;
        this.tvTextOk = tvTextOk;
        this.viewPadding = viewPadding;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Produces a detached tree with no parent, leaving layout params to whoever adds the root to a
     * container.
     */
    @NonNull
    public static LayoutTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Keeping attachToRoot false makes inflate return the layout's own root for bind, while a
        // non-null parent still shapes its layout params.
        View root = inflater.inflate(R.layout.layout_text, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must not be null, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTextBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Any null lookup breaks out of this block; later ids are then never searched, and id
        // still names the failing view.
        missingId: {
            id = R.id.actionbarCustom;
            RelativeLayout actionbarCustom = ViewBindings.findChildViewById(rootView, id);
            if (actionbarCustom == null) {
                break missingId;
            }

            id = R.id.edtMain;
            EditText edtMain = ViewBindings.findChildViewById(rootView, id);
            if (edtMain == null) {
                break missingId;
            }

            id = R.id.layoutcomments;
            RelativeLayout layoutcomments = ViewBindings.findChildViewById(rootView, id);
            if (layoutcomments == null) {
                break missingId;
            }

            id = R.id.lineColorPick;
            // The lookup is generic and is cast to LineColorPicker on assignment, so a view with
            // this id of another class throws ClassCastException.
            LineColorPicker lineColorPick = ViewBindings.findChildViewById(rootView, id);
            if (lineColorPick == null) {
                break missingId;
            }

            id = R.id.llListText;
            LinearLayout llListText = ViewBindings.findChildViewById(rootView, id);
            if (llListText == null) {
                break missingId;
            }

            id = R.id.lltooltext;
            LinearLayout lltooltext = ViewBindings.findChildViewById(rootView, id);
            if (lltooltext == null) {
                break missingId;
            }

            id = R.id.tabs_ly;
            RelativeLayout tabsLy = ViewBindings.findChildViewById(rootView, id);
            if (tabsLy == null) {
                break missingId;
            }

            id = R.id.tabsStyle;
            TabLayout tabsStyle = ViewBindings.findChildViewById(rootView, id);
            if (tabsStyle == null) {
                break missingId;
            }

            id = R.id.tv_dailog_title;
            TextView tvDailogTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDailogTitle == null) {
                break missingId;
            }

            id = R.id.tvSetFont;
            TextView tvSetFont = ViewBindings.findChildViewById(rootView, id);
            if (tvSetFont == null) {
                break missingId;
            }

            id = R.id.tv_text_cancel;
            TextView tvTextCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvTextCancel == null) {
                break missingId;
            }

            id = R.id.tv_text_ok;
            TextView tvTextOk = ViewBindings.findChildViewById(rootView, id);
            if (tvTextOk == null) {
                break missingId;
            }

            id = R.id.viewPadding;
            // As the last lookup, a missing viewPadding is only detected after the other twelve
            // views were found.
            View viewPadding = ViewBindings.findChildViewById(rootView, id);
            if (viewPadding == null) {
                break missingId;
            }

            // All thirteen views exist at this point; the cast throws ClassCastException if the
            // root is not a LinearLayout.
            return new LayoutTextBinding((LinearLayout) rootView, actionbarCustom, edtMain, layoutcomments,
                    lineColorPick, llListText, lltooltext, tabsLy, tabsStyle, tvDailogTitle, tvSetFont,
                    tvTextCancel, tvTextOk, viewPadding);
        }
        // For example, if tvSetFont is missing, the nine lookups before it succeeded, id holds
        // R.id.tvSetFont, and its full resource name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
