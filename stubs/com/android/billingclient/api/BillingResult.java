// Stand-in for Play Billing's BillingResult (com.android.billingclient.api), written for this project: a response code (0 = OK, 1 = user cancelled).
package com.android.billingclient.api;

public class BillingResult {
    private final int code;

    public BillingResult(int code) { this.code = code; }

    // getResponseCode
    public int b() { return code; }

    @Override
    public String toString() { return "BillingResult(responseCode=" + code + ")"; }
}
