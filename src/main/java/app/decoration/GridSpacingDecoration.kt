/*
 * Spaces the cells of a RecyclerView grid evenly. Each cell gets a left and a right share of the
 * spacing, so two neighbouring cells add up to the full gap while the outer edges get none. Every
 * row after the first also gets the spacing on top. A boolean resource swaps the left and right
 * shares for right-to-left layouts.
 */
package app.decoration

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.nornera.dependency.ads.R

class GridSpacingDecoration(context: Context, dimenResource: Int, val columnCount: Int) :
    RecyclerView.ItemDecoration() {

    val resources: Resources = context.resources
    val spacing = resources.getDimension(dimenResource).toInt()
    val isRightToLeft = resources.getBoolean(R.bool.is_arabic)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Integer division splits the gap by column. With spacing 30 and 3 columns, columns 0, 1
        // and 2 get left/right of 0/20, 10/10 and 20/0, so each inner gap sums to 30.
        val column = position % columnCount
        val left = spacing * column / columnCount
        val right = spacing - (column + 1) * spacing / columnCount
        with(outRect) {
            if (isRightToLeft) {
                this.left = right
                this.right = left
            } else {
                this.left = left
                this.right = right
            }
            // Positions below columnCount are the first row, so their top stays unchanged.
            if (position >= columnCount) {
                this.top = spacing
            }
        }
    }

}
