/*
 * Lets the user pick several countries, languages or cities from one list and returns the picks to
 * a LanguagesCallBackLib listener. The arguments set the mode (WHICH_VIEW) and the earlier picks.
 * setData then loads the option strings, and getCounteriesList builds the rows in a fixed order:
 * picked rows, one search box, then unpicked rows. Save and the pick limits rely on that order,
 * because they count only the SelectedItem rows at the front. In language mode (5), each pick
 * opens FragmentLanguageLevelLib, and the chosen level returns as a String event to
 * languageLevelSelected. In filter mode, an ArrayList event replaces the rows and saves them for
 * the next visit.
 */
package com.garmedor.library.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garmedor.library.R;
import com.garmedor.library.Utils.Constants;
import com.garmedor.library.Utils.Utilities;
import com.garmedor.library.adapter.LanguagesAdapterLib;
import com.garmedor.library.databinding.FragmentLanguagesLibBinding;
import com.garmedor.library.interfacecallback.CallBackLanguageSelectedLib;
import com.garmedor.library.interfacecallback.LanguagesCallBackLib;
import com.garmedor.library.interfacecallback.UnselectedList;
import com.garmedor.library.itemtype.NotSelectedItem;
import com.garmedor.library.itemtype.SearchBox;
import com.garmedor.library.itemtype.SelectedItem;
import com.garmedor.library.singleton.MasterDataSingleton;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentLanguageLib extends Fragment implements CallBackLanguageSelectedLib,UnselectedList{
    private FragmentLanguagesLibBinding binding;
    private List<Object> mItemList;
    private LanguagesAdapterLib mAdapter;
    private LanguagesCallBackLib mCallBack;
    /**
     * Static, so it is shared by all instances; when WHICH_VIEW matches no case in setData, it
     * keeps the value the last instance set.
     */
    public static boolean isLanguageLevel;
    /**
     * Mode taken from the "value" argument: 1, 3 and 6 list countries, 2 and 5 list languages, and
     * 4 lists cities. It stays 0 unless both "value" and "selected_list" are present, and then
     * setData loads nothing.
     */
    private int WHICH_VIEW;
    private List<SelectedItem> selectedLanguages = new ArrayList<>();
    private List<String> contactList = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    private TextView mSelectCountry;
    private boolean mIsLanderex, mFromFilter = false;
    private ArrayList<String> newArrayList = new ArrayList<>();

    public FragmentLanguageLib() {
        // Required empty public constructor
    }

    public static FragmentLanguageLib newInstance() {
        FragmentLanguageLib fragment = new FragmentLanguageLib();
        return fragment;
    }

    public void setListener(LanguagesCallBackLib languagesCallBack) {
        this.mCallBack = languagesCallBack;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_languages_lib, container, false));
        // ADJUST_RESIZE shrinks the window when the keyboard opens, so the list and search box
        // stay visible above it.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Registration here is paired with unregister in onDestroyView, so events are only
        // received while the view exists.
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.header.txtEdtPro.setVisibility(View.GONE);
        mSelectCountry = (TextView) view.findViewById(R.id.txt_country);
        // mSelectCountry must be found before checkView sets its visibility. The later calls
        // depend on the fields that checkView and setData fill.
        checkView();
        setData();
        getCounteriesList();
        init();
        setListener();
    }

    public void checkView() {
        if (getArguments() != null) {
            if (getArguments().containsKey("value") && getArguments().containsKey("selected_list")) {
                WHICH_VIEW = getArguments().getInt("value");
                selectedLanguages = (List<SelectedItem>) getArguments().getSerializable("selected_list");
            }

            if (getArguments().containsKey("is_landerex")) {
                // mIsLanderex takes the boolean value stored under the key.
                mIsLanderex = getArguments().getBoolean("is_landerex");
                // is_filter is read only when is_landerex is present; otherwise mFromFilter stays
                // false.
                mFromFilter = getArguments().getBoolean("is_filter");
            }

            // The country-filter button shows only when the Landerex and filter flags are both set
            // and the mode is 3. Without arguments its visibility is left as it is.
            if (mIsLanderex && mFromFilter && WHICH_VIEW == 3)
                mSelectCountry.setVisibility(View.VISIBLE);
            else
                mSelectCountry.setVisibility(View.GONE);
        }
    }

    public List<String> setLanguageLevel() {
        String json = "[Arabic, Chinese, Croatian, Czech, Danish, Dutch, English, Finnish, French, German, Greek, Hungarian, Italian, Japanese, Korean, Norwegian, Polish, Portuguese, Romanian, Russian, Slovak, Spanish, Swedish, Turkish, Ukrainian]";
        Gson gson = new Gson();
        Type type = new TypeToken<List<String>>() {
        }.getType();
        // Gson parses the fixed bracketed list into a new List<String> on each call, so the later
        // removal of picked values never changes a shared list.
        List<String> language = gson.fromJson(json, type);
        return language;
    }

    public List<String> getCountry() {
        String json = Utilities.getInstance(getActivity()).getValue(Constants.COUNTRYLIST, "", getActivity());

        Gson gson = new Gson();
        Type typeList = new TypeToken<List<String>>(){}.getType();

        // Gson returns null for the empty default, so this can return null. The log line and
        // getCounteriesList both check for that.
        List<String> listValue = gson.fromJson(json,typeList);
            Log.e("CountryList","getCountryList: "+(listValue == null ? 0 : listValue.size()));
        return listValue;
    }

    public void setData() {

        switch (WHICH_VIEW) {
            case 1:
                isLanguageLevel = false;
                contactList = getCountry();
                binding.header.textHeader.setText(getString(R.string.countries));
                break;

            case 2:
                isLanguageLevel = false;
                contactList = setLanguageLevel();
                binding.header.textHeader.setText(getString(R.string.languages));
                break;

            case 3:
                isLanguageLevel = false;

                if (mIsLanderex) {
                    if (contactList == null) {
                        contactList = new ArrayList<>();
                    }

                    // For au pair this reads the list that setCountryWhenGoToFilter saved under
                    // "landerex_country".
                    contactList = Utilities.getInstance(getActivity()).getArrayList("landerex_country", getActivity());
                } else {
                    contactList = getCountry();
                }
                binding.header.textHeader.setText(getString(R.string.countries));
                break;

            case 4:
                isLanguageLevel = false;
                contactList = MasterDataSingleton.getInstance().getPreferedCities();
                binding.header.textHeader.setText(getString(R.string.cities));
                break;

            case 5:
                // Only mode 5 turns on level selection, which makes languageSelected open the
                // level picker instead of adding the value directly.
                isLanguageLevel = true;
                contactList = setLanguageLevel();
                binding.header.textHeader.setText(getString(R.string.languages));
                break;
            case 6:
                isLanguageLevel = false;
                contactList = MasterDataSingleton.getInstance().getPreferedCountryList();
                binding.header.textHeader.setText(getString(R.string.countries));

                         break;
        }
    }
    private void getCounteriesList() {

        mItemList = new ArrayList<>();

        // Each earlier pick becomes a SelectedItem row at the front, keeping its level.
        if (selectedLanguages != null && selectedLanguages.size() > 0) {
            for (int i = 0; i < selectedLanguages.size(); i++) {
                Log.e("selectedlist",new Gson().toJson(selectedLanguages));
                Log.e("contract",new Gson().toJson(contactList));
                mItemList.add(new SelectedItem(selectedLanguages.get(i).getValue(), selectedLanguages.get(i).getLangLevel()));
                if (contactList != null && contactList.size() > 0) {
                    // Removing the picked value from the options stops it from appearing twice.
                    // For example, if French was picked, the rows are SelectedItem French,
                    // SearchBox, then the languages without French.
                    contactList.remove(selectedLanguages.get(i).getValue());
                    Log.e("contractaft6erremocve",new Gson().toJson(contactList));

                }
            }
        }
        // The single SearchBox row marks the end of the picked rows, which is where the counting
        // loops stop.
        mItemList.add(new SearchBox());

        if (contactList != null) {
            for (String str : contactList) {
                mItemList.add(new NotSelectedItem(str));
            }
        }
    }

    private void init() {
        layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(layoutManager);
        // The last adapter argument is true only in Landerex filter mode, the same flag that
        // setCountryWhenGoToFilter passes.
        if (mFromFilter && mIsLanderex) {
            mAdapter = new LanguagesAdapterLib(getActivity(), mItemList, this, isLanguageLevel, WHICH_VIEW, binding.recyclerView, true);
        } else {
            mAdapter = new LanguagesAdapterLib(getActivity(), mItemList, this, isLanguageLevel, WHICH_VIEW, binding.recyclerView, false);
        }
        binding.recyclerView.setAdapter(mAdapter);
    }

    private void setListener() {

        binding.header.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                getActivity().onBackPressed();
            }
        });

        binding.header.textSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                List<SelectedItem> selectedLanguages = new ArrayList<>();

                // Collects the picked rows at the front and stops at the first other row, normally
                // the SearchBox.
                for (Object object : mItemList) {
                    if (object instanceof SelectedItem) {
                        selectedLanguages.add((SelectedItem) object);
                    } else {
                        break;
                    }
                }

                // Only the mode-1 country list requires at least one pick; every other mode may
                // save an empty list.
                if(WHICH_VIEW==1 && selectedLanguages.size()==0)
                {

                    showSnackbar(binding.container,"You must choose at least 1 preferred country",getContext());
                }
                else{
                    if (mCallBack != null) {
                        mCallBack.languagesSelected(selectedLanguages, WHICH_VIEW);
                        Log.e("list2",new Gson().toJson(selectedLanguages)); }

                    // The listener, if set, has already received the picks before the screen
                    // closes.
                    getActivity().onBackPressed();
                }
            }
        });

        binding.recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideKeyboard();
                // Returning false lets the touch still reach the RecyclerView, so scrolling works
                // while the keyboard is dismissed.
                return false;
            }
        });

        mSelectCountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This String also reaches this fragment's own languageLevelSelected, which
                // ignores it.
                EventBus.getDefault().post("filter_country");
            }
        });
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void setCountryWhenGoToFilter(final ArrayList<NotSelectedItem> arrayList) {
        Log.e("data", "data565");
        EventBus.getDefault().post("hitApi");
        Log.e("size", arrayList.size() + "");
        // The rebuilt list has no SelectedItem rows, so earlier picks are dropped and the given
        // items follow the SearchBox.
        mItemList = new ArrayList<>();
        mItemList.add(new SearchBox());

        mItemList.addAll(arrayList);
        mAdapter = new LanguagesAdapterLib(getActivity(), mItemList, this, isLanguageLevel, WHICH_VIEW, binding.recyclerView, true);
        binding.recyclerView.setAdapter(mAdapter);

        // saving filter country
        ArrayList<String> arrayListCountry = new ArrayList<>();

        for (int i = 0; i < arrayList.size(); i++) {
            arrayListCountry.add(arrayList.get(i).getValue());
        }
        // Saves the values under "landerex_country" so that the next opening in mode 3 with
        // Landerex set shows the same countries.
        Utilities.getInstance(getActivity()).saveArrayList(arrayListCountry, "landerex_country", getActivity());
    }

    public synchronized Snackbar showSnackbar(View view, String toast, Context context) {
        Snackbar snackbar = null;
        if (view != null) {
            snackbar = Snackbar.make(view, toast, Snackbar.LENGTH_SHORT);
            View snackbarView = snackbar.getView();
            snackbarView.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_bg_white_blue_border));
            TextView tv = (TextView) snackbarView.findViewById(android.support.design.R.id.snackbar_text);
            tv.setTextColor(ContextCompat.getColor(context, R.color.main));
            snackbar.show();
        }
        return snackbar;
    }

    public void hideKeyboard() {
        // Needs a focused view for its window token; when nothing has focus, the keyboard is left
        // alone.
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void languageSelected(String value) {
        hideKeyboard();
        Log.e("value", value);
        int count = 0;

        // Counts the picked rows at the front. For example, three picks give count 3 when the loop
        // reaches the SearchBox.
        for (Object object : mItemList) {
            if (object instanceof SelectedItem)
                count++;
            else
                break;
        }

        if (isLanguageLevel) {
            // Opening the level picker is allowed only while fewer than 5 languages are picked.
            // value is not used on this path; only the level name comes back later through
            // languageLevelSelected.
            if (count < 5) {
                FragmentLanguageLevelLib fragmentLanguageLevelLib = FragmentLanguageLevelLib.newInstance();
                String tag = fragmentLanguageLevelLib.getClass().getSimpleName();

                FragmentManager fm = getActivity().getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                ft.setCustomAnimations(R.anim.anim_in, R.anim.anim_out, R.anim.anim_in_reverse, R.anim.anim_out_reverse);
                ft.addToBackStack(tag);
                // commitAllowingStateLoss also commits after the activity state has been saved, at
                // the risk of losing this change on restore. addToBackStack lets onBackPressed in
                // the level picker return here.
                ft.add(R.id.container, fragmentLanguageLevelLib, tag).commitAllowingStateLoss();
            } else {
                Toast.makeText(getActivity(), "You can select up to 5 languages only", Toast.LENGTH_LONG).show();
            }
        } else {
            binding.header.txtEdtPro.setVisibility(View.GONE);

            // With 10 picks, count is 10, the check fails, and the toast for the mode is shown
            // instead; mode 6 shows nothing.
            if (count < 10) {
                mAdapter.addLanguage(value);
            } else {
                if (WHICH_VIEW == 1)
                    Toast.makeText(getActivity(), "You can select upto 10 countries only", Toast.LENGTH_LONG).show();
           else if (WHICH_VIEW == 2)
                        Toast.makeText(getActivity(), "You can select upto 10 languages only", Toast.LENGTH_LONG).show();
             else if (WHICH_VIEW == 3)
                            Toast.makeText(getActivity(), "You can select upto 10 countries only", Toast.LENGTH_LONG).show();
              else if (WHICH_VIEW == 4)
                                Toast.makeText(getActivity(), "You can select upto 10 cities only", Toast.LENGTH_LONG).show();
               else if (WHICH_VIEW == 5)
                                 Toast.makeText(getActivity(), "You can select upto 10 languages only", Toast.LENGTH_LONG).show();
               else if (WHICH_VIEW == 6) {
               }
            }
        }
    }

    @Override
    public void scrollToTop(int pos) {
        // scrollToPosition only scrolls far enough to bring pos into view.
        binding.recyclerView.scrollToPosition(pos);
    }

    @Override
    public void moveto(int pos) {
        layoutManager.setSmoothScrollbarEnabled(true);
        // An offset of 0 puts row pos at the top edge of the list.
        layoutManager.scrollToPositionWithOffset(pos, 0);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void languageLevelSelected(String langlevel) {
       // These two Strings are control events posted in this fragment, so they are skipped; any
       // other String is taken as a language level.
       if ("hitApi".equals(langlevel) || "filter_country".equals(langlevel)) {
           return;
       }
       mAdapter.addLanguage(langlevel);
        Log.e("language",langlevel);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void UnselectedList(String unselectedList) {
        // The adapter's unselected value is only logged here.
        Log.e("unselectedlist",unselectedList);
    }
}
