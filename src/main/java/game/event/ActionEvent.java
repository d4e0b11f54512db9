/*
 * Carries only its source, the GameButton that fired, through the standard EventObject.
 */
package game.event;

/**
 * A GameButton's press and release; the source is the button.
 */
public class ActionEvent extends java.util.EventObject {
	public ActionEvent(Object source) {
		super(source);
	}
}
