/*
 * Keeps a list of registered game states, each with an id, and drives the current one. Each update
 * polls input, creates a child state or switches states when the current state asks, then updates
 * it, and calls exit once the state flags that it is leaving. startGame must select a registered
 * state before the first update, because update reads the current state without a null check.
 */
package game;

import java.util.LinkedList;
import java.util.logging.Level;

import logSystem.LogSystem;

public abstract class GameManager {
	private boolean startFlag = false;
	private boolean exitFlag = false;
	private GameState currentGameState;
	
	protected LinkedList<GameState> gameState = new LinkedList<>();
	
	protected GraphicManager graphicManager;
	protected InputManager<?> inputManager;
	protected SoundManager soundManager;
	
	protected GameManager() {}

	/**
	 * should be called after all register operation called.
	 */
	public abstract void initialize();
	
	public void update() {		
		inputManager.update();
		
		if (!currentGameState.isExitFlag()) {
			
			if(currentGameState.isParentFlag()){
				// The child gets a fresh id and the parent is told to transition to it, so the
				// transition check below switches to the child in this same update.
				int childId = registerGameState(currentGameState.createChildGameState());
				currentGameState.transition(childId);
			}
			
			if(currentGameState.isTransitionFlag()){
				changeGameState(currentGameState.getTransitionId());
			}
			
			currentGameState.update(graphicManager, soundManager, inputManager);
			
		} else {
			exit();
		}
	}
	
	public void render(){
		graphicManager.render(); // send OpenGL command
	}
	
	public void close(){
		inputManager.close();
	}



	public int registerGameState(GameState gs) {
		if(!gs.isInitializeFlag()){
			gs.initialize(graphicManager, soundManager, inputManager);
		}
		// if Register Time is the starting time, less id.
		int id;
		// Ids continue from the last registered state's id, not from the list size: with states 0
		// and 1 registered and 0 removed, the next id is 2.
		if(!gameState.isEmpty()) {
			id = gameState.getLast().getId() + 1;
		  }else{
			id = 0;
		}
		gs.registerId(id);
		gameState.addLast(gs);
		return id;
	}

	protected boolean startGame(int id) {
		boolean found = false;

		// Only the first successful call sets the current state; later calls are refused and
		// logged.
		if(startFlag){
			LogSystem.getInstance().logger.log(Level.INFO, "already game start");
			return false;
		}
		
		// The loop does not stop at a match, so with duplicate ids the last match wins.
		for (int i = 0; i < gameState.size(); i++) {
			if (gameState.get(i).getId() == id) {
				currentGameState = gameState.get(i);
				found = true;
			}
		}
		if (found) {
			startFlag = true;
			LogSystem.getInstance().logger.log(Level.INFO, "Start Game State at : ID " + currentGameState.getId());
			return true;
		} else {
			LogSystem.getInstance().logger.log(Level.INFO, "NotFound : ID " + id);
			return false;
		}
	}

	protected boolean changeGameState(int nextId) {
		boolean found = false;
		boolean instant = currentGameState.isInstant();
		int lastId = currentGameState.getId();
		if (lastId == nextId) {
			LogSystem.getInstance().logger.log(Level.INFO, "nextId equals to lastId : ID " + currentGameState.getId());
			return false;
		}

		// A parentId other than -1 marks a child state, and its parent is told that the child is
		// gone.
		if (currentGameState.getParentId() != -1) {
			for (int i = 0; i < gameState.size(); i++) {
				if (gameState.get(i).getId() == currentGameState.getParentId()) {
					gameState.get(i).killedChildGameState();
				}
			}
		}
		
		// This runs before the lookup, so it runs even when nextId is not found and the current
		// state stays the same.
		currentGameState.transitioned();
		for (int i = 0; i < gameState.size(); i++) {
			if (gameState.get(i).getId() == nextId) {
				currentGameState = gameState.get(i);
				found = true;
			}
		}
		if (found) {
			LogSystem.getInstance().logger.log(Level.INFO, "Change Game State to : ID " + currentGameState.getId());
			
			// An instant state is closed and dropped from the list once the switch succeeds; other
			// states stay registered so they can be returned to.
			if (instant) {
				for (int i = 0; i < gameState.size(); i++) {
					if (gameState.get(i).getId() == lastId) {
						gameState.get(i).close(graphicManager, soundManager, inputManager);
						gameState.remove(i);
					}
				}
			}
			return true;
		} else {
			LogSystem.getInstance().logger.log(Level.INFO, "NotFound : ID " + nextId);
			return false;
		}
	}

	public boolean isExitFlag() {
		return exitFlag;
	}

	private void setExitFlag(boolean exitFlag) {
		this.exitFlag = exitFlag;
	}
	
	/**
	 * Closes every registered state, empties the list, shuts down sound and sets the exit flag
	 * that the display loop checks.
	 */
	public void exit(){
		for (int i = 0; i < gameState.size(); i++) {
			gameState.get(i).close(graphicManager, soundManager, inputManager);
		}
		gameState.clear();
		
		soundManager.close(); // SoundEngine Disable
		setExitFlag(true);
	}
}
