/*
 * Shows three odds tabs under a banner ad and drives a subscription purchase through
 * StoreBillingClient. onCreate reads optional intent extras into selectedType, connects a client,
 * and querySkuDetails fills selectedProductDetails through onSkuDetailsResponse; launchBillingFlow
 * later buys that product. New purchases arrive through onRestoredPurchases, and existing ones
 * through the query in onResume (processPurchases). Each is acknowledged, and the result updates
 * App.instance.session and topic subscriptions and switches the subscribe label and subscription
 * layout. A second client, built in initBillingClient, only reads existing purchases at startup to
 * set the subscribed and full-access flags.
 */
package com.belrator;

import com.google.android.gms.ads.AdRequest;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import analytics.AnalyticsTracker;

import app.databinding.MainActivityBinding;
import app.dialogs.SubscriptionDialog;
import app.label.LongLabels;
import app.bradafen.EventLog;
import app.bradafen.UiUtils;

import billing.AcknowledgeRequest;
import billing.BillingConnectionListener;
import billing.PurchaseQuery;
import billing.StoreBillingClient;

import types.ChoiceOption;

import collect.FixedList;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.belrator.model.FinalData;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;

import dialog.maker.ImageDialog;

import events.UiEvent;

import java.util.ArrayList;
import java.util.List;

import odds.BttsOddsFragment;
import odds.OddsPagerAdapter;
import odds.OneXTwoOddsFragment;
import odds.OverUnderOddsFragment;

import org.json.JSONException;
import org.json.JSONObject;

import subscription.SubscriptionCallback;

import com.blankj.utilcode.util.StringUtils;

import viewmodel.MainViewModel;

public class MainActivity extends AppCompatActivity {
    public MainActivityBinding binding;
    public StoreBillingClient billingClient;
    public List<ProductDetails> productDetailsList = new ArrayList<>();
    /**
     * Compared case-insensitively against ChoiceOption.FIRST_OPTION and SECOND_OPTION in
     * onSkuDetailsResponse; any other value makes that method keep the last product it sees.
     */
    public String selectedType = LongLabels.label(-22083688035083L);
    /**
     * Stays null until onSkuDetailsResponse runs; launchBillingFlow and processPurchases both
     * check for null before reading it.
     */
    public ProductDetails selectedProductDetails;
    public OddsPagerAdapter adapter;
    public MainViewModel viewModel;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = MainActivityBinding.inflate(getLayoutInflater());

        UiUtils.applyCutoutModeLater(getWindow(), true);
        // Requests a stable, full-screen, sticky immersive layout, so the status bar stays hidden
        // and only reappears briefly when the user swipes.
        getWindow().getDecorView()
                .setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        setContentView(binding.getRoot());

        adView = binding.adView;

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Events are observed with this activity as lifecycle owner, so handleUiEvent only runs
        // while the activity is started and stops after it is destroyed.
        viewModel = new ViewModelProvider(this).get(MainViewModel.class);
        viewModel.getUiEvents()
                .observe(this, event -> {
                    handleUiEvent(event);
                });

        // A failure while reading the extras is only logged, so a malformed intent never stops the
        // screen from being built.
        try {
            if (getIntent().getStringExtra(LongLabels.label(-22087983002379L)) != null
                    && !StringUtils
                    .isEmpty(getIntent().getStringExtra(LongLabels.label(-22152407511819L)))) {

                // This local shadows the field; the field is assigned only when the extra matches
                // one of the two options, ignoring case.
                String selectedType = getIntent().getStringExtra(LongLabels.label(-22216832021259L));
                if (selectedType != null
                        && selectedType.equalsIgnoreCase(
                                ChoiceOption.FIRST_OPTION.toString())) {
                    this.selectedType = ChoiceOption.FIRST_OPTION.toString();
                    // The extra is overwritten in the activity's own intent, which restartActivity
                    // later reuses through getIntent().
                    getIntent().putExtra(LongLabels.label(-22281256530699L), LongLabels.label(-22345681040139L));
                    // After 100 ms the details may still be missing; in that case
                    // launchBillingFlow only re-requests them and returns without opening the
                    // purchase screen.
                    new Handler()
                            .postDelayed(this::launchBillingFlow, 100);
                }

                if (selectedType != null
                        && selectedType.equalsIgnoreCase(ChoiceOption.SECOND_OPTION.toString())) {
                    this.selectedType = ChoiceOption.SECOND_OPTION.toString();
                    getIntent().putExtra(LongLabels.label(-22349976007435L), LongLabels.label(-22414400516875L));
                    new Handler()
                            .postDelayed(this::launchBillingFlow, 100);
                }
            }
        } catch (Exception e) {
            EventLog.logScreen(LongLabels.label(-22418695484171L), e.getMessage());
        }

        binding.lblLayoutSubscribeValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new SubscriptionDialog(MainActivity.this, new SubscriptionCallback());
            }

        });

        binding.layoutSubscription.setOnClickListener(MainActivity.this::onPurchaseClick);
        // A marquee scrolls only on a single-line, selected TextView, so the text is made
        // single-line and selected before MARQUEE is applied.
        binding.txtSubscribeValuePrediction.setEllipsize(null);
        binding.txtSubscribeValuePrediction.setSingleLine(true);
        binding.txtSubscribeValuePrediction.setSelected(true);

        binding.txtSubscribeValuePrediction.setEllipsize(TextUtils.TruncateAt.MARQUEE);

        // initBillingClient stores its client in billingClient, but the builder just below
        // replaces it; only the replacement is used by startBillingConnection, onResume and
        // onDestroy.
        initBillingClient();
        setupTabs();

        billingClient =
                StoreBillingClient.newBuilder(this)
                        .enablePendingPurchases()
                        .setListener(MainActivity.this::onRestoredPurchases)
                        .build();

        startBillingConnection();

        // Posted through runOnUiThread, so the animation is queued on the main thread behind the
        // work already waiting there.
        runOnUiThread(this::startFadeInAnimation);
    }

    @Override
    public void onDestroy() {
        // The null check keeps a second onDestroy call from touching a client that was already
        // ended.
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }

        super.onDestroy();
    }

    @Override
    public void onResume() {
        // ImageDialog.show runs before super.onResume.
        ImageDialog.show(this);

        super.onResume();

        // Purchases are queried on every resume, so returning from the store screen refreshes the
        // state through processPurchases.
        billingClient.queryPurchasesAsync(PurchaseQuery.newBuilder().setProductType(LongLabels.label(-22809537508107L)).build(),
                this::processPurchases);

    }

    /**
     * Reads existing purchases once at startup and mirrors them into App.instance.session; its own
     * purchase-update listener discards every update.
     */
    public void initBillingClient() {
        // Establish connection to billing client
        //check subscription status from google play store
        StoreBillingClient client =
                StoreBillingClient.newBuilder(this)
                        .enablePendingPurchases()
                        .setListener(MainActivity::ignorePurchaseResult)
                        .build();
        billingClient = client;

        client.startConnection(
                new BillingConnectionListener() {
                    @Override
                    public void onBillingSetupFinished(BillingResult billingResult) {
                        // The purchase query only runs when b() on the setup result returns 0;
                        // otherwise nothing happens and the session flags stay as they were.
                        if (billingResult.b() == 0) {
                            client.queryPurchasesAsync(
                                    PurchaseQuery.newBuilder()
                                            .setProductType(LongLabels.label(-21508162417419L))
                                            .build(),
                                    this::onPurchasesLoaded);
                        }
                    }

                    private void onPurchasesLoaded(BillingResult billingResult,
                                                   List<Purchase> list) {
                        if (billingResult.b()
                                == 0) {
                            // A non-empty list marks the session subscribed and shows the
                            // subscription layout before the individual purchases are examined.
                            if (!list.isEmpty()) {
                                EventLog.logEvent(
                                        LongLabels.label(-21529637253899L),
                                        LongLabels.label(-21576881894155L));
                                EventLog.logEvent(
                                        LongLabels.label(-21628421501707L),
                                        list.size() + LongLabels.label(-21692846011147L));

                                App.instance.session.setSubscribed(true);
                                App.instance.subscribeSessionTopic();
                                hideErrorViewOnUiThread();
                                try {
                                    // Full access is set again on every pass, so the last purchase
                                    // decides. For a list [A, B] where only A matches the label,
                                    // full access ends false.
                                    for (int i = 0; i < list.size(); i++) {
                                        // a() is parsed as JSON; a JSONException stops the loop,
                                        // and the flags set so far are kept.
                                        JSONObject response =
                                                new JSONObject(list.get(i).a());
                                        String productId =
                                                response.getString(
                                                        LongLabels.label(-21697140978443L));
                                        EventLog.logEvent(
                                                LongLabels.label(-21740090651403L),
                                                productId);
                                        if (productId
                                                .equalsIgnoreCase(
                                                        LongLabels.label(-21787335291659L)))
                                            App.instance.session.setFullAccess(true);
                                        else App.instance.session.setFullAccess(false);
                                    }
                                } catch (JSONException e) {
                                    EventLog.logScreen(
                                            LongLabels.label(-21890414506763L),
                                            e.getMessage());
                                }
                            } else {
                                EventLog.logEvent(
                                        LongLabels.label(-21967723918091L),
                                        LongLabels.label(-22014968558347L));
                                App.instance.session.setSubscribed(false);
                                App.instance.session.setFullAccess(false);
                                App.instance.unsubscribeSessionTopic();
                                App.instance.unsubscribeAlertsTopic();
                                showErrorViewOnUiThread();

                                // When auth.d() is not null, the unsubscribed state just set is
                                // replaced with subscribed plus full access, onReady is called,
                                // and the subscription layout is shown again.
                                if (App.instance.auth.d() != null) {
                                    App.instance.session.setSubscribed(true);
                                    App.instance.session.setFullAccess(true);
                                    App.instance.subscribeSessionTopic();
                                    App.instance.onReady();
                                    hideErrorViewOnUiThread();
                                }
                            }
                        }
                    }

                    @Override
                    public void onBillingServiceDisconnected() {
                    }
                });
    }

    /**
     * Works on the client built in onCreate; a successful setup triggers the product-details query
     * that fills selectedProductDetails.
     */
    public void startBillingConnection() {
        billingClient.startConnection(
                new BillingConnectionListener() {
                    @Override
                    public void onBillingSetupFinished(BillingResult billingResult) {
                        if (billingResult.b() == 0) {
                            querySkuDetails();
                        }
                    }

                    @Override
                    public void onBillingServiceDisconnected() {
                        // Reconnects at once after every disconnection, with no limit or delay
                        // between attempts.
                        startBillingConnection();
                    }
                });
    }

    @SuppressLint("SetTextI18n")
    public void querySkuDetails() {

        // Both products are requested in one query, and the response arrives in
        // onSkuDetailsResponse.
        List<QueryProductDetailsParams.Product> queryProductDetailsParamsList =
                FixedList.of(
                        QueryProductDetailsParams.Product.a()
                                .b(LongLabels.label(-22530364633867L))
                                .c(LongLabels.label(-22620558947083L))
                                .a(),
                        QueryProductDetailsParams.Product.a()
                                .b(LongLabels.label(-22642033783563L))
                                .c(LongLabels.label(-22745112998667L))
                                .a());

        QueryProductDetailsParams queryProductDetailsParams =
                QueryProductDetailsParams.a().b(queryProductDetailsParamsList).a();

        billingClient.queryProductDetailsAsync(queryProductDetailsParams, MainActivity.this::onSkuDetailsResponse);

    }

    /**
     * The product whose c() matches the label for the chosen option wins and stops the loop. Any
     * non-matching product is stored first, so with no match the last product in the list is kept.
     * Example: [A, B], first option, B matches: A is stored, then B replaces it and the loop
     * breaks.
     */
    private void onSkuDetailsResponse(BillingResult responseCode,
                                      List<ProductDetails> skuDetailsList) {
        for (ProductDetails skuDetails : skuDetailsList) {
            // The list size is logged on every pass, not once per response.
            EventLog.logEvent(
                    LongLabels.label(-23466667504395L),
                    skuDetailsList.size() + LongLabels.label(-23578336654091L));
            if (selectedType.equalsIgnoreCase(ChoiceOption.FIRST_OPTION.toString())
                    && skuDetails.c().equalsIgnoreCase(LongLabels.label(-23582631621387L))) {
                // The chain takes entry 0 at two nested levels of e(), so it needs at least one
                // entry at each level.
                EventLog.logEvent(
                        LongLabels.label(-23672825934603L),
                        skuDetails.a()
                                + LongLabels.label(-23797379986187L)
                                + skuDetails.e().get(0).b().a().get(0).a());
                selectedProductDetails = skuDetails;
                break;
            } else if (selectedType.equalsIgnoreCase(ChoiceOption.SECOND_OPTION.toString())
                    && skuDetails.c().equalsIgnoreCase(LongLabels.label(-23805969920779L))) {
                EventLog.logEvent(
                        LongLabels.label(-23909049135883L),
                        skuDetails.a()
                                + LongLabels.label(-24033603187467L)
                                + skuDetails.e().get(0).b().a().get(0).a());
                selectedProductDetails = skuDetails;
                break;
            } else {
                selectedProductDetails = skuDetails;
            }

        }
    }

    public void acknowledgePurchase(Purchase purchase) {
        // The token comes from c() of the purchase; the request goes to whichever client
        // billingClient currently refers to.
        AcknowledgeRequest acknowledgeRequest = AcknowledgeRequest.newBuilder().setPurchaseToken(purchase.c()).build();
        billingClient.acknowledgePurchase(acknowledgeRequest, result -> {
            onAcknowledgeResult(result);
        });
        // The loading dialog is hidden as soon as the request is sent, before onAcknowledgeResult
        // runs.
        UiUtils.hideLoadingDialog(this);
    }


    public void launchBillingFlow() {
        // Missing details trigger a fresh query instead of the flow, so the user has to tap again
        // once the query has answered.
        if (selectedProductDetails == null || selectedProductDetails.e() == null) {
            querySkuDetails();
            return;
        }

        // Only entry 0 of e() on the selected product is passed as the second parameter of the
        // flow.
        List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList =
                FixedList.of(
                        BillingFlowParams.ProductDetailsParams.a()
                                .c(selectedProductDetails)
                                .b(
                                  selectedProductDetails.e().get(0).a()
                              )
                                .a());

        BillingFlowParams billingFlowParams =
                BillingFlowParams.a().b(productDetailsParamsList).a();

        // Launch the billing flow
        BillingResult result = billingClient.launchBillingFlow(this, billingFlowParams);
        EventLog.logEvent(LongLabels.label(-22766587835147L), result.toString());
    }

    public final void storeActivationCode(String message) {
        // Only passes the text to AnalyticsTracker.trackPurchase; nothing is written anywhere
        // else.
        AnalyticsTracker.getInstance().trackPurchase(message);
    }

    /**
     * Must run on the main thread because it touches views directly through showPremiumDialog;
     * onAcknowledgeResult posts it there.
     */
    private void onPremiumActivated() {
        hideErrorViewOnUiThread();
        showPremiumDialog();
        App.instance.session.setSubscribed(true);
        App.instance.subscribeSessionTopic();
    }

    private void onAcknowledgeResult(BillingResult result) {
        // When b() returns anything other than 0, the session is marked unsubscribed and both
        // topics are dropped, even if an earlier check had granted access.
        if (result.b() == 0) {
            EventLog.logEvent(
                    LongLabels.label(-23002811036427L),
                    LongLabels.label(-23062940578571L));
            runOnUiThread(MainActivity.this::onPremiumActivated);

        } else {
            EventLog.logEvent(
                    LongLabels.label(-23226149335819L),
                    LongLabels.label(-23286278877963L));

            App.instance.session.setSubscribed(false);
            App.instance.unsubscribeSessionTopic();
            App.instance.unsubscribeAlertsTopic();
            showErrorViewOnUiThread();
        }
    }

    public void startFadeInAnimation() {
        // The title fades in over 400 ms, and only then is the logo made visible and slid in over
        // another 400 ms, about 800 ms in total.
        YoYo.with(Techniques.FadeIn)
                .duration(400)
                .withListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
// Animation has ended, start another animation
                        binding.imgLogo.setVisibility(View.VISIBLE);
                        YoYo.with(Techniques.SlideInLeft)
                                .duration(400)
                                .playOn(binding.imgLogo);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                })
                .playOn(binding.lblTitle);
    }

    /**
     * Static, so it can serve as a listener without holding a reference to an activity.
     */
    public static void ignorePurchaseResult(BillingResult billingResult,
                                            List<Purchase> list) {
// Purchase updates of this client are ignored
    }

    /**
     * Listener of the client built in onCreate. Unlike processPurchases, every purchase in the
     * list is acknowledged without checking b() or e().
     */
    private void onRestoredPurchases(BillingResult result,
                                     List<Purchase> purchases) {
        if (result.b() == 0
                && purchases != null) {
            for (Purchase purchase : purchases) {
                EventLog.logEvent(
                        LongLabels.label(-24042193122059L),
                        purchase.toString());

                acknowledgePurchase(purchase);
            }
        }
    }

    /**
     * Only purchases whose b() is 1 and whose e() is false are tracked and acknowledged; all
     * others are only logged.
     */
    private void processPurchases(BillingResult billingResult,
                                  List<Purchase> list) {
        if (billingResult.b() == 0) {
            for (Purchase purchase : list) {
                EventLog.logEvent(
                        LongLabels.label(-22938386526987L),
                        purchase.toString());
                if (purchase.b() == 1) {
                    // The analytics text is skipped while details are missing, but the
                    // acknowledgement still happens.
                    if (!purchase.e()) {
                        // Product details may not be loaded yet when resuming
                        if (selectedProductDetails != null) {
                            String text =
                                    selectedProductDetails.a()
                                            + LongLabels.label(-22994221101835L)
                                            + selectedProductDetails.e()
                                            .get(0)
                                            .b()
                                            .a()
                                            .get(0)
                                            .a();

                            storeActivationCode(text);
                        }

                        acknowledgePurchase(purchase);
                    }
                }
            }
        }
    }

    private void handleUiEvent(UiEvent event) {
        switch (event.type) {
            case LAST_REFRESH:
                // event.data is cast to FinalData.DataResponse, so a LAST_REFRESH event with any
                // other data type throws ClassCastException.
                if (event.data != null) {
                    binding
                            .txtLastUpdate
                            .setText(
                                    ((FinalData.DataResponse) event.data).last_refresh);
                }
                // falls through: the loading dialog is hidden as well
            case HIDE_LOADING:
                UiUtils.hideLoadingDialog(this);

                break;
            case SHOW_LOADING:
                UiUtils.showLoadingDialog(this, event.message);

                break;
        }
    }

    public final void setupTabs() {
        // The fragment indices 0, 1 and 2 match the order in which the fragments are added, which
        // is also the tab order.
        adapter = new OddsPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(adapter);
        adapter.addFragment(
                new OneXTwoOddsFragment(0),
                getString(R.string.tab_predictions));

        adapter.addFragment(
                new OverUnderOddsFragment(1),
                getString(R.string.tab_over_under));

        adapter.addFragment(
                new BttsOddsFragment(2),
                getString(R.string.tab_btts));

        adapter.notifyDataSetChanged();

        // With three pages, a limit of 2 keeps every page alive: from page 0, pages 1 and 2 are
        // both within two pages.
        binding.viewPager.setOffscreenPageLimit(2);
        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(binding.viewPager);
        // A transparent indicator hides the underline under the selected tab.
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(android.R.color.transparent));
    }

    public void showPremiumDialog() {
        try {
            Dialog dialog = new Dialog(this);
            // Without a window the dialog is never configured or shown, and nothing is logged.
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.premium_dialog);

                Button btnOk = dialog.findViewById(R.id.btn_ok);
                // Tapping OK dismisses the dialog and restarts the activity, so the screen is
                // rebuilt with the new subscription state.
                btnOk.setOnClickListener(view1 -> dismissDialogAndRestart(dialog, view1));

                dialog.show();
            }
        } catch (Exception e) {
            EventLog.logScreen(LongLabels.label(-22831012344587L), e.getMessage());
            e.printStackTrace();
        }
    }

    public void restartActivity() {
        // The transition override after both finish and startActivity removes the close and open
        // animations, so the restart looks instant.
        finish();
        overridePendingTransition(0, 0);
        startActivity(getIntent());
        overridePendingTransition(0, 0);
    }

    private void dismissDialogAndRestart(Dialog dialog, View view) {
        dialog.dismiss();

        restartActivity();
    }

    /**
     * The subscribe label, which opens SubscriptionDialog, replaces the subscription layout;
     * hideErrorView does the reverse, so exactly one of the two is visible.
     */
    private void showErrorView() {
        binding.layoutSubscription.setVisibility(View.GONE);
        binding.lblLayoutSubscribeValue.setVisibility(View.VISIBLE);
    }

    private void hideErrorView() {
        binding.layoutSubscription.setVisibility(View.VISIBLE);
        binding.lblLayoutSubscribeValue.setVisibility(View.GONE);
    }

    /**
     * Billing callbacks may not arrive on the main thread, so visibility changes are posted
     * through runOnUiThread.
     */
    public void showErrorViewOnUiThread() {
        runOnUiThread(MainActivity.this::showErrorView);
    }

    public void hideErrorViewOnUiThread() {
        runOnUiThread(MainActivity.this::hideErrorView);
    }

    private void onPurchaseClick(View view) {
        launchBillingFlow();
    }
}
