/*
 * A one-argument function object that receives a DataSnapshot of past matches and hands them to
 * the SingleTicketFragment it was built with. Each child that maps to a DoubleDayMatch is flagged
 * as history and appended to the fragment's historyMatches. The whole list is then added to the
 * fragment's adapter.
 */
package com.belrator.ui.singleTicket;

import com.belrator.model.DoubleDayMatch;

import app.label.LongLabels;
import app.bradafen.EventLog;

import com.google.firebase.database.DataSnapshot;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HistoryMatchCallback extends Lambda implements Function1 {
    public final SingleTicketFragment fragment;

    public HistoryMatchCallback(SingleTicketFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * Marks the loaded matches as history matches and adds them to the adapter.
     */
    public final void onHistoryLoaded(DataSnapshot dataSnapshot) {

        // Children whose value maps to null are skipped.
        for (DataSnapshot entry : dataSnapshot.getChildren()) {
            DoubleDayMatch match = entry.getValue(DoubleDayMatch.class);
            if (match != null){
                match.setHistoryMatch(true);
            }
            if (match != null) { // history item
                fragment.historyMatches.add(match);
            }
        }
        EventLog.logEvent(LongLabels. label(-5822941852427L), fragment.historyMatches.toString());
        // The list is passed once, after all children have been collected, rather than item by
        // item.
        fragment.adapter.addMatches(fragment.historyMatches);
    }

    @Override
    public Object invoke(Object snapshot) {
        // The argument must be a DataSnapshot, or the cast throws ClassCastException.
        onHistoryLoaded((DataSnapshot) snapshot);
        return Unit.INSTANCE;
    }
}
