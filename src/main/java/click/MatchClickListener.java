/*
 * Carries the single-ticket fragment in a public final field; ItemActionListener requires no
 * methods, so the constructor is its whole behavior.
 */
package click;

import com.belrator.ui.singleTicket.SingleTicketFragment;

import listener.ItemActionListener;

// The item listener SingleTicketFragment sets on its adapter.
public final class MatchClickListener implements ItemActionListener {
    public final SingleTicketFragment fragment;

    public MatchClickListener(SingleTicketFragment fragment) {
        this.fragment = fragment;
    }
}
