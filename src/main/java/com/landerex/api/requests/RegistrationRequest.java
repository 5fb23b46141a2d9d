/*
 * Holds sign-up fields in private members that only its two constructors set. The first also takes
 * a preferred-country array; the second leaves preferred_country null.
 */
package com.landerex.api.requests;

public class RegistrationRequest {
    private int user_type;
    /**
     * The array reference is stored as given, so if the caller later edits its elements, this
     * request changes too.
     */
    private String[] preferred_country;
    private String email;
    private String month;
    private String country;
    private int gender;
    private String duration;
    /**
     * A boolean here, while EditProfileRequest keeps the same flag as an int.
     */
    private boolean is_driving_license;
    private String year;

    /**
     * Takes email second, ahead of preferred_country and month. The other constructor takes email
     * after duration, so the argument order differs between the two.
     */
    public RegistrationRequest(int user_type, String country,String email, String[] preferred_country, String month, String year, String duration,boolean is_driving_license, int gender){
        this.user_type=user_type;
        this.country=country;
        this.month=month;
        this.email=email;
        this.year=year;
        this.duration=duration;
        this.preferred_country=preferred_country;
        this.is_driving_license=is_driving_license;
        this.gender=gender;
    }
    public RegistrationRequest(int user_type, String country, String month, String year, String duration, String email,boolean is_driving_license,int gender){
        this.user_type=user_type;
        this.country=country;
        this.month=month;
        this.year=year;
        this.duration=duration;
        this.email=email;
        this.is_driving_license=is_driving_license;
        this.gender=gender;
    }
}
