package handlers;

// Passed to SubscriptionDialog, which calls nothing on it.
public interface SubscriptionHandler {
}
