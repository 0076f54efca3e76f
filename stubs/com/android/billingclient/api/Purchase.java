// Stand-in for Play Billing's Purchase (com.android.billingclient.api), written for this project: a purchased product with its token and acknowledgement.
package com.android.billingclient.api;

import org.json.JSONObject;

import java.util.Map;

public class Purchase {
    public final String productId;
    private final String token;
    private boolean acknowledged;

    public Purchase(String productId, String token, boolean acknowledged) {
        this.productId = productId;
        this.token = token;
        this.acknowledged = acknowledged;
    }

    // getOriginalJson
    public String a() { return new JSONObject(Map.of("productId", productId, "purchaseToken", token)).toString(); }

    // getPurchaseState: always PURCHASED
    public int b() { return 1; }

    // getPurchaseToken
    public String c() { return token; }

    // isAcknowledged
    public boolean e() { return acknowledged; }

    /**
     * Play Billing's Purchase has no such setter; acknowledging changes this object in place here.
     */
    public void setAcknowledged() { acknowledged = true; }

    @Override
    public String toString() { return "Purchase. Json: " + a(); }
}
