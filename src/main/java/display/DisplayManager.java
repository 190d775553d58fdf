package display;

import game.GameManager;

import java.util.logging.Level;

import logSystem.LogSystem;

import org.lwjgl.Sys;

public abstract class DisplayManager {
	long lastFrame;
	int fps;
	long lastFPS;
	
	public void start(GameManager gm, int hSize, int vSize, int frameLimit) {
		initialize(gm);

		lastFPS = getTime();
		while (!gm.isExitFlag()) {
			update(gm);
		}

		if (!gm.isExitFlag())
			gm.exit();

		LogSystem.getInstance().logger.log(Level.INFO, "Close Display");
	}

	private void initialize(GameManager gm) {
		gm.initialize();
	}

	private void update(GameManager gm) {
		gm.update();
	}

	private void render(GameManager gm) {
		gm.render();
	}
	
	protected abstract void initGL();
	
	private void updateTime() {
		lastFrame = getTime();
	}

	private long getTime() {
		return (Sys.getTime() * 1000) / Sys.getTimerResolution();
	}

	private void updateFPS() {
		if (getTime() - lastFPS > 1000) {
			fps = 0; // reset the FPS counter
			lastFPS += 1000; // add one second
		}
		fps++;
	}
}
