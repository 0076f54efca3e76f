/*
 * Runs the main menu screen. It inflates the menu binding and wires click handlers that pulse a
 * layout and then open a screen, a dialog or a link. It also keeps the premium and signed-in
 * layouts in step with the session flag and the auth object on App. Ads go through consent first:
 * setupConsentForm and onCreate both call loadBannerAd, which loads the banner and a rewarded ad.
 * openActivityByName stores a screen name in pendingActivityName, and the rewarded ad's dismiss
 * callback reads that name back and starts the matching activity. News comes from two Realtime
 * Database reads: one fills the news dialog, the other counts unread items for the badge on each
 * resume.
 */
package com.belrator;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.NewsAdapter;
import handlers.RewardActionHandler;
import app.databinding.MenuBinding;
import app.dialogs.RewardDialog;
import app.dialogs.SubscriptionDialog;
import app.label.LongLabels;
import app.bradafen.EventLog;
import app.bradafen.UiUtils;
import subscription.SubscriptionCallback;
import viewmodel.MenuViewModel;

import com.belrator.model.NewsItem;
import com.extreme.modding.Upd8Chck;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;

public class MenuActivity extends AppCompatActivity {

	public static final String TAG = "MenuActivity";
	/**
	 * Set in setupViewModel, and its getUpdateRequired() value is observed for this activity's
	 * lifecycle.
	 */
	public MenuViewModel viewModel;
	public MenuBinding binding;
	/**
	 * Assigned from binding.adView only inside loadBannerAd, so it stays null until a banner load
	 * gets past the consent check.
	 */
	public AdView bannerAdView;
	/**
	 * Holds the RewardedAd delivered to onAdLoaded, and showInterstitialAd reads and clears it.
	 */
	public RewardedAd interstitialAd;
	/**
	 * Simple class name of the screen to open once the rewarded ad is dismissed. It is set by
	 * openActivityByName and compared ignoring case in the dismiss callback.
	 */
	public String pendingActivityName;
	/**
	 * Set in setupConsentForm. loadBannerAd and onConsentFormDismissed both read it, so
	 * setupConsentForm has to run before either of them.
	 */
	public ConsentInformation consentInformation;
	/**
	 * getAndSet(true) returns false only for the first loadBannerAd call that passes the consent
	 * check, so whichever caller gets there first does the load and the rest return.
	 */
	public final AtomicBoolean bannerLoadStarted = new AtomicBoolean(false);

	/**
	 * Both branches post showSubscriptionDialog 70 ms later. The premium flag and auth.getCurrentUser() only decide
	 * which layout pulses.
	 */
	private void onPremiumClick(View v) {
		// The not-paid layout pulses only when the session is not premium and nobody is signed in,
		// and any other combination pulses the paid layout.
		if (!App.instance.session.isPremium() && App.instance.auth.getCurrentUser() == null) {
			UiUtils.pulse(binding.linearLayoutPremiumNotPaid);
			new Handler().postDelayed(this::showSubscriptionDialog, 70);
		} else {
			UiUtils.pulse(binding.linearLayoutPremiumPaid);
			new Handler().postDelayed(this::showSubscriptionDialog, 70);
		}
	}

	private void onNewsItemClick(List<NewsItem> newsList, Dialog newsDialog, AdapterView<?> adapterView, View v, int index, long rowId) {
		// Looks the item up in newsList by the clicked position, after populateNewsList has
		// already reversed the list.
		NewsItem newsItem = newsList.get(index);
		// Marks the item read here, before the detail screen opens, so the next badge count on
		// resume leaves it out.
		App.instance.session.markRead(newsItem.getKey());
		Intent intent = new Intent(v.getContext(), NotificationInfoActivity.class);
		// The message goes in with the text replacements from populateNewsList already applied.
		intent.putExtra(LongLabels.label(-27310663234315L), newsItem.getMsg());
		intent.putExtra(LongLabels.label(-27327843103499L), newsItem.getKey());
		MenuActivity.this.startActivity(intent);
		// Dismissed after startActivity, so the dialog is gone when the user comes back to the
		// menu.
		newsDialog.dismiss();
	}

	/**
	 * Success callback of the news read in showNewsDialog. It fills newsList in place, the same
	 * list the adapter was constructed with.
	 */
	private void populateNewsList(List<NewsItem> newsList, ListView listView, NewsAdapter adapter, LinearLayout emptyNewsLayout, Dialog newsDialog, DataSnapshot dataSnapshot) {
		try {
			for (DataSnapshot rowSnapshot : dataSnapshot.getChildren()) {
				String key = rowSnapshot.getKey();
				// String.valueOf gives the text "null" for a missing value, so each child becomes
				// an item even when it has no value.
				String value = String.valueOf(rowSnapshot.getValue(Object.class));
				// Two text replacements are applied to each value before it is stored in the item.
				value = value.replace(LongLabels.label(-27267713561355L), LongLabels.label(-27293483365131L));
				value = value.replace(LongLabels.label(-27297778332427L), LongLabels.label(-27306368267019L));
				NewsItem newsItem = new NewsItem(key, value);
				// An item counts as read when the session holds any state for its key, and null
				// means unread.
				boolean markAsRead = App.instance.session.getReadState(newsItem.getKey()) != null;
				newsItem.setRead(markAsRead);
				newsList.add(newsItem);

			}
			// Reverses the snapshot order, so the last child in the snapshot is listed first.
			Collections.reverse(newsList);
			// The adapter is attached only after the list is complete.
			listView.setAdapter(adapter);
			// With no children, the no-data layout replaces the list.
			if (newsList.size() == 0) {
				emptyNewsLayout.setVisibility(View.VISIBLE);
				listView.setVisibility(View.GONE);
			} else {
				emptyNewsLayout.setVisibility(View.GONE);
				listView.setVisibility(View.VISIBLE);
			}
			listView.setOnItemClickListener((parent, view, position, id) -> {
				MenuActivity.this.onNewsItemClick(newsList, newsDialog, parent, view, position, id);
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Failure listener for the news read. On failure the dialog stays open and no adapter is ever
	 * attached.
	 */
	public static void ignoreNewsError(Exception ignored) {
	}

	/**
	 * Does nothing while auth.getCurrentUser() is null. Premium is cleared before refreshAdminState runs, but
	 * that method sets premium back to true if auth.getCurrentUser() is still non-null after auth.signOut().
	 */
	private void logoutAdmin(Dialog unlockAdminDialog, View v) {
		if (App.getInstance().auth.getCurrentUser() != null) {
			App.getInstance().auth.signOut();
			// Push is switched off on logout, the reverse of the setPushEnabled(true) on a
			// successful login.
			App.getInstance().setPushEnabled(false);
			App.getInstance().session.setPremium(false);
			refreshAdminState();
			updateAdminVisibility();
			unlockAdminDialog.dismiss();
		}
	}

	private void showNoAccountToast() {
		String message = LongLabels.label(-27143159509771L);
		Toast.makeText(MenuActivity.this, message, Toast.LENGTH_SHORT).show();
	}

	private void showLoginFailedToast() {
		String message = LongLabels.label(-27018605458187L);
		Toast.makeText(MenuActivity.this, message, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Three outcomes. Success with a non-null auth.getCurrentUser() enables push, grants premium and closes the
	 * dialog. Success with a null auth.getCurrentUser() disables push and shows a toast. Failure shows a toast.
	 * On both failure paths the dialog stays open.
	 */
	private void onLoginResult(Dialog unlockAdminDialog, Task authTask) {
		Runnable loginUiAction;
		if (authTask.isSuccessful()) {
			if (App.getInstance().auth.getCurrentUser() != null) {
				App.getInstance().setPushEnabled(true);
				// Logs the user object's toString() text, not the result of getEmail().
				String userEmail = App.getInstance().auth.getCurrentUser().toString();
				EventLog.logEvent(LongLabels.label(-26894051406603L), userEmail);
				String welcomeMessage = LongLabels.label(-26954180948747L);
				Toast.makeText(MenuActivity.this, welcomeMessage, Toast.LENGTH_SHORT).show();
				// reload() is started and not waited on, and premium is set right after it.
				App.getInstance().auth.getCurrentUser().reload();
				App.getInstance().session.setPremium(true);
				refreshAdminState();
				updateAdminVisibility();
				unlockAdminDialog.dismiss();
				return;
			}
			App.getInstance().setPushEnabled(false);
			loginUiAction = this::showNoAccountToast;
		} else {
			loginUiAction = this::showLoginFailedToast;
		}
		// Both toast paths run through runOnUiThread.
		runOnUiThread(loginUiAction);
	}

	private void onLoginClick(EditText txtUserName, EditText txtPassword, Dialog unlockAdminDialog, View v) {
		// If either field is empty, a toast is shown and no sign-in call is made.
		if (TextUtils.isEmpty(txtUserName.getText()) || TextUtils.isEmpty(txtPassword.getText())) {
			String errorMessage = LongLabels.label(-26786677224203L);
			Toast.makeText(MenuActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
			return;
		}
		// The listener is bound to this activity, so the Task API removes it if the activity stops
		// before sign-in completes.
		App.getInstance().auth.signInWithEmailAndPassword(String.valueOf(txtUserName.getText()), String.valueOf(txtPassword.getText())).addOnCompleteListener(this, task ->
				MenuActivity.this.onLoginResult(unlockAdminDialog, task));
	}

	/**
	 * Reward listener passed to RewardedAd.show. It only logs the reward item's string form.
	 */
	public static void logReward(RewardItem reward) {
		EventLog.logEvent(LongLabels.label(-28040807674635L), LongLabels.label(-28057987543819L) + reward);
	}

	/**
	 * Observer for the view model's update flag. True builds and shows a dialog that offers update
	 * or exit, and false only logs the value.
	 */
	private void onUpdateRequiredChanged(Boolean updateRequired) {
		String updateMessage = LongLabels.label(-28148181857035L) + updateRequired;
		EventLog.logEvent(TAG, updateMessage);
		if (updateRequired) {
			try {
				Dialog updateDialog = new Dialog(MenuActivity.this);
				updateDialog.getWindow()
						.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				updateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				updateDialog.setContentView(R.layout.update_dialog);
				// The update layout reuses the reward dialog's ok and cancel ids: ok runs the
				// update path and cancel exits.
				Button btnUpdate = updateDialog.findViewById(R.id.btn_reward_ok);
				Button btnExit = updateDialog.findViewById(R.id.btn_reward_cancel);
				btnExit.setOnClickListener(v -> MenuActivity.this.onExitClick(updateDialog, v));
				btnUpdate.setOnClickListener(view -> MenuActivity.this.onUpdateClick(updateDialog, view));
				updateDialog.show();
			} catch (Exception e) {
				// Any failure while building the dialog is rethrown unchecked instead of being
				// swallowed.
				throw new RuntimeException(e);
			}
		}

	}

	private void onExitClick(Dialog updateDialog, View v) {
		updateDialog.dismiss();
		// Finishes the menu after dismissing the dialog, so choosing exit leaves this screen.
		finish();
	}

	private void onUpdateClick(Dialog updateDialog, View v) {
		String appPackageName = getPackageName();
		// Tries an intent built from one action and URI prefix plus the package name. If no
		// activity handles it, a second action and prefix are tried.
		try {
			Intent intent = new Intent(LongLabels.label(-28216901333771L),
					Uri.parse(LongLabels.label(-28332865450763L) + appPackageName));
			startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Intent intent = new Intent(LongLabels.label(-28423059763979L),
					Uri.parse(LongLabels.label(-28539023880971L) + appPackageName));
			startActivity(intent);
		}
		// Both paths dismiss the dialog and finish the menu after the intent is started.
		updateDialog.dismiss();
		finish();
	}

	/**
	 * A form error is only logged. The banner still loads whenever consentInformation.canRequestAds() is true.
	 */
	private void onConsentFormDismissed(FormError formError) {
		if (formError != null) {
			EventLog.logResult(TAG,
					String.format(LongLabels.label(-26687892976395L),
							formError.getErrorCode(), formError.getMessage()));
		}
		// loadBannerAd is also called from setupConsentForm and onCreate; it loads only once per
		// creation.
		if (consentInformation.canRequestAds()) {
			loadBannerAd();
		}
	}

	/**
	 * Success callback of requestConsentInfoUpdate. The UMP SDK calls onConsentFormDismissed when
	 * the form closes, or right away when no form is needed.
	 */
	private void onConsentFormRequired() {
		UserMessagingPlatform.loadAndShowConsentFormIfRequired(MenuActivity.this, this::onConsentFormDismissed);
	}

	/**
	 * Failure callback of requestConsentInfoUpdate. It only logs, and the canRequestAds check in
	 * setupConsentForm can still load the banner.
	 */
	public static void logConsentFormError(FormError formError) {
		EventLog.logResult(
				TAG,
				String.format(
						LongLabels.label(-26657828205323L),
						formError.getErrorCode(), formError.getMessage()));
	}

	private void onLoginIconClick(View v) {
		UiUtils.pulse(binding.imgLogin);
		showUnlockAdminDialog();
	}

	private void onSubscribeClick(View v) {
		UiUtils.pulse(binding.layoutPremium);
		showSubscriptionDialog();
	}

	/**
	 * Goes through the reward dialog and the rewarded ad instead of starting the activity
	 * directly.
	 */
	private void onDoubleOfTheDayClick(View v) {
		UiUtils.pulse(binding.linearButton1);
		openActivityByName(DoubleOfTheDayActivity.class.getSimpleName());
	}

	private void onPredictionsClick(View v) {
		UiUtils.pulse(binding.linearLayout4);
		// Starts MainActivity through MainActivityLauncher 70 ms later, with no reward dialog or
		// ad step.
		new Handler().postDelayed(new MainActivityLauncher(MenuActivity.this), 70);
	}

	private void onTelegramClick(View v) {
		UiUtils.pulse(binding.layoutTelegram);
		// Opens the link in an installed app if one of the two packages is present, else in the fallback target
		try {
			// getPackageInfo throws NameNotFoundException when the package is not installed, and
			// that exception drives the fallback chain.
			getPackageManager().getPackageInfo(LongLabels.label(-27345022972683L), 0);
			startActivity(new Intent(LongLabels.label(-27555476370187L), Uri.parse(LongLabels.label(-27671440487179L))));
		} catch (PackageManager.NameNotFoundException e1) {
			try {
				getPackageManager().getPackageInfo(LongLabels.label(-27443807220491L), 0);
				// The second package check opens the same intent as the first one.
				startActivity(new Intent(LongLabels.label(-27555476370187L), Uri.parse(LongLabels.label(-27671440487179L))));
			} catch (PackageManager.NameNotFoundException ex) {
				startActivity(new Intent(LongLabels.label(-27813174407947L), Uri.parse(LongLabels.label(-27929138524939L))));
			}
		}
	}

	private void onAcademyClick(View v) {
		UiUtils.pulse(binding.layoutAcademy);
		// Opens AcademyActivity directly, with no reward dialog.
		startActivity(new Intent(this, AcademyActivity.class));
	}

	/**
	 * Starts an asynchronous rewarded-ad load. The result arrives in the callback, so
	 * interstitialAd is unchanged when this method returns. It is called from loadBannerAd and
	 * again after each ad is dismissed.
	 */
	public final void loadInterstitialAd() {
		AdRequest adRequest = new AdRequest.Builder().build();
		RewardedAd.load(
				MenuActivity.this,
				LongLabels.label(-24433035145995L),
				adRequest,
				new RewardedAdLoadCallback() {

					@Override
					public void onAdFailedToLoad(LoadAdError loadAdError) {
						// A failed load only logs. interstitialAd keeps its previous value, null
						// before the first ad and after one was shown, and showInterstitialAd then
						// falls back to a toast.
						EventLog.logScreen(LongLabels.label(-24102322664203L), LongLabels.label(-24158157239051L) + loadAdError.getMessage());
					}

					@Override
					public void onAdLoaded(RewardedAd interstitialAd) {
						// Each ad that loads replaces any ad held before it.
						MenuActivity.this.interstitialAd = interstitialAd;
						// The callback is attached at load time, before any show, so every
						// dismissal runs the reload and the pending-screen check.
						MenuActivity.this.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

							@Override
							public void onAdDismissedFullScreenContent() {
								// Reloads before navigating, so the next ad is already loading
								// when the user reaches the next screen.
								loadInterstitialAd();
								// Compared against simple class names, the same form the click
								// handlers pass to openActivityByName. A name that matches neither
								// opens nothing.
								if (pendingActivityName.equalsIgnoreCase(DoubleOfTheDayActivity.class.getSimpleName())) {
									openDoubleOfTheDay();
								}
								if (pendingActivityName.equalsIgnoreCase(RolloverTicketActivity.class.getSimpleName())) {
									openRolloverTicket();
								}
							}

							// A failed show neither reloads nor opens the pending screen, and
							// showInterstitialAd has already cleared interstitialAd by then.
							@Override
							public void onAdFailedToShowFullScreenContent(AdError adError) {
							}

							@Override
							public void onAdShowedFullScreenContent() {
							}
						});
					}
				});

	}

	public final void setupMenuClickListeners() {
		binding.linearButton1.setOnClickListener(v -> MenuActivity.this.onDoubleOfTheDayClick(v));
		binding.linearLayout4.setOnClickListener(v -> MenuActivity.this.onPredictionsClick(v));
		binding.layoutTelegram.setOnClickListener(v -> MenuActivity.this.onTelegramClick(v));
		binding.layoutAcademy.setOnClickListener(v -> MenuActivity.this.onAcademyClick(v));
		// layoutPremiumPaid and layoutPremium both end in showSubscriptionDialog. Only the pulse and the
		// delay differ.
		binding.layoutPremiumPaid.setOnClickListener(v -> MenuActivity.this.onPremiumClick(v));
		binding.layoutPremium.setOnClickListener(v -> MenuActivity.this.onSubscribeClick(v));
		// Rollover goes through the same reward-dialog path as the double of the day button.
		binding.layoutRollover.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				UiUtils.pulse(binding.layoutRollover);
				openActivityByName(RolloverTicketActivity.class.getSimpleName());
			}
		});
	}

	/**
	 * Ads are enabled only when the text contains the label. Both callers pass the lowercased text
	 * of txtLoggedInUser, because contains is case-sensitive.
	 */
	public void updateAdminLabel(String adminLabelText) {
		EventLog.logEvent(LongLabels.label(-25450942395147L), adminLabelText);
		App.instance.setAdsEnabled(
				adminLabelText.contains(LongLabels.label(-25502482002699L)));
	}

	/**
	 * Shows the dialog at once and fills it when the database read succeeds. Until then the list
	 * is empty and has no adapter.
	 */
	public void showNewsDialog() {
		try {
			Dialog newsDialog = new Dialog(MenuActivity.this);
			newsDialog.getWindow()
					.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			newsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			newsDialog.setContentView(R.layout.news_dialog);
			List<NewsItem> newsList = new ArrayList<>();
			ListView listView = newsDialog
					.findViewById(R.id.listView);
			LinearLayout emptyNewsLayout = newsDialog
					.findViewById(R.id.layout_no_data);
			NewsAdapter adapter = new NewsAdapter(
					newsDialog.getContext(), newsList);
			// A fresh read on every open, so the list reflects the database at the moment the
			// dialog was shown.
			FirebaseDatabase.getInstance(LongLabels.label(-25068690305803L))
					.getReference(LongLabels.label(-25365043049227L))
					.get()
					.addOnSuccessListener(dataSnapshot -> populateNewsList(newsList, listView, adapter, emptyNewsLayout, newsDialog, dataSnapshot))
					.addOnFailureListener(MenuActivity::ignoreNewsError);
			newsDialog.show();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Stores the target name before the reward dialog appears, because the ad's dismiss callback
	 * reads it later. Ok closes the dialog and tries to show the ad, and Cancel only closes it.
	 */
	public void openActivityByName(String activityName) {
		pendingActivityName = activityName;
		new RewardDialog(MenuActivity.this, pendingActivityName, new RewardActionHandler() {

			@Override
			public void onOk(Dialog rewardDialog) {
				rewardDialog.dismiss();
				showInterstitialAd();
			}

			@Override
			public void onCancel(Dialog rewardDialog) {
				rewardDialog.dismiss();
			}
		});
	}

	public final void showInterstitialAd() {
		if (interstitialAd != null) {
			interstitialAd.show(MenuActivity.this, MenuActivity::logReward);
			// An ad shows once; the next one comes from the reload in its dismiss callback.
			interstitialAd = null;
			return;
		}
		// With no ad loaded, this logs and shows a long toast, and the pending screen is not
		// opened.
		EventLog.logScreen(LongLabels.label(-24600538870539L), LongLabels.label(-24656373445387L));
		String fallbackMessage = LongLabels.label(-24810992268043L);
		Toast.makeText(this, fallbackMessage, Toast.LENGTH_LONG).show();
	}

	public void showSubscriptionDialog() {
		// Builds a new SubscriptionDialog with a new SubscriptionCallback on each call.
		new SubscriptionDialog(MenuActivity.this, new SubscriptionCallback());
	}

	/**
	 * The dialog's contents depend on auth.getCurrentUser() at the moment it opens. Signed-in shows logout and
	 * the getEmail() label. Signed-out shows the login fields and disables ads.
	 */
	public void showUnlockAdminDialog() {
		try {
			Dialog unlockAdminDialog = new Dialog(MenuActivity.this);
			unlockAdminDialog.getWindow().setBackgroundDrawable(
					new ColorDrawable(Color.TRANSPARENT));
			unlockAdminDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			unlockAdminDialog.setContentView(R.layout.unlock_admin_dialog);

			Button btnUnlock = unlockAdminDialog
					.findViewById(R.id.btn_unlock);
			Button btnLogout = unlockAdminDialog
					.findViewById(R.id.btn_logout);
			EditText txtUserName = unlockAdminDialog
					.findViewById(R.id.txt_user_name);
			EditText txtPassword = unlockAdminDialog
					.findViewById(R.id.txt_passord);
			TextView txtLabelPremium = unlockAdminDialog
					.findViewById(R.id.textView4);

			if (App.getInstance().auth != null
					&& App.getInstance().auth.getCurrentUser() != null) {
				btnLogout.setVisibility(View.VISIBLE);
				// INVISIBLE keeps the unlock button's space in the layout, while GONE collapses
				// the text fields.
				btnUnlock.setVisibility(View.INVISIBLE);
				txtUserName.setVisibility(View.GONE);
				txtPassword.setVisibility(View.GONE);
				txtLabelPremium.setText(App.instance.auth.getCurrentUser().getEmail());
				// Reads the email label that refreshAdminState set on the menu, so the ad decision
				// follows that text.
				updateAdminLabel(binding.txtLoggedInUser.getText().toString().toLowerCase());
				App.instance.onReady();
			} else {
				btnLogout.setVisibility(View.INVISIBLE);
				btnUnlock.setVisibility(View.VISIBLE);
				txtUserName.setVisibility(View.VISIBLE);
				txtPassword.setVisibility(View.VISIBLE);
				txtLabelPremium.setText(LongLabels.label(-25425172591371L));
				App.getInstance().setAdsEnabled(false);
			}

			// Both listeners are set in either branch, but an INVISIBLE button receives no clicks.
			btnLogout.setOnClickListener(v ->
					MenuActivity.this.logoutAdmin(unlockAdminDialog, v));
			btnUnlock.setOnClickListener(v ->
					MenuActivity.this.onLoginClick(txtUserName, txtPassword, unlockAdminDialog, v));

			unlockAdminDialog.show();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Called on every resume. The badge changes only when the read succeeds.
	 */
	public void refreshNewsCount() {
		FirebaseDatabase.getInstance(LongLabels.label(-26301345919755L))
				.getReference(LongLabels.label(-26597698663179L))
				.get()
				.addOnSuccessListener(dataSnapshot -> MenuActivity.this.countUnreadNews(dataSnapshot))
				.addOnFailureListener(MenuActivity::ignoreCountError);
	}

	/**
	 * Counts keys that have no stored read state, the same rule populateNewsList uses to mark
	 * items read.
	 */
	private void countUnreadNews(DataSnapshot dataSnapshot) {
		try {

			int unreadCount = 0;
			for (DataSnapshot rowSnapshot : dataSnapshot.getChildren()) {
				String key = rowSnapshot.getKey();
				String value = String.valueOf(rowSnapshot.getValue(Object.class));
				value = value.replace(LongLabels.label(-26717957747467L), LongLabels.label(-26743727551243L));
				value = value.replace(LongLabels.label(-26748022518539L), LongLabels.label(-26756612453131L));
				NewsItem newsItem = new NewsItem(key, value);
				String logPayload = LongLabels.label(-26760907420427L);
				// Logs each key as it is checked.
				EventLog.logEvent(logPayload, newsItem.getKey());
				if (App.instance.session.getReadState(newsItem.getKey()) == null) {
					unreadCount++;
				}
			}
			// Set once after the loop, so an exception inside the loop leaves the badge at its old
			// number.
			binding.badge.setNumber(unreadCount);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Failure listener for the unread count, and the badge keeps its previous number.
	 */
	public static void ignoreCountError(Exception ignored) {
	}

	public final void setupViewModel() {
		// A ViewModelProvider scoped to this activity returns the same MenuViewModel across
		// configuration changes.
		viewModel = new ViewModelProvider(this).get(MenuViewModel.class);
		viewModel.getUpdateRequired().observe(this, this::onUpdateRequiredChanged);
	}

	public void requestNotificationPermission() {
		try {
			// Both callbacks are empty, so nothing here acts on the result, and the denied text is
			// handed to TedPermission.
			PermissionListener permissionListener = new PermissionListener() {
				@Override
				public void onPermissionGranted() {
				}

				@Override
				public void onPermissionDenied(List<String> deniedPermissions) {
				}
			};
			TedPermission.with(this)
					.setPermissionListener(permissionListener)
					.setDeniedMessage(LongLabels.label(-25523956839179L))
					.setPermissions(LongLabels.label(-26082302587659L))
					.check();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void updateAdminVisibility() {
		// The session's premium flag picks which one of the paid and not-paid layouts is shown,
		// and the other is hidden.
		if (App.instance.session.isPremium()) {
			binding.linearLayoutPremiumPaid.setVisibility(View.VISIBLE);
			binding.linearLayoutPremiumNotPaid.setVisibility(View.GONE);
		} else {
			binding.linearLayoutPremiumPaid.setVisibility(View.GONE);
			binding.linearLayoutPremiumNotPaid.setVisibility(View.VISIBLE);
		}
		String premiumState = LongLabels.label(-26245511344907L);
		EventLog.logEvent(premiumState, App.instance.session.isPremium() + LongLabels.label(-26297050952459L));
	}

	/**
	 * A non-null auth.getCurrentUser() forces premium to true. Either branch ends in updateAdminVisibility, so
	 * the layouts follow the flag just set.
	 */
	public final void refreshAdminState() {
		if (App.getInstance().auth != null && App.getInstance().auth.getCurrentUser() != null) {
			App.getInstance().session.setPremium(true);
			binding.txtLoggedInUser.setText(App.instance.auth.getCurrentUser().getEmail());
			binding.txtLoggedInUser.setVisibility(View.VISIBLE);
			// Lowercased here before the contains check in updateAdminLabel.
			updateAdminLabel(binding.txtLoggedInUser.getText().toString().toLowerCase());
		} else {
			// When signed out, the label is hidden and ads are disabled, but the premium flag is
			// left as it was.
			binding.txtLoggedInUser.setText(LongLabels.label(-24428740178699L));
			binding.txtLoggedInUser.setVisibility(View.GONE);
			App.getInstance().setAdsEnabled(false);
		}
		updateAdminVisibility();
	}

	public void setupConsentForm() {
		ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();
		// Assigned before requestConsentInfoUpdate(...) runs, because onConsentFormDismissed reads this field.
		consentInformation = UserMessagingPlatform.getConsentInformation(this);
		consentInformation.requestConsentInfoUpdate(
				MenuActivity.this,
				params,
				this::onConsentFormRequired,
				MenuActivity::logConsentFormError);
		// canRequestAds reflects consent stored from an earlier session, so a returning user can
		// get the banner before the update callback fires.
		if (consentInformation.canRequestAds()) {
			loadBannerAd();
		}
	}

	/**
	 * In this class, started only from the rewarded ad's dismiss callback, and the same holds for
	 * openRolloverTicket.
	 */
	public void openDoubleOfTheDay() {
		startActivity(new Intent(this, DoubleOfTheDayActivity.class));
	}

	public void openRolloverTicket() {
		startActivity(new Intent(this, RolloverTicketActivity.class));
	}

	/**
	 * Every banner load also requests a fresh interstitial. Nothing loads without consent, and the
	 * banner loads only once per creation.
	 */
	public final void loadBannerAd() {
		// The consent check comes first, so a call made without consent does not set the flag, and
		// a later call with consent can still load.
		if (!consentInformation.canRequestAds() || bannerLoadStarted.getAndSet(true)) {
			return;
		}
		// MobileAds.initialize runs only after the consent check passes, just before the first
		// banner request.
		MobileAds.initialize(this);
		bannerAdView = binding.adView;
		AdRequest adRequest = new AdRequest.Builder().build();
		bannerAdView.loadAd(adRequest);
		loadInterstitialAd();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The binding must exist before setContentView and before any handler that reads binding
		// fields.
		binding = MenuBinding.inflate(getLayoutInflater());

		UiUtils.applyCutoutModeLater(getWindow(), true);
		getWindow().getDecorView().setSystemUiVisibility(
				View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
						| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
						| View.SYSTEM_UI_FLAG_LAYOUT_STABLE
						| View.SYSTEM_UI_FLAG_FULLSCREEN);

		setContentView(binding.getRoot());
		// Shows the layouts from the stored premium flag before the auth check in
		// refreshAdminState at the end.
		updateAdminVisibility();
		setupMenuClickListeners();
		// Must run before the loadBannerAd call below, which reads consentInformation.
		setupConsentForm();

		// The runtime notification permission exists from Android 13 (TIRAMISU), so older versions
		// skip the request.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			requestNotificationPermission();
		}

		binding.txtVer.setText(LongLabels.label(-24390085473035L));
		binding.imgLogin.setOnClickListener(v -> MenuActivity.this.onLoginIconClick(v));

		binding.imgNotification.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				UiUtils.pulse(binding.imgNotification);
				showNewsDialog();
			}
		});

		// Loads only with consent and if setupConsentForm has not loaded already.
		loadBannerAd();

		setupViewModel();
		// Runs last. It sets premium from the signed-in user, fills the email label and updates
		// the layouts again.
		refreshAdminState();
	}

	@Override
	public void onResume() {
		Upd8Chck.chk(this);
		super.onResume();
		// Re-applies the premium layouts and refreshes the unread badge each time the menu comes
		// back to the foreground, for example after a news item is closed.
		updateAdminVisibility();
		refreshNewsCount();
	}

}
