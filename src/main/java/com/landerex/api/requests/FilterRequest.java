/*
 * Gathers search-filter values in two shapes. The long constructor takes age range, residence,
 * visa, area, date and special-needs filters. The short one takes only the preferred country and
 * city lists, languages, kids under two, badge and profile completeness. Both write into one set
 * of public fields, so whatever a constructor skips stays null or 0. Neither constructor sets
 * filter_preferred_city_new or filter_start_date, so callers must assign those directly.
 */
package com.landerex.api.requests;

import com.landerex.api.responseModel.edit_profile.Language;

import java.util.List;

public class FilterRequest {

    /**
     * Takes max_age before min_age and stores both without a range check, so a max below the min
     * passes through as given. Month arrives as a String and year as an int, the reverse of the
     * types in EditProfileRequest.
     */
    public FilterRequest(int max_age, int min_age, int country_live_in, String filter_duration, int city_live_in,
                         List<String> filter_preferred_country, List<Language> filter_language, int filter_badge,
                         int is_complete_profile, int filter_has_visa, int filter_eligible_for_visa,List<String> filter_preferred_city,
                         int filter_preferred_area, int filter_first_time_landerex, String month, int year, int filter_special_needs) {

        this.max_age = max_age;
        this.min_age = min_age;
        this.country_live_in = country_live_in;
        this.filter_duration = filter_duration;
        this.city_live_in = city_live_in;
        this.filter_preferred_country = filter_preferred_country;
        this.filter_language = filter_language;
        this.filter_badge = filter_badge;
        this.is_complete_profile = is_complete_profile;
        this.filter_has_visa = filter_has_visa;
        this.filter_eligible_for_visa = filter_eligible_for_visa;
        this.filter_preferred_city = filter_preferred_city;
        this.filter_preferred_area = filter_preferred_area;
        this.filter_first_time_landerex = filter_first_time_landerex;
        this.filter_special_needs = filter_special_needs;
        this.month=month;
        this.year=year;
    }

    /**
     * Fills only the six fields it names, and it alone sets filter_is_kids_under_two. The age
     * bounds, residence ints and visa flags stay 0, and month stays null.
     */
    public FilterRequest(List<String> filter_preferred_country, List<String> filter_preferred_city, List<Language> filter_language,
                         int filter_is_kids_under_two, int filter_badge, int is_complete_profile) {

        this.filter_preferred_country = filter_preferred_country;
        this.filter_preferred_city = filter_preferred_city;
        this.filter_language = filter_language;
        this.filter_is_kids_under_two = filter_is_kids_under_two;
        this.filter_badge = filter_badge;
        this.is_complete_profile = is_complete_profile;

    }


    /**
     * Both age bounds default to 0, so a request built with the short constructor carries an age
     * range of 0 to 0.
     */
    public int max_age;
    public int min_age;
    public int country_live_in;
    public String filter_duration;
    public int city_live_in;
    public List<String> filter_preferred_country;
    public List<Language> filter_language;
    public int filter_badge;
    public int is_complete_profile;
    public int filter_has_visa;
    public int filter_eligible_for_visa;
    public List<String> filter_preferred_city;
    /**
     * A single int here, whereas EditProfileRequest keeps its preferred areas as a List<Integer>.
     */
    public int filter_preferred_area;
    public int filter_first_time_landerex;
    public int filter_special_needs;
    public String month;
    public int year;
    /**
     * Neither this field nor filter_start_date is set by a constructor; each stays null unless
     * assigned directly.
     */
    public List<String> filter_preferred_city_new;
    public String filter_start_date;
    public int filter_is_kids_under_two;
}
