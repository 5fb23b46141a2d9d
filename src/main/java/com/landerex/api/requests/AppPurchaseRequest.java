/*
 * Bundles a subscription number with start and end date strings. The constructor takes the start
 * date before the end date.
 */
package com.landerex.api.requests;

public class AppPurchaseRequest {

    public int subscription;

    public String endDate;

    public String startDate;

    public AppPurchaseRequest(int subscription, String startDate, String endDate) {
        this.subscription = subscription;
        this.endDate = endDate;
        this.startDate = startDate;
    }
}
