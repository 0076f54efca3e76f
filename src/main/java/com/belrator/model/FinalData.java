/*
 * Defines the shape of a refresh response: a last_refresh string, a list of per-match Data records
 * and a list of DoubleDayMatch entries. Data carries names, images, best odds and an optional
 * second match. For each of seven outcomes (x, 1, 2, btts, btnts, plus25, minus25) it also holds a
 * final percent, a satisfies flag and five per-parser values. Its two toString variants print the
 * same field sequence with different label texts fetched from LongLabels.
 */
package com.belrator.model;

import java.util.List;

import app.label.LongLabels;

public class FinalData {
    public static class DataResponse
    {
        public String last_refresh;
        public List<Data> data;
        /**
         * Reuses DoubleDayMatch, so each entry can carry a second match in its *2 fields.
         */
        public List<DoubleDayMatch> double_of_the_day;
    }

    /**
     * One match record. A second fixture can ride along in the *2 fields, which both toString
     * methods print after totalOdds.
     */
    public static class  Data{
        public String Id;
        public String time;
        public String date;
        public String home;
        public String away;
        public String imgHome;
        public String imgAway;
        public String matchAnalysis;
        public String predictions;
        public String bestOdd1;
        public String bestOddX;
        public String bestOdd2;
        public String odds_gg_y;
        public String odds_gg_n;
        public String best_over;
        public String best_under;
        public String detailLink;
        public String liveScore;

        /**
         * Mirror date, home, away, imgHome, imgAway and predictions above, and stay null when
         * unset.
         */
        public String date2;
        public String home2;
        public String away2;
        public String imgHome2;
        public String imgAway2;
        public String predictions2;

        /**
         * As ints these default to 0, so a missing value reads as 0 percent rather than null.
         */
        public int final_percentx;
        public int final_percent1;
        public int final_percent2;
        public int final_percent_btts;
        public int final_percent_btnts;
        public int final_percent_plus25;
        public int final_percent_minus25;

        /**
         * Each flag pairs with the final percent of the same suffix and defaults to false. Nothing
         * here computes it from that percent.
         */
        public boolean final_percentx_satisfies;
        public boolean final_percent1_satisfies;
        public boolean final_percent2_satisfies;
        public boolean final_percent_btts_satisfies;
        public boolean final_percent_btnts_satisfies;
        public boolean final_percent_plus25_satisfies;
        public boolean final_percent_minus25_satisfies;


        /**
         * Five values per outcome, numbered 1 to 5 in every block. Unset entries read 0.
         */
        public int percentx_parser1;
        public int percentx_parser2;
        public int percentx_parser3;
        public int percentx_parser4;
        public int percentx_parser5;

        public int percent1_parser1;
        public int percent1_parser2;
        public int percent1_parser3;
        public int percent1_parser4;
        public int percent1_parser5;

        public int percent2_parser1;
        public int percent2_parser2;
        public int percent2_parser3;
        public int percent2_parser4;
        public int percent2_parser5;

        public int percent_btnts_parser1;
        public int percent_btnts_parser2;
        public int percent_btnts_parser3;
        public int percent_btnts_parser4;
        public int percent_btnts_parser5;

        public int percent_btts_parser1;
        public int percent_btts_parser2;
        public int percent_btts_parser3;
        public int percent_btts_parser4;
        public int percent_btts_parser5;

        public int percent_plus25_parser1;
        public int percent_plus25_parser2;
        public int percent_plus25_parser3;
        public int percent_plus25_parser4;
        public int percent_plus25_parser5;

        public int percent_minus25_parser1;
        public int percent_minus25_parser2;
        public int percent_minus25_parser3;
        public int percent_minus25_parser4;
        public int percent_minus25_parser5;

        public int parsersSites;
        public String totalOdds;


        /**
         * Puts a label from LongLabels.label with a fixed key before each field. home and away are
         * each followed by a literal quote, and a null field prints as null. Id, time, best odds,
         * percents and flags are left out.
         */
        @Override
        public String toString(){
            return LongLabels.label(-28740887343883L)+home+"'"+
                    LongLabels.label(-28775247082251L)+away+"'"+
                    LongLabels.label(-28813901787915L)+date+
                    LongLabels.label(-28848261526283L)+imgHome+
                    LongLabels.label(-28895506166539L)+imgAway+
                    LongLabels.label(-28942750806795L)+predictions+
                    LongLabels.label(-29002880348939L)+totalOdds+
                    LongLabels.label(-29058714923787L)+home2+
                    LongLabels.label(-29097369629451L)+away2+
                    LongLabels.label(-29136024335115L)+predictions2+
                    LongLabels.label(-29200448844555L)+imgHome2+
                    LongLabels.label(-29251988452107L)+imgAway2+
                    LongLabels.label(-29303528059659L);
        }

        /**
         * Same fields in the same order as toString, but every label uses a different key. The two
         * outputs share values and differ only in the surrounding text.
         */
        public String toString2(){
            return LongLabels.label(-29312117994251L)+home+"'"+
                    LongLabels.label(-29346477732619L)+away+"'"+
                    LongLabels.label(-29385132438283L)+date+
                    LongLabels.label(-29419492176651L)+imgHome+
                    LongLabels.label(-29466736816907L)+imgAway+
                    LongLabels.label(-29513981457163L)+predictions+
                    LongLabels.label(-29574110999307L)+totalOdds+
                    LongLabels.label(-29629945574155L)+home2+
                    LongLabels.label(-29668600279819L)+away2+
                    LongLabels.label(-29707254985483L)+predictions2+
                    LongLabels.label(-29771679494923L)+imgHome2+
                    LongLabels.label(-29823219102475L)+imgAway2+
                    LongLabels.label(-29874758710027L);
        }

    }
}
