/*
 * An empty type with no fields, so Gson fills nothing into it.
 */
package com.landerex.api.responseModel.GetAllDataUserOauth;

public class Metadata {
}
