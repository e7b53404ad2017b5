/*
 * Shows a horizontal strip of videos, each with a thumbnail and a title, and reports a tapped
 * video to a listener. The view owns its list of videos, and setVideosList replaces it. The
 * adapter and holders are inner classes, so they read that list and the listener straight from the
 * enclosing view. Each holder keeps the video it was last bound to, so a tap reports the video the
 * row shows at that moment. Taps made before setListener are ignored.
 */
package com.evtedor.livescores.presentation.ui.shared.video.overlay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evtedor.livescores.domain.capabilities.shared.video.VideoContent;
import com.nakko.android.voetbalzone.R;

import java.util.ArrayList;
import java.util.List;

import app.video.overlay.VideoSelectionListener;

/**
 * One page of the video overlay's playlist: a horizontal strip of videos (thumbnail and title); a
 * tap hands the video to the listener.
 */
public class VideoOverlaySublist extends RecyclerView {

    /**
     * The pages of the playlist, in their tab order.
     */
    public enum SublistType {
        RELATED, TOP_RATED_GOALS, LATEST
    }

    public interface Listener extends VideoSelectionListener {
    }

    /**
     * The caller's list is copied in here, so later changes to it show up only after another
     * setVideosList.
     */
    private final List<VideoContent> videos = new ArrayList<>();
    private Listener listener;

    public VideoOverlaySublist(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        setAdapter(new SublistAdapter());
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Clears and refills the owned list, then redraws every row, since any item may have changed.
     * A null list makes addAll throw.
     */
    public void setVideosList(List<VideoContent> videoList) {
        videos.clear();
        videos.addAll(videoList);
        getAdapter().notifyDataSetChanged();
    }

    public final class SublistAdapter extends Adapter<VideoHolder> {
        @NonNull
        @Override
        public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new VideoHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_video_overlay_sublist_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
            holder.bind(videos.get(position));
        }

        @Override
        public int getItemCount() {
            return videos.size();
        }
    }

    public final class VideoHolder extends ViewHolder implements OnClickListener {
        public final ImageView thumbnailView;
        public final TextView titleView;
        /**
         * Null until the first bind, then overwritten on each bind as the holder is recycled.
         */
        public VideoContent video;

        public VideoHolder(View itemView) {
            super(itemView);
            thumbnailView = itemView.findViewById(R.id.video_overlay_sublist_item_thumbnail);
            titleView = itemView.findViewById(R.id.video_overlay_sublist_item_title);
            itemView.setOnClickListener(this);
        }

        public void bind(VideoContent video) {
            this.video = video;
            titleView.setText(video.title);
            // Glide ties the load to thumbnailView, so a new load on a recycled row replaces the
            // earlier request for that view.
            Glide.with(itemView.getContext()).load(video.thumbnailUrl).into(thumbnailView);
        }

        @Override
        public void onClick(View view) {
            if (listener != null && video != null) {
                listener.onVideoSelected(video);
            }
        }
    }
}
