// Stand-in for Play Billing's BillingClient under the name billing.StoreBillingClient, written for this project: connects at once; purchases come only from test calls; a purchase flow ends with the user cancelling.
package billing;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;
import java.util.List;

public class StoreBillingClient {
    public interface PurchasesListener { void a(BillingResult result, List<Purchase> purchases); }
    public interface ProductDetailsListener { void a(BillingResult result, List<ProductDetails> details); }
    public interface AcknowledgeListener { void a(BillingResult result); }

    private static final int OK = 0, USER_CANCELED = 1;
    private static final List<Purchase> PURCHASES = new ArrayList<>();
    private final PurchasesListener listener;

    private StoreBillingClient(PurchasesListener listener) { this.listener = listener; }

    // Test hook: the store then holds this purchase for every client.
    public static synchronized void addPurchase(String productId, boolean acknowledged) {
        PURCHASES.add(new Purchase(productId, "token-" + PURCHASES.size() + "-" + productId, acknowledged));
    }

    // Test hook: no purchases again.
    public static synchronized void reset() { PURCHASES.clear(); }

    private static void post(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }

    public static Builder newBuilder(Context context) { return new Builder(); }

    public static class Builder {
        private PurchasesListener listener;

        public Builder enablePendingPurchases() { return this; }

        public Builder setListener(PurchasesListener l) { listener = l; return this; }

        public StoreBillingClient build() { return new StoreBillingClient(listener); }
    }

    /**
     * Setup always reports OK at once, with no store service behind it.
     */
    public void startConnection(BillingConnectionListener l) { post(() -> l.onBillingSetupFinished(new BillingResult(OK))); }

    /**
     * The query's product type is ignored, so every held purchase comes back; Play Billing returns
     * only purchases of that type.
     */
    public void queryPurchasesAsync(PurchaseQuery query, PurchasesListener l) {
        List<Purchase> copy;
        synchronized (StoreBillingClient.class) { copy = new ArrayList<>(PURCHASES); }
        post(() -> l.a(new BillingResult(OK), copy));
    }

    // One product with one offer for each product asked.
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsListener l) {
        // Every product gets a subscription offer here, in-app ones too; Play Billing gives in-app
        // products no subscription offers.
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product p : params.products)
            details.add(new ProductDetails(p.productId, p.productType, "offer-" + p.productId, "$4.99"));
        post(() -> l.a(new BillingResult(OK), details));
    }

    public void acknowledgePurchase(AcknowledgeRequest request, AcknowledgeListener l) {
        synchronized (StoreBillingClient.class) {
            for (Purchase p : PURCHASES) if (p.c().equals(request.purchaseToken)) p.setAcknowledged();
        }
        post(() -> l.a(new BillingResult(OK)));
    }

    // The flow opens and the user cancels it.
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        // No purchase screen is shown; the listener always gets code 1 and a null list.
        post(() -> listener.a(new BillingResult(USER_CANCELED), null));
        return new BillingResult(OK);
    }

    public void endConnection() {
    }
}
