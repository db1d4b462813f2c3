/*
 * Opens the profile screen from the hub's profile tile, picks a country by typing its name, enters
 * a number without any message, and checks the started view intent. It has no setup of its own and
 * borrows DirectChatTest's adsOff and search.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVwptools.directdp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVGB_Version_Activity;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVwptools.Directmsg.DirectChatTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ui.countrypicker.CountryPickerDialog;

@RunWith(RobolectricTestRunner.class)
public class DirectProfileTest {

    @Test
    public void hubOpenChatSendsLinkWithEmptyText() {
        // With no @Before in this class, the ads-off config is stored by calling DirectChatTest's
        // setup on a throwaway instance.
        new DirectChatTest().adsOff();

        GVGB_Version_Activity hub = Robolectric.buildActivity(GVGB_Version_Activity.class).setup().get();
        hub.findViewById(R.id.profile).performClick();
        Intent intent = shadowOf(hub).getNextStartedActivity();
        assertEquals(GVDirectprofile_MainActivity.class.getName(), intent.getComponent().getClassName());
        GVDirectprofile_MainActivity profile = Robolectric.buildActivity(GVDirectprofile_MainActivity.class, intent).setup().get();

        CountryCodePicker ccp = profile.findViewById(R.id.ccp);
        CountryPickerDialog dialog = DirectChatTest.search(ccp, "united kingdom");
        // Position 0 is clicked blindly, which relies on the query "united kingdom" leaving United
        // Kingdom first in the filtered list.
        dialog.countryList.performItemClick(null, 0, 0);
        ((EditText) profile.findViewById(R.id.phone_number_edt)).setText("7700900123");
        profile.findViewById(R.id.send).performClick();

        Intent view = shadowOf(profile).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // Code 44 and 7700900123 join as "+447700900123". The screen sends no message, so the text
        // parameter is present but empty.
        assertEquals("https://api.whatsapp.com/send?phone=+447700900123&text=", view.getDataString());
    }
}
