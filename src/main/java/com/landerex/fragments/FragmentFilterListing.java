/*
 * Lets the user build a list of up to ten countries, languages or cities and hands it back through
 * EventBus. The arguments give a view code and the names already chosen. checkView reads them
 * during onCreateView, and setData, posted 350 ms after the view exists, builds the full list and
 * both adapters. Tapping a row in the full list calls allListingCallback, which appends the name,
 * keeps the chosen list sorted and refreshes both adapters. Save posts an event whose type depends
 * on the view code and closes the screen, while the search box filters the full list and reset
 * restores it.
 */
package com.landerex.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.landerex.R;
import com.landerex.adapters.ListPreferedCountriesAdapter;
import com.landerex.adapters.ListPreferedCountriesSelectedAdapter;
import com.landerex.callbacks.onListingCallBack;
import com.landerex.databinding.FragmentFilterListingBinding;
import com.landerex.model.CommonModelForListing;
import com.landerex.model.FilterListingCountryModel;
import com.landerex.model.FilterListingLanguageModel;
import com.landerex.model.PreferedCitiesModel;
import com.landerex.model.TaggedViewListModel;
import com.landerex.singleton.MasterDataSingleton;
import com.landerex.utility.Constant;
import com.landerex.utility.Utilities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FragmentFilterListing extends BaseFragment implements onListingCallBack, View.OnClickListener {
    /**
     * Every name for the current view, each one unselected. setData replaces it, and it is passed
     * to the all-items adapter.
     */
    private List<CommonModelForListing> mAllListing = new ArrayList<>();
    /**
     * Names chosen so far, seeded from the "list" argument. The selected-items adapter shows it,
     * Save posts it, and it is kept sorted after each add.
     */
    private ArrayList<String> mSelectedList = new ArrayList<String>();
    /**
     * View code from the "value" argument: 1 and 3 use countries, 2 uses languages and 4 uses
     * preferred cities. It also picks the event posted on Save.
     */
    private int WHICH_VIEW;
    private ListPreferedCountriesSelectedAdapter mlListSelectedItemsAdapter;
    private ListPreferedCountriesAdapter mListAllItemsAdapter;
    private FragmentFilterListingBinding mFragmentFilterListingBinding;


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mFragmentFilterListingBinding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_filter_listing, container, false));
        // Arguments are read before the listeners are set and before onViewCreated schedules
        // setData, which relies on WHICH_VIEW and mSelectedList.
        checkView();
        setListner();
        return mFragmentFilterListingBinding.getRoot();
    }

    public void checkView() {
        if (getArguments() != null) {
            // Both keys must be present. If either is missing nothing is read, WHICH_VIEW stays 0
            // and the chosen list stays empty.
            if (getArguments().containsKey("value")
                    && getArguments().containsKey("list")) {
                WHICH_VIEW = getArguments().getInt("value");
                mSelectedList.addAll(getArguments().getStringArrayList("list"));
                // Constant.IS_TEN is a static flag, so the value set here outlives this fragment.
                // It is true exactly when ten names arrive, so no more can be added, and false
                // otherwise.
                if (mSelectedList != null && mSelectedList.size() == 10) {
                    Constant.IS_TEN = true;

                } else {
                    Constant.IS_TEN = false;
                }

            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The lists are filled 350 ms after the view is created, unless the screen has been left
        // by then. Until then the search watcher catches the missing adapter.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isAdded()) {
                    setData();
                }
            }
        }, 350);


        mFragmentFilterListingBinding.textViewSave.setOnClickListener(this);
        mFragmentFilterListingBinding.imageButtonBack.setOnClickListener(this);
        mFragmentFilterListingBinding.cross.setOnClickListener(this);
    }

    public void setListner() {
        // Touching the search box hides the chosen list, and reset shows it again. Returning false
        // lets the box still take focus and place the cursor.
        mFragmentFilterListingBinding.editTextsearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mFragmentFilterListingBinding.listviewSelectedItem.setVisibility(View.GONE);
                return false;
            }
        });
        mFragmentFilterListingBinding.editTextsearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // The clear icon is visible only while the box holds text.
                    if (s != null && s.length() >= 1) {
                        mFragmentFilterListingBinding.cross.setVisibility(View.VISIBLE);
                    } else {
                        mFragmentFilterListingBinding.cross.setVisibility(View.GONE);
                    }
                    ((ListPreferedCountriesAdapter) mFragmentFilterListingBinding.listviewAllItems.getAdapter()).getFilter().filter(s);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (ClassCastException e1) {
                    e1.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    public void setData() {
        // Codes 1 and 3 differ only in what Save does with the result. A code outside 1 to 4
        // leaves mAllListing as it was and still builds the adapters.
        switch (WHICH_VIEW) {
            case 1:
                mAllListing = getList(MasterDataSingleton.getInstance().getCountryList());
                mFragmentFilterListingBinding.textViewTitle.setText(getString(R.string.countries));
                mFragmentFilterListingBinding.textViewSelectedItems.setText(getString(R.string.select_up_to_ten_counties));
                break;
            case 2:
                mAllListing = getList(MasterDataSingleton.getInstance().getLanguageList());
                mFragmentFilterListingBinding.textViewTitle.setText(getString(R.string.languages));
                mFragmentFilterListingBinding.textViewSelectedItems.setText(getString(R.string.select_up_to_ten_languages));
                break;
            case 3:
                mAllListing = getList(MasterDataSingleton.getInstance().getCountryList());
                mFragmentFilterListingBinding.textViewTitle.setText(getString(R.string.countries));
                mFragmentFilterListingBinding.textViewSelectedItems.setText(getString(R.string.select_up_to_ten_counties));
                break;
            case 4:
                mAllListing = getList(MasterDataSingleton.getInstance().getPreferedCities());
                mFragmentFilterListingBinding.textViewTitle.setText(getString(R.string.cities));
                mFragmentFilterListingBinding.textViewSelectedItems.setText(getString(R.string.select_up_to_ten_cities));
                break;
        }
        setAdapter();
    }

    /**
     * Turns each name into an unselected CommonModelForListing in the same order; an empty source
     * gives an empty list.
     */
    public List<CommonModelForListing> getList(List<String> commonModelForListings) {
        List<CommonModelForListing> list = new ArrayList<>();
        for (int i = 0; i < commonModelForListings.size(); i++) {
            CommonModelForListing commonModelForListing = new CommonModelForListing();
            commonModelForListing.setSelected(false);
            commonModelForListing.setName(commonModelForListings.get(i));
            list.add(commonModelForListing);
        }
        return list;
    }

    /**
     * Both adapters get this fragment as their callback, so row taps come back to
     * allListingCallback and selectedListingCallback. Heights are set again after each adapter is
     * attached.
     */
    public void setAdapter() {
        mListAllItemsAdapter = new ListPreferedCountriesAdapter(getActivity(), mAllListing, this);
        mFragmentFilterListingBinding.listviewAllItems.setAdapter(mListAllItemsAdapter);
        Utilities.getInstance().setListViewHeightBasedOnChildren(mFragmentFilterListingBinding.listviewAllItems);
        // The selected adapter is given mSelectedList itself, the same list object that
        // allListingCallback adds to before calling refreshData.
        mlListSelectedItemsAdapter = new ListPreferedCountriesSelectedAdapter(getActivity(), mSelectedList, this);
        mFragmentFilterListingBinding.listviewSelectedItem.setAdapter(mlListSelectedItemsAdapter);
        Utilities.getInstance().setListViewHeightBasedOnChildren(mFragmentFilterListingBinding.listviewSelectedItem);
    }

    @Override
    public void onClick(View v) {
        Utilities.getInstance().stopMultiClick(v, 500);
        // Back leaves without posting anything, so the caller keeps its earlier selection.
        if (v == mFragmentFilterListingBinding.imageButtonBack) {
            getActivity().getSupportFragmentManager().popBackStack();
        } else if (v == mFragmentFilterListingBinding.cross) {
            reset();
        } else if (v == mFragmentFilterListingBinding.textViewSave) {
            // Each code posts its own event type holding mSelectedList and then pops the back
            // stack. A code outside 1 to 4 does nothing and the screen stays open.
            switch (WHICH_VIEW) {
                case 1:
                    FilterListingCountryModel filterListingCountryModel = new FilterListingCountryModel(mSelectedList);
                    EventBus.getDefault().post(filterListingCountryModel);
                    getActivity().getSupportFragmentManager().popBackStack();
                    break;
                case 2:
                    FilterListingLanguageModel filterListingLanguageModel = new FilterListingLanguageModel(mSelectedList);
                    EventBus.getDefault().post(filterListingLanguageModel);
                    getActivity().getSupportFragmentManager().popBackStack();
                    break;
                case 3:
                    // Only the code 3 path needs at least one name; with an empty list it shows a
                    // snackbar and stays open, while the other codes post even an empty list.
                    if (mSelectedList != null && mSelectedList.size() > 0) {
                        TaggedViewListModel taggedViewListModel = new TaggedViewListModel(mSelectedList);
                        EventBus.getDefault().post(taggedViewListModel);
                        getActivity().getSupportFragmentManager().popBackStack();
                    } else {
                        Utilities.getInstance().showSnackbar(v, "You must choose at least 1 preferred country.", getActivity());
                    }
                    break;
                case 4:
                    PreferedCitiesModel preferedCitiesModel = new PreferedCitiesModel(mSelectedList);
                    EventBus.getDefault().post(preferedCitiesModel);
                    getActivity().getSupportFragmentManager().popBackStack();
                    break;
            }
        }

    }

    /**
     * Undoes the search state: it shows every row, clears the text and focus, and hides the
     * keyboard. It also makes the chosen list visible again after the touch listener hid it.
     */
    public void reset() {
        ((ListPreferedCountriesAdapter) mFragmentFilterListingBinding.listviewAllItems.getAdapter()).getFilter().filter("");
        mFragmentFilterListingBinding.editTextsearch.setText("");
        mFragmentFilterListingBinding.editTextsearch.setHint(getString(R.string.search));
        mFragmentFilterListingBinding.editTextsearch.clearFocus();
        mFragmentFilterListingBinding.editTextsearch.setVisibility(View.VISIBLE);
        Utilities.getInstance().hideKeyBoard(getActivity());
        mFragmentFilterListingBinding.listviewSelectedItem.setVisibility(View.VISIBLE);
    }

    /**
     * Linear scan with TextUtils.equals, so a match must be exact and case-sensitive; an empty
     * list returns false.
     */
    public boolean isAlreadyAdded(String value) {
        if (mSelectedList != null && mSelectedList.size() > 0) {
            for (int i = 0; i < mSelectedList.size(); i++) {
                if (TextUtils.equals(mSelectedList.get(i), value)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void allListingCallback(View view, CommonModelForListing value, List<CommonModelForListing> preferedCountries) {
        // reset runs before the checks, so the search is cleared even when the tap adds nothing.
        reset();
        // Once ten names are chosen, further taps are ignored.
        if (mSelectedList == null || mSelectedList.size() != 10) {
            // A name that is already chosen is not added twice.
            if (isAlreadyAdded(value.getName())) return;
            if (mSelectedList != null && mSelectedList.size() == 10) {
                Constant.IS_TEN = true;
            } else {
                Constant.IS_TEN = false;
            }
            mSelectedList.add(value.getName());
            // Sorts by String natural order, which is case-sensitive. Example: ["Spain"] plus
            // "France" gives ["France", "Spain"], while "algeria" would sort after "Spain".
            Collections.sort(mSelectedList);
            if (mlListSelectedItemsAdapter != null) {
                mlListSelectedItemsAdapter.refreshData(mSelectedList);
            }
            if (mListAllItemsAdapter != null) {
                mListAllItemsAdapter.refreshData(mAllListing);
            }
            // Both lists are measured again after every change to their contents.
            Utilities.getInstance().setListViewHeightBasedOnChildren(mFragmentFilterListingBinding.listviewAllItems);
            Utilities.getInstance().setListViewHeightBasedOnChildren(mFragmentFilterListingBinding.listviewSelectedItem);
        }
    }

    @Override
    public void selectedListingCallback(String value, List<String> preferedCountries) {
        reset();
        // Clears the shared ten flag; this method does not itself change mSelectedList.
        Constant.IS_TEN = false;
        Utilities.getInstance().setListViewHeightBasedOnChildren(mFragmentFilterListingBinding.listviewAllItems);
        Utilities.getInstance().setListViewHeightBasedOnChildren(mFragmentFilterListingBinding.listviewSelectedItem);

    }

}
