/*
 * Declares a final, memberless class that can't be subclassed and holds no state.
 */
package game.common;

public final class TextView {

}
