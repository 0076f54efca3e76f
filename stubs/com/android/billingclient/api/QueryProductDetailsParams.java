// Stand-in for Play Billing's QueryProductDetailsParams and its Product (com.android.billingclient.api), written for this project.
package com.android.billingclient.api;

import java.util.List;

public class QueryProductDetailsParams {
    public static class Product {
        public final String productId;
        public final String productType;

        Product(String productId, String productType) {
            this.productId = productId;
            this.productType = productType;
        }

        // newBuilder
        public static Builder a() { return new Builder(); }

        public static class Builder {
            private String productId;
            private String productType;

            // setProductId
            public Builder b(String id) { productId = id; return this; }

            // setProductType
            public Builder c(String type) { productType = type; return this; }

            // build
            public Product a() { return new Product(productId, productType); }
        }
    }

    public final List<Product> products;

    /**
     * Nothing is checked; Play Billing's builders throw when the list, a product id or a product
     * type is missing.
     */
    QueryProductDetailsParams(List<Product> products) { this.products = products; }

    // newBuilder
    public static Builder a() { return new Builder(); }

    public static class Builder {
        private List<Product> products;

        // setProductList
        public Builder b(List<Product> list) { products = list; return this; }

        // build
        public QueryProductDetailsParams a() { return new QueryProductDetailsParams(products); }
    }
}
