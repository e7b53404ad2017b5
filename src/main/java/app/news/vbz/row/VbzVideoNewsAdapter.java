/*
 * Shows a video news row as a card with a picture, an HTML title, a play icon and a
 * minutes:seconds duration, and passes taps on the card to a VbzContentNavigator. The adapter
 * claims VbzVideoNewsRow elements and builds VideoNewsViewHolder instances that share its
 * navigator. It hands each row to bind, which fills the views and stores the row's video content.
 * A later tap on the card sends that stored content to openVideo.
 */
package app.news.vbz.row;

import android.os.Build;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.beltera.livescores.domain.capabilities.news.vbz.VbzVideoContent;
import com.beltera.livescores.presentation.ui.news.latest.row.VbzVideoNewsRow;
import com.nakko.android.voetbalzone.R;

import app.feed.reload.VbzContentNavigator;
import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;
import app.datetime.InputUtils;

import java.text.DecimalFormat;
import java.util.List;

import perform.goal.android.ui.main.GoalTextView;

public class VbzVideoNewsAdapter extends AdapterDelegate {

    public VbzContentNavigator listener;

    public VbzVideoNewsAdapter(VbzContentNavigator listener) {
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(@NonNull Object items, int position) {
        List list = (List) items;
        // items must be a List. Only a VbzVideoNewsRow at position makes this return true.
        return list.get(position) instanceof VbzVideoNewsRow;
    }

    @Override
    public void bindViewHolder(@NonNull Object items, int position, @NonNull BindableViewHolder viewHolder) {
        List list = (List) items;
        viewHolder.bind(list.get(position));
    }

    @NonNull
    @Override
    public BindableViewHolder createViewHolder(@NonNull ViewGroup viewGroup) {
        // Each holder gets the navigator held at creation time. Later assignments to the listener
        // field do not reach existing holders.
        return new VideoNewsViewHolder(viewGroup, listener);
    }

    public class VideoNewsViewHolder extends BindableViewHolder implements View.OnClickListener {

        public ImageView picture;
        public GoalTextView title;
        public GoalTextView play;
        public GoalTextView duration;
        public VbzContentNavigator listener;
        public VbzVideoContent content;

        public VideoNewsViewHolder(ViewGroup parentView, VbzContentNavigator listener) {
            super(parentView, R.layout.cardview_vbz_video_news);
            this.listener = listener;
            picture = (ImageView) itemView.findViewById(R.id.cardview_video_news_picture);
            title = (GoalTextView) itemView.findViewById(R.id.cardview_video_news_title);
            play = (GoalTextView) itemView.findViewById(R.id.cardview_video_news_play);
            duration = (GoalTextView) itemView.findViewById(R.id.cardview_video_news_duration);

            // The whole item view is clickable, so every tap on the card ends in openVideo.
            itemView.setOnClickListener(this);
        }

        /**
         * For a duration string of "125": 125 / 60 gives 2 minutes, 125 - 2 * 60 leaves 5 seconds,
         * and DecimalFormat("00") turns that into "05", so the text reads "2:05". An empty
         * duration shows an empty text. A non-numeric string makes Integer.valueOf throw
         * NumberFormatException, and bind does not catch it.
         */
        @Override
        public void bind(Object object) {
            VbzVideoNewsRow vbzVideoNewsRow = (VbzVideoNewsRow) object;

            if (vbzVideoNewsRow != null) {

                // The play icon text is taken from a string resource on every non-null bind.
                play.setText(getContext().getString(com.nornera.dependency.ads.R.string.ico_play_big_24));

                // Both alpha values are written on every bind, so a holder bound again does not
                // keep the faded look of a seen row.
                if (vbzVideoNewsRow.seen) {
                    picture.setAlpha(0.5f);
                    title.setAlpha(0.5f);
                } else {
                    picture.setAlpha(1f);
                    title.setAlpha(1f);
                }

                // API 24 and later use the overload with the mode flag. Older releases use the
                // single-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    title.setText(Html.fromHtml(vbzVideoNewsRow.videoContent.getTitle(), Html.FROM_HTML_MODE_LEGACY));
                } else {
                    title.setText(Html.fromHtml(vbzVideoNewsRow.videoContent.getTitle()));
                }

                // Duration is given in seconds and shown as minutes:seconds
                duration.setText(InputUtils.isNotEmptyString(vbzVideoNewsRow.videoContent.getDuration()) ? (Integer.valueOf(vbzVideoNewsRow.videoContent.getDuration()) / 60) + ":" + new DecimalFormat("00").format((Integer.valueOf(vbzVideoNewsRow.videoContent.getDuration()) - ((Integer.valueOf(vbzVideoNewsRow.videoContent.getDuration()) / 60) * 60))) : "");

                // Without a picture URL the image view is set to GONE. Otherwise Glide loads the
                // URL into it asynchronously.
                if (InputUtils.isNotEmptyString(vbzVideoNewsRow.videoContent.getPicture())) {
                    picture.setVisibility(View.VISIBLE);
                    com.bumptech.glide.Glide.with(getContext())
                            .load(vbzVideoNewsRow.videoContent.getPicture())
                            .into(picture);
                } else {
                    picture.setVisibility(View.GONE);
                }

                content = vbzVideoNewsRow.videoContent;
            }
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                // content is the video stored by the last bind with a non-null row. It is null if
                // the card is tapped before any such bind.
                listener.openVideo(content);
            }
        }
    }
}
