/*
 * Adapter delegate that draws a team's formation on a pitch graphic. It claims LineupsPitchRow
 * items and inflates lineup_pitch. It gives each holder the presenter, which the holder keeps
 * alongside its PitchWidget. Each holder registers itself as that widget's player-click listener.
 * On bind the holder copies the row's members and side into the widget, then rebuilds one
 * PlayerWidget per positioned member and places it by percentage coordinates.
 */
package app.lineup.delegates;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.domain.capabilities.football.player.LineupMember;
import com.evtedor.livescores.domain.capabilities.football.player.PitchPosition;
import com.evtedor.livescores.presentation.ui.football.match.lineup.row.LineupsPitchRow;
import com.evtedor.livescores.presentation.views.widget.PitchWidget;
import com.evtedor.livescores.presentation.views.widget.PlayerWidget;

import app.datetime.InputUtils;
import app.lineup.presentation.MatchLineupsListener;
import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;

import java.util.List;

public class PitchDelegate extends AdapterDelegate {
    public MatchLineupsListener presenter;

    public PitchDelegate(MatchLineupsListener presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean isForViewType(@NonNull Object items, int position) {
        return ((List<?>) items).get(position) instanceof LineupsPitchRow;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void bindViewHolder(@NonNull Object items, int position, @NonNull BindableViewHolder holder) {
        holder.bind(((List<?>) items).get(position));
    }

    @NonNull
    @Override
    public BindableViewHolder<LineupsPitchRow> createViewHolder(@NonNull ViewGroup parent) {
        return new PitchViewHolder(parent, presenter);
    }

    public static class PitchViewHolder extends BindableViewHolder implements PitchWidget.PlayerClickListener {
        public PitchWidget pitchWidget;
        public MatchLineupsListener presenter;

        public PitchViewHolder(ViewGroup parent, MatchLineupsListener presenter) {
            super(parent, R.layout.lineup_pitch);
            this.presenter = presenter;
            pitchWidget = itemView.findViewById(R.id.lineup_pitch_container);
            // Registered once per holder in the constructor, so a recycled holder keeps the same
            // listener across every later bind.
            pitchWidget.setPlayerClickedListener(this);
        }

        @Override
        public void bind(Object object) {
            LineupsPitchRow pitch = (LineupsPitchRow) object;
            PitchWidget widget = pitchWidget;
            List<LineupMember> members = pitch.members;
            boolean home = pitch.home;
            // A null or empty member list leaves the widget's previous members and home flag in
            // place, so the loop below redraws whatever lineup this widget last held.
            if (members != null && members.size() > 0) {
                widget.lineupMembers = members;
                widget.enabled = home;
            }
            widget.removePlayerWidgets(widget);
            widget.invalidate();
            for (LineupMember member : widget.lineupMembers) {
                // Skips nulls, members with no pitch position and the shared DEFAULT member.
                if (member != null && member.pitchPosition != PitchPosition.NONE && member != LineupMember.DEFAULT) {
                    PlayerWidget player = new PlayerWidget(widget.getContext());
                    // Id, uuid and name are set only when both name and playerId pass the
                    // non-empty check; otherwise the widget gets just number, side and position.
                    if (InputUtils.isNotEmptyString(member.name) && InputUtils.isNotEmptyString(member.playerId)) {
                        player.setId(member.playerId);
                        player.setUuid(member.playerId);
                        player.setName(member.name);
                    }
                    player.setNumber(member.nationality);
                    player.setHome(widget.enabled);
                    // Positions are percentages of the pitch size, centred on the player widget.
                    float pitchWidth = PitchWidget.pitchWidth;
                    // Example: x = 50 with pitchWidth 400 and playerWidth 40 gives 50 / 100 * 400
                    // - 20 = 180.
                    player.setTranslationX(member.pitchPosition.x / 100.0F * pitchWidth - PitchWidget.playerWidth / 2.0F);
                    float pitchHeight = PitchWidget.pitchHeight;
                    player.setTranslationY(member.pitchPosition.y / 100.0F * pitchHeight - PitchWidget.playerHeight / 2.0F);
                    widget.addView(player);
                    // Each player's click listener is the PitchWidget itself, the same widget this
                    // holder registered with as its PlayerClickListener.
                    player.setOnClickListener(widget);
                }
            }
        }
    }
}
