/*
 * Shows a fixed list of three language levels and sends the chosen one back to the screen that
 * opened it. init creates the list and adapter, and addItems fills that list. The Save button and
 * the adapter callback run the same steps: find the first selected item, go back, and post its
 * level name as a String on the default EventBus. FragmentLanguageLib.languageLevelSelected
 * receives that String and passes it to its adapter's addLanguage.
 */
package com.garmedor.library.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garmedor.library.R;
import com.garmedor.library.adapter.ListLanguageLevelAdapterLib;
import com.garmedor.library.databinding.FragmentLanguagesLevelLibBinding;
import com.garmedor.library.interfacecallback.CallBackLanguageLevel;
import com.garmedor.library.model.LanguageLevelLib;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FragmentLanguageLevelLib extends Fragment implements CallBackLanguageLevel{

    private FragmentLanguagesLevelLibBinding binding;
    private List<LanguageLevelLib> mItemList;
    private ListLanguageLevelAdapterLib mAdapter;
    boolean isSelected;
    /**
     * Counts successful selections over the fragment's lifetime and is never reset, so after one
     * level has been sent, a later click with nothing selected shows no snackbar.
     */
    int count = 0;

    public static FragmentLanguageLevelLib newInstance() {
        FragmentLanguageLevelLib fragment = new FragmentLanguageLevelLib();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept in a field because init and setListener reach the RecyclerView and
        // header views through it after this returns.
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_languages_level_lib, container, false));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init must run first, because addItems fills mItemList and notifies mAdapter, and both
        // are only created in init.
        init();
        addItems();
        setListener();
    }

    void init() {
        mItemList = new ArrayList<>();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(layoutManager);

        mAdapter = new ListLanguageLevelAdapterLib(getActivity(), mItemList, this);
        binding.recyclerView.setAdapter(mAdapter);
    }

    private void addItems() {
        String[] langLevels = new String[] {"Beginner" , "Intermediate" , "Fluent"};
        // Clearing first means a repeated call rebuilds the three entries instead of appending a
        // second set.
        mItemList.clear();

        for (int i = 0; i < langLevels.length; i++) {
            LanguageLevelLib languageLevel = new LanguageLevelLib(langLevels[i]);
            mItemList.add(languageLevel);
        }

        // The list filled here is the one init handed to the adapter, so the adapter is told to
        // redraw it.
        mAdapter.notifyDataSetChanged();
    }

    private void setListener() {
        binding.header.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        binding.header.textSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String levelName = null;
                for (LanguageLevelLib languageLevel : mItemList) {
                    if (languageLevel.isSelected()) {
                        levelName = languageLevel.getlangLevel();
                        // Only the first selected item counts, because the loop breaks after it.
                        getActivity().onBackPressed();
                        count++;
                        break;
                    }
                }
                if (levelName != null) {
                    // The name is posted after onBackPressed, so the receiving fragment gets the
                    // level while this one is being removed.
                    EventBus.getDefault().post(levelName.toString());
                }
                if(count == 0)
                {
                    showSnackbar(v,getResources().getString(R.string.select_level),getContext());
                }
            }
        });
    }
    /**
     * Returns null and shows nothing when view is null; otherwise it shows a short snackbar with a
     * custom background and text colour.
     */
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


    @Override
    public void callBackItem(int pos) {
        String levelName = null;
        for (LanguageLevelLib languageLevel : mItemList) {
            if (languageLevel.isSelected()) {
                levelName = languageLevel.getlangLevel();
               getActivity().onBackPressed();
                count++;
                break;
            }
        }
        if (levelName != null) {
            EventBus.getDefault().post(levelName.toString());
        }
        if(count == 0)
        {
            showSnackbar(binding.recyclerView,getResources().getString(R.string.select_level),getContext());
        }
    }

}
