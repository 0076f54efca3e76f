/*
 * A click listener for the rollover save button that holds the dialog's forecast object, five
 * input fields, dismisser and dialog. On click it hands them, with the clicked view, to
 * AddExpertForecastDialog.onRolloverSaveClick. The fields keep references to the inputs, not
 * copies of their text, so the text typed before the click is what gets saved.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.belrator.model.FinalData;

import listeners.DialogDismisser;

public final class SaveForecastClickListener implements View.OnClickListener {
    public final FinalData.Data data;
    public final EditText predictionInput;
    public final EditText totalOddsInput;
    public final EditText dateInput;
    public final EditText homeInput;
    public final EditText awayInput;
    public final DialogDismisser dismisser;
    public final Dialog dialog;

    public SaveForecastClickListener(FinalData.Data data, EditText predictionInput, EditText totalOddsInput, EditText dateInput, EditText homeInput, EditText awayInput, DialogDismisser dismisser, Dialog dialog) {
        this.data = data;
        this.predictionInput = predictionInput;
        this.totalOddsInput = totalOddsInput;
        this.dateInput = dateInput;
        this.homeInput = homeInput;
        this.awayInput = awayInput;
        this.dismisser = dismisser;
        this.dialog = dialog;
    }


    /**
     * All state comes from the constructor; the clicked view is passed along unused by this class.
     */
    @Override
    public final void onClick(View view) {
        AddExpertForecastDialog.onRolloverSaveClick(this.data, this.predictionInput, this.totalOddsInput, this.dateInput, this.homeInput, this.awayInput, this.dismisser, this.dialog, view);
    }
}
