/*
 * Opens a 640 by 480 window with alpha blending and runs a game with a single state. On each
 * update the state polls the keyboard, draws a filled quad, an outlined quad, the same picture
 * twice and a line of text, and raises its exit flag once Escape is seen.
 */
package example;

import game.GameManager;
import game.GameState;
import game.GraphicManager;
import game.InputManager;
import game.SoundManager;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

import render.Image;
import display.DisplayManager;

// a short game; Escape or closing the window ends it
public class Example {
	public static void main(String[] args) throws Exception {
		Image picture = new Image("src/main/resources/example.png");
		new DisplayManager() {
			protected void initGL() {
				// Maps x from 0 to 640 left to right and y from 0 to 480 top to bottom, so all
				// drawing coordinates are pixels from the top-left corner.
				GL11.glOrtho(0, 640, 480, 0, -1, 1);
				GL11.glEnable(GL11.GL_BLEND);
				// Blends by source alpha, so the transparent pixels of an image leave the
				// background showing through.
				GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			}
		}.start(new GameManager() {
			public void initialize() {
				graphicManager = new GraphicManager();
				soundManager = new SoundManager();
				inputManager = new InputManager<Integer>() {
					public void update() {
						Keyboard.poll();
					}

					public void close() {
						Keyboard.destroy();
					}
				};
				registerGameState(new GameState() {
					public void update(GraphicManager gm, SoundManager sm, InputManager<?> im) {
						// Drains every queued key event; the |= keeps the flag set once Escape
						// appears, even if other key events come after it.
						while (Keyboard.next())
							exitFlag |= Keyboard.getEventKey() == Keyboard.KEY_ESCAPE;
						gm.drawQuad(20, 20, 200, 100, 0.2, 0.4, 0.8);
						gm.drawLineQuad(240, 20, 200, 100, 1, 1, 0);
						gm.drawImage(picture, 20, 140, true);
						gm.drawImage(picture, 240, 140, 192, 128, false);
						gm.drawString("Escape to quit", 20, 400);
					}

					public void close(GraphicManager gm, SoundManager sm, InputManager<?> im) {}

					public GameState createChildGameState() {
						// This state never sets parentFlag, so it asks for no child.
						return null;
					}
				});
				startGame(0);
			}
		}, 640, 480, 60);
	}
}
