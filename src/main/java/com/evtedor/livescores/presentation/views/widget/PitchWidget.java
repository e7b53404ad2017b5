/*
 * Pitch container that holds PlayerWidget children and routes their clicks to the lineup
 * presenter. Its size constants are computed once, when the class loads, from
 * AppUtils.screenWidth. onClick runs only for views that use this widget as their click listener;
 * it then casts the stored PlayerClickListener to PitchDelegate.PitchViewHolder to reach the
 * MatchLineupsListener and passes it the tapped player's PlayerContent.
 */
package com.evtedor.livescores.presentation.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.evtedor.livescores.domain.capabilities.football.player.LineupMember;
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent;

import app.datetime.AppUtils;
import app.lineup.presentation.MatchLineupsListener;
import app.lineup.delegates.PitchDelegate;

import java.util.List;

public class PitchWidget extends RelativeLayout implements View.OnClickListener {

    public static final int screenWidth = AppUtils.screenWidth();
    /**
     * 93.75 percent of the screen width: 1012 pixels on a 1080-pixel screen, which makes
     * pitchHeight 1563.
     */
    public static final int pitchWidth = (int) (AppUtils.screenWidth() * 0.9375f);
    /**
     * The pitch is drawn upright, 105 m long and 68 m wide, so its height follows from its width.
     */
    public static final int pitchHeight = Math.round(pitchWidth * 105f / 68f);
    /**
     * Each player slot is 100 by 60 dp, converted to pixels.
     */
    public static final int playerWidth = AppUtils.dpToPx(100);
    public static final int playerHeight = AppUtils.dpToPx(60);

    public List<LineupMember> lineupMembers;
    public boolean enabled;
    public PlayerClickListener playerClickListener;

    public PitchWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PitchWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setPlayerClickedListener(PlayerClickListener listener) {
        this.playerClickListener = listener;
    }

    public final void removePlayerWidgets(ViewGroup parent) {
        // Removing a child shifts the later indices, so after each removal the scan restarts from
        // index 0 by recursing; the recursion depth equals the number of PlayerWidget children.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child instanceof PlayerWidget) {
                parent.removeView(child);
                removePlayerWidgets(parent);
                return;
            }
        }
    }

    @Override
    public void onClick(View view) {
        if(playerClickListener!=null && view instanceof PlayerWidget) {
            PlayerWidget playerWidget = (PlayerWidget) view;
            if(playerWidget.getPlayerContent()!=null) {
                PlayerClickListener listener = playerClickListener;
                PlayerContent playerContent = playerWidget.getPlayerContent();
                // The listener must be a PitchDelegate.PitchViewHolder, or this cast throws.
                MatchLineupsListener lineupsListener = ((PitchDelegate.PitchViewHolder) listener).presenter;
                if (lineupsListener != null && playerContent != null) {
                    lineupsListener.onPlayerSelected(playerContent);
                }
            }
        }
    }

    /**
     * Marker type with no methods; onClick relies on the concrete holder class instead of calling
     * it.
     */
    public interface PlayerClickListener {
    }
}
