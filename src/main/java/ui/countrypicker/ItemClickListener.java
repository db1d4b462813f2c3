/*
 * Click handler for the country picker list. It reads the chosen entry from the dialog's
 * filteredCountries, passes it to the picker and then closes the dialog.
 */
package ui.countrypicker;

import android.view.View;
import android.widget.AdapterView;

/**
 * Selects the tapped country on the picker, hides the keyboard and closes the dialog. A divider
 * row (null item) does nothing.
 */
public class ItemClickListener implements AdapterView.OnItemClickListener {

    public final CountryPickerDialog dialog;

    public ItemClickListener(CountryPickerDialog countryPickerDialog) {
        this.dialog = countryPickerDialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position is looked up in filteredCountries, so the list on screen must be backed by that
        // same list.
        CountryInfo country = dialog.filteredCountries.get(position);
        if (country == null) {
            return;
        }
        dialog.picker.setSelectedCountry(country);
        // With no input manager the keyboard is left alone, and the dialog still closes.
        if (dialog.inputManager != null) {
            dialog.inputManager.hideSoftInputFromWindow(dialog.searchField.getWindowToken(), 0);
        }
        dialog.dismiss();
    }

}
