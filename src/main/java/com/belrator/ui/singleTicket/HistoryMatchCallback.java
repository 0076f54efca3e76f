package com.belrator.ui.singleTicket;

import com.belrator.model.DoubleDayMatch;

import app.adapter.ExpertForecastAdapter;
import app.label.LongLabels;
import app.bradafen.EventLog;

import ea.a_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Adds the matches of one earlier date to the fragment's adapter as history matches.
 */
public final class HistoryMatchCallback extends Lambda implements Function1 {
    public final SingleTicketFragment fragment;

    public HistoryMatchCallback(SingleTicketFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * Marks the loaded matches as history matches and adds them to the adapter.
     */
    public final void onHistoryLoaded(a_2 dataSnapshot) {

        // Null entries are skipped. The rest are flagged as history and appended to the fragment's
        // historyMatches list, which resetLists replaces on each load.
        for (a_2 entry : dataSnapshot.c()) {
            DoubleDayMatch match = entry.g(DoubleDayMatch.class);
            if (match != null){
                match.setHistoryMatch(true);
            }
            if (match != null) { // history item
                fragment.historyMatches.add(match);
            }
        }
        EventLog.logEvent(LongLabels. label(-5822941852427L), fragment.historyMatches.toString());
        ExpertForecastAdapter expertAdapter = fragment.adapter;
        expertAdapter.addMatches(fragment.historyMatches);
    }

    @Override
    public Object invoke(Object p1) {
        // The argument must be an ea.a_2, or the cast throws ClassCastException.
        onHistoryLoaded((a_2) p1);
        return Unit.INSTANCE;
    }
}
