/*
 * Draws one coloured quad starting at (x, y) and going through x+sizeX and y+sizeY back round to
 * the start. Each corner gets its matching texture coordinate, so ImageTask can reuse this class
 * with texturing turned on. Any mode other than 0 draws a line loop.
 */
package render;

import game.RenderTask;

import org.lwjgl.opengl.GL11;

// mode 0: filled quad, mode 1: outlined quad
public class QuadTask implements RenderTask {
	private int mode, x, y, sizeX, sizeY;
	private double red, green, blue;

	public QuadTask(int mode, int x, int y, int sizeX, int sizeY, double red, double green, double blue) {
		this.mode = mode;
		this.x = x;
		this.y = y;
		this.sizeX = sizeX;
		this.sizeY = sizeY;
		this.red = red;
		this.green = green;
		this.blue = blue;
	}

	public void render() {
		// The colour stays set after render; ImageTask passes white so that the texture shows
		// unchanged.
		GL11.glColor3d(red, green, blue);
		GL11.glBegin(mode == 0 ? GL11.GL_QUADS : GL11.GL_LINE_LOOP);
		GL11.glTexCoord2f(0, 0);
		GL11.glVertex2i(x, y);
		GL11.glTexCoord2f(1, 0);
		GL11.glVertex2i(x + sizeX, y);
		GL11.glTexCoord2f(1, 1);
		GL11.glVertex2i(x + sizeX, y + sizeY);
		GL11.glTexCoord2f(0, 1);
		GL11.glVertex2i(x, y + sizeY);
		GL11.glEnd();
	}
}
