/*
 * Click handler that passes its stored position, and the element at that index of the
 * StoryUserAdapter's users list, to onTrayClick on that adapter's listener.
 */
package app.status.gallery;

import android.view.View;

public class TrayClickListener implements View.OnClickListener
{
    public final StoryUserAdapter owner;
    public final int position;

    public TrayClickListener(StoryUserAdapter owner, int position)
    {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view)
    {
        owner.listener.onTrayClick(position, owner.users.get(position));
    }
}
