package com.evtedor.livescores.domain.capabilities.basketball.player;

import java.util.ArrayList;
import java.util.List;

/**
 * Everything the basketball player page shows: the player, his profile, his career per team and
 * his numbers per competition and season. The page is filled in steps, so the fields are mutable.
 */
public class BasketPlayerPageContent {

    /**
     * Marker for a page that could not be loaded; compared by identity.
     */
    public static final BasketPlayerPageContent EMPTY = new BasketPlayerPageContent();

    public BasketPlayerContent basketPlayerContent = BasketPlayerContent.EMPTY;
    public BasketPlayerProfileContent profile = BasketPlayerProfileContent.EMPTY;
    public List<BasketPlayerCareerContent> career = new ArrayList<>();
    public List<BasketPlayerDomesticContent> domestic = new ArrayList<>();
}
