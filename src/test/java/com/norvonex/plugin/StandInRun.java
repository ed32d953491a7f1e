package com.norvonex.plugin;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import standin.Console;

/**
 * Starts the built plug-in on the stand-in server in the test folder and gives what was printed.
 */
final class StandInRun {

	private StandInRun() {
	}

	// Replaces scripts/ with the given files (name, source, ...), or removes it when null, then
	// starts the plug-in and feeds it the console lines.
	static String run(final String[] scripts, final String... lines) throws IOException {
		final File folder = new File("scripts");
		if (folder.exists()) {
			// File.delete cannot remove a folder that still has files, so the files go first.
			for (final File file : folder.listFiles()) {
				file.delete();
			}
			folder.delete();
		}
		if (scripts != null) {
			folder.mkdir();
			// The pairs are a file name, then its source, written as UTF-8.
			for (int i = 0; i < scripts.length; i += 2) {
				Files.write(new File(folder, scripts[i]).toPath(), scripts[i + 1].getBytes(StandardCharsets.UTF_8));
			}
		}
		return start(lines);
	}

	// Starts the plug-in with scripts/ as it is; standard output and errors are both given.
	static String start(final String... lines) {
		final PrintStream out = System.out;
		final PrintStream err = System.err;
		final ByteArrayOutputStream printed = new ByteArrayOutputStream();
		final PrintStream capture = new PrintStream(printed, true);
		System.setOut(capture);
		System.setErr(capture);
		try {
			final Console console = new Console(new File("../classes"));
			for (final String line : lines) {
				console.line(line);
			}
		} finally {
			// These are restored even when the plug-in throws, so later output is not captured.
			System.setOut(out);
			System.setErr(err);
		}
		// Line ends become \n so that count() splits the same way on every platform.
		return printed.toString().replace(System.lineSeparator(), "\n");
	}

	/**
	 * Counts whole-line matches only.
	 */
	static int count(final String output, final String line) {
		int count = 0;
		for (final String printed : output.split("\n")) {
			if (printed.equals(line)) {
				count++;
			}
		}
		return count;
	}
}
