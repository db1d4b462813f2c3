/*
 * Click listener created from a GVMainMenuActivity; the constructor keeps no reference to it, and
 * onClick has an empty body.
 */
package app.main.menu;

import android.view.View;

import com.tools.storysaver.stylisttext.latestversion.gbversion.GVtikstuts.Activity.GVMainMenuActivity;

public class MainMenuClickListener implements View.OnClickListener {
    public MainMenuClickListener(GVMainMenuActivity activity) {
    }

    @Override
    public void onClick(View v) {
    }
}
