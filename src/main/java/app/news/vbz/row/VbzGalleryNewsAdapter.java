/*
 * Shows a gallery news row as a card with a picture, an HTML title, a camera icon and a picture
 * count, and passes taps on the card to a VbzContentNavigator. The adapter claims list positions
 * that hold a VbzGalleryNewsRow. It builds GalleryNewsViewHolder instances that all share the
 * navigator given to its constructor, and hands each row to the holder's bind. bind fills the
 * views and stores the row's gallery content, so a later tap can pass that content to openGallery.
 */
package app.news.vbz.row;

import android.os.Build;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.beltera.livescores.presentation.ui.news.latest.row.VbzGalleryNewsRow;
import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.domain.capabilities.news.vbz.VbzGalleryContent;

import app.feed.reload.VbzContentNavigator;
import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;
import app.datetime.InputUtils;

import java.util.List;

import perform.goal.android.ui.main.GoalTextView;

public class VbzGalleryNewsAdapter extends AdapterDelegate {

    public VbzContentNavigator listener;

    public VbzGalleryNewsAdapter(VbzContentNavigator listener) {
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(@NonNull Object items, int position) {
        // items must be a List. The result is true only when the element at position is a
        // VbzGalleryNewsRow, so any other element gives false.
        List list = (List) items;
        return list.get(position) instanceof VbzGalleryNewsRow;
    }

    @Override
    public void bindViewHolder(@NonNull Object items, int position, @NonNull BindableViewHolder viewHolder) {
        List list = (List) items;
        viewHolder.bind(list.get(position));
    }

    @NonNull
    @Override
    public BindableViewHolder createViewHolder(@NonNull ViewGroup viewGroup) {
        // Each holder copies the navigator held here when it is created. Assigning the public
        // listener field later does not reach holders that already exist.
        return new GalleryNewsViewHolder(viewGroup, listener);
    }

    public class GalleryNewsViewHolder extends BindableViewHolder implements View.OnClickListener {

        public ImageView picture;
        public GoalTextView title;
        public GoalTextView camera;
        public GoalTextView pictureCount;
        public VbzContentNavigator listener;
        public VbzGalleryContent content;

        public GalleryNewsViewHolder(ViewGroup parentView, VbzContentNavigator listener) {
            super(parentView, R.layout.cardview_vbz_gallery_news);
            this.listener = listener;
            picture = (ImageView) itemView.findViewById(R.id.cardview_gallery_news_picture);
            title = (GoalTextView) itemView.findViewById(R.id.cardview_gallery_news_title);
            camera = (GoalTextView) itemView.findViewById(R.id.cardview_gallery_news_camera);
            pictureCount = (GoalTextView) itemView.findViewById(R.id.cardview_gallery_news_number_picture);

            // The listener is set on the whole item view, so a tap anywhere on the card reaches
            // onClick.
            itemView.setOnClickListener(this);
        }

        @Override
        public void bind(Object object) {
            // A null row skips every step, so the views and the stored content keep whatever an
            // earlier bind set.
            VbzGalleryNewsRow vbzGalleryNewsRow = (VbzGalleryNewsRow) object;

            if (vbzGalleryNewsRow != null) {

                camera.setText(getContext().getString(com.nornera.dependency.ads.R.string.ico_camera_48));

                // Both branches set the alpha because the same holder can be bound again with
                // another row. Without the reset, a faded, seen look would carry over to an unseen
                // row.
                if (vbzGalleryNewsRow.seen) {
                    picture.setAlpha(0.5f);
                    title.setAlpha(0.5f);
                } else {
                    picture.setAlpha(1f);
                    title.setAlpha(1f);
                }

                // On API 24 and later the overload that takes a mode flag is used. Older releases
                // only offer the single-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    title.setText(Html.fromHtml(vbzGalleryNewsRow.galleryContent.getTitle(), Html.FROM_HTML_MODE_LEGACY));
                } else {
                    title.setText(Html.fromHtml(vbzGalleryNewsRow.galleryContent.getTitle()));
                }

                // The gallery's picture count is passed as the format argument of the images
                // string resource.
                pictureCount.setText(getContext().getString(com.nornera.dependency.ads.R.string.images, vbzGalleryNewsRow.galleryContent.getNumberPicture()));

                // Without a picture URL the image view is set to GONE, so it takes no space.
                // Otherwise Glide loads the URL into it asynchronously.
                if (InputUtils.isNotEmptyString(vbzGalleryNewsRow.galleryContent.getPicture())) {
                    picture.setVisibility(View.VISIBLE);
                    com.bumptech.glide.Glide.with(getContext())
                            .load(vbzGalleryNewsRow.galleryContent.getPicture())
                            .into(picture);
                } else {
                    picture.setVisibility(View.GONE);
                }

                content = vbzGalleryNewsRow.galleryContent;
            }
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                // content is the gallery stored by the last bind with a non-null row. It is null
                // if no such bind has happened yet.
                listener.openGallery(content);
            }
        }
    }
}
