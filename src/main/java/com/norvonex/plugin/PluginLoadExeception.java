package com.norvonex.plugin;

/**
 * Reports a script that failed to load or enable, with the failure as its cause.
 */
public class PluginLoadExeception extends Exception {

	/**
	 * The message names the script's file; the cause keeps the parse or run error.
	 */
	public PluginLoadExeception(final String message, final Throwable cause) {
		super(message, cause);
	}
}
