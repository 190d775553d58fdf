/*
 * Draws a string left to right one glyph image at a time, moving right by each glyph's width; y is
 * the top edge of the glyphs.
 */
package render;

import game.RenderTask;

public class StringTask implements RenderTask {
	private Font font;
	private String string;
	private int x, y;

	public StringTask(Font font, String string, int x, int y) {
		this.font = font;
		this.string = string;
		this.x = x;
		this.y = y;
	}

	public void render() {
		int left = x;
		for (char c : string.toCharArray()) {
			Image image = font.get(c);
			new ImageTask(image, left, y, true).render();
			left += image.width;
		}
	}
}
