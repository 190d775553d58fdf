/*
 * Turns a java.awt.Font into one Image per character, cached in a map so that each character is
 * rasterised only once. Each glyph is drawn with AWT into a transparent image as wide as the
 * character's advance, or at least 1, and as tall as the font's line height, with the baseline
 * placed at the ascent.
 */
package render;

import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.HashMap;

// an Image for each character, drawn when first used
public class Font {
	private java.awt.Font font;
	private HashMap<Character, Image> images = new HashMap<>();

	public Font(java.awt.Font font) {
		this.font = font;
	}

	Image get(char c) {
		return images.computeIfAbsent(c, k -> {
			FontMetrics metrics = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics().getFontMetrics(font);
			BufferedImage picture = new BufferedImage(Math.max(metrics.charWidth(c), 1), metrics.getHeight(), BufferedImage.TYPE_INT_ARGB);
			Graphics2D g = picture.createGraphics();
			g.setFont(font);
			g.drawString(String.valueOf(c), 0, metrics.getAscent());
			return new Image(picture);
		});
	}
}
