package subscription;

import handlers.SubscriptionHandler;

// The handler the menu and main screens pass to SubscriptionDialog.
public class SubscriptionCallback implements SubscriptionHandler {
}
