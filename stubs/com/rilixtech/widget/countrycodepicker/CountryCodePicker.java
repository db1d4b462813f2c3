// Stand-in for the CountryCodePicker view of the rilixtech "countrycodepicker" library (not served
// by Maven Central): only the members this project calls. It shows the selected country's phone
// code; a tap opens the project's ui.countrypicker.CountryPickerDialog.
package com.rilixtech.widget.countrycodepicker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;
import java.util.Locale;

import app.common.CountryUtils;
import ui.countrypicker.CountryInfo;
import ui.countrypicker.CountryPickerDialog;
import ui.countrypicker.PickerClickListener;

public class CountryCodePicker extends RelativeLayout {

    /** The search dialog, created on the first tap by PickerClickListener. */
    public CountryPickerDialog mCountryCodeDialog;

    private final TextView selectedView;
    private CountryInfo selectedCountry;
    private TextView registeredPhoneNumberTextView;

    public CountryCodePicker(Context context) {
        this(context, null);
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        // The attrs are only handed to RelativeLayout here, so the picker's own XML attributes
        // take no effect in this stub. The library's view reads its own styled attributes when it
        // is inflated from a layout.
        super(context, attrs);
        selectedView = new TextView(context);
        selectedView.setGravity(Gravity.CENTER_VERTICAL);
        selectedView.setPadding(16, 16, 16, 16);
        addView(selectedView);
        // Starts on the device's country when it is in the list, else on the first one.
        List<CountryInfo> all = CountryUtils.getAllCountries(context);
        CountryInfo start = all.get(0);
        for (CountryInfo c : all) {
            if (c.isoCode.equalsIgnoreCase(Locale.getDefault().getCountry())) {
                start = c;
            }
        }
        setSelectedCountry(start);
        setOnClickListener(new PickerClickListener(this));
    }

    public void setSelectedCountry(CountryInfo country) {
        selectedCountry = country;
        selectedView.setText(country.isoCode.toUpperCase(Locale.ROOT) + " +" + country.phoneCode);
    }

    public void registerPhoneNumberTextView(TextView textView) {
        registeredPhoneNumberTextView = textView;
    }

    /** "+" + the selected phone code + the registered number. */
    public String getFullNumberWithPlus() {
        String number = registeredPhoneNumberTextView == null ? "" : registeredPhoneNumberTextView.getText().toString();
        return "+" + selectedCountry.phoneCode + number;
    }

    /** No custom master list is set in this project: the dialog uses every country. */
    public void refreshCustomMasterList() {
    }

    /** No preferred countries are set in this project. */
    public void refreshPreferredCountries() {
    }

    public List<CountryInfo> getCustomCountries() {
        return null;
    }

    public List<CountryInfo> getPreferredCountries() {
        return null;
    }

    public boolean isHideNameCode() {
        return false;
    }

    public boolean isHidePhoneCode() {
        return false;
    }

    public boolean isSelectionDialogShowSearch() {
        return true;
    }

    public boolean isKeyboardAutoPopOnSearch() {
        return true;
    }

    public Typeface getTypeFace() {
        return null;
    }

    public int getBackgroundColor() {
        return Color.WHITE;
    }

    public int getDefaultBackgroundColor() {
        return Color.WHITE;
    }

    public int getDialogTextColor() {
        return Color.BLACK;
    }

    public int getDefaultContentColor() {
        return Color.BLACK;
    }
}
