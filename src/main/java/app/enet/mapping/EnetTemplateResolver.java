package app.enet.mapping;

import androidx.annotation.Nullable;

import com.evtedor.livescores.domain.capabilities.config.EnetTemplates;

import app.config3.ConfigHolder;
import app.locale.LocaleProvider;

/**
 * Builds the Enet web page urls the match and competition tabs fall back to when the feed has no
 * native data. Each template of the configuration (Config.enetTemplates) takes the feed uuid as
 * %1$s and the app language as %2$s; an empty template means the page is not offered, so every
 * getter returns null.
 */
public class EnetTemplateResolver {
    public final ConfigHolder configHolder;
    public final LocaleProvider localeProvider;
    public final EnetIdentifierMapper identifierMapper;

    public EnetTemplateResolver(ConfigHolder configHolder, LocaleProvider localeProvider, EnetIdentifierMapper identifierMapper) {
        this.configHolder = configHolder;
        this.localeProvider = localeProvider;
        this.identifierMapper = identifierMapper;
    }

    @Nullable
    public String getCommentaryUrl(String matchUuid) {
        return resolve(templates().getMatchCommentary(), matchUuid);
    }

    @Nullable
    public String getStatsUrl(String matchUuid) {
        return resolve(templates().getMatchStats(), matchUuid);
    }

    @Nullable
    public String getHeadToHeadUrl(String matchUuid) {
        return resolve(templates().getMatchHeadToHead(), matchUuid);
    }

    /**
     * The standings page of the match's competition, of a competition or of a team, by page type.
     */
    @Nullable
    public String getStandingsUrl(String uuid, EnetPageFragment.EnetPageType pageType) {
        EnetTemplates templates = templates();
        // Team and every type other than Match and Competition use the team template. A null
        // pageType throws NullPointerException here.
        switch (pageType) {
            case Match:
                return resolve(templates.getMatchStandings(), uuid);
            case Competition:
                return resolve(templates.getCompetitionStandings(), uuid);
            default:
                return resolve(templates.getTeamStandings(), uuid);
        }
    }

    /**
     * Read on every call, so a config update applies to the next url built.
     */
    private EnetTemplates templates() {
        EnetTemplates templates = configHolder.getConfig().enetTemplates;
        // A missing templates block falls back to a default EnetTemplates, so the getters never
        // dereference null.
        return templates != null ? templates : new EnetTemplates();
    }

    @Nullable
    private String resolve(String template, String uuid) {
        // An empty template or an empty uuid gives null, so no url is built with a blank part.
        if (template == null || template.isEmpty() || uuid == null || uuid.isEmpty()) {
            return null;
        }
        // Example: template "m/%1$s/%2$s", uuid "abc" and language "nl" give "m/abc/nl". Format
        // specifiers other than %s can throw IllegalFormatException.
        return String.format(template, uuid, localeProvider.getLanguage());
    }
}
