/*
 * Empty class with no fields and no methods beyond the default constructor.
 */
package com.landerex.utility;

public class EditProfileFilter {
}
