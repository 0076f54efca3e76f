package app.work;

import android.annotation.SuppressLint;

/**
 * The outcome of a request made to {@link WorkManager}, described by its {@link State}.
 */
public interface Operation {

    /**
     * A state that represents successfully completing the request.
     */
    @SuppressLint("SyntheticAccessor")
    State.SUCCESS SUCCESS = new State.SUCCESS();

    /**
     * A state that represents the request is still in progress.
     */
    @SuppressLint("SyntheticAccessor")
    State.IN_PROGRESS IN_PROGRESS = new State.IN_PROGRESS();

    /**
     * The state of the {@link Operation}.
     */
    abstract class State {

        /**
         * The state of a successful operation.
         */
        public static final class SUCCESS extends State {
            @Override
            public String toString() {
                return "SUCCESS";
            }

            public SUCCESS() { }
        }

        /**
         * A state that represents the request is still in progress.
         */
        public static final class IN_PROGRESS extends State {
            @Override
            public String toString() {
                return "IN_PROGRESS";
            }

            public IN_PROGRESS() { }
        }

        /**
         * A state that holds the {@link Throwable} the operation failed with.
         */
        public static final class FAILURE extends State {
            public final Throwable mThrowable;

            public FAILURE(
                Throwable throwable) {

                mThrowable = throwable;
            }

            /**
             * @return The {@link Throwable} the operation failed with.
             */
            public Throwable getThrowable() {
                return mThrowable;
            }

            /**
             * A null message prints as "FAILURE (null)", because String.format writes null
             * arguments as "null".
             */
            @Override
            public String toString() {
                return String.format("FAILURE (%s)", mThrowable.getMessage());
            }
        }
    }
}
