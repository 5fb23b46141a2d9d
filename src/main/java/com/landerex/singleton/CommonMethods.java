/*
 * Profile-editing UI helpers. Each picker method builds a single-choice AlertDialog from a fixed
 * option array and preselects the entry found by a lookup method such as getVisaNumber or
 * getGenderNumber. It then writes the chosen label straight into the caller's TextView. Lookup
 * methods turn a label into its index, and the *TypeString methods go the other way. Other helpers
 * check connectivity before asking the edit-profile presenter for cities, restore the cached user
 * into UserData, and warn when the citizenship country is also a preferred country.
 */
package com.landerex.singleton;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.landerex.R;
import com.landerex.api.requests.CitiesRequest;
import com.landerex.fragments.edit_profile.EditProfilePresenterImp;
import com.landerex.response.userinfo.Data;
import com.landerex.utility.Constant;
import com.landerex.utility.Utilities;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CommonMethods {
    /**
     * Lazily created shared instance; it stays null until the first getInstance call and is reused
     * afterwards.
     */
    private static CommonMethods methods;

    /**
     * Gets instance.
     *
     * @return the instance
     */
    public static CommonMethods getInstance() {
        if (methods == null) {
            methods = new CommonMethods();
        }
        return methods;
    }

    /**
     * Maps a visa label to its index in the array getVisa shows: no visa 0, eligible 1, has visa
     * 2. Null, empty or unrecognized text yields 3, which matches none of the three items, so no
     * option corresponds to the current text.
     */
    public int getVisaNumber(Context context, String value) {
        int selectedValue = 3;

        if (value != null && value.length() > 0) {
            if (TextUtils.equals(context.getString(R.string.i_donot_hava_a_visa), value))
                selectedValue = 0;
            else if (TextUtils.equals(context.getString(R.string.i_am_eligable_for_visa), value))
                selectedValue = 1;
            else if (TextUtils.equals(context.getString(R.string.i_have_visa), value))

                selectedValue = 2;
        }
        return selectedValue;
    }

    /**
     * Inverse of getVisaNumber: 0 to 2 return the matching label, and any other number returns an
     * empty string.
     */
    public String getVisaTypeString(Context context, int value) {
        String selectedValue = "";
        if (value >= 0) {
            if (value == 0)
                selectedValue = context.getString(R.string.i_donot_hava_a_visa);
            else if (value == 1)
                selectedValue = context.getString(R.string.i_am_eligable_for_visa);
            else if (value == 2)
                selectedValue = context.getString(R.string.i_have_visa);
        }
        return selectedValue;
    }

    /**
     * Shows the visa picker with the current label preselected. The chosen label is written into
     * textViewVisa and the dialog closes, so callers read the selection back from that view rather
     * than from a return value.
     */
    public void getVisa(Context context, String value, TextView textViewVisa) {
        int selectedValue = getVisaNumber(context, value);
        // The order here must match the indices in getVisaNumber and getVisaTypeString, or the
        // preselected item and the stored number point at different labels.
        final CharSequence[] visaType = {context.getString(R.string.i_donot_hava_a_visa), context.getString(R.string.i_am_eligable_for_visa), context.getString(R.string.i_have_visa)};

        AlertDialog.Builder alert = new AlertDialog.Builder(context);
        alert.setTitle(context.getString(R.string.select_visa));
        alert.setSingleChoiceItems(visaType, selectedValue, new DialogInterface.OnClickListener() {


            public void onClick(DialogInterface dialog, int which) {
                textViewVisa.setText(visaType[which]);
                dialog.dismiss();
            }
        });

        alert.show();
    }

    public void getDuration(Context context, String value, TextView textView) {
        int selectedValue = getDurationPostion(value);
        // These labels use en dashes and must stay identical to those in getDurationPostion, since
        // matching there is exact; a label typed as 0-1 month with a plain hyphen would not be
        // found.
        final CharSequence[] duration = {"0–1 month", "1–3 months", "3–6 months", "6–12 months", "12–24 months"};

        AlertDialog.Builder alert = new AlertDialog.Builder(context);
        alert.setTitle("Select duration");
        alert.setSingleChoiceItems(duration, selectedValue, new DialogInterface.OnClickListener() {


            public void onClick(DialogInterface dialog, int which) {
                textView.setText(duration[which]);
                dialog.dismiss();
            }
        });

        alert.show();
    }

    public int getDurationPostion(String value) {
        // 5 is one past the last of the five duration labels, so null or unknown text selects no
        // index; for example 3–6 months gives 2, the third label.
        int selectedValue = 5;

        if (TextUtils.equals("0–1 month", value))
            selectedValue = 0;
        else if (TextUtils.equals("1–3 months", value))
            selectedValue = 1;
        else if (TextUtils.equals("3–6 months", value))
            selectedValue = 2;
        else if (TextUtils.equals("6–12 months", value))
            selectedValue = 3;
        else if (TextUtils.equals("12–24 months", value))
            selectedValue = 4;
        return selectedValue;
    }

    /**
     * Get month.
     *
     * @param month the month
     */
    public String getMonth(int month) {
        return Utilities.getInstance().getMonthName(month);
    }

    public void getDeitaryList(Context context, String value, final TextView dietaryRequirment) {
        // The preselected index comes from Utilities.getDietaryPostion, so the order of the array
        // below has to agree with the positions that method returns.
        int selectedValue = Utilities.getInstance().getDietaryPostion(value);
        final CharSequence[] duration = {"None", "Gluten free", "Vegetarian", "Vegan", "Dairy free"};

        AlertDialog.Builder alert = new AlertDialog.Builder(context);
        alert.setTitle("Select dietary requirements");
        alert.setSingleChoiceItems(duration, selectedValue, new DialogInterface.OnClickListener() {


            public void onClick(DialogInterface dialog, int which) {
                dietaryRequirment.setText(duration[which]);
                dialog.dismiss();
            }
        });

        alert.show();
    }

    /**
     * Does nothing for a null list. Otherwise it copies the names into a fresh list and wraps them
     * in a CitiesRequest. The request goes to the presenter only when Utilities reports the device
     * online; offline, the no-internet snackbar appears in container instead.
     */
    public void getCities(List<String> list, Context context, EditProfilePresenterImp mEditProfilePresenterImp, RelativeLayout container) {

        if (list != null) {
            List<String> citiesRequest = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                citiesRequest.add(list.get(i));
            }
            CitiesRequest citiesRequest1 = new CitiesRequest(citiesRequest);
            if (Utilities.getInstance().isOnline(context))
                mEditProfilePresenterImp.getCities(citiesRequest1);
            else
                Utilities.getInstance().showSnackbar(container, context.getResources().getString(R.string.no_internet), context);
        }
    }

    /**
     * Beginner and any unmatched text give 0, intermediate 1, fluent 2. For example null fails the
     * beginner comparison, then fails both others, and still returns 0.
     */
    public int getLevel(String language, Context context) {
        int i = 0;
        if (!TextUtils.equals(language, context.getString(R.string.beginner))) {
            if (TextUtils.equals(language, context.getString(R.string.intermediate)))
                i = 1;
            else if (TextUtils.equals(language, context.getString(R.string.fluent)))
                i = 2;

        }
        return i;
    }

    /**
     * Indices follow the array in getGender: female only 0, male and female 1, male only 2. Null,
     * empty or unknown text gives 3, matching no entry.
     */
    public int getGenderNumber(String value, Context context) {
        int selectedValue = 3;

        if (value != null && value.length() > 0) {
            if (TextUtils.equals(context.getString(R.string.male_only), value))
                selectedValue = 2;
            else if (TextUtils.equals(context.getString(R.string.female_only), value))
                selectedValue = 0;
            else if (TextUtils.equals(context.getString(R.string.male_and_female), value))
                selectedValue = 1;
        }
        return selectedValue;
    }

    /**
     * On selection it also hides the required view, then writes the label into genderText.
     */
    public void getGender(Context context, String gender1, final TextView required, final TextView genderText) {
        int selectedValue = getGenderNumber(gender1, context);
        final CharSequence[] gender = {context.getString(R.string.female_only), context.getString(R.string.male_and_female), context.getString(R.string.male_only)};

        AlertDialog.Builder alert = new AlertDialog.Builder(context);
        alert.setTitle(context.getString(R.string.select_a_gender));
        alert.setSingleChoiceItems(gender, selectedValue, new DialogInterface.OnClickListener() {


            public void onClick(DialogInterface dialog, int which) {
                required.setVisibility(View.GONE);
                genderText.setText(gender[which]);
                dialog.dismiss();
            }
        });

        alert.show();
    }

    /**
     * Returns the label for the type number and, as a side effect, toggles which rate section is
     * visible. Values 0 and 2 show pocketMoney and hide hoursRate, while 1 does the reverse. Any
     * other number returns an empty string and leaves both layouts unchanged.
     */
    public String getLanderexTypeString(Context context, int value, LinearLayout pocketMoney, LinearLayout hoursRate) {
        String selectedValue = "";
        if (value >= 0) {
            if (value == 0) {
                selectedValue = context.getString(R.string.landerex_);
                hoursRate.setVisibility(View.GONE);
                pocketMoney.setVisibility(View.VISIBLE);
            } else if (value == 1) {
                selectedValue = context.getString(R.string.au_pair_live_out);
                hoursRate.setVisibility(View.VISIBLE);
                pocketMoney.setVisibility(View.GONE);
            } else if (value == 2) {
                selectedValue = context.getString(R.string.demi_pair);
                hoursRate.setVisibility(View.GONE);
                pocketMoney.setVisibility(View.VISIBLE);
            }

        }
        return selectedValue;
    }

    /**
     * Restores the cached user from the JSON stored under Constant.USERDATA, parses it as a list
     * of Data and keeps only the first element in UserData. A missing or empty stored value leaves
     * UserData untouched. A stored array needs at least one element, because get(0) is called
     * unconditionally.
     */
    public void setUserData(Context context) {
        String data = Utilities.getInstance().getValue(Constant.USERDATA, "", context);

        if (data != null && data.length() > 0) {
            Type type = new TypeToken<List<com.landerex.response.userinfo.Data>>() {
            }.getType();
            Gson gson = new Gson();
            List<com.landerex.response.userinfo.Data> masterList = gson.fromJson(data, type);
            UserData.getInstance().setUserData(masterList.get(0));
        }
    }

    /**
     * Acts only when the preferred list is non-empty and contains countryFrom by exact equality.
     * It then shows an alert whose HTML message bolds the country name twice. Nothing is returned,
     * so callers cannot tell whether the alert appeared.
     */
    public void checkIfCountryFromAndPreferedCountrySame(Context context, String countryFrom, ArrayList<String> mPreferedCountryList) {
        if (mPreferedCountryList != null && mPreferedCountryList.size() > 0) {
            if (mPreferedCountryList.contains(countryFrom)) {
                Spanned message = Html.fromHtml("Is <font><b>" + countryFrom + "</b></font> your country of citizenship? \n " +
                        "Please update your country of citizenship or remove <font><b>" + countryFrom + "</b></font> from your preferred countries.");

                Utilities.getInstance().showAlert(context, "", "Incorrect Country", message);
            }
        }
    }

    /**
     * Indices: big city 0, small town 1, countryside 2; null, empty or unknown text gives 3.
     */
    public int getCityTownNumber(Context context, String value) {
        int selectedValue = 3;

        if (value != null && value.length() > 0) {
            if (TextUtils.equals(context.getString(R.string.big_city), value))
                selectedValue = 0;
            else if (TextUtils.equals(context.getString(R.string.small_town), value))
                selectedValue = 1;
            else if (TextUtils.equals(context.getString(R.string.countryside), value))
                selectedValue = 2;
        }
        return selectedValue;
    }
}
