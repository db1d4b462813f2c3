/*
 * Turns taps on a RecyclerView's children into item clicks carrying an adapter position. The
 * constructor registers an attach listener that gives each newly attached child the shared click
 * listener, which looks up the child's adapter position and forwards it to itemClickListener.
 */
package app.ui.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;

/**
 * Forwards clicks on the children of a {@link RecyclerView} to an {@link OnItemClickListener}.
 * <p>
 * The helper is stored as a tag on the RecyclerView, so {@link #get(RecyclerView)} reuses it.
 */
public class RecyclerViewClickHelper {

    public final RecyclerView recyclerView;
    public OnItemClickListener itemClickListener;

    public RecyclerView.OnChildAttachStateChangeListener attachListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(View view) {
            // Checked at attach time, so children attached while itemClickListener was still null
            // get no click listener.
            if (itemClickListener != null) {
                view.setOnClickListener(clickListener);
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {

        }
    };
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(recyclerView, recyclerView.getChildViewHolder(v).getAdapterPosition(), v);
            }
        }
    };
    public View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            return false;
        }
    };

    public RecyclerViewClickHelper(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // Storing itself under this tag key is what lets get return the same helper instead of
        // registering a second attach listener.
        recyclerView.setTag(R.id.iv_reverse, this);
        recyclerView.addOnChildAttachStateChangeListener(attachListener);
    }

    public static RecyclerViewClickHelper get(RecyclerView recyclerView) {
        RecyclerViewClickHelper helper = (RecyclerViewClickHelper) recyclerView.getTag(R.id.iv_reverse);
        // On a miss a new helper is created and registered, so repeated calls on one RecyclerView
        // share one instance.
        return helper == null ? new RecyclerViewClickHelper(recyclerView) : helper;
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView parent, int position, View v);
    }
}
