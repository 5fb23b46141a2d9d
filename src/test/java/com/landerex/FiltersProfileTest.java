/*
 * Drives the search filter screen and its pickers, and the user's own profile screens and edit
 * form, after signing up through AppDriver as a host family or an au pair. Results are checked on
 * screen and in what the backend stores. Pickers are driven through their text: tap finds a
 * visible TextView with exactly that trimmed text in the most recently added fragment and clicks
 * its nearest clickable ancestor. fragmentText flattens that fragment's visible texts, one per
 * line, for assertions. Two EventBus subscribers collect posted picker results into events for the
 * one test that registers this instance. The app field is created at the start of each test rather
 * than in a shared setup.
 */
package com.landerex;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.aigestudio.wheelpicker.widgets.WheelYearPicker;
import com.google.gson.JsonObject;
import com.landerex.activities.LauncherActivity;
import com.landerex.fragments.FragmentFilterListing;
import com.landerex.fragments.FragmentLevel;
import com.landerex.fragments.ProfileFragment;
import com.landerex.model.CommonEvent;
import com.landerex.model.TaggedViewListModel;
import com.landerex.utility.Utilities;
import com.landerex.utility.view.rangebar.rangeseekbar.RangeSeekBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Search filters, the pickers, and the user's own profile (view, edit, activate),
 * run from the app's start (sign-up through the app) against the stand-in backend. The tall
 * screen lets every row of the pickers' lists be laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class FiltersProfileTest {

    /** Every field an au pair's edit-profile form requires, as the server stores them. */
    private static final String COMPLETE_AU_PAIR = "{\"dob\":\"04/04/2000\",\"landerex_type\":0,\"visa_status\":2,"
            + "\"preferred_area\":[0],\"language\":[{\"lang_name\":\"English\",\"level\":2}],\"country_live_in\":\"Germany\","
            + "\"city_live_in\":\"Berlin, Berlin\",\"first_time_landerex\":0,\"childcare_experience\":1,\"is_smoker\":0,"
            + "\"about_me\":\"I love kids\",\"my_childcare_experience\":\"Two years\",\"why_i_want_to_bean_au_pair\":\"To travel\"}";

    /**
     * The session driver, created anew by each test before signing up.
     */
    private AppDriver app;
    /**
     * Picker results in the order posted; it is filled only while
     * pickersKeepTheirLimitsAndRequiredChoices has this instance registered.
     */
    private final List<Object> events = new ArrayList<>();

    /**
     * For a host family: countries, language, duration, start date, a visa switch and the age range
     * are saved by matches/filter and leave only the matching au pair; they are read back by
     * matches/get-filter, and Reset (matches/reset-filter) brings every suggestion back. A start
     * month already past is refused; an ended session shows the server's message.
     */
    @Test
    public void hostSavesFiltersThatChangeSuggestionsAndResetsThem() {
        app = new AppDriver();
        // Ana matches every filter set below (Spain, Spanish, 3–6 months, a visa); Bea matches
        // none of them, so the saved filter must hide her.
        AppDriver.backendUser("Ana Pair", 1, "{\"country\":\"Spain\",\"visa_status\":1,\"duration\":\"3\u20136 months\","
                + "\"language\":[{\"lang_name\":\"Spanish\",\"level\":2}]}");
        AppDriver.backendUser("Bea Pair", 1, "{\"country\":\"France\",\"language\":[{\"lang_name\":\"French\",\"level\":2}]}");
        app.signUp("fb-hanna", "hanna@example.com", false);
        // The settings icon on the dashboard opens the filter screen.
        app.click(R.id.imageViewSettings);

        app.click(R.id.textViewCountiresListner);
        tap("Spain");
        app.click(R.id.text_save);
        app.click(R.id.textViewLanguagesListner);
        tap("Spanish");
        app.click(R.id.buttonDone);
        app.click(R.id.textViewDurationListener);
        choose("3\u20136 months");
        Calendar now = Calendar.getInstance();
        // To trigger a refusal, last month is picked in the current year, e.g. March (2) picks
        // month 1. In January that would wrap into the previous year, so December two years ahead
        // is picked instead, which breaks the two-year rule.
        boolean january = now.get(Calendar.MONTH) == 0;
        pickStartDate(january ? 11 : now.get(Calendar.MONTH) - 1, now.get(Calendar.YEAR) + (january ? 2 : 0));
        assertEquals(january ? "Date should not be more than 2 years from current date."
                : "You cannot select a start date before the current month.", ShadowToast.getTextOfLatestToast());
        // A refused pick leaves the start date hint empty.
        assertEquals("", text(R.id.textViewHintStartDate));
        // The current month of next year is accepted and shown as "Month Year".
        pickStartDate(now.get(Calendar.MONTH), now.get(Calendar.YEAR) + 1);
        String startDate = Utilities.getInstance().getMonthName(now.get(Calendar.MONTH)) + " " + (now.get(Calendar.YEAR) + 1);
        assertEquals(startDate, text(R.id.textViewHintStartDate));
        // Turning the visa switch on saves filter_has_visa 1.
        app.click(R.id.toggleButtonLanderexHasVisa);
        ((RangeSeekBar<Integer>) app.view(R.id.seekBar)).setSelectedMinValue(20);
        app.click(R.id.txtApplyFilter);
        app.settle(1000);

        JsonObject filter = AppDriver.backend("GET", "matches/get-filter", token(), null).getAsJsonObject("data");
        assertEquals("[\"Spain\"]", filter.get("filter_preferred_country").toString());
        assertEquals("Spanish", filter.getAsJsonArray("filter_language").get(0).getAsJsonObject().get("lang_name").getAsString());
        // The duration is stored as "3–6", without " months".
        assertEquals("3\u20136", filter.get("filter_duration").getAsString());
        // The start month is stored as the zero-based month number in text form.
        assertEquals(String.valueOf(now.get(Calendar.MONTH)), filter.get("month").getAsString());
        assertEquals(1, filter.get("filter_has_visa").getAsInt());
        assertEquals(20, filter.get("min_age").getAsInt());
        // Six filters were set (country, language, duration, start date, visa, age), and the badge
        // shows 6.
        assertEquals(6, filter.get("filter_badge").getAsInt());
        assertEquals("6", text(R.id.textViewFilterValue));
        assertTrue(app.screenText().contains("Ana Pair"));
        assertFalse(app.screenText().contains("Bea Pair"));

        app.click(R.id.imageViewSettings);
        // Reopening the filter screen reads the saved filter back into its rows, switch and age
        // range.
        String shown = fragmentText();
        assertTrue(shown, shown.contains("Spain\n") && shown.contains("Spanish\n") && shown.contains("3\u20136 months\n") && shown.contains(startDate));
        assertTrue(app.<CompoundButton>view(R.id.toggleButtonLanderexHasVisa).isChecked());
        assertEquals(20, (int) ((RangeSeekBar<Integer>) app.view(R.id.seekBar)).getSelectedMinValue());

        // Reset clears the filter on the server and brings both au pairs back.
        app.click(R.id.txtReset);
        app.settle(1000);
        assertTrue(app.screenText().contains("Ana Pair") && app.screenText().contains("Bea Pair"));
        assertEquals(0, AppDriver.backend("GET", "matches/get-filter", token(), null).getAsJsonObject("data")
                .getAsJsonArray("filter_preferred_country").size());

        // The session ends elsewhere: the server's message is shown and the user is logged out.
        app.click(R.id.imageViewSettings);
        // Logging out on the server ends the token, so the next Apply fails with a session error.
        AppDriver.backend("GET", "logout", token(), null);
        // The dashboard is kept because the snackbar is read from it after the app has moved on to
        // the launcher.
        Activity dashboard = app.current;
        app.click(R.id.txtApplyFilter);
        app.settle(500);
        assertEquals("Your session has expired, please login again", AppDriver.snackbar(dashboard));
        assertTrue(app.current instanceof LauncherActivity);
        // Expiry also clears the stored token.
        assertEquals("", token());
    }

    /**
     * For an au pair: the library picker offers the au pair's own preferred countries, the city
     * picker lists and searches the cities of the chosen country (country/get-cities), the language
     * picker saves back too; the saved filter leaves only the host family in that city.
     */
    @Test
    public void auPairPicksCountryCityAndLanguageInTheLibraryPickers() {
        app = new AppDriver();
        // Hans matches country, city and language; Luc differs only by city and Ida by country, so
        // each filter step must remove one of them.
        AppDriver.backendUser("Hans Paris", 2, "{\"country\":\"France\",\"city\":\"Paris, Ile-de-France\",\"language\":[{\"lang_name\":\"French\",\"level\":2}]}");
        AppDriver.backendUser("Luc Lyon", 2, "{\"country\":\"France\",\"city\":\"Lyon, Auvergne-Rhone-Alpes\",\"language\":[{\"lang_name\":\"French\",\"level\":2}]}");
        AppDriver.backendUser("Ida Rome", 2, "{\"country\":\"Italy\",\"city\":\"Rome, Lazio\",\"language\":[{\"lang_name\":\"Italian\",\"level\":2}]}");
        app.signUp("fb-paula", "paula@example.com", true);
        app.click(R.id.imageViewSettings);

        app.click(R.id.textViewCountiresListner);
        // The country picker ends with the au pair's own preferred countries, France and Italy.
        assertTrue(fragmentText().endsWith("France\nItaly\n"));
        tap("France");
        app.click(R.id.text_save);
        app.click(R.id.textViewCitiessListner);
        app.settle(300);
        // The cities of the chosen country come from country/get-cities, sorted, including Nice
        // where no user lives.
        assertTrue(fragmentText().endsWith("Lyon, Auvergne-Rhone-Alpes\nNice, Provence\nParis, Ile-de-France\n"));
        // The search box is the first EditText in the picker; its own text appears first in
        // fragmentText, so "PAR" is followed only by the city it matches.
        this.<EditText>find(topFragment(), EditText.class).setText("PAR");
        app.settle(300);
        assertTrue(fragmentText().endsWith("PAR\nParis, Ile-de-France\n"));
        tap("Paris, Ile-de-France");
        // a search that matches nothing keeps the chosen city in view
        this.<EditText>find(topFragment(), EditText.class).setText("XYZ");
        app.settle(300);
        assertTrue(fragmentText().contains("Paris, Ile-de-France"));
        app.click(R.id.text_save);
        app.click(R.id.textViewLanguagesListner);
        tap("French");
        app.click(R.id.text_save);
        // The filter summary shows only the city name, without its region.
        assertTrue(fragmentText().contains("Countries\nFrance\nCities\nParis\n"));
        app.click(R.id.txtApplyFilter);
        app.settle(1000);

        JsonObject filter = AppDriver.backend("GET", "matches/get-filter", token(), null).getAsJsonObject("data");
        assertEquals("[\"France\"]", filter.get("filter_preferred_country").toString());
        assertEquals("[\"Paris, Ile-de-France\"]", filter.get("filter_preferred_city").toString());
        assertEquals("French", filter.getAsJsonArray("filter_language").get(0).getAsJsonObject().get("lang_name").getAsString());
        String matches = app.screenText();
        assertTrue(matches.contains("Hans Paris") && !matches.contains("Luc Lyon") && !matches.contains("Ida Rome"));
    }

    /**
     * Limits: the library picker takes ten languages and refuses the eleventh; the filter
     * listing takes its tenth name after nine were passed in, refuses an eleventh and an empty
     * country list, and posts its list; the level screen refuses Save without a level. Leaving
     * the listing before it fills is safe.
     */
    @Test
    public void pickersKeepTheirLimitsAndRequiredChoices() {
        app = new AppDriver();
        app.signUp("fb-paula", "paula@example.com", true);
        // Registered so the listing and level screens' posts land in events; the finally block
        // unregisters even when an assertion fails, so this instance never stays subscribed.
        EventBus.getDefault().register(this);
        try {
            app.click(R.id.imageViewSettings);
            app.click(R.id.textViewLanguagesListner);
            // Eleven languages: the first ten are taken, and the eleventh is refused with a toast.
            List<String> languages = Arrays.asList("Arabic", "Chinese", "Croatian", "Czech", "Danish", "Dutch", "English",
                    "Finnish", "French", "German", "Greek");
            for (String language : languages) {
                tap(language);
            }
            assertEquals("You can select upto 10 languages only", ShadowToast.getTextOfLatestToast());
            app.click(R.id.text_save);
            // Only the first ten reach the form's language list.
            assertTrue(fragmentText().contains("Languages\n" + String.join("\n", languages.subList(0, 10)) + "\nComplete profile"));

            ((FragmentActivity) app.current).getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, listing(3)).addToBackStack(null).commit();
            app.settle(0);
            app.click(R.id.image_button_back); // left before the list fills
            // A listing with an empty list refuses Save with a snackbar and posts nothing.
            open(listing(3));
            app.click(R.id.textViewSave);
            assertEquals("You must choose at least 1 preferred country.", AppDriver.snackbar(app.current));
            app.click(R.id.image_button_back);
            // Nine countries are passed in through the "list" argument before the listing is
            // added.
            ArrayList<String> nine = new ArrayList<>(Arrays.asList("Australia", "Canada", "France", "Germany", "Ireland",
                    "Italy", "Netherlands", "New Zealand", "Spain"));
            FragmentFilterListing listing = listing(3);
            listing.getArguments().putStringArrayList("list", nine);
            open(listing);
            // Switzerland becomes the tenth and is taken; United Kingdom would be the eleventh and
            // is refused.
            tap("Switzerland");
            tap("United Kingdom");
            app.click(R.id.textViewSave);
            nine.add("Switzerland");
            // The refused Save posted nothing, so the listing's result is the first event: the
            // nine plus Switzerland.
            assertEquals(nine, ((TaggedViewListModel) events.get(0)).getViewList());

            open(new FragmentLevel());
            app.click(R.id.textViewSave);
            // The level screen refuses Save until a level is chosen.
            assertEquals("Please select a level", AppDriver.snackbar(app.current));
            app.click(R.id.btnFluent);
            app.click(R.id.textViewSave);
            // Fluent is posted as the value of a CommonEvent, after the listing's event.
            assertEquals("Fluent", ((CommonEvent) events.get(1)).getValue());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * My Profile in the drawer shows the photo slider, the details the server holds (read at
     * the app's next start), the likes another user gave and the reviews; "See all" loads the
     * reviews list. The older profile screen shows the same user.
     */
    @Test
    public void ownProfileShowsDetailsLikesAndReviews() {
        app = new AppDriver();
        String[] hans = AppDriver.backendUser("Hans Paris", 2, "{\"country\":\"France\",\"city\":\"Paris, Ile-de-France\"}");
        app.signUp("fb-paula", "paula@example.com", true);
        // The id is read straight from the stored preferences, since this test has no myId field.
        String me = Utilities.getInstance().getValue("my_id", "", app.current);
        AppDriver.like(hans[1], me);
        // The complete profile is stored on the server; the relaunch makes the app read it.
        AppDriver.backend("PUT", "users/edit-profile", token(), COMPLETE_AU_PAIR);
        app.relaunch(false);
        app.settle(3500);

        openMyProfile();
        String profile = fragmentText();
        // The age is the difference in years from 2000, the dob's year.
        int age = Calendar.getInstance().get(Calendar.YEAR) - 2000;
        assertTrue(profile, profile.startsWith("Alex\n" + age + "\nGermany\n"));
        assertTrue(profile, profile.contains("I currently live in\nGermany (Berlin, Berlin)\nI am looking for\nAu Pair\n"));
        assertTrue(profile, profile.contains("Languages\nEnglish (Fluent)\nPreferred countries\nFrance, Italy\n"));
        assertTrue(profile, profile.contains("About me\nI love kids\n"));
        // Hans's single like counts in both totals; there are no connections and no reviews.
        assertTrue(profile, profile.contains("Likes\n1\nLikes in the last 3 weeks\n1\nConnections\n0\nReviews\nSee all\n"));
        // The photo slider has a single page.
        assertEquals(1, ((android.support.v4.view.ViewPager) app.view(R.id.paralex_view_pager)).getAdapter().getCount());
        app.click(R.id.text_seeAll);
        app.settle(300);
        // "See all" loads the reviews list, which is empty.
        assertTrue(fragmentText().contains("No reviews yet"));

        // The older profile screen is opened directly over the dashboard and shows the same user.
        open(new ProfileFragment());
        assertTrue(fragmentText(), fragmentText().contains("Alex Member\nFemale, " + age + " years\n"));
        assertTrue(fragmentText().contains("Email\npaula@example.com\n"));
        assertTrue(fragmentText().contains("1\nLikes\n"));
    }

    /**
     * Switching the profile off asks first (Cancel keeps it active, nothing sent); Deactivate
     * sends users/active-inactive 2, and the matches tab then offers "Activate", which sends 1 and
     * brings the suggestions back.
     */
    @Test
    public void profileIsDeactivatedAndActivatedAgain() {
        app = new AppDriver();
        AppDriver.backendUser("Hans Paris", 2, "{\"country\":\"France\"}");
        app.signUp("fb-paula", "paula@example.com", true);
        openMyProfile();

        // Switching the profile off asks first; the dialog's text begins the screen.
        app.click(R.id.toggle_btn_status);
        assertTrue(app.screenText().startsWith("Deactivate your profile?"));
        // Cancel keeps the switch on and sends nothing, so the server still holds status 1.
        app.click(R.id.cancel);
        assertTrue(app.<CompoundButton>view(R.id.toggle_btn_status).isChecked());
        assertEquals(1, status());
        app.click(R.id.toggle_btn_status);
        // Deactivate sends status 2, and the profile then reads "Not looking right now".
        app.click(R.id.deactivate);
        app.settle(300);
        assertEquals(2, status());
        assertTrue(fragmentText().contains("Not looking right now"));

        // Back to the dashboard, where the inactive state replaces Hans until Activate sends 1.
        app.click(R.id.img_round_back);
        app.settle(800);
        assertTrue(fragmentText().contains("Inactive Profile") && !fragmentText().contains("Hans Paris"));
        app.clickText("Activate");
        app.settle(800);
        assertEquals(1, status());
        assertTrue(fragmentText().contains("Hans Paris"));
    }

    /**
     * From the filter's "Select country" link: the edit form is filled through its pickers
     * (area list, language list with levels, country and city lists, cities of the preferred
     * countries from country/get-cities, a date dialog), saved by users/edit-profile, and the
     * changed e-mail is verified by users/email-verified; the filter's country picker then lists
     * the new preferred countries.
     */
    @Test
    public void auPairEditsProfileThroughThePickersFromTheFilter() {
        app = new AppDriver();
        app.signUp("fb-paula", "paula@example.com", true);
        app.click(R.id.imageViewSettings);
        app.click(R.id.textViewCountiresListner);
        // The "Select country" link on the country picker opens the edit form.
        app.click(R.id.txt_country);
        app.settle(500);

        app.click(R.id.textviewBirthday);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0, so month 3 with day 4 is stored as "04/04/2000".
        date.updateDate(2000, 3, 4);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle(200);
        app.click(R.id.textViewLookingForHostFamily);
        choose("Au Pair");
        app.click(R.id.textViewVisaStatusForHostFamily);
        choose("I have a visa");
        // Spain is added to France and Italy, which are already chosen.
        app.click(R.id.textViewPreferedCountries);
        tap("Spain");
        app.click(R.id.text_save);
        // The city list offers cities of the preferred countries from country/get-cities.
        app.click(R.id.textViewPreferedCities);
        app.settle(300);
        tap("Madrid, Madrid");
        app.click(R.id.text_save);
        app.click(R.id.textViewPreferedAreaLayout);
        tap("Big city");
        app.click(R.id.buttonDone);
        // opened again with "Big city" chosen, Done without a change keeps it
        app.click(R.id.textViewPreferedAreaLayout);
        app.click(R.id.buttonDone);
        app.click(R.id.linearLayoutLanguageView);
        tap("English");
        // Fluent is stored as level 2 for English.
        tap("Fluent");
        app.click(R.id.text_save);
        app.click(R.id.textViewCountryLiveNow);
        tap("Germany");
        app.click(R.id.buttonDone);
        app.click(R.id.textViewCurrentlyCityNow);
        tap("Berlin, Berlin");
        app.click(R.id.buttonDone);
        app.click(R.id.radioButtonNoFirstTimeLanderex);
        app.click(R.id.radioButtonYesChildCareExp);
        app.click(R.id.radioButtonNoSmoker);
        app.<TextView>view(R.id.editTextAboutMe).setText("I love kids");
        app.<TextView>view(R.id.editTextMyChildExpLanderex).setText("Two years");
        app.<TextView>view(R.id.editTextWhyBeAnLanderex).setText("To travel");
        // A changed e-mail is verified through users/email-verified on save, and a toast reports
        // it.
        app.<TextView>view(R.id.editTextEmail).setText("paula.new@example.com");
        String form = fragmentText();
        assertTrue(form, form.contains("Preferred countries *\nSelect up to 10 countries\nFrance, Italy, Spain\n"));
        assertTrue(form, form.contains("Preferred cities *\nSelect up to 10 cities\nMadrid\nPreferred area *\nBig city\n"
                + "Languages *\nEnglish (Fluent)\nCountry I live in now *\nGermany\nCity I live in now *\nBerlin, Berlin\n"));
        app.click(R.id.textViewSave);
        app.settle(800);

        assertEquals("Your e-mail address has been verified", ShadowToast.getTextOfLatestToast());
        JsonObject me = AppDriver.profile(token());
        assertEquals("paula.new@example.com", me.get("email").getAsString());
        assertTrue(me.get("email_verify").getAsBoolean());
        assertEquals("04/04/2000", me.get("dob").getAsString());
        assertEquals("[\"France\",\"Italy\",\"Spain\"]", me.get("preferred_country").toString());
        assertEquals("[\"Madrid, Madrid\"]", me.get("preferred_city").toString());
        // "Big city" is stored as area index 0.
        assertEquals("[0]", me.get("preferred_area").toString());
        assertEquals("[{\"lang_name\":\"English\",\"level\":2}]", me.get("language").toString());
        assertEquals("Berlin, Berlin", me.get("city_live_in").getAsString());
        assertEquals(2, me.get("visa_status").getAsInt());
        // With every required field filled, the server marks the profile complete.
        assertEquals(1, me.get("is_complete_profile").getAsInt());
        // After saving, the app returns to the filter's country picker, which now lists the three
        // preferred countries.
        assertTrue(fragmentText().endsWith("Countries\nSave\nSelect country\nFrance\nItaly\nSpain\n"));
    }

    /**
     * Checks: Save names the first required field missing; the preferred countries list
     * refuses an empty choice; the language list with levels stops at five; an e-mail address of
     * another account is refused by the server, whose message is shown, and nothing is saved.
     */
    @Test
    public void editProfileRefusesMissingFieldsAndShowsTheServerMessage() {
        app = new AppDriver();
        AppDriver.backendUser("Olga Other", 2, "{\"email\":\"taken@example.com\"}");
        app.signUp("fb-paula", "paula@example.com", true);
        // The stored profile is complete except for an empty about_me.
        AppDriver.backend("PUT", "users/edit-profile", token(), COMPLETE_AU_PAIR.replace("I love kids", ""));
        openMyProfile();
        app.click(R.id.btn_edit_profile);
        app.settle(500);

        // Save names the first required field that is missing.
        app.click(R.id.textViewSave);
        assertEquals("Required: About me", AppDriver.snackbar(app.current));
        app.click(R.id.textViewPreferedCountries);
        // France and Italy were already chosen, so these taps clear both, and Save is refused.
        tap("France");
        tap("Italy");
        app.click(R.id.text_save);
        assertEquals("You must choose at least 1 preferred country", AppDriver.snackbar(app.current));
        // image_back leaves the country list without saving.
        app.click(R.id.image_back);
        app.click(R.id.linearLayoutLanguageView);
        // Four languages plus the stored English make five, each given a level; Danish would be
        // the sixth.
        for (String language : new String[]{"Arabic", "Chinese", "Croatian", "Czech"}) {
            tap(language);
            tap("Beginner");
        }
        tap("Danish");
        assertEquals("You can select up to 5 languages only", ShadowToast.getTextOfLatestToast());
        assertTrue(fragmentText().contains("Save\nEnglish (Fluent)\nArabic (Beginner)\nChinese (Beginner)\nCroatian (Beginner)\nCzech (Beginner)\n"));
        app.click(R.id.text_save);

        app.<TextView>view(R.id.editTextAboutMe).setText("I love kids");
        app.<TextView>view(R.id.editTextEmail).setText("taken@example.com");
        app.click(R.id.textViewSave);
        app.settle(500);
        // The server refuses an e-mail that belongs to another account, and the form stays open
        // with its message.
        assertEquals("This email already belongs to another account", AppDriver.snackbar(app.current));
        assertTrue(fragmentText().startsWith("Edit Profile\n"));
        JsonObject me = AppDriver.profile(token());
        assertEquals("paula@example.com", me.get("email").getAsString());
        // Nothing was saved, so the server keeps the old e-mail and the single language.
        assertEquals(1, me.getAsJsonArray("language").size());
    }

    /**
     * The user_status read from the server; in these tests 1 means active and 2 inactive.
     */
    private int status() {
        return AppDriver.profile(token()).get("user_status").getAsInt();
    }

    /**
     * EventBus picks the overload by event type; this one receives the listing's chosen list.
     */
    @Subscribe
    public void onPicked(TaggedViewListModel list) {
        events.add(list);
    }

    /**
     * Receives the level screen's result.
     */
    @Subscribe
    public void onPicked(CommonEvent level) {
        events.add(level);
    }

    /**
     * The year is set before the month; the month is the zero-based wheel position.
     */
    private void pickStartDate(int month, int year) {
        app.click(R.id.textViewDateListener);
        app.<WheelYearPicker>view(R.id.wheel_Year).setSelectedYear(year);
        app.<WheelPicker>view(R.id.wheel_month).setSelectedItemPosition(month);
        app.click(R.id.txt_picker_done);
    }

    /**
     * Builds a listing with an empty "list" argument, which callers may replace before the listing
     * is added.
     */
    private static FragmentFilterListing listing(int value) {
        FragmentFilterListing listing = new FragmentFilterListing();
        Bundle args = new Bundle();
        args.putInt("value", value);
        args.putStringArrayList("list", new ArrayList<String>());
        listing.setArguments(args);
        return listing;
    }

    private String token() {
        // Reads the stored token with an empty default, which is why it reads "" after the session
        // expires.
        return Utilities.getInstance().getValue("api_token", "", app.current);
    }

    private String text(int id) {
        // Unlike the dashboard test's text, this one has no visibility check and throws if the
        // view is missing.
        return app.<TextView>view(id).getText().toString();
    }

    /** Opens the drawer with its toggle, lets it slide open, and taps My Profile. */
    private void openMyProfile() {
        // The drawer slides in steps, so the loop drives its scroll for up to 20 rounds of 50 ms
        // and stops as soon as it is open.
        DrawerLayout drawer = app.current.findViewById(R.id.drawer_layout);
        app.click(R.id.imageButtonToggle);
        for (int i = 0; i < 20 && !drawer.isDrawerOpen(GravityCompat.START); i++) {
            drawer.computeScroll();
            app.settle(50);
        }
        app.click(R.id.textViewMyProfileNav);
        app.settle(500);
    }

    /** Adds a screen over the dashboard as its callers do. */
    private void open(Fragment fragment) {
        ((FragmentActivity) app.current).getSupportFragmentManager().beginTransaction()
                .add(R.id.container, fragment).addToBackStack(null).commit();
        app.settle(500);
    }

    /** The view of the fragment added last to the current activity. */
    private View topFragment() {
        // getFragments lists fragments in the order they were added, so the last one is the screen
        // on top.
        List<Fragment> list = ((FragmentActivity) app.current).getSupportFragmentManager().getFragments();
        return list.get(list.size() - 1).getView();
    }

    /** The texts shown by the fragment added last, one per line. */
    private String fragmentText() {
        StringBuilder out = new StringBuilder();
        texts(topFragment(), out);
        return out.toString();
    }

    /**
     * Skips hidden or gone subtrees and empty texts; buttons and edit boxes are TextViews, so
     * their text ("Save", a search term) is included.
     */
    private static void texts(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Taps the row showing this text on the fragment added last. */
    private void tap(String text) {
        View v = find(topFragment(), text);
        if (v == null) {
            // The failure message carries the fragment's text, so a missing row shows what was
            // there.
            throw new AssertionError("no \"" + text + "\" on:\n" + fragmentText());
        }
        // A row's label is often not clickable itself, so the click goes to its nearest clickable
        // ancestor.
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
        app.settle(200);
    }

    /**
     * Depth-first search of visible views; the first TextView whose trimmed text equals the given
     * text, in child order, wins.
     */
    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString().trim())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View v, Class<? extends View> type) {
        if (type.isInstance(v)) {
            return (T) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Chooses this item of the list in the open dialog. */
    private void choose(String item) {
        // Items are compared through String.valueOf; getChildAt(i) matches position i only while
        // every row is laid out, which the tall screen allows.
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < list.getCount(); i++) {
            if (item.equals(String.valueOf(list.getItemAtPosition(i)))) {
                list.performItemClick(list.getChildAt(i), i, i);
                app.settle(200);
                return;
            }
        }
        throw new AssertionError("no item " + item);
    }
}
