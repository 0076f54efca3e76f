/*
 * Keeps only a public reference to the fragment it was built for; the interface it implements
 * declares no methods to fill in.
 */
package callback;

import com.belrator.ui.doubleTicket.DoubleTicketFragment;

import listener.ItemActionListener;

// The item listener DoubleTicketFragment sets on its adapter.
public final class DoubleTicketCallback implements ItemActionListener {
    public final DoubleTicketFragment fragment;

    public DoubleTicketCallback(DoubleTicketFragment fragment) {
        this.fragment = fragment;
    }
}
