/*
 * Renders a list of EItemOne objects as small RecyclerView rows, one per element. Each row comes
 * from itemLayoutSmall, whose three text views TextViewHolder finds once at creation; bindItem
 * then writes the element's title, content and caption into them. Count and binds both read the
 * list handed to the constructor, so changes to that list show only after the RecyclerView is told
 * to refresh.
 */
package app.syderio;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;

public final class TextListAltAdapter extends RecyclerView.Adapter {
    /**
     * Companion instance built at class load; Companion holds nothing.
     */
    public static final Companion Companion = new Companion();

    private ArrayList dataSet;

    public TextListAltAdapter(ArrayList dataSet) {
        super();
        this.dataSet = dataSet;
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only TextViewHolder instances are created below, so the cast matches every holder.
        bindItem((TextViewHolder) holder, position);
    }

    // bind item
    public void bindItem(TextViewHolder viewHolder, int i) {
        Object data = this.dataSet.get(i);
        // Each element must be an EItemOne; other types throw ClassCastException.
        EItemOne item = (EItemOne) data;
        viewHolder.getTitleView().setText(item.title);
        viewHolder.getBodyView().setText(item.content);
        viewHolder.getCaptionView().setText(item.caption);
    }

    // create view holder
    @NonNull
    @Override
    public TextViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // With attachToRoot false the row takes the parent's layout params without being added to
        // it yet.
        View itemLayoutView = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.itemLayoutSmall, viewGroup, false);
        TextViewHolder itemViewHolder = new TextViewHolder(itemLayoutView);
        return itemViewHolder;
    }

    // view holder
    public static final class TextViewHolder extends RecyclerView.ViewHolder {

        @NonNull
        private final MaterialTextView titleView;
        @NonNull
        private final MaterialTextView bodyView;
        @NonNull
        private final MaterialTextView captionView;

        public TextViewHolder(@NonNull View itemLayoutView) {
            super(itemLayoutView);
            // Lookups run once per holder, not per bind; an id absent from the layout yields null.
            this.titleView = itemLayoutView.findViewById(ViewIds.textTitle);
            this.bodyView = itemLayoutView.findViewById(ViewIds.textBody);
            this.captionView = itemLayoutView.findViewById(ViewIds.textCaption);
        }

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

    // companion object
    public static final class Companion {
        private Companion() {
        }
    }
}
