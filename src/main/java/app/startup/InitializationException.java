/*
 * Unchecked, so start-up code can throw it through any call chain, carrying the original failure
 * as its cause.
 */
package app.startup;

/**
 * Thrown when start-up initialization fails.
 */
public final class InitializationException extends RuntimeException {
    public InitializationException(Throwable throwable) {
        super(throwable);
    }
}
