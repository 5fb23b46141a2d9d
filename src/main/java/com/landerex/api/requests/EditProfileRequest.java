/*
 * Collects profile values for an edit through two constructors that fill different subsets of one
 * shared set of public fields. The first takes currency, pay, household and accommodation details.
 * The second takes the preferred-location lists, landerex_type, visa status and childcare
 * experience. Any field a constructor does not touch keeps its Java default: null for strings and
 * lists, 0 for ints. Several parameters of the second constructor land in fields with other names,
 * so one field can hold different inputs depending on which constructor built the object.
 */
package com.landerex.api.requests;

import com.landerex.api.responseModel.edit_profile.Language;

import java.util.List;

public class EditProfileRequest {

    /**
     * Fills the currency, rate, kids, pets and accommodation fields. The preferred lists,
     * landerex_type, visa_status and the live-in fields stay null or 0. An unset int sends 0, which
     * looks the same as an explicit 0.
     */
    public EditProfileRequest(String currency, String phone, int looking_for, String pocket_money, String hourly_rate, String hours_per_week,
                              int gender_preference, int special_needs, String dietary_requirements,
                              String expectations, String email, String name, String dob,
                              String country, String city, int single_parent, String home_address,
                              List<Language> language, int month, String year, String duration,
                              int is_driving_license, String no_of_kids, int is_kids_under_two, int is_pets,
                              int is_smoker, String about_me, String home_accommodation, String au_pair_accommodation,String youtube_link) {
        this.currency = currency;
        this.phone = phone;
        this.looking_for = looking_for;
        this.pocket_money = pocket_money;
        this.hourly_rate = hourly_rate;
        this.hours_per_week = hours_per_week;
        this.gender_preference = gender_preference;
        this.special_needs = special_needs;
        this.dietary_requirements = dietary_requirements;
        this.expectations = expectations;
        this.email = email;
        this.name = name;
        this.dob = dob;
        this.country = country;
        this.is_kids_under_two = is_kids_under_two;
        this.city = city;
        this.home_address = home_address;
        // The caller's language list is stored by reference, so later changes to that list show up
        // in this request.
        this.language = language;
        // Month is kept as an int but year as a String, so the two parts of the date do not share
        // a type.
        this.month = month;
        this.year = year;
        this.duration = duration;
        this.is_driving_license = is_driving_license;
        this.is_smoker = is_smoker;
        this.about_me = about_me;
        this.single_parent = single_parent;
        this.is_pets = is_pets;
        this.no_of_kids = no_of_kids;
        this.home_accommodation = home_accommodation;
        this.au_pair_accommodation = au_pair_accommodation;
        this.youtube_link = youtube_link;
    }

    /**
     * Maps renamed parameters onto shared fields: user_name goes to name, city_lie_in to
     * city_live_in, is_smoking_habit to is_smoker and why_to_be_landerex to
     * why_i_want_to_bean_au_pair. Currency, phone, city, the rates, the kids and pets fields and
     * both accommodation fields stay null or 0.
     */
    public EditProfileRequest(List<Integer> preferrd_area_list, int landerex_type, int childcare_experience,
                              String my_childcare_experience, int first_time_landerex, int visa_status,
                              String email, String user_name, String dob, String country_birth, String country_live_in, String city_lie_in,
                              String home_address, List<String> preferred_country_list, List<String> preferred_city_list, List<Language> laguage_list,
                              int month, String year, String duration, int is_driving_license, String allergy_description,
                              int is_smoking_habit, String about_me, String why_to_be_landerex, String youtube_link) {

        this.email = email;
        this.name = user_name;
        this.dob = dob;
        // Here country receives the birth country, and the separate country_live_in field takes
        // the residence country; the first constructor fills only country.
        this.country = country_birth;
        this.country_live_in = country_live_in;
        this.city_live_in = city_lie_in;
        this.home_address = home_address;
        // All three preferred lists are kept by reference. preferred_area holds Integers, while
        // the country and city preferences hold Strings.
        this.preferred_country = preferred_country_list;
        this.preferred_city = preferred_city_list;
        this.preferred_area = preferrd_area_list;
        this.landerex_type = landerex_type;
        this.childcare_experience = childcare_experience;
        this.my_childcare_experience = my_childcare_experience;
        this.first_time_landerex = first_time_landerex;
        this.visa_status = visa_status;
        this.language = laguage_list;
        this.month = month;
        this.year = year;
        this.duration = duration;
        this.is_driving_license = is_driving_license;
        // The allergy text goes into dietary_requirements, the same field that the first
        // constructor fills from its own dietary_requirements argument.
        this.dietary_requirements = allergy_description;
        this.is_smoker = is_smoking_habit;
        this.about_me = about_me;
        this.why_i_want_to_bean_au_pair = why_to_be_landerex;
        this.youtube_link = youtube_link;
    }


    /**
     * One flat set of public fields serves both constructors, and which of them hold real values
     * depends on the constructor used.
     */
    public String currency;
    public String phone;
    public int looking_for;
    public String pocket_money;
    public String hourly_rate;
    public String hours_per_week;
    public int gender_preference;
    public int special_needs;
    public String dietary_requirements;
    public String expectations;
    public String email;
    public String name;
    public String dob;
    public String country;
    /**
     * Only the first constructor fills city; the second writes city_live_in instead and leaves
     * city null.
     */
    public String city;
    public int single_parent;
    public String home_address;
    public List<Language> language;
    public int month;
    public String year;
    public String duration;
    /**
     * Yes/no values such as is_driving_license, is_smoker and is_pets are ints, not booleans.
     */
    public int is_driving_license;
    public int is_smoker;
    public String about_me;
    public String home_accommodation;
    public String au_pair_accommodation;
    public int is_kids_under_two;
    /**
     * The number of kids is a String, while the under-two flag beside it is an int.
     */
    public String no_of_kids;
    public int is_pets;
    public String youtube_link;
    /**
     * Filled only by the second constructor; after the first it stays null.
     */
    public List<Integer> preferred_area;
    public int landerex_type;
    public int childcare_experience;
    public String my_childcare_experience;
    public int first_time_landerex;
    public int visa_status;
    public String country_live_in;
    public String city_live_in;
    public List<String> preferred_country;
    public List<String> preferred_city;
    public String why_i_want_to_bean_au_pair;


}
