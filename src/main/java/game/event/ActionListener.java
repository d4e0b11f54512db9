/*
 * Callback that GameButton calls synchronously, once per listener, on a release that completes a
 * click.
 */
package game.event;

/**
 * Told when a GameButton is pressed and released.
 */
public interface ActionListener {
	void actionPerformed(ActionEvent e);
}
