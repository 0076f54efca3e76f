// Stand-in for Play Billing's BillingFlowParams and its ProductDetailsParams (com.android.billingclient.api), written for this project.
package com.android.billingclient.api;

import java.util.List;

public class BillingFlowParams {
    public static class ProductDetailsParams {
        public final ProductDetails productDetails;
        public final String offerToken;

        ProductDetailsParams(ProductDetails productDetails, String offerToken) {
            this.productDetails = productDetails;
            this.offerToken = offerToken;
        }

        // newBuilder
        public static Builder a() { return new Builder(); }

        public static class Builder {
            private ProductDetails details;
            private String offerToken;

            // setProductDetails
            public Builder c(ProductDetails d) { details = d; return this; }

            // setOfferToken
            public Builder b(String token) { offerToken = token; return this; }

            // build
            public ProductDetailsParams a() { return new ProductDetailsParams(details, offerToken); }
        }
    }

    public final List<ProductDetailsParams> params;

    /**
     * The list is taken unchecked, even when null; Play Billing's build throws when no product
     * details are given.
     */
    BillingFlowParams(List<ProductDetailsParams> params) { this.params = params; }

    // newBuilder
    public static Builder a() { return new Builder(); }

    public static class Builder {
        private List<ProductDetailsParams> params;

        // setProductDetailsParamsList
        public Builder b(List<ProductDetailsParams> list) { params = list; return this; }

        // build
        public BillingFlowParams a() { return new BillingFlowParams(params); }
    }
}
