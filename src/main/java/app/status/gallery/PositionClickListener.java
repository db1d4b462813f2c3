/*
 * Row click handler for UserListAdapter: it hands its stored position, and the GVNodeModel at that
 * index in users, to the adapter's ItemClickListener.onNodeClick.
 */
package app.status.gallery;

import android.view.View;

public class PositionClickListener implements View.OnClickListener {
    public final UserListAdapter adapter;
    public final int position;


    public PositionClickListener(UserListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }


    @Override
    public final void onClick(View view) {
        adapter.listener.onNodeClick(position, adapter.users.get(position));

    }
}
