// Stand-in for Play Billing's ProductDetails with its offer and pricing types (com.android.billingclient.api), written for this project.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public class ProductDetails {
    public static class PricingPhase {
        private final String price;

        PricingPhase(String price) { this.price = price; }

        // getFormattedPrice
        public String a() { return price; }
    }

    public static class PricingPhases {
        private final List<PricingPhase> phases;

        PricingPhases(List<PricingPhase> phases) { this.phases = phases; }

        // getPricingPhaseList
        public List<PricingPhase> a() { return phases; }
    }

    public static class SubscriptionOfferDetails {
        private final String token;
        private final PricingPhases phases;

        SubscriptionOfferDetails(String token, PricingPhases phases) {
            this.token = token;
            this.phases = phases;
        }

        // getOfferToken
        public String a() { return token; }

        // getPricingPhases
        public PricingPhases b() { return phases; }
    }

    /**
     * The name getter returns this id as well, and the offer list is never null; Play Billing
     * gives no offers for in-app products.
     */
    private final String productId;
    public final String productType;
    private final List<SubscriptionOfferDetails> offers;

    // One offer with one pricing phase at the given formatted price.
    public ProductDetails(String productId, String productType, String offerToken, String formattedPrice) {
        this.productId = productId;
        this.productType = productType;
        offers = Collections.singletonList(new SubscriptionOfferDetails(offerToken,
                new PricingPhases(Collections.singletonList(new PricingPhase(formattedPrice)))));
    }

    // getProductId
    public String c() { return productId; }

    // getName
    public String a() { return productId; }

    // getSubscriptionOfferDetails
    public List<SubscriptionOfferDetails> e() { return offers; }
}
