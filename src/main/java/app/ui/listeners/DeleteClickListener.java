/*
 * Asks the user to confirm deleting the item shown in the full-view screen and, on yes, deletes
 * that file and tells the activity. Every step reads the activity's fileList and currentPosition,
 * so the file removed is whichever page is selected when yes is pressed.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.Activity.GVFullViewActivity;

public class DeleteClickListener implements View.OnClickListener {
    public final GVFullViewActivity activity;

    public DeleteClickListener(GVFullViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity.activity);
        String yesString = activity.getResources().getString(R.string.yes);
        DialogInterface.OnClickListener yesClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // File.delete returns false when the file cannot be removed, and only on true is
                // onFileDeleted called with the position, so after a failed delete the activity's
                // list stays as it was.
                if (activity.fileList.get(activity.currentPosition).delete()) {
                    activity.onFileDeleted(activity.currentPosition);
                }
            }
        };
        builder.setPositiveButton(yesString, yesClickListener);
        String noString = activity.getResources().getString(R.string.no);
        DialogInterface.OnClickListener noClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        };
        builder.setNegativeButton(noString, noClickListener);
        AlertDialog alertDialog = builder.create();
        alertDialog.setTitle(activity.getResources().getString(R.string.do_u_want_to_dlt));
        alertDialog.show();
    }
}
