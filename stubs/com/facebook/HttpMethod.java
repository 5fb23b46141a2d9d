// Stand-in for com.facebook.HttpMethod (Facebook SDK, a sign-in service not rebuilt here).
package com.facebook;

public enum HttpMethod {
    GET
}
