/*
 * Shows a searchable single-choice list of countries, cities or languages and reports the pick
 * through EventBus. Fragment arguments set the mode: isNull reads the "action" code and a
 * preselected "country_name", setAdapter builds the title and adapter for that code, and setEvent
 * later turns the same code into one of five event types. Row taps reach clickListener, which only
 * remembers the chosen name, and nothing is posted until Done is pressed. Typing in the search box
 * filters the adapter, and reset clears that filter again.
 */
package com.landerex.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landerex.CustomClickListener;
import com.landerex.R;
import com.landerex.adapters.CountryListAdapter;
import com.landerex.databinding.CommonListBinding;
import com.landerex.model.CityModel;
import com.landerex.model.CommonModelForListing;
import com.landerex.model.CountryModel;
import com.landerex.model.CurrentlyLivingCity;
import com.landerex.model.CurrentlyLivingCountry;
import com.landerex.model.LanguageModel;
import com.landerex.singleton.MasterDataSingleton;
import com.landerex.utility.Utilities;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FragmentCountryList extends BaseFragment implements CustomClickListener, View.OnClickListener {

    /**
     * Mode code read from the "action" argument. Values 1 to 5 pick the source list in setAdapter
     * and the event type in setEvent, and any other value shows no list and posts nothing.
     */
    private int WHICH_ACTION_TO_PERFORM;
    private CommonListBinding mCommonListBinding;
    /**
     * Name to mark as selected when the list is built; isNull replaces it with the "country_name"
     * argument whenever arguments exist.
     */
    private String mCountry = " ";
    /**
     * Last name reported by a row tap. It stays null until a tap, so pressing Done without a tap
     * posts no event.
     */
    private String mSelectedCountry;


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching, since the fragment manager adds the returned root to the
        // container itself.
        mCommonListBinding = DataBindingUtil.bind(inflater.inflate(R.layout.common_list, container, false));
        return mCommonListBinding.getRoot();
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners go first, then the list. setAdapter calls isNull, which is what loads the mode
        // and the preselection from the arguments.
        setListner();
        setAdapter();
        imageViewBack();
    }

    public void imageViewBack() {
        mCommonListBinding.imageViewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
    }

    /**
     * the case on the basics of parameter pass from previous fragment
     */
    public void setAdapter() {
        // Besides its result, isNull fills WHICH_ACTION_TO_PERFORM and mCountry. It returns true
        // when the arguments or the "action" key are missing, and then no adapter is set.
        if (!isNull()) {
            switch (WHICH_ACTION_TO_PERFORM) {

                // Codes 1 and 3 both show countries but pass different third arguments to the
                // adapter (1 and 2). Codes 2 and 4 both show cities with 0, and code 5 shows
                // languages with 0.
                case 1:
                    mCommonListBinding.textViewTitle.setText(getString(R.string.country));
                    List<CommonModelForListing> countryList = getList(MasterDataSingleton.getInstance().getCountryList());
                    mCommonListBinding.recycleView.setAdapter(new CountryListAdapter(countryList, this, 1));
                    break;

                case 2:
                    mCommonListBinding.textViewTitle.setText(getString(R.string.city));
                    List<CommonModelForListing> cityList = getList(MasterDataSingleton.getInstance().getCitiesList());
                    mCommonListBinding.recycleView.setAdapter(new CountryListAdapter(cityList, this, 0));
                    break;

                case 3:
                    mCommonListBinding.textViewTitle.setText(getString(R.string.country));
                    List<CommonModelForListing> countryListOfLanderex = getList(MasterDataSingleton.getInstance().getCountryList());
                    mCommonListBinding.recycleView.setAdapter(new CountryListAdapter(countryListOfLanderex, this, 2));
                    break;

                case 4:
                    mCommonListBinding.textViewTitle.setText(getString(R.string.city));
                    List<CommonModelForListing> cityListOfLanderex = getList(MasterDataSingleton.getInstance().getCitiesList());
                    mCommonListBinding.recycleView.setAdapter(new CountryListAdapter(cityListOfLanderex, this, 0));
                    break;

                case 5:
                    mCommonListBinding.textViewTitle.setText("Language");
                    List<CommonModelForListing> languageList = getList(MasterDataSingleton.getInstance().getLanguageList());
                    mCommonListBinding.recycleView.setAdapter(new CountryListAdapter(languageList, this, 0));
                    break;

            }
            // Runs for any code once arguments are present, including a code with no case, where
            // the list is left without an adapter.
            mCommonListBinding.recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        }
    }

    /**
     * Returns false only when the arguments hold "action". Example: arguments {"action": 2,
     * "country_name": "Paris"} set the code to 2 and mCountry to "Paris", then return false.
     */
    public boolean isNull() {
        if (getArguments() != null) {
            mCountry = getArguments().getString("country_name");
            if (getArguments().containsKey("action"))
                WHICH_ACTION_TO_PERFORM = getArguments().getInt("action");
            else
                return true;
        } else {
            return true;
        }
        return false;
    }

    /**
     * Wraps each name in a CommonModelForListing, keeping order, and marks only entries equal to
     * mCountry as selected. Example: ["India", "Peru"] with mCountry "Peru" gives India unselected
     * and Peru selected; a null or empty source gives an empty list.
     */
    public List<CommonModelForListing> getList(List<String> commonModelForListings) {
        List<CommonModelForListing> list = new ArrayList<>();
        if (commonModelForListings != null && commonModelForListings.size() > 0) {
            for (int i = 0; i < commonModelForListings.size(); i++) {
                CommonModelForListing commonModelForListing = new CommonModelForListing();
                if (TextUtils.equals(commonModelForListings.get(i), mCountry)) {
                    commonModelForListing.setSelected(true);
                } else {
                    commonModelForListing.setSelected(false);
                }
                commonModelForListing.setName(commonModelForListings.get(i));
                list.add(commonModelForListing);
            }
        }
        return list;
    }

    public void setListner() {
        mCommonListBinding.buttonDone.setOnClickListener(this);
        mCommonListBinding.container.setOnClickListener(this);
        mCommonListBinding.imgCross.setOnClickListener(this);

        mCommonListBinding.editTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // The clear icon shows only while the box holds at least one character.
                    if (s != null && s.length() >= 1) {
                        mCommonListBinding.imgCross.setVisibility(View.VISIBLE);
                    } else {
                        mCommonListBinding.imgCross.setVisibility(View.GONE);
                    }
                    ((CountryListAdapter) mCommonListBinding.recycleView.getAdapter()).getFilter().filter(s);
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

    /**
     * The only click overload that records a choice; the other two just hide the keyboard.
     */
    @Override
    public void clickListener(View view, int postion, String value) {
        mSelectedCountry = value;
    }

    @Override
    public void clickListener(View v, int position, String value, ArrayList<String> preferedCountries) {
        Utilities.getInstance().hideKeyBoard(getActivity());
    }

    @Override
    public void clickListener(View view, int postion, int value) {
        Utilities.getInstance().hideKeyBoard(getActivity());
    }

    /**
     * Clears the filter before the text so the full list returns, then drops focus and hides the
     * keyboard.
     */
    public void reset() {
        ((CountryListAdapter) mCommonListBinding.recycleView.getAdapter()).getFilter().filter("");
        mCommonListBinding.editTextSearch.setText("");
        mCommonListBinding.editTextSearch.setHint(getString(R.string.search));
        mCommonListBinding.editTextSearch.clearFocus();
        Utilities.getInstance().hideKeyBoard(getActivity());
    }

    /**
     * Wraps the stored name in the event class for the current code and posts it on the default
     * EventBus. Codes 1 to 5 map to the country, city, currently-living country, currently-living
     * city and language events.
     */
    public void setEvent() {
        if (mSelectedCountry != null) {
            switch (WHICH_ACTION_TO_PERFORM) {
                case 1:
                    CountryModel country = new CountryModel(mSelectedCountry);
                    EventBus.getDefault().post(country);
                    break;

                case 2:
                    CityModel commonEvent = new CityModel(mSelectedCountry);
                    EventBus.getDefault().post(commonEvent);
                    break;

                case 3:
                    CurrentlyLivingCountry currentlyLivingCountry = new CurrentlyLivingCountry(mSelectedCountry);
                    EventBus.getDefault().post(currentlyLivingCountry);
                    break;

                case 4:
                    CurrentlyLivingCity currentlyLivingCity = new CurrentlyLivingCity(mSelectedCountry);
                    EventBus.getDefault().post(currentlyLivingCity);
                    break;

                case 5:
                    LanguageModel languageModel = new LanguageModel(mSelectedCountry);
                    EventBus.getDefault().post(languageModel);
                    break;

            }

        }
    }

    @Override
    public void onClick(View v) {
        Utilities.getInstance().stopMultiClick(v, 500);
        // Done posts the choice before resetting and popping the back stack, so subscribers
        // receive it as this screen closes.
        if (v == mCommonListBinding.buttonDone) {
            setEvent();
            reset();
            getActivity().getSupportFragmentManager().popBackStack();
        } else if (v == mCommonListBinding.container) {
            reset();
        } else if (v == mCommonListBinding.imgCross) {
            // Clearing the text here fires the watcher, which hides the icon and removes the
            // filter. reset then repeats the clear and hides the keyboard.
            mCommonListBinding.editTextSearch.setText("");
            mCommonListBinding.imgCross.setVisibility(View.GONE);
            reset();
        }

    }
}
