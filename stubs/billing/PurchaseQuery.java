// Stand-in for Play Billing's QueryPurchasesParams under the name billing.PurchaseQuery, written for this project.
package billing;

public class PurchaseQuery {
    final String productType;

    PurchaseQuery(String productType) { this.productType = productType; }

    public static Builder newBuilder() { return new Builder(); }

    public static class Builder {
        private String productType;

        public Builder setProductType(String type) { productType = type; return this; }

        /**
         * An unset type stays null here; Play Billing's build throws instead.
         */
        public PurchaseQuery build() { return new PurchaseQuery(productType); }
    }
}
