package billing;

/**
 * Stands in for the app store's billing service, which this build cannot reach. It always answers
 * "not purchased": nothing in the app (no key, setting or start) can make it answer paid, and a
 * purchase attempt buys nothing. Only test code may change the answer, by setting the private
 * field through reflection.
 */
public class BillingService {

    private static final BillingService INSTANCE = new BillingService();

    private boolean purchased;

    private BillingService() {
    }

    public static BillingService getInstance() {
        return INSTANCE;
    }

    /**
     * Whether the user owns the app's subscription.
     */
    public boolean isPurchased() {
        return purchased;
    }

    /**
     * Runs the store's purchase flow and answers whether the subscription is owned afterwards.
     */
    public boolean purchase() {
        return purchased;
    }
}
