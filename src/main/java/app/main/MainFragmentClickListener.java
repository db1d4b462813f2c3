/*
 * Click listener for MainFragment's container; neither its constructor nor onClick uses its
 * argument.
 */
package app.main;

import android.view.View;

public class MainFragmentClickListener implements View.OnClickListener {
    public MainFragmentClickListener(MainFragment fragment) {
    }

    @Override
    public void onClick(View v) {
    }
}
