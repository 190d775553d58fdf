/*
 * Tests the engine end to end. One test opens a 64 by 64 window and lets a state draw a green
 * quad, a mirrored image and a letter, then checks the pixels read back from the frame. The other
 * test calls update by hand through a transition, a child state and an exit. State counts its
 * updates and records when it is closed. Its createChildGameState returns an instant child whose
 * parentId is the creator's id.
 */
package game;

import static org.junit.Assert.*;

import java.nio.IntBuffer;

import org.junit.Test;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

import display.DisplayManager;
import render.Image;

public class EngineTest {
	static class State extends GameState {
		Image image;
		int updates;
		boolean closed;

		public void update(GraphicManager gm, SoundManager sm, InputManager<?> im) {
			updates++;
			if (image != null) {
				gm.drawQuad(0, 0, 32, 32, 0, 1, 0);
				gm.drawImage(image, 32, 0, 32, 32, false);
				gm.drawString("W", 0, 32);
				exitFlag = true;
			}
		}

		public void close(GraphicManager gm, SoundManager sm, InputManager<?> im) {
			closed = true;
		}

		public GameState createChildGameState() {
			State child = new State();
			child.parentId = getId();
			child.instant = true;
			return child;
		}
	}

	static class TestGame extends GameManager {
		State first = new State();
		IntBuffer frame = BufferUtils.createIntBuffer(64 * 64);

		public void initialize() {
			graphicManager = new GraphicManager();
			soundManager = new SoundManager();
			inputManager = new InputManager<Void>() {
				public void update() {}
				public void close() {}
			};
			registerGameState(first);
			// With only one state registered, id 1 is rejected and id 0 starts.
			assertFalse(startGame(1));
			assertTrue(startGame(0));
		}

		public void render() {
			super.render();
			if (!isExitFlag())
				GL11.glReadPixels(0, 0, 64, 64, GL12.GL_BGRA, GL12.GL_UNSIGNED_INT_8_8_8_8_REV, frame);
		}

		int pixel(int x, int y) { // from the top-left, as drawn
			// glReadPixels fills rows from the bottom, so row y from the top is 63 - y, and the
			// mask drops alpha. For example, (8, 8) is index 55*64+8 = 3528.
			return frame.get((63 - y) * 64 + x) & 0xffffff;
		}
	}

	@Test
	public void drawsAFrameThenExits() throws Exception {
		TestGame gm = new TestGame();
		gm.first.image = new Image("src/main/resources/example.png");

		new DisplayManager() {
			protected void initGL() {
				GL11.glOrtho(0, 64, 64, 0, -1, 1);
			}
		}.start(gm, 64, 64, 60);

		assertTrue(gm.isExitFlag());
		assertEquals(0x00ff00, gm.pixel(8, 8));
		// The mirrored image spans x from 64 back to 32, so screen x 34 shows the image's right
		// side.
		assertEquals(0xf0961e, gm.pixel(34, 16)); // mirrored
		assertEquals(0x285adc, gm.pixel(61, 16));
		int text = 0;
		// Indices 0 to 2047 are the 32 bottom rows, which are screen y 63 up to 32, where the "W"
		// was drawn.
		for (int i = 0; i < 2048; i++) // the lower half
			text |= gm.frame.get(i) & 0xffffff;
		assertNotEquals(0, text);
	}

	@Test
	public void movesBetweenStates() {
		TestGame gm = new TestGame();
		gm.initialize();
		assertFalse(gm.startGame(0));
		State second = new State();
		assertEquals(1, gm.registerGameState(second));
		gm.first.transition(1);
		// One update acts on the transition request, and second gets its first update.
		gm.update();
		assertEquals(1, second.updates);

		second.parentFlag = true;
		gm.update();
		// The child is appended to gameState and, as the third registered state, gets id 2.
		State child = (State) gm.gameState.getLast();
		assertEquals(2, child.getId());
		assertEquals(1, child.getParentId());
		child.transition(1);
		gm.update();
		assertFalse(second.isParentFlag());
		// Leaving the instant child closes it, removes it and clears the parent's request flag.
		assertTrue(child.closed && !gm.gameState.contains(child));
		assertFalse(gm.changeGameState(1));

		second.exitFlag = true;
		gm.update();
		assertTrue(gm.isExitFlag());
		// An exit closes every state and empties the list.
		assertTrue(gm.first.closed && second.closed && gm.gameState.isEmpty());
	}
}
