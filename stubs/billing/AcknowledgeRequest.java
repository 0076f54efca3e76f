// Stand-in for Play Billing's AcknowledgePurchaseParams under the name billing.AcknowledgeRequest, written for this project.
package billing;

public class AcknowledgeRequest {
    final String purchaseToken;

    AcknowledgeRequest(String purchaseToken) { this.purchaseToken = purchaseToken; }

    public static Builder newBuilder() { return new Builder(); }

    public static class Builder {
        private String purchaseToken;

        public Builder setPurchaseToken(String token) { purchaseToken = token; return this; }

        /**
         * Builds without a token, whereas Play Billing's build throws then.
         */
        public AcknowledgeRequest build() { return new AcknowledgeRequest(purchaseToken); }
    }
}
