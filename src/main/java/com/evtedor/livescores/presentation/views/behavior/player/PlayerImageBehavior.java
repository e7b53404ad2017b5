/*
 * Fades, shrinks and slides a player image in step with the AppBarLayout it depends on inside a
 * CoordinatorLayout. layoutDependsOn picks out the app bar, and each move of the app bar reaches
 * updateImage through onDependentViewChanged. updateImage turns ContentMapper's scroll percentage
 * into a state, then recomputes alpha, scale and translation unless that end state was already
 * applied. currentState and the lazily loaded imageSize carry over between calls.
 */
package com.evtedor.livescores.presentation.views.behavior.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.nornera.dependency.ads.R;
import com.google.android.material.appbar.AppBarLayout;

import app.content.mapper.ContentMapper;

public class PlayerImageBehavior extends CoordinatorLayout.Behavior {

    public enum AppBarState {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * Starts at EXPANDED, so a first callback at 100 percent changes nothing and the layout's own
     * values stand.
     */
    public AppBarState currentState = AppBarState.EXPANDED;

    public final Context context;
    public float imageSize;
    public float toolbarImageSize;
    public float imageMargin;

    public PlayerImageBehavior(Context context, AttributeSet attrs) {
        this.context = context;
        this.toolbarImageSize = context.getResources().getDimensionPixelSize(R.dimen.custom_behavior_player_image_size_toolbar);
        this.imageMargin = context.getResources().getDimensionPixelSize(R.dimen.custom_behavior_player_image_margin);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return isDependency(dependency);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        return updateImage((ImageView) child, dependency);
    }

    public boolean isDependency(View dependency) {
        return dependency instanceof AppBarLayout;
    }

    public boolean updateImage(ImageView child, View dependency) {
        AppBarState state;
        float scrollPercent;

        AppBarLayout appbar = (AppBarLayout) dependency;

        // Must run before the alpha math, which divides by imageSize.
        ensureImageSize();

        scrollPercent = ContentMapper.getScrollPercent(appbar);
        if (scrollPercent == 0) {
            state = AppBarState.COLLAPSED;
        } else if (scrollPercent == 100) {
            state = AppBarState.EXPANDED;
        } else {
            state = AppBarState.IDLE;
        }

        if ((state == AppBarState.COLLAPSED && currentState != AppBarState.COLLAPSED)
                || (state == AppBarState.EXPANDED && currentState != AppBarState.EXPANDED)
                || state == AppBarState.IDLE) {
            currentState = state;

            // Example with imageSize 100 and toolbarImageSize 40: at 100 percent this gives 40,
            // then 0.8, so alpha 0.2; at 50 percent it gives 70, then 1.4, clamped to 1, so alpha
            // 0.
            float alpha = imageSize - (((imageSize - toolbarImageSize) * scrollPercent) / 100);
            alpha = (alpha * 2) / imageSize;
            alpha = 1 - (alpha > 1 ? 1 : alpha);
            child.setAlpha(alpha);

            // Reduces to scrollPercent / 100: full size at 100 percent, zero at 0.
            float scale = 1 - ((100 - scrollPercent) / 100);
            child.setScaleX(scale);
            child.setScaleY(scale);

            float translateY = imageMargin;
            float offset = translateY * (scrollPercent / 100);
            // Lifts the image by the whole imageMargin when collapsed, by half of it at 50
            // percent, and not at all when expanded.
            child.setTranslationY(offset - translateY);
        }

        return true;
    }

    public final void ensureImageSize() {
        // Zero marks not yet loaded, so the dimension is read on the first update instead of in
        // the constructor.
        if (imageSize == 0) {
            imageSize = context.getResources().getDimensionPixelSize(R.dimen.custom_behavior_player_image_size);
        }
    }
}
