/*
 * Shows a fixed checklist of three area options, pre-marks those named in a string list passed
 * under "area_list", and on Done posts the chosen names over EventBus before leaving the screen.
 * onViewCreated wires the click listeners, builds the list and hooks up the back arrow. The field
 * mList holds the current selection: setAdapter seeds it from the arguments, the four-argument
 * clickListener replaces it, and onClick reads it when Done is tapped. This fragment is passed to
 * MultipleItemsAdapter as its listener.
 */
package com.landerex.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landerex.CustomClickListener;
import com.landerex.R;
import com.landerex.adapters.MultipleItemsAdapter;
import com.landerex.databinding.FragmentMultipleItemsBinding;
import com.landerex.model.CommonModelForListing;
import com.landerex.model.MultipleItemModel;
import com.landerex.utility.Utilities;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FragmentMultipleItemsList extends BaseFragment implements CustomClickListener,View.OnClickListener{

    private FragmentMultipleItemsBinding mCommonListBinding;
    /**
     * Current selection; it is set to null when the callback delivers a null or empty list, and
     * the Done handler treats null and empty the same way.
     */
    private ArrayList<String> mList;

        @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the root view itself and the
        // framework adds it to the container.
        mCommonListBinding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_multiple_items, container, false));
        return mCommonListBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setListner();
        setAdapter();
        imageViewBack();
    }

    public void imageViewBack(){
        mCommonListBinding.imageViewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });
    }

    public void setAdapter(){
            List<String> list = new ArrayList<>();
            // Without the key the empty list is kept, so no option starts selected and mList
            // starts empty.
            if(getArguments()!= null && getArguments().containsKey("area_list"))
                list = (List<String>) getArguments().getSerializable("area_list");
            // mList is a separate copy, so the argument list itself is never changed through
            // mList.
            mList = new ArrayList<>(list);
            List<CommonModelForListing> commonModelForListings1 = getList(list);
            mCommonListBinding.recycleView.setAdapter( new MultipleItemsAdapter(commonModelForListings1, this,0));
            mCommonListBinding.recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    public List<CommonModelForListing> getList(List<String> selectedList){
        List<CommonModelForListing> list = new ArrayList<>();
        CommonModelForListing commonModelForListing = new CommonModelForListing();
        commonModelForListing.setName("Big city");
        list.add(commonModelForListing);
        CommonModelForListing commonModelForListing1 = new CommonModelForListing();
        commonModelForListing1.setName("Small town");
        list.add(commonModelForListing1);
        CommonModelForListing commonModelForListing2 = new CommonModelForListing();
        commonModelForListing2.setName("Countryside");
        list.add(commonModelForListing2);
        // Names must match exactly and case-sensitively, and selected names outside the three
        // options are ignored. For example, ["Small town", "Suburb"] marks only the second option.
        if(list != null && list.size() > 0 ){
            for(int i=0; i<list.size(); i++){
                for(int j=0; j< selectedList.size(); j++){
                    if(TextUtils.equals(list.get(i).getName(),selectedList.get(j))){
                        list.get(i).setSelected(true);
                    }
                }
            }
        }
        return list;
    }

    public void setListner(){
            mCommonListBinding.buttonDone.setOnClickListener(this);
            mCommonListBinding.container.setOnClickListener(this);
    }

    @Override
    public void clickListener(View view, int postion, String value) {

    }

    /**
     * Replaces the selection with the list received; a null or empty list clears it to null. Each
     * received entry is logged.
     */
    @Override
    public void clickListener(View view, int postion, String value, ArrayList<String> preferedCountries) {
        Utilities.getInstance().hideKeyBoard(getActivity());
        if(preferedCountries != null && preferedCountries.size() > 0){
            mList = preferedCountries;
            for(int i=0; i<preferedCountries.size();i++){
                Log.e("List",":"+preferedCountries.get(i));
            }
        }
        else
            mList =null;

    }

    /**
     * Only hides the keyboard; the selection is unchanged.
     */
    @Override
    public void clickListener(View view, int postion, int value) {
        Utilities.getInstance().hideKeyBoard(getActivity());
    }

    @Override
    public void onClick(View v) {
        Utilities.getInstance().stopMultiClick(v, 500);
        // The container is also routed here, but only the Done button acts on a click.
        if(v == mCommonListBinding.buttonDone){
            if(mList!=null && mList.size()>0) {
                MultipleItemModel list = new MultipleItemModel(mList);
                EventBus.getDefault().post(list);
            }else {
                ArrayList<String> lst = new ArrayList<>();
                MultipleItemModel list = new MultipleItemModel(lst);
                EventBus.getDefault().post(list);
            }
            // The back stack is popped only after the result has been posted, which closes this
            // screen.
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }
}
