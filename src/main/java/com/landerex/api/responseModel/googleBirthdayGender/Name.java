/*
 * An empty type with no fields, so Gson fills nothing into it.
 */
package com.landerex.api.responseModel.googleBirthdayGender;

public class Name {
}
