package game;

// the game's own input; T is the kind of input that it reads
public abstract class InputManager<T> {
	/**
	 * Called to read new input; Example polls the keyboard here.
	 */
	public abstract void update();

	public abstract void close();
}
