/*
 * Base class for one state of the game. Subclasses draw in update and release their resources in
 * close, and the flags set here are requests for the manager to read. transition stores a target
 * id and raises a flag that stays up until transitioned is called. parentFlag asks for a child
 * from createChildGameState and is cleared by killedChildGameState, while exitFlag asks for the
 * game to end.
 */
package game;

public abstract class GameState {
	private int id;
	private int transitionId;
	private boolean initializeFlag;
	private boolean transitionFlag;
	protected boolean exitFlag;
	protected boolean parentFlag; // asks for a child state
	protected boolean instant; // closed and removed when left
	/**
	 * -1 means the state has no parent; a child sets this to its parent's id, as the test's child
	 * does.
	 */
	protected int parentId = -1;

	public void registerId(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	/**
	 * Subclasses that override this must call super, or isInitializeFlag stays false.
	 */
	public void initialize(GraphicManager gm, SoundManager sm, InputManager<?> im) {
		initializeFlag = true;
	}

	public abstract void update(GraphicManager gm, SoundManager sm, InputManager<?> im);

	public abstract void close(GraphicManager gm, SoundManager sm, InputManager<?> im);

	public abstract GameState createChildGameState();

	public void transition(int id) {
		transitionId = id;
		transitionFlag = true;
	}

	public void transitioned() {
		transitionFlag = false;
	}

	public void killedChildGameState() {
		parentFlag = false;
	}

	public boolean isInitializeFlag() {
		return initializeFlag;
	}

	public boolean isTransitionFlag() {
		return transitionFlag;
	}

	public int getTransitionId() {
		return transitionId;
	}

	public boolean isExitFlag() {
		return exitFlag;
	}

	public boolean isParentFlag() {
		return parentFlag;
	}

	public int getParentId() {
		return parentId;
	}

	public boolean isInstant() {
		return instant;
	}
}
