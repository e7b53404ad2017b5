/*
 * Holds one betting market for a match (market type, side, selection and odds) and can be passed
 * through Android Parcels. The Builder turns raw input into these fields: withMarketType maps a
 * numeric market id to a MarketType, withSide maps a key to a Side and keeps the value as the
 * selection, and withOdds copies each Odd entity into a BettingOdd. Anything left unset keeps the
 * Builder defaults.
 */
package com.evtedor.livescores.domain.capabilities.shared.betting;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.data.entities.football.betting.Odd;

import app.datetime.InputUtils;

import java.util.ArrayList;
import java.util.List;

public class BettingContent implements Parcelable {

    public enum MarketType {
        WIN_MARKET,
        DOUBLE_CHANCE,
        HALF_TIME_DOUBLE_CHANCE,
        HALF_TIME,
        HALF_TIME_FULL_TIME,
        OVER_UNDER,
        TOTAL_GOALS,
        BOTH_TEAMS_TO_SCORE,
        HANDICAPPED_SCORE,
        ODD_EVEN,
        CORRECT_SCORE,
        OVER_UNDER_HALF_TIME,
        UNKNOWN
    }

    /**
     * Comes from an untouched Builder, so it has id 0, UNKNOWN market type and side, an empty
     * selection and no odds.
     */
    public static BettingContent DEFAULT = new Builder().build();

    public enum Threshold {ONE_DOT_FIVE, TWO_DOT_FIVE, THREE_DOT_FIVE, UNKNOWN}
    public enum Side {UNKNOWN, HOME, AWAY}

    public MarketType marketType;
    public Side side;
    public List<BettingOdd> odds;
    public String selection;
    public int id;
    public int position;
    public int order;

    /**
     * The orderName argument is stored in the order field.
     */
    public BettingContent(int id, MarketType marketType, int position, Side side, String selection, List<BettingOdd> odds, int orderName) {
        this.id=id;
        this.marketType = marketType;
        this.position = position;
        this.selection=selection;
        this.side = side;
        this.odds = odds;
        this.order=orderName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        // MarketType and Side are written as ordinals and decoded by index into values(), so
        // reordering either enum changes the decoded result. Fields must be read back in exactly
        // this sequence: id, market, position, side, selection, odds, order.
        dest.writeInt(this.marketType.ordinal());
        dest.writeInt(this.position);
        dest.writeInt(this.side.ordinal());
        dest.writeString(this.selection);
        dest.writeTypedList(this.odds);
        dest.writeInt(this.order);
    }

    public BettingContent(Parcel in) {
        this.id = in.readInt();
        this.marketType = MarketType.values()[in.readInt()];
        this.position = in.readInt();
        this.side = Side.values()[in.readInt()];
        this.selection = in.readString();
        // createTypedArrayList allocates the list itself and rebuilds each element through
        // BettingOdd.CREATOR.
        this.odds = in.createTypedArrayList(BettingOdd.CREATOR);
        this.order=in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<BettingContent> CREATOR = new Parcelable.Creator<BettingContent>() {
        @Override
        public BettingContent createFromParcel(Parcel source) {
            return new BettingContent(source);
        }

        @Override
        public BettingContent[] newArray(int size) {
            return new BettingContent[size];
        }
    };


    public static class Builder {

        public int id;
        public MarketType marketType;
        public int position;
        public String selection;
        public Side side;
        public List<BettingOdd> odds;
        public int order;

        public Builder() {
            this.id=0;
            this.marketType = MarketType.UNKNOWN;
            this.position=0;
            this.selection="";
            this.side = Side.UNKNOWN;
            // Each Builder owns a fresh list, and build() hands that same list to the content, so
            // calling withOdds after build() also changes the built object's odds.
            this.odds = new ArrayList<BettingOdd>();
            this.order=0;
        }

        public BettingContent build() {
            return new BettingContent(id, marketType, position, side, selection, odds, order);
        }

        /**
         * Nothing changes unless both key and value are non-empty. Then "A" gives HOME, "B" gives
         * AWAY and any other key gives UNKNOWN, and the value becomes the selection; for example,
         * ("B", "2") sets AWAY with selection "2".
         */
        public Builder withSide(String key, String value) {
            if (InputUtils.isNotEmptyString(key) && InputUtils.isNotEmptyString(value)) {
                switch (key) {
                    case "A":
                        side = Side.HOME;
                        break;
                    case "B":
                        side = Side.AWAY;
                        break;
                    default:
                        side = Side.UNKNOWN;
                }

                this.selection=value;
            }

            return this;
        }

        /**
         * Unlisted ids fall to UNKNOWN, and both 1 and 101 give WIN_MARKET; for example,
         * withMarketType(18) sets OVER_UNDER. Unlike the other with-methods, this one always
         * overwrites the current market type.
         */
        public Builder withMarketType(int marketTypeId) {
            switch (marketTypeId) {
                case 1:
                    marketType = MarketType.WIN_MARKET;
                    break;
                case 12:
                    marketType=MarketType.ODD_EVEN;
                    break;
                case 5:
                    marketType=MarketType.HALF_TIME_DOUBLE_CHANCE;
                    break;
                case 4:
                    marketType=MarketType.HALF_TIME;
                    break;
                case 14:
                    marketType=MarketType.HALF_TIME_FULL_TIME;
                    break;
                case 11:
                    marketType=MarketType.BOTH_TEAMS_TO_SCORE;
                    break;
                case 18:
                    marketType=MarketType.OVER_UNDER;
                    break;
                case 19:
                    marketType=MarketType.OVER_UNDER_HALF_TIME;
                    break;
                case 26:
                    marketType=MarketType.TOTAL_GOALS;
                    break;
                case 15:
                    marketType=MarketType.CORRECT_SCORE;
                    break;
                case 3:
                    marketType=MarketType.DOUBLE_CHANCE;
                    break;
                case 101:
                    marketType=MarketType.WIN_MARKET;
                    break;
                case 6:
                    marketType=MarketType.HANDICAPPED_SCORE;
                    break;
                default:
                    marketType=MarketType.UNKNOWN;
                    break;
            }

            return this;
        }

        /**
         * Appends rather than replaces, so repeated calls add odds in call order, and a null list
         * adds nothing. Each Odd's key, value, highlight and best-odd flag are copied into a new
         * BettingOdd.
         */
        public Builder withOdds(List<Odd> odds) {
            if(odds!=null){
                for(Odd odd:odds){
                    this.odds.add(new BettingOdd(odd.getKey(), odd.getValue(), odd.getHighlight(), odd.getBestOdd()));
                }
            }

            return this;
        }
    }
}
