package app.status.gallery;

import android.view.View;

public class PositionClickListener implements View.OnClickListener {
    public final UserListAdapter UserListAdapter;
    public final int index;
    public final int position;


    public PositionClickListener(UserListAdapter UserListAdapter,int i) {
        this.UserListAdapter = UserListAdapter;
        this.index = i;
        this.position = i;
    }


    @Override
    public final void onClick(View view) {
        UserListAdapter UserListAdapter = this.UserListAdapter;
        // The node is fetched from users at click time, so it is whatever sits at this index then.
        int i = this.position;
        UserListAdapter.listener.onNodeClick(i, UserListAdapter.users.get(i));

    }
}
