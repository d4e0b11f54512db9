package game.Locality;

/**
 * A player's result of one card-table round.
 */
public class TBalanceItem {
	/** The points the round adds. */
	public int AddPoint;
}
