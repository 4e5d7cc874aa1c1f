/*
 * Displays a list in a RecyclerView: onCreateViewHolder inflates itemLayoutLarge and wraps it in a
 * LargeTextViewHolder that caches three text views, and bindItem fills them with the title,
 * content and caption of the MItemOne at each position. The list passed to the constructor is read
 * on every count and bind, so what it holds at those moments decides what is shown.
 */
package app.syderio;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;

public final class LargeTextListAdapter extends RecyclerView.Adapter {
    /**
     * One Companion instance, created when the class loads; Companion declares no members.
     */
    public static final Companion Companion = new Companion();

    private ArrayList dataSet;

    // Constructor
    public LargeTextListAdapter(ArrayList dataSet) {
        super();
        // Kept by reference; a null list makes getItemCount throw NullPointerException.
        this.dataSet = dataSet;
    }

    // Get item count
    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    // Bind view holder
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds since onCreateViewHolder only builds LargeTextViewHolder rows.
        bindItem((LargeTextViewHolder) holder, position);
    }

    // Bind item
    public void bindItem(LargeTextViewHolder viewHolder, int i) {
        Object data = this.dataSet.get(i);
        // Each element must be an MItemOne, or this cast throws ClassCastException.
        MItemOne item = (MItemOne) data;
        viewHolder.getTitleView().setText(item.title);
        viewHolder.getBodyView().setText(item.content);
        viewHolder.getCaptionView().setText(item.caption);
    }

    // Create view holder
    @Override
    public LargeTextViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Passing the parent with attachToRoot false applies its layout params but leaves
        // attaching to RecyclerView.
        View itemLayoutView = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.itemLayoutLarge, viewGroup, false);
        LargeTextViewHolder itemViewHolder = new LargeTextViewHolder(itemLayoutView);
        return itemViewHolder;
    }

    // Large text view holder
    public static final class LargeTextViewHolder extends RecyclerView.ViewHolder {
        @NonNull
        private final MaterialTextView titleView;
        @NonNull
        private final MaterialTextView bodyView;
        @NonNull
        private final MaterialTextView captionView;

        // Constructor
        public LargeTextViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            // Found once per holder so each bind skips the search; null if itemLayoutLarge lacks
            // the id.
            this.titleView = itemLayoutView.findViewById(ViewIds.textTitleLarge);
            this.bodyView = itemLayoutView.findViewById(ViewIds.textBodyLarge);
            this.captionView = itemLayoutView.findViewById(ViewIds.textCaptionLarge);
        }

        // Get title view
        public final @NonNull MaterialTextView getTitleView() {
            return this.titleView;
        }

        public final @NonNull MaterialTextView getBodyView() {
            return this.bodyView;
        }

        public final @NonNull MaterialTextView getCaptionView() {
            return this.captionView;
        }
    }

    // Companion object
    public static final class Companion {
        private Companion() {
        }
    }
}
