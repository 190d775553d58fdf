/*
 * Opens OpenAL on construction and closes it in close; if opening fails, it logs a warning and the
 * game carries on without sound.
 */
package game;

import java.util.logging.Level;

import logSystem.LogSystem;

import org.lwjgl.LWJGLException;
import org.lwjgl.openal.AL;

public class SoundManager {
	public SoundManager() {
		try {
			AL.create();
		} catch (LWJGLException e) {
			LogSystem.getInstance().logger.log(Level.WARNING, "no sound : " + e.getMessage());
		}
	}

	public void close() {
		AL.destroy();
	}
}
