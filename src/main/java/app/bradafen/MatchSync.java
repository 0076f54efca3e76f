/*
 * Copies scraped match records into DoubleDayMatch objects and writes them to the Firebase
 * Realtime Database named by storeName, keyed first by today's date as text. Each public method
 * resolves its own root path, stores that reference in the shared mDatabase field, formats the
 * current date once, then issues one setValue per record. The writes are asynchronous, and none of
 * the methods waits for them. The date comes from the device clock in its default time zone, so
 * the same list saved either side of local midnight lands under two different date nodes.
 */
package app.bradafen;

import com.belrator.model.DoubleDayMatch;
import com.belrator.model.FinalData;

import app.label.LongLabels;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

// Writes match lists to the remote database under the current formatted date.
public class MatchSync {
    /**
     * Reassigned by every save method, so after a call it points at that method's root path; no
     * method reads the value a previous call left.
     */
    public DatabaseReference mDatabase;
    /**
     * Passed to FirebaseDatabase.getInstance(String), which takes it as the database URL.
     */
    public String storeName = LongLabels.label(-41926436942603L);

    public void saveSingleDayMatches(List<FinalData.Data> data) {
        mDatabase = FirebaseDatabase.getInstance(storeName).getReference(LongLabels.label(-42334458835723L));

        SimpleDateFormat sdfDate = new SimpleDateFormat(LongLabels.label(-42381703475979L));
        Date now = new Date();
        // Formatted once per call, so every record in one call shares the same date key even if
        // the loop runs past midnight.
        String strDate = sdfDate.format(now);

        // An empty list writes nothing, though mDatabase has still been reassigned.
        for (int i = 0; i < data.size(); i++) {
            FinalData.Data obj = data.get(i);

            DoubleDayMatch doubleDayMatch = new DoubleDayMatch();
            doubleDayMatch.id = obj.Id;
            doubleDayMatch.home = obj.home;
            doubleDayMatch.date = obj.date;
            doubleDayMatch.away = obj.away;
            doubleDayMatch.flagUrlHome = obj.imgHome;
            doubleDayMatch.flagUrlAway = obj.imgAway;
            doubleDayMatch.prediction = obj.predictions;
            doubleDayMatch.matchAnalysis = obj.matchAnalysis;
            doubleDayMatch.totalOdds = obj.totalOdds;

            // Path is root/date/id, so a second record with the same id in the list, or a later
            // call on the same day, replaces the earlier node.
            mDatabase.child(strDate).child(doubleDayMatch.id).setValue(doubleDayMatch);
        }
    }

    /**
     * Unlike the single-day save, this copies the second match's fields and leaves matchAnalysis
     * unset.
     */
    public void saveDoubleDayMatches(List<FinalData.Data> data) {
        mDatabase = FirebaseDatabase.getInstance(storeName).getReference(LongLabels.label(-42673761252107L));

        SimpleDateFormat sdfDate = new SimpleDateFormat(LongLabels.label(-42738185761547L));
        Date now = new Date();
        String strDate = sdfDate.format(now);

        for (int i = 0; i < data.size(); i++) {
            FinalData.Data obj = data.get(i);

            DoubleDayMatch doubleDayMatch = new DoubleDayMatch();
            doubleDayMatch.id = obj.Id;
            doubleDayMatch.home = obj.home;
            doubleDayMatch.date = obj.date;
            doubleDayMatch.away = obj.away;
            doubleDayMatch.flagUrlHome = obj.imgHome;
            doubleDayMatch.flagUrlAway = obj.imgAway;
            doubleDayMatch.prediction = obj.predictions;

            doubleDayMatch.home2 = obj.home2;
            doubleDayMatch.date2 = obj.date2;
            doubleDayMatch.away2 = obj.away2;
            doubleDayMatch.flagUrlHome2 = obj.imgHome2;
            doubleDayMatch.flagUrlAway2 = obj.imgAway2;
            doubleDayMatch.prediction2 = obj.predictions2;
            doubleDayMatch.totalOdds = obj.totalOdds;

            mDatabase.child(strDate).child(doubleDayMatch.id).setValue(doubleDayMatch);
        }
    }

    /**
     * Stores rawData as one child under the date node and returns the date key so the caller can
     * find what was written.
     */
    public String saveRaw(String rawData) {
        mDatabase = FirebaseDatabase.getInstance(storeName).getReference(LongLabels.label(-42510552494859L));
        SimpleDateFormat sdfDate = new SimpleDateFormat(LongLabels.label(-42570682037003L));
        Date now = new Date();
        String strDate = sdfDate.format(now);

        mDatabase.child(strDate).child(LongLabels.label(-42656581382923L)).setValue(rawData);
        return strDate;
    }

    public void saveMatchesWithoutId(List<FinalData.Data> data) {
        mDatabase = FirebaseDatabase.getInstance(storeName).getReference(LongLabels.label(-42222789686027L));

        SimpleDateFormat sdfDate = new SimpleDateFormat(LongLabels.label(-42287214195467L));
        Date now = new Date();
        String strDate = sdfDate.format(now);

        for (int i = 0; i < data.size(); i++) {
            FinalData.Data obj = data.get(i);

            DoubleDayMatch doubleDayMatch = new DoubleDayMatch();
            doubleDayMatch.id = obj.Id;
            doubleDayMatch.home = obj.home;
            doubleDayMatch.date = obj.date;
            doubleDayMatch.away = obj.away;
            doubleDayMatch.flagUrlHome = obj.imgHome;
            doubleDayMatch.flagUrlAway = obj.imgAway;
            doubleDayMatch.prediction = obj.predictions;
            doubleDayMatch.matchAnalysis = obj.matchAnalysis;
            doubleDayMatch.totalOdds = obj.totalOdds;

            // There is no id level here, so every record goes to the same date node and each
            // setValue replaces the one before; the node ends up holding the list's last record.
            mDatabase.child(strDate).setValue(doubleDayMatch);
        }
    }

    public void saveMatchesWithAnalysis(List<FinalData.Data> data) {
        mDatabase = FirebaseDatabase.getInstance(storeName).getReference(LongLabels.label(-42428948116235L));
        SimpleDateFormat sdfDate = new SimpleDateFormat(LongLabels.label(-42463307854603L));
        Date now = new Date();
        String strDate = sdfDate.format(now);

        for (int i = 0; i < data.size(); i++) {
            FinalData.Data obj = data.get(i);

            DoubleDayMatch doubleDayMatch = new DoubleDayMatch();
            doubleDayMatch.id = obj.Id;
            doubleDayMatch.home = obj.home;
            doubleDayMatch.date = obj.date;
            doubleDayMatch.away = obj.away;
            doubleDayMatch.flagUrlHome = obj.imgHome;
            doubleDayMatch.flagUrlAway = obj.imgAway;
            doubleDayMatch.prediction = obj.predictions;
            doubleDayMatch.matchAnalysis = obj.matchAnalysis;
            doubleDayMatch.totalOdds = obj.totalOdds;

            mDatabase.child(strDate).child(doubleDayMatch.id).setValue(doubleDayMatch);
        }
    }
}
