/*
 * Click listener that opens the country dialog, but only while the picker is clickable. The dialog
 * is created on the first click, stored in the picker and reused on later clicks.
 */
package ui.countrypicker;

import android.view.View;

import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

public class PickerClickListener implements View.OnClickListener {

    public final CountryCodePicker picker;

    public PickerClickListener(CountryCodePicker countryCodePicker) {
        this.picker = countryCodePicker;
    }

    @Override
    public void onClick(View v) {
        if (picker.isClickable()) {
            // A stored dialog is shown again, so its list and search state carry over between
            // openings.
            if (picker.mCountryCodeDialog == null) {
                picker.mCountryCodeDialog = new CountryPickerDialog(picker);
            }
            picker.mCountryCodeDialog.show();
        }
    }

}
