// Stand-in for com.google.android.gms.common.api.Api (play-services-base, not on the class path
// here): names an API added to a GoogleApiClient, with options of type O.
package com.google.android.gms.common.api;

public final class Api<O> {
}
