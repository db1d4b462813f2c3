/*
 * Drives the direct-message screen under Robolectric. Each test first stores a config through
 * adsOff. It then reaches the screen either by tapping the hub's tile or by building the activity
 * directly. It works the country picker, the number field and the message field, and finally
 * checks the started view intent or the toast. The static helpers search and names open the picker
 * dialog, type a query and read back the filtered country names; DirectProfileTest also uses them.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVwptools.Directmsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVGB_Version_Activity;
import com.tools.storysaver.stylisttext.latestversion.gbversion.StoredConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import ui.countrypicker.CountryInfo;
import ui.countrypicker.CountryPickerDialog;

@RunWith(RobolectricTestRunner.class)
public class DirectChatTest {
    Application app;

    /**
     * Runs before each test. StoredConfig switches ads off and zeros GVMinfo_constant's click
     * counters, so no ad state carries over from an earlier test; the three setters here only
     * override the given fields.
     */
    @Before
    public void adsOff() {
        app = RuntimeEnvironment.getApplication();
        StoredConfig.store(data -> {
            data.setAdsSecond(30);
            data.setAaAdsClick("100");
            data.setMainList(new ArrayList<>());
        });
    }

    /**
     * Goes through the hub as a user would and asserts that the tile's intent targets
     * GVDirectmsg_MainActivity. It then builds the screen from that same intent, so whatever the
     * hub put in it reaches the activity.
     */
    GVDirectmsg_MainActivity openFromHub() {
        GVGB_Version_Activity hub = Robolectric.buildActivity(GVGB_Version_Activity.class).setup().get();
        hub.findViewById(R.id.directchat).performClick();
        Intent intent = shadowOf(hub).getNextStartedActivity();
        assertEquals(GVDirectmsg_MainActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(GVDirectmsg_MainActivity.class, intent).setup().get();
    }

    /**
     * Clicking the picker opens its dialog, which is then read from the picker's
     * mCountryCodeDialog field. Callers read filteredCountries right after setText with no looper
     * idling, so the filter must run within setText.
     */
    public static CountryPickerDialog search(CountryCodePicker ccp, String text) {
        ccp.performClick();
        CountryPickerDialog dialog = ccp.mCountryCodeDialog;
        dialog.searchField.setText(text);
        return dialog;
    }

    /**
     * Copies the names in the dialog's filtered order, so an index in this list is also the item's
     * position in countryList.
     */
    static List<String> names(CountryPickerDialog dialog) {
        List<String> names = new ArrayList<>();
        for (CountryInfo c : dialog.filteredCountries) {
            names.add(c.name);
        }
        return names;
    }

    @Test
    public void pickGermanyTypeNumberAndMessageSendOpensChatLink() {
        GVDirectmsg_MainActivity chat = openFromHub();
        CountryPickerDialog dialog = search((CountryCodePicker) chat.findViewById(R.id.ccp), "49");
        // The query "49" matches by phone code and may match more than one country, so Germany's
        // index is looked up instead of assuming position 0.
        int germany = names(dialog).indexOf("Germany");
        // Choosing an item must close the dialog, which the next line checks.
        dialog.countryList.performItemClick(null, germany, germany);
        assertFalse(dialog.isShowing());

        ((EditText) chat.findViewById(R.id.phone_number_edt)).setText("15112345678");
        ((EditText) chat.findViewById(R.id.message)).setText("hi & bye");
        // Code 49 and number 15112345678 join as "+4915112345678". The message "hi & bye" is
        // encoded, spaces as %20 and the ampersand as %26, so it cannot end the text parameter
        // early.
        chat.findViewById(R.id.send).performClick();

        Intent view = shadowOf(chat).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://api.whatsapp.com/send?phone=+4915112345678&text=hi%20%26%20bye", view.getDataString());
    }

    @Test
    public void emptyNumberOnlyToasts() {
        GVDirectmsg_MainActivity chat = openFromHub();
        ((EditText) chat.findViewById(R.id.message)).setText("hello");
        // The message is filled but the number is empty, so the tap must stop at the "Enter Phone
        // Number" toast and start no activity.
        chat.findViewById(R.id.send).performClick();
        assertEquals("Enter Phone Number", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(chat).getNextStartedActivity());
    }

    @Test
    public void searchMatchesNameIsoCodeAndPhoneCode() {
        // Built directly without the hub, so the intent carries no extras; the picker's search
        // does not depend on them.
        GVDirectmsg_MainActivity chat = Robolectric.buildActivity(GVDirectmsg_MainActivity.class).setup().get();
        CountryCodePicker ccp = chat.findViewById(R.id.ccp);
        // "ind" matches inside names without regard to case, so "British Indian Ocean Territory"
        // is included; the results come back in alphabetical order.
        CountryPickerDialog dialog = search(ccp, "ind");
        assertEquals(List.of("British Indian Ocean Territory", "India", "Indonesia"), names(dialog));
        // The same dialog is refiltered on each new text: "PK" matches an ISO code and "+977" a
        // phone code written with its plus sign.
        dialog.searchField.setText("PK");
        assertEquals(List.of("Pakistan"), names(dialog));
        dialog.searchField.setText("+977");
        assertEquals(List.of("Nepal"), names(dialog));
        // A query that matches nothing empties the list and shows noResultView.
        dialog.searchField.setText("xyz");
        assertEquals(0, dialog.filteredCountries.size());
        assertEquals(View.VISIBLE, dialog.noResultView.getVisibility());
    }
}
