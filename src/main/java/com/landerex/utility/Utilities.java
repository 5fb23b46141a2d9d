package com.landerex.utility;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.landerex.R;
import com.landerex.activities.LauncherActivity;
import com.landerex.api.APIHelper;
import com.landerex.api.responseModel.master_data.MasterSingleton;
import com.landerex.api.responseModel.update_version.UpdateVersionResp;
import com.landerex.application.LandeRex;
import com.landerex.callbacks.onCallBack;
import com.landerex.model.ChatCount;
import com.landerex.model.currency.CurrencyModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * App-wide helpers. Preferences live in the file Constant.MyFile ("landerex_legend"), the same
 * file the library's Utilities uses, so both read the same values.
 */
public class Utilities {

    private static Utilities sInstance;
    private static final String[] MONTHS = {"January", "February", "March", "April", "May", "June",
            "July", "August", "September", "October", "November", "December"};
    private static final String[] DIETARY = {"None", "Gluten free", "Vegetarian", "Vegan", "Dairy free"};
    private Dialog mLoader;

    public static Utilities getInstance() {
        if (sInstance == null) {
            sInstance = new Utilities();
        }
        return sInstance;
    }

    private SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(Constant.MyFile, Context.MODE_PRIVATE);
    }

    /**
     * Savers skip a null context and getters return the default for it, as happens when a
     * fragment is already detached.
     */
    public void saveValue(String key, String value, Context context) {
        if (context != null) {
            prefs(context).edit().putString(key, value).apply();
        }
    }

    public void saveValue(String key, boolean value, Context context) {
        if (context != null) {
            prefs(context).edit().putBoolean(key, value).apply();
        }
    }

    public void saveValue(String key, int value, Context context) {
        if (context != null) {
            prefs(context).edit().putInt(key, value).apply();
        }
    }

    public String getValue(String key, String defaultValue, Context context) {
        return context == null ? defaultValue : prefs(context).getString(key, defaultValue);
    }

    public boolean getValue(String key, boolean defaultValue, Context context) {
        return context == null ? defaultValue : prefs(context).getBoolean(key, defaultValue);
    }

    public int getValue(String key, int defaultValue, Context context) {
        return context == null ? defaultValue : prefs(context).getInt(key, defaultValue);
    }

    public void clearValueOfKey(Context context, String key) {
        if (context != null) {
            prefs(context).edit().remove(key).apply();
        }
    }

    public void clearPrefrences(Context context) {
        if (context != null) {
            prefs(context).edit().clear().apply();
        }
    }

    /**
     * Shows the message at once and returns the snackbar; a second show() on it is harmless.
     */
    public Snackbar showSnackbar(View view, String message, Context context) {
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        snackbar.show();
        return snackbar;
    }

    public boolean isOnline(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Disables the view for the given time so a double tap cannot open a screen twice.
     */
    public void stopMultiClick(final View view, int millis) {
        view.setEnabled(false);
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setEnabled(true);
            }
        }, millis);
    }

    public void multiClickHandler(View view) {
        stopMultiClick(view, 1000);
    }

    public void hideKeyBoard(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void showSoftKeyboard(View view, Context context) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * One loader at a time: a second call while it shows does nothing. It cannot be cancelled by
     * the user, only by hideLoader.
     */
    public void showLoader(Context context) {
        if ((mLoader != null && mLoader.isShowing()) || !(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        mLoader = new Dialog(context);
        mLoader.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mLoader.setContentView(new ProgressBar(context));
        mLoader.setCancelable(false);
        if (mLoader.getWindow() != null) {
            mLoader.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        mLoader.show();
    }

    public void hideLoader() {
        try {
            if (mLoader != null && mLoader.isShowing()) {
                mLoader.dismiss();
            }
        } catch (IllegalArgumentException e) {
            // The activity's window is already gone.
            Log.e("hideLoader", "" + e.getMessage());
        }
        mLoader = null;
    }

    /**
     * Formats a unix time in seconds in the device's time zone.
     */
    public String getDateCurrentTimeZone(long timestamp, String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(timestamp * 1000L));
    }

    public String getDateTimeCurrentTimeZone(long timestamp, String format) {
        return getDateCurrentTimeZone(timestamp, format);
    }

    /**
     * Returns null when the text does not match the format.
     */
    public Date convertStringDateToDate(String date, String format) {
        try {
            return new SimpleDateFormat(format, Locale.getDefault()).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Epoch time does not depend on the time zone, so the UTC time in seconds is the given time in
     * milliseconds divided by 1000.
     */
    public long getCurrentUtcTimeStamp(long millis) {
        return millis / 1000;
    }

    /**
     * lastLogin is a unix time in seconds.
     */
    public String getLastLoginStatus(long lastLogin) {
        long diffSeconds = System.currentTimeMillis() / 1000 - lastLogin;
        if (diffSeconds < 60) {
            return "Last seen just now";
        } else if (diffSeconds < 60 * 60) {
            return "Last seen " + diffSeconds / 60 + " minutes ago";
        } else if (diffSeconds < 24 * 60 * 60) {
            return "Last seen " + diffSeconds / (60 * 60) + " hours ago";
        }
        return "Last seen " + getDateCurrentTimeZone(lastLogin, "MMMM dd, yyyy");
    }

    /**
     * Makes a list view inside a scroll view as tall as all its rows.
     */
    public void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        int totalHeight = 0;
        int widthSpec = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), listView.getWidth() > 0 ? View.MeasureSpec.AT_MOST : View.MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, listView);
            item.measure(widthSpec, View.MeasureSpec.UNSPECIFIED);
            totalHeight += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1);
        listView.setLayoutParams(params);
        listView.requestLayout();
    }

    /**
     * The app's version name from its manifest, or "" when it has none.
     */
    public String getCurrentVersion() {
        Context context = LandeRex.getContext();
        try {
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return versionName == null ? "" : versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Asks the server for the latest Android version. When it is newer than this app, an alert
     * offers the store page, once per process.
     */
    public void getUpdateVersionFromServer(final Activity activity) {
        if (Constant.IS_UPDATE_ALERT_SHOWN) {
            return;
        }
        APIHelper.getInstance().createService().getVersion().enqueue(new Callback<UpdateVersionResp>() {
            @Override
            public void onResponse(Call<UpdateVersionResp> call, Response<UpdateVersionResp> response) {
                if (response.body() == null || response.body().getData() == null || response.body().getData().getAndroidVersion() == null) {
                    return;
                }
                boolean newer;
                try {
                    newer = isNewerVersion(response.body().getData().getAndroidVersion(), getCurrentVersion());
                } catch (NumberFormatException e) {
                    // Without readable versions nothing can be compared.
                    return;
                }
                if (newer && !Constant.IS_UPDATE_ALERT_SHOWN && !activity.isFinishing()) {
                    Constant.IS_UPDATE_ALERT_SHOWN = true;
                    new AlertDialog.Builder(activity)
                            .setTitle("Update available")
                            .setMessage("A new version of the app is available. Please update to get the latest features.")
                            .setPositiveButton("Update", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
                                }
                            })
                            .setNegativeButton("Later", null)
                            .show();
                }
            }

            @Override
            public void onFailure(Call<UpdateVersionResp> call, Throwable t) {
                Log.e("getVersion", "" + t.getMessage());
            }
        });
    }

    /**
     * Compares dotted versions part by part, so 5.10 is newer than 5.9. A missing part counts as 0.
     */
    private static boolean isNewerVersion(String latest, String current) {
        String[] l = latest.trim().split("\\."), c = current.trim().split("\\.");
        for (int i = 0; i < Math.max(l.length, c.length); i++) {
            int a = i < l.length ? Integer.parseInt(l[i]) : 0, b = i < c.length ? Integer.parseInt(c[i]) : 0;
            if (a != b) {
                return a > b;
            }
        }
        return false;
    }

    /**
     * month is 0-based, as in Calendar.MONTH.
     */
    public String getMonthName(int month) {
        return month >= 0 && month < MONTHS.length ? MONTHS[month] : "";
    }

    public String getMonth(int month) {
        return getMonthName(month);
    }

    /**
     * The 0-based month of an English month name, or -1 when it is none.
     */
    public int getMonthValue(String monthName) {
        for (int i = 0; i < MONTHS.length; i++) {
            if (MONTHS[i].equalsIgnoreCase(monthName == null ? "" : monthName.trim())) {
                return i;
            }
        }
        return -1;
    }

    public List<String> monthList() {
        return new ArrayList<>(Arrays.asList(MONTHS));
    }

    /**
     * Each button passes its own text to the callback.
     */
    public void showAlertForLaterConfirm(Context context, String title, String message, final String negativeButton, final String positiveButton, final onCallBack callBack) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setNegativeButton(negativeButton, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        callBack.onCallBack(negativeButton);
                    }
                })
                .setPositiveButton(positiveButton, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        callBack.onCallBack(positiveButton);
                    }
                })
                .show();
    }

    /**
     * A plain alert with one button, labelled buttonText or OK when that is empty.
     */
    public void showAlert(Context context, String buttonText, String title, CharSequence message) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(buttonText == null || buttonText.isEmpty() ? context.getString(R.string.ok) : buttonText, null)
                .show();
    }

    /**
     * The progress bar shows until the image has loaded or failed.
     */
    public void setImage(Context context, String url, ImageView imageView, final ProgressBar progressBar) {
        progressBar.setVisibility(View.VISIBLE);
        Glide.with(context).load(url).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                progressBar.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                progressBar.setVisibility(View.GONE);
                return false;
            }
        }).into(imageView);
    }

    /**
     * Pops the whole back stack, so a screen opened next starts from the dashboard's own views.
     */
    public void clearAllFragmentTasks(FragmentActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    /**
     * Clears the stored session and opens the launcher in a new task, closing every other screen.
     */
    public void logout(Context context) {
        clearPrefrences(context);
        Intent intent = new Intent(context, LauncherActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Levels as CommonMethods.getLevel stores them: 0 beginner, 1 intermediate, 2 fluent.
     */
    public String langLevelName(Integer level) {
        Context context = LandeRex.getContext();
        if (level == null) {
            return "";
        } else if (level == 0) {
            return context.getString(R.string.beginner);
        } else if (level == 1) {
            return context.getString(R.string.intermediate);
        } else if (level == 2) {
            return context.getString(R.string.fluent);
        }
        return "";
    }

    /**
     * True when the name is one of the master data countries loaded at sign-in.
     */
    public boolean isCountryExist(String country) {
        return MasterSingleton.getInstance().getCountryList().contains(country);
    }

    public FirebaseDatabase getDatabase() {
        return FirebaseDatabase.getInstance();
    }

    /**
     * Sets the view and everything inside it enabled or disabled.
     */
    public void enableDisableView(View view, boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                enableDisableView(group.getChildAt(i), enabled);
            }
        }
    }

    /**
     * Reads date with inputFormat and writes it with outputFormat. Returns "" when the date does
     * not match inputFormat.
     */
    public String dateOfBirthFormat(String outputFormat, String date, String inputFormat) {
        Date parsed = convertStringDateToDate(date, inputFormat);
        return parsed == null ? "" : new SimpleDateFormat(outputFormat, Locale.getDefault()).format(parsed);
    }

    /**
     * The reverse of CommonMethods.getGenderNumber: 0 female only, 1 male and female, 2 male only.
     */
    public String getGenderString(Context context, int gender) {
        if (gender == 0) {
            return context.getString(R.string.female_only);
        } else if (gender == 1) {
            return context.getString(R.string.male_and_female);
        } else if (gender == 2) {
            return context.getString(R.string.male_only);
        }
        return "";
    }

    /**
     * Stores the server's country and currency list as JSON under Constant.CURRENCY_LIST.
     */
    public void getCurrencyFromServer(final Context context) {
        APIHelper.getInstance().createService().getCurrencyList().enqueue(new Callback<CurrencyModel>() {
            @Override
            public void onResponse(Call<CurrencyModel> call, Response<CurrencyModel> response) {
                if (response.body() != null) {
                    saveValue(Constant.CURRENCY_LIST, new Gson().toJson(response.body()), context);
                }
            }

            @Override
            public void onFailure(Call<CurrencyModel> call, Throwable t) {
                Log.e("getCurrencyList", "" + t.getMessage());
            }
        });
    }

    /**
     * Some makers stop apps in the background, and so their push messages, until the user allows
     * them in the maker's own settings screen. That screen is offered once.
     */
    public void autoStart(Context context) {
        if (!getValue(Constant.IS_FIRST_TIME_AUTOSTART, true, context)) {
            return;
        }
        saveValue(Constant.IS_FIRST_TIME_AUTOSTART, false, context);
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ENGLISH);
        Intent intent = new Intent();
        if (maker.contains("xiaomi")) {
            intent.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
        } else if (maker.contains("oppo")) {
            intent.setComponent(new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"));
        } else if (maker.contains("vivo")) {
            intent.setComponent(new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"));
        } else {
            return;
        }
        if (context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
            context.startActivity(intent);
        }
    }

    /**
     * Asks the server to move the user's start date to the current month; the caller reads the
     * answer.
     */
    public void updateStartDate(Context context, Callback<UpdateVersionResp> callback) {
        String token = getValue(Constant.API_TOKEN, "", context);
        APIHelper.getInstance().createService().getStartDate(token, "2.6").enqueue(callback);
    }

    /**
     * Counts one more unread message for the chat in the JSON list under
     * Constant.CHAT_BADGE_COUNT, adding the chat when it is not listed yet.
     */
    public void updateChatCount(Context context, String requestId) {
        ArrayList<ChatCount> chatCounts = getChatCounts(context);
        ChatCount chatCount = null;
        for (ChatCount count : chatCounts) {
            if (count.getmRequestId() != null && count.getmRequestId().equals(requestId)) {
                chatCount = count;
                break;
            }
        }
        if (chatCount == null) {
            chatCount = new ChatCount();
            chatCount.setmRequestId(requestId);
            chatCounts.add(chatCount);
        }
        chatCount.setmMsgCount(chatCount.getmMsgCount() + 1);
        saveValue(Constant.CHAT_BADGE_COUNT, new Gson().toJson(chatCounts), context);
    }

    /**
     * The unread counts per chat stored as a JSON list under Constant.CHAT_BADGE_COUNT; empty when none.
     */
    public ArrayList<ChatCount> getChatCounts(Context context) {
        String json = getValue(Constant.CHAT_BADGE_COUNT, "", context);
        ArrayList<ChatCount> chatCounts = json.length() > 0 ? new Gson().<ArrayList<ChatCount>>fromJson(json, new TypeToken<ArrayList<ChatCount>>() {
        }.getType()) : null;
        return chatCounts == null ? new ArrayList<ChatCount>() : chatCounts;
    }

    /**
     * Seen in the last 6 minutes (last login in seconds), as on the match cards.
     */
    public boolean isRecentlyOnline(Integer lastLogin) {
        return lastLogin != null && System.currentTimeMillis() / 1000 - lastLogin < 360;
    }

    /**
     * The au pair types, at the index the profile stores (0 au pair, 1 live out, 2 demi pair).
     */
    public String[] getLanderexTypes(Context context) {
        return new String[]{context.getString(R.string.landerex_), context.getString(R.string.au_pair_live_out), context.getString(R.string.demi_pair)};
    }

    public boolean isEmailValid(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * The position of the value in the dietary choices of CommonMethods.getDeitaryList, or -1
     * (nothing ticked).
     */
    public int getDietaryPostion(String value) {
        return Arrays.asList(DIETARY).indexOf(value);
    }

    /**
     * Preferred area numbers as CommonMethods.getCityTownNumber stores them: 0 big city, 1 small
     * town, 2 countryside.
     */
    public List<String> getAreaList(List<Integer> areas) {
        Context context = LandeRex.getContext();
        List<String> list = new ArrayList<>();
        if (areas != null) {
            for (Integer area : areas) {
                if (area == 0) {
                    list.add(context.getString(R.string.big_city));
                } else if (area == 1) {
                    list.add(context.getString(R.string.small_town));
                } else if (area == 2) {
                    list.add(context.getString(R.string.countryside));
                }
            }
        }
        return list;
    }
}
