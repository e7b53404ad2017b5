package com.evtedor.livescores.domain.capabilities.config.betting;

/**
 * A betting partner (bookmaker): its id as the odds carry it, name, the texts and colour of its
 * header, and the links of its site and odds comparator. Read from the configuration and kept as
 * JSON in the preferences, so the fields are the JSON keys.
 */
public class BettingPartner {

    /**
     * No partner; id 0 matches no odds.
     */
    public static final BettingPartner NO_BETTING_PARTNER = new BettingPartner(0, "");

    public int id;
    public String name = "";
    public String catchphrase = "";
    public String warning = "";
    public String color = "";
    public String link = "";
    public String linkOddsComparator = "";

    public BettingPartner() {
    }

    public BettingPartner(int id, String name) {
        this.id = id;
        this.name = name != null ? name : "";
    }
}
