/*
 * Dialog that lists countries for a CountryCodePicker and offers optional live search. onCreate
 * binds the views and applies the picker's typeface and colors. It then sets allCountries, builds
 * the first list with filterCountries("") and attaches a CountryAdapter and an ItemClickListener.
 * SearchTextWatcher calls filterCountries again on each edit and notifies the adapter.
 * filterCountries always refills and returns the single searchResults list, so the adapter created
 * with that list sees every new result.
 */
package ui.countrypicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import app.common.CountryUtils;

import java.util.ArrayList;
import java.util.List;

public class CountryPickerDialog extends Dialog {

    public RelativeLayout dialogLayout;

    public TextView titleView;

    public TextView noResultView;

    public EditText searchField;

    /**
     * Fetched in onCreate and used only to pop up the keyboard for search.
     */
    public InputMethodManager inputManager;

    public ListView countryList;

    /**
     * The full list that filterCountries scans; it must be set before filterCountries runs.
     */
    public List<CountryInfo> allCountries;

    /**
     * One list instance reused by every filter call; the adapter holds this same object.
     */
    public List<CountryInfo> searchResults;

    /**
     * Always refers to searchResults after a filter call.
     */
    public List<CountryInfo> filteredCountries;

    public CountryAdapter adapter;

    public CountryCodePicker picker;

    public CountryPickerDialog(CountryCodePicker picker) {
        super(picker.getContext());
        this.picker = picker;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.country_code_picker_layout_picker_dialog);
        dialogLayout = findViewById(R.id.dialog_rly);
        countryList = findViewById(R.id.country_dialog_lv);
        titleView = findViewById(R.id.title_tv);
        searchField = findViewById(R.id.search_edt);
        noResultView = findViewById(R.id.no_result_tv);

        // Matches the picker's layout direction, so right-to-left layouts mirror the list.
        countryList.setLayoutDirection(picker.getLayoutDirection());
        if (picker.getTypeFace() != null) {
            Typeface typeFace = picker.getTypeFace();
            titleView.setTypeface(typeFace);
            searchField.setTypeface(typeFace);
            noResultView.setTypeface(typeFace);
        }

        if (picker.getBackgroundColor() != picker.getDefaultBackgroundColor()) {
            dialogLayout.setBackgroundColor(picker.getBackgroundColor());
        }
        if (picker.getDialogTextColor() != picker.getDefaultContentColor()) {
            int textColor = picker.getDialogTextColor();
            titleView.setTextColor(textColor);
            noResultView.setTextColor(textColor);
            searchField.setTextColor(textColor);

            // Hint color is the text color with 70% of its alpha: 0xFF336699 gives round(0.7 ×
            // 255) = 179 = 0xB3, so the hint is 0xB3336699.
            int alphaColor = Math.round(0.7f * Color.alpha(textColor));
            int redColor = Color.red(textColor);
            int greenColor = Color.green(textColor);
            int blueColor = Color.blue(textColor);
            int hintTextColor = Color.argb(alphaColor, redColor, greenColor, blueColor);
            searchField.setHintTextColor(hintTextColor);
        }

        // The custom and preferred lists are refreshed before they are read below.
        picker.refreshCustomMasterList();
        picker.refreshPreferredCountries();

        picker.refreshCustomMasterList();
        // The custom list is used only when it is non-null and non-empty; otherwise CountryUtils
        // supplies every country.
        allCountries = picker.getCustomCountries() != null && picker.getCustomCountries().size() > 0
                ? picker.getCustomCountries()
                : CountryUtils.getAllCountries(picker.getContext());
        // An empty filter matches every country, so the first list shows the matching preferred
        // countries, a divider and then all of allCountries.
        filteredCountries = filterCountries("");

        // The adapter receives searchResults itself, so later filterCountries calls change its
        // contents in place.
        adapter = new CountryAdapter(getContext(), filteredCountries, picker);
        // When picker.isSelectionDialogShowSearch() is false, the list height wraps its content.
        if (!picker.isSelectionDialogShowSearch()) {
            RelativeLayout.LayoutParams lp
                    = (RelativeLayout.LayoutParams) countryList.getLayoutParams();
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            countryList.setLayoutParams(lp);
        }
        // The listener is attached before the adapter is set.
        countryList.setOnItemClickListener(new ItemClickListener(this));
        countryList.setAdapter(adapter);
        inputManager = (InputMethodManager) picker.getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);

        // The keyboard is forced open only when search is shown, the picker asks for it and the
        // input service is available.
        if (picker.isSelectionDialogShowSearch()) {
            if (searchField != null) {
                searchField.addTextChangedListener(new SearchTextWatcher(this));

                if (picker.isKeyboardAutoPopOnSearch() && inputManager != null) {
                    inputManager.toggleSoftInput(
                            InputMethodManager.SHOW_FORCED, 0);
                }
            }
        } else {
            // Without search the field is hidden, so SearchTextWatcher is never attached.
            searchField.setVisibility(View.GONE);
        }
    }

    /**
     * Clears and refills searchResults with the preferred countries that match, then one null
     * divider if any matched, then the matches from allCountries. A preferred country that is also
     * in allCountries appears twice. For example, preferred [IN, US] with filter "us" yields [US,
     * null, Australia, …, US, …].
     */
    public final List<CountryInfo> filterCountries(String filter) {
        if (searchResults == null) {
            searchResults = new ArrayList<>();
        } else {
            searchResults.clear();
        }

        List<CountryInfo> preferredCountries = picker.getPreferredCountries();
        if (preferredCountries != null && preferredCountries.size() > 0) {
            for (CountryInfo country : preferredCountries) {
                if (country.matches(filter)) {
                    searchResults.add(country);
                }
            }
            // The divider is added only after at least one preferred match, so the list never
            // starts with a blank row.
            if (searchResults.size() > 0) {
                searchResults.add(null); // A null entry => a divider
            }
        }
        for (CountryInfo country : allCountries) {
            if (country.matches(filter)) {
                searchResults.add(country);
            }
        }

        return searchResults;
    }

}
