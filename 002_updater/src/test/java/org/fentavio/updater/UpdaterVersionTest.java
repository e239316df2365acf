/*
 * Checks that running the updater with --version prints exactly "1.0" to standard output.
 */
package org.fentavio.updater;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class UpdaterVersionTest {
    @Test
    public void printsVersion() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        Updater.main(new String[] {"--version"});
        // Trimming ignores surrounding whitespace such as a line ending.
        assertEquals("1.0", out.toString().trim());
    }
}
