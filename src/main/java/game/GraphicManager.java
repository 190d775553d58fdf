/*
 * Collects drawing requests as render tasks in a first-in, first-out queue and replays them once
 * per frame. The draw methods only enqueue a task. render clears the color and depth buffers, then
 * runs and removes each task in the order it was added, then flushes OpenGL.
 */
package game;

import java.util.LinkedList;
import java.util.Queue;

import org.lwjgl.opengl.GL11;

import render.Font;
import render.Image;
import render.ImageTask;
import render.QuadTask;
import render.StringTask;

// For OpenGL Rendering
public class GraphicManager {
	protected Queue<RenderTask> task = new LinkedList<RenderTask>();

	private Font font;
	
	public GraphicManager() {
		// This single font is built once and shared by every string task.
		font = new Font(new java.awt.Font("Times New Roman", java.awt.Font.BOLD, 24)); // font size : 24
	}
	
	public void render(){ // routine loop
		GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT); // clear Screen
		
		// Removing each task as it renders leaves the queue empty, so anything meant to stay on
		// screen must be queued again every frame.
		while(!task.isEmpty()){
			RenderTask current = task.remove();
			current.render();
		}
		
		GL11.glFlush(); // send OpenGL command
	}
	
	
	protected void pushTask(RenderTask newTask){
		task.add(newTask);
	}
	
	/**
	 * This overload passes no size, so ImageTask decides how large the image is drawn; direction
	 * is handed over unchanged.
	 */
	public void drawImage(Image image, int x, int y, boolean direction){
		ImageTask it = new ImageTask(image, x, y, direction);
		pushTask(it);
	}
	
	public void drawImage(Image image, int x, int y, int sizeX, int sizeY, boolean direction){
		ImageTask it = new ImageTask(image, x, y, sizeX, sizeY, direction);
		pushTask(it);
	}
	
	public void drawString(String string, int x, int y){
		StringTask st = new StringTask(font, string, x, y);
		pushTask(st);
	}
	
	public void drawQuad(int x, int y, int sizeX, int sizeY, double red, double green, double blue){
		// mode 0: filled quad
		QuadTask qt = new QuadTask(0, x, y, sizeX, sizeY, red, green, blue);
		pushTask(qt);
	}
	
	public void drawLineQuad(int x, int y, int sizeX, int sizeY, double red, double green, double blue){
		// mode 1: outlined quad
		QuadTask qt = new QuadTask(1, x, y, sizeX, sizeY, red, green, blue);
		pushTask(qt);
	}
}
