package app.content.converter;

/**
 * Class whose lock the team page DTO builders (PaperTeamMapper, TeamPageConsumer) hold while they
 * turn a TeamPageContent into a PaperTeamDto, so those conversions run one at a time.
 */
public final class PaperTeamConverter {

    /**
     * Private, so the class itself is never instantiated.
     */
    private PaperTeamConverter() {
    }
}
