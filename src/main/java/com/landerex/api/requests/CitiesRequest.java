/*
 * Wraps a list of country strings and keeps the caller's list reference rather than a copy.
 */
package com.landerex.api.requests;

import java.util.List;

public class CitiesRequest {

    public List<String> country;

    public CitiesRequest(List<String> country) {
        this.country = country;
    }
}
