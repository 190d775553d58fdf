/*
 * Opens an LWJGL window of the given size, runs the GameManager's update and render each frame
 * until the window is closed or the manager sets its exit flag, then closes the manager and
 * destroys the window. Subclasses supply OpenGL setup in initGL, which runs after the display
 * exists and before the manager initializes.
 */
package display;

import game.GameManager;

import java.util.logging.Level;

import logSystem.LogSystem;

import org.lwjgl.LWJGLException;
import org.lwjgl.Sys;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;

public abstract class DisplayManager {
	long lastFrame;
	int fps;
	long lastFPS;
	
	public void start(GameManager gm, int hSize, int vSize, int frameLimit) throws LWJGLException {
		Display.setDisplayMode(new DisplayMode(hSize, vSize));
		Display.create();
		initGL();
		initialize(gm);

		lastFPS = getTime();
		while (!Display.isCloseRequested() && !gm.isExitFlag()) {
			update(gm);
			render(gm);
			updateTime();
			updateFPS();
			Display.update();
			Display.sync(frameLimit);
		}

		// Closing the window skips the exit call that update makes, so states and sound are shut
		// down here; when the flag is already set, exit has run and is not repeated.
		if (!gm.isExitFlag())
			gm.exit();
		gm.close();
		Display.destroy();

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
		// Converts timer ticks to milliseconds, e.g. 2,500,000 ticks at 1,000,000 ticks per second
		// gives 2500.
		return (Sys.getTime() * 1000) / Sys.getTimerResolution();
	}

	private void updateFPS() {
		if (getTime() - lastFPS > 1000) {
			fps = 0; // reset the FPS counter
			// The window start advances by exactly one second, not to the current time.
			lastFPS += 1000; // add one second
		}
		fps++;
	}
}
