/*
 * Draws an Image as a white textured quad. When mirrored, the quad starts at the right edge with a
 * negative width. For example, x=32 with sizeX=32 runs from 64 back to 32, so the texture's left
 * side lands on the right of the screen.
 */
package render;

import org.lwjgl.opengl.GL11;

// direction false: mirrored left to right
public class ImageTask extends QuadTask {
	private Image image;

	public ImageTask(Image image, int x, int y, boolean direction) {
		this(image, x, y, image.width, image.height, direction);
	}

	public ImageTask(Image image, int x, int y, int sizeX, int sizeY, boolean direction) {
		super(0, direction ? x : x + sizeX, y, direction ? sizeX : -sizeX, sizeY, 1, 1, 1);
		this.image = image;
	}

	public void render() {
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		image.bind();
		super.render();
		GL11.glDisable(GL11.GL_TEXTURE_2D);
	}
}
