/*
 * Keeps a picture in memory until the first bind, which uploads it as an OpenGL texture and then
 * drops the picture, so later binds only rebind the stored id. getRGB gives ints laid out as
 * 0xAARRGGBB. Uploading them as BGRA with the reversed 8-8-8-8 type lands each byte in the right
 * channel. The picture's top row becomes texture row t=0, which QuadTask maps to the top edge of
 * the quad.
 */
package render;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.IntBuffer;

import javax.imageio.ImageIO;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

// its texture is made when it is first drawn
public class Image {
	private BufferedImage picture;
	private int texture;
	int width, height;

	public Image(String path) throws IOException {
		this(ImageIO.read(new File(path)));
	}

	Image(BufferedImage picture) {
		this.picture = picture;
		width = picture.getWidth();
		height = picture.getHeight();
	}

	void bind() {
		if (picture != null) {
			texture = GL11.glGenTextures();
			GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture);
			// Nearest filtering keeps scaled pixels sharp instead of blending neighbouring texels
			// together.
			GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_NEAREST);
			GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_NEAREST);
			IntBuffer pixels = BufferUtils.createIntBuffer(width * height);
			pixels.put(picture.getRGB(0, 0, width, height, null, 0, width)).flip();
			GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, width, height, 0, GL12.GL_BGRA, GL12.GL_UNSIGNED_INT_8_8_8_8_REV, pixels);
			// A null picture marks the upload as done, so a current GL context is needed at the
			// first bind.
			picture = null;
		}
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture);
	}
}
