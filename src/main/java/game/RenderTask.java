/*
 * One drawing step; implementations issue their draw calls in render.
 */
package game;

public interface RenderTask {
	void render();
}
