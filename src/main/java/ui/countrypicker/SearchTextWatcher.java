/*
 * Refilters the dialog's list on each edit. The query is lower-cased and one leading '+' is
 * removed. The watcher then hides the no-result view, calls filterCountries and shows that view
 * again only when nothing matched. It finally notifies the adapter.
 */
package ui.countrypicker;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public class SearchTextWatcher implements TextWatcher {

    public final CountryPickerDialog dialog;

    public SearchTextWatcher(CountryPickerDialog countryPickerDialog) {
        this.dialog = countryPickerDialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // get the text in lower case
        String text = s.toString();
        // The no-result view is hidden first, so a view shown by an earlier empty search does not
        // remain.
        dialog.noResultView.setVisibility(View.GONE);
        String query = text.toLowerCase();

        // if search term starts with '+', strip it
        if (query.length() > 0 && query.charAt(0) == '+') {
            // Only one leading '+' is removed, so "+91" is matched as "91".
            query = query.substring(1);
        }

        // filterCountries returns the same list object the adapter holds, so no new adapter is
        // needed.
        dialog.filteredCountries = dialog.filterCountries(query);

        // An empty list means nothing matched at all, because the divider is added only after a
        // preferred match.
        if (dialog.filteredCountries.size() == 0) {
            dialog.noResultView.setVisibility(View.VISIBLE);
        }
        dialog.adapter.notifyDataSetChanged();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

}
