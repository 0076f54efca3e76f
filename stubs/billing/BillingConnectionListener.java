// Stand-in for Play Billing's BillingClientStateListener under the name billing.BillingConnectionListener, written for this project.
package billing;

import com.android.billingclient.api.BillingResult;

public interface BillingConnectionListener {
    void onBillingSetupFinished(BillingResult result);

    void onBillingServiceDisconnected();
}
