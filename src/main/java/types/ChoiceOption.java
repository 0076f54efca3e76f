/*
 * The aliases are the same instances, so FIRST_OPTION == PREMIUM_20 holds.
 */
package types;

// The plan picked in SubscriptionDialog; MainActivity reads it under the FIRST/SECOND names.
public enum ChoiceOption {
    PREMIUM_20, PREMIUM_40;

    public static final ChoiceOption FIRST_OPTION = PREMIUM_20;
    public static final ChoiceOption SECOND_OPTION = PREMIUM_40;
}
