package app.betting.list;

/**
 * The odds list screen as its row delegates see it. The rows cast it to BettingFragment to act on
 * a click, so only that fragment implements it.
 */
public interface BettingRowListener {
}
