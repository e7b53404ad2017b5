/*
 * Single lineup entry that shows a shirt number and a player name, inflated from
 * R.layout.lineup_player into itself. The setters fill both text views and the id, name and uuid
 * fields, and getPlayerContent turns those fields into a PlayerContent for click handling. setHome
 * reads the context field, so it works only after a constructor has finished.
 */
package com.evtedor.livescores.presentation.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent;

import app.datetime.InputUtils;

import perform.goal.android.ui.main.GoalTextView;

public class PlayerWidget extends RelativeLayout {

    public String playerId;
    public String playerName;
    public String playerUuid;
    public GoalTextView numberView;
    public GoalTextView nameView;
    public Context context;

    public PlayerWidget(Context context) {
        super(context);
        // Inflating with this as the root attaches the layout, so bindViews finds the text views
        // inside it.
        bindViews(LayoutInflater.from(context).inflate(R.layout.lineup_player, this));
        this.context=context;
    }


    public PlayerWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        bindViews(LayoutInflater.from(context).inflate(R.layout.lineup_player, this));
        this.context=context;
    }

    public final void bindViews(View view) {
        numberView = (GoalTextView) view.findViewById(R.id.lineup_player_number);
        nameView = (GoalTextView) view.findViewById(R.id.lineup_player_name);
    }

    public PlayerContent getPlayerContent(){
        // Id and name must both pass the check; uuid may still be unset.
        if(InputUtils.isNotEmptyString(playerName) && InputUtils.isNotEmptyString(playerId)) {
            return new PlayerContent(playerId, playerUuid, playerName);
        }else {
            return PlayerContent.EMPTY;
        }
    }

    public void setId(String id) {
        // An id that fails isNotEmptyString is ignored and the earlier id is kept; setUuid behaves
        // the same way.
        if(InputUtils.isNotEmptyString(id)) {
            this.playerId = id;
        }
    }

    public void setName(String name) {
        if(InputUtils.isNotEmptyString(name)) {
            this.playerName = name;
            nameView.setText(name);
        }else {
            numberView.setText("");
            this.playerName = "";
        }
    }

    public void setUuid(String uuid) {
        if(InputUtils.isNotEmptyString(uuid)) {
            this.playerUuid = uuid;
        }
    }

    public void setHome(boolean home) {

        // The text is white for both sides; only the rounded background differs between home and
        // away.
        numberView.setTextColor(ContextCompat.getColor(context,com.nornera.dependency.ads.R.color.DesignColorWhite));

        if (home) {
            numberView.setBackground(ContextCompat.getDrawable(context,com.nornera.dependency.ads.R.drawable.rounded_textview_home));
        } else {
            numberView.setBackground(ContextCompat.getDrawable(context,com.nornera.dependency.ads.R.drawable.rounded_textview_away));
        }
    }

    public void setNumber(String number) {
        if(InputUtils.isNotEmptyString(number)) {
            numberView.setText(number);
        }else {
            numberView.setText("");
        }
    }
}
