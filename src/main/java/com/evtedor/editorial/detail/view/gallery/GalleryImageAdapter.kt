/*
 * RecyclerView adapter that shows one full-size ImageView per photo address, loaded with Glide.
 * Setting photos swaps the whole list and redraws every page, and the item count follows the list
 * size.
 */
package com.evtedor.editorial.detail.view.gallery

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

/**
 * The pages of the gallery viewer: one photo each, loaded from its address.
 */
class GalleryImageAdapter : RecyclerView.Adapter<GalleryImageAdapter.PhotoHolder>() {

    var photos: List<String> = emptyList()
        set(value) {
            field = value
            // Redraws all pages, since the new list may differ at any position.
            notifyDataSetChanged()
        }

    class PhotoHolder(val photo: ImageView) : RecyclerView.ViewHolder(photo)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoHolder {
        // The pager only takes pages that fill it.
        val photo = ImageView(parent.context)
        photo.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        /**
         * FIT_CENTER shows the whole photo scaled to fit the page while keeping its aspect ratio.
         */
        photo.scaleType = ImageView.ScaleType.FIT_CENTER
        return PhotoHolder(photo)
    }

    override fun onBindViewHolder(holder: PhotoHolder, position: Int) {
        Glide.with(holder.photo).load(photos[position]).into(holder.photo)
    }

    override fun getItemCount(): Int = photos.size
}
