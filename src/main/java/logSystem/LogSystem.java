/*
 * Holds one shared instance whose logger is the java.util.logging logger named "engine".
 */
package logSystem;

import java.util.logging.Logger;

public class LogSystem {
	private static LogSystem instance = new LogSystem();
	public Logger logger = Logger.getLogger("engine");

	public static LogSystem getInstance() {
		return instance;
	}
}
