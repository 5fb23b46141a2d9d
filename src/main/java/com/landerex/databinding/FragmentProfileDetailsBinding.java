/*
 * Binds the fragment_profile_details layout to typed view fields, so callers reach the root
 * ScrollView and the 28 id-bearing views without lookups. Every static inflate and bind factory
 * ends in the constructor. The constructor has mapBindings fill a 29-slot array using the
 * id-to-slot table, then casts each slot into its field. The layout has no variables and no
 * observable fields. So the dirty-flag cycle of invalidateAll, requestRebind and executeBindings
 * only sets and clears a flag and never touches a view.
 */
package com.landerex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landerex.R;

public class FragmentProfileDetailsBinding extends ViewDataBinding {
    /**
     * The layout includes no other layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to the array slot mapBindings puts that view in; slot 0 is absent because
     * it holds the root. Each slot number must match the index the constructor reads for the same
     * field: for example, R.id.imageViewUser goes to slot 6, and slot 6 is cast to
     * CircleImageView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.imageButtonBack, 2);
        sViewsWithIds.put(R.id.textView, 3);
        sViewsWithIds.put(R.id.textViewEdit, 4);
        sViewsWithIds.put(R.id.imageViewBlur, 5);
        sViewsWithIds.put(R.id.imageViewUser, 6);
        sViewsWithIds.put(R.id.textViewUserName, 7);
        sViewsWithIds.put(R.id.textViewUserDescription, 8);
        sViewsWithIds.put(R.id.view2, 9);
        sViewsWithIds.put(R.id.textViewActive, 10);
        sViewsWithIds.put(R.id.toggleButton, 11);
        sViewsWithIds.put(R.id.textView8, 12);
        sViewsWithIds.put(R.id.textViewEmail, 13);
        sViewsWithIds.put(R.id.view3, 14);
        sViewsWithIds.put(R.id.textView10, 15);
        sViewsWithIds.put(R.id.textViewRegisterOn, 16);
        sViewsWithIds.put(R.id.view4, 17);
        sViewsWithIds.put(R.id.textView12, 18);
        sViewsWithIds.put(R.id.textViewLastLogin, 19);
        sViewsWithIds.put(R.id.view5, 20);
        sViewsWithIds.put(R.id.view7, 21);
        sViewsWithIds.put(R.id.view6, 22);
        sViewsWithIds.put(R.id.textViewLikes, 23);
        sViewsWithIds.put(R.id.textView16, 24);
        sViewsWithIds.put(R.id.textViewConnections, 25);
        sViewsWithIds.put(R.id.textView19, 26);
        sViewsWithIds.put(R.id.imageButtonEdit, 27);
        sViewsWithIds.put(R.id.guideline8, 28);
    }
    // views
    @NonNull
    public final android.support.constraint.Guideline guideline8;
    @NonNull
    public final android.widget.ImageView imageButtonBack;
    @NonNull
    public final android.widget.ImageButton imageButtonEdit;
    @NonNull
    public final android.widget.ImageView imageViewBlur;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView imageViewUser;
    /**
     * Root of the layout, read from slot 0. It is private, so outside code reaches the root
     * through the binding's getRoot rather than this field.
     */
    @NonNull
    private final android.widget.ScrollView scrollView;
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final android.widget.TextView textView10;
    @NonNull
    public final android.widget.TextView textView12;
    @NonNull
    public final android.widget.TextView textView16;
    @NonNull
    public final android.widget.TextView textView19;
    @NonNull
    public final android.widget.TextView textView8;
    @NonNull
    public final android.widget.TextView textViewActive;
    @NonNull
    public final android.widget.TextView textViewConnections;
    @NonNull
    public final android.widget.TextView textViewEdit;
    @NonNull
    public final android.widget.TextView textViewEmail;
    @NonNull
    public final android.widget.TextView textViewLastLogin;
    @NonNull
    public final android.widget.TextView textViewLikes;
    @NonNull
    public final android.widget.TextView textViewRegisterOn;
    @NonNull
    public final android.widget.TextView textViewUserDescription;
    @NonNull
    public final android.widget.TextView textViewUserName;
    @NonNull
    public final com.landerex.utility.view.switcher.SwitchButton toggleButton;
    @NonNull
    public final android.view.View view;
    @NonNull
    public final android.view.View view2;
    @NonNull
    public final android.view.View view3;
    @NonNull
    public final android.view.View view4;
    @NonNull
    public final android.view.View view5;
    @NonNull
    public final android.view.View view6;
    @NonNull
    public final android.view.View view7;

    /**
     * Callers reach this through bind, which checks the root's tag first. The 0 passed to super is
     * the count of observed fields, and this layout has none.
     */
    public FragmentProfileDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 29 is one slot for the root plus one for each of the 28 entries in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        this.guideline8 = (android.support.constraint.Guideline) bindings[28];
        this.imageButtonBack = (android.widget.ImageView) bindings[2];
        this.imageButtonEdit = (android.widget.ImageButton) bindings[27];
        this.imageViewBlur = (android.widget.ImageView) bindings[5];
        this.imageViewUser = (de.hdodenhof.circleimageview.CircleImageView) bindings[6];
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // Clears the tag once the root has been located, so the layout tag that bind checked no
        // longer sits on the view. setRootTag below then attaches this binding to the root for
        // later lookup.
        this.scrollView.setTag(null);
        this.textView = (android.widget.TextView) bindings[3];
        this.textView10 = (android.widget.TextView) bindings[15];
        this.textView12 = (android.widget.TextView) bindings[18];
        this.textView16 = (android.widget.TextView) bindings[24];
        this.textView19 = (android.widget.TextView) bindings[26];
        this.textView8 = (android.widget.TextView) bindings[12];
        this.textViewActive = (android.widget.TextView) bindings[10];
        this.textViewConnections = (android.widget.TextView) bindings[25];
        this.textViewEdit = (android.widget.TextView) bindings[4];
        this.textViewEmail = (android.widget.TextView) bindings[13];
        this.textViewLastLogin = (android.widget.TextView) bindings[19];
        this.textViewLikes = (android.widget.TextView) bindings[23];
        this.textViewRegisterOn = (android.widget.TextView) bindings[16];
        this.textViewUserDescription = (android.widget.TextView) bindings[8];
        this.textViewUserName = (android.widget.TextView) bindings[7];
        this.toggleButton = (com.landerex.utility.view.switcher.SwitchButton) bindings[11];
        this.view = (android.view.View) bindings[1];
        this.view2 = (android.view.View) bindings[9];
        this.view3 = (android.view.View) bindings[14];
        this.view4 = (android.view.View) bindings[17];
        this.view5 = (android.view.View) bindings[20];
        this.view6 = (android.view.View) bindings[22];
        this.view7 = (android.view.View) bindings[21];
        setRootTag(root);
        // Sets the dirty flag and schedules a first executeBindings pass.
        invalidateAll();
    }

    /**
     * Assigns instead of ORing, because 0x1 is the only bit this layout uses, so a full
     * invalidation is just that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings run clears the flags, because
     * invalidateAll in the constructor leaves 0x1 set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout has no variables, so the value is ignored and nothing is stored or rebound,
     * whatever the id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered (super received 0), so no change notification is ever
     * handled here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    /**
     * Only takes and clears the flags under the lock; with no variables there is nothing to push
     * into the views, so a rebind ends here.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Delegates to the four-argument form with the default component; DataBindingUtil inflates
     * under the given parent and returns the binding for this layout.
     */
    @NonNull
    public static FragmentProfileDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProfileDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentProfileDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_profile_details,
                root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, then goes through bind, so the tag check
     * still applies.
     */
    @NonNull
    public static FragmentProfileDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProfileDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_profile_details, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentProfileDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null or different tag makes equals fail, so the method throws instead of casting. This
     * covers a view not inflated from this layout, and also a root whose tag an earlier binding
     * has already cleared.
     */
    @NonNull
    public static FragmentProfileDetailsBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // the root view must carry the tag generated for this layout
        if (!"layout/fragment_profile_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentProfileDetailsBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
