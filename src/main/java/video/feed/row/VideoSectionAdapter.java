/*
 * Adapter delegate that renders VideoSectionRow items as header cards showing the row's title.
 * isForViewType claims list entries of that type, createViewHolder inflates the section layout and
 * finds its title view once, and bind writes the row's title into that view.
 */
package video.feed.row;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.presentation.ui.shared.video.row.VideoSectionRow;

import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;

import java.util.List;

import perform.goal.android.ui.main.GoalTextView;

public class VideoSectionAdapter extends AdapterDelegate {
    @Override
    public boolean isForViewType(@NonNull Object items, int position) {
        // items must be a List and position a valid index, or the cast or get throws.
        return ((List<?>) items).get(position) instanceof VideoSectionRow;
    }

    @Override
    public void bindViewHolder(@NonNull Object items, int position, @NonNull BindableViewHolder holder) {
        holder.bind(((List<?>)items).get(position));
    }

    @Override
    @NonNull
    public BindableViewHolder<VideoSectionRow> createViewHolder(@NonNull ViewGroup parent) {
        return new VideoSectionViewHolder(parent);
    }

    public class VideoSectionViewHolder extends BindableViewHolder {
        public GoalTextView sectionTitle;

        public VideoSectionViewHolder(ViewGroup viewGroup) {
            super(viewGroup, R.layout.cardview_video_section);
            this.sectionTitle = (GoalTextView) this.itemView.findViewById(R.id.cardview_video_section);
        }

        @Override
        public void bind(Object extendable) {
            // The item is cast to VideoSectionRow; a null row leaves the title as it was.
            VideoSectionRow videoSectionRow = (VideoSectionRow) extendable;
            if (videoSectionRow != null) {
                this.sectionTitle.setText(videoSectionRow.title);
            }

        }
    }
}
