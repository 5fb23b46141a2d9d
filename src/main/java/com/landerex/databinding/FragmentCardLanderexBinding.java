/*
 * Maps the root of fragment_card_landerex and twenty id-bearing children into final fields in one
 * pass. The static id table gives each child its slot, mapBindings fills a twenty-one slot array,
 * and the constructor casts each slot to its field's type. A layout change that alters a view's
 * class or id therefore has to be matched in both the table and the casts. Afterwards the binding
 * tracks a single dirty bit, which executeBindings clears without setting any view. The factory
 * methods inflate the layout through DataBindingUtil or plainly, and both routes reach bind, which
 * checks the root tag before constructing.
 */
package com.landerex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landerex.R;

/**
 * Binding for fragment_card_landerex that holds view references only, with no variables or
 * listeners to bind.
 */
public class FragmentCardLanderexBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled in the static block below, before any instance is built.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Every child is found by id at indexes 1 to 20; index 0 is the tagged root.
        sViewsWithIds.put(R.id.viewpager_img, 1);
        sViewsWithIds.put(R.id.txt_name, 2);
        sViewsWithIds.put(R.id.txt_age, 3);
        sViewsWithIds.put(R.id.txt_country, 4);
        sViewsWithIds.put(R.id.txt_language, 5);
        sViewsWithIds.put(R.id.txt_about, 6);
        sViewsWithIds.put(R.id.txt_details, 7);
        sViewsWithIds.put(R.id.txt_rating, 8);
        sViewsWithIds.put(R.id.btn_like, 9);
        sViewsWithIds.put(R.id.btn_pass, 10);
        sViewsWithIds.put(R.id.btn_chat, 11);
        sViewsWithIds.put(R.id.btn_report, 12);
        sViewsWithIds.put(R.id.btn_block, 13);
        sViewsWithIds.put(R.id.btn_rate, 14);
        sViewsWithIds.put(R.id.btn_reviews, 15);
        sViewsWithIds.put(R.id.layout_phone, 16);
        sViewsWithIds.put(R.id.edt_country_code, 17);
        sViewsWithIds.put(R.id.edt_phone, 18);
        sViewsWithIds.put(R.id.btn_verify_phone, 19);
        sViewsWithIds.put(R.id.container, 20);
    }

    // views
    @NonNull
    public final android.widget.Button btnBlock;
    @NonNull
    public final android.widget.Button btnChat;
    @NonNull
    public final android.widget.Button btnLike;
    @NonNull
    public final android.widget.Button btnPass;
    @NonNull
    public final android.widget.Button btnRate;
    @NonNull
    public final android.widget.Button btnReport;
    @NonNull
    public final android.widget.Button btnReviews;
    @NonNull
    public final android.widget.Button btnVerifyPhone;
    /**
     * A FrameLayout with id container in slot 20, distinct from root, which is the layout's root
     * FrameLayout in slot 0.
     */
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final android.widget.EditText edtCountryCode;
    @NonNull
    public final android.widget.EditText edtPhone;
    @NonNull
    public final android.widget.LinearLayout layoutPhone;
    /**
     * The layout's root view from slot 0, the same view getRoot returns.
     */
    @NonNull
    public final android.widget.FrameLayout root;
    @NonNull
    public final android.widget.TextView txtAbout;
    @NonNull
    public final android.widget.TextView txtAge;
    @NonNull
    public final android.widget.TextView txtCountry;
    @NonNull
    public final android.widget.TextView txtDetails;
    @NonNull
    public final android.widget.TextView txtLanguage;
    @NonNull
    public final android.widget.TextView txtName;
    @NonNull
    public final android.widget.TextView txtRating;
    @NonNull
    public final ViewPager viewpagerImg;
    /**
     * Nonzero from the start; any nonzero value counts as pending, so the first executeBindings is
     * still due.
     */
    private long mDirtyFlags = -1L;

    public FragmentCardLanderexBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Twenty-one slots cover the root plus the twenty views with ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        // Slot numbers here must match the table above; for instance, slot 13 holds the view with
        // id btn_block.
        this.btnBlock = (android.widget.Button) bindings[13];
        this.btnChat = (android.widget.Button) bindings[11];
        this.btnLike = (android.widget.Button) bindings[9];
        this.btnPass = (android.widget.Button) bindings[10];
        this.btnRate = (android.widget.Button) bindings[14];
        this.btnReport = (android.widget.Button) bindings[12];
        this.btnReviews = (android.widget.Button) bindings[15];
        this.btnVerifyPhone = (android.widget.Button) bindings[19];
        this.container = (android.widget.FrameLayout) bindings[20];
        this.edtCountryCode = (android.widget.EditText) bindings[17];
        this.edtPhone = (android.widget.EditText) bindings[18];
        this.layoutPhone = (android.widget.LinearLayout) bindings[16];
        this.root = (android.widget.FrameLayout) bindings[0];
        // Only the root had a binding tag, so only its tag is cleared.
        this.root.setTag(null);
        this.txtAbout = (android.widget.TextView) bindings[6];
        this.txtAge = (android.widget.TextView) bindings[3];
        this.txtCountry = (android.widget.TextView) bindings[4];
        this.txtDetails = (android.widget.TextView) bindings[7];
        this.txtLanguage = (android.widget.TextView) bindings[5];
        this.txtName = (android.widget.TextView) bindings[2];
        this.txtRating = (android.widget.TextView) bindings[8];
        this.viewpagerImg = (ViewPager) bindings[1];
        // Here root is the constructor's View argument, the same view cast into the root field
        // from slot 0.
        setRootTag(root);
        // Sets the dirty bit and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit covers everything, as no variables are declared.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag value counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and ignores the value, as the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is bound, so no change requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock is all this pass does; no view is updated.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentCardLanderexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCardLanderexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The call is typed as the base class and cast here; if the layout id resolved to another
        // binding class, the cast would throw ClassCastException.
        return (FragmentCardLanderexBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_card_landerex, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCardLanderexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCardLanderexBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and unattached, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.fragment_card_landerex, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentCardLanderexBinding bind(@NonNull View view) {
        // Uses the default component set on DataBindingUtil, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCardLanderexBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from fragment_card_landerex before the constructor casts
        // its children.
        if (!"layout/fragment_card_landerex_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCardLanderexBinding(bindingComponent, view);
    }
}
