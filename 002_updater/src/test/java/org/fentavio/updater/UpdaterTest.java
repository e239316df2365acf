/*
 * Runs the updater end to end on local files: a file URL for the update plus its checksum file,
 * expecting the content saved in the working directory.
 */
package org.fentavio.updater;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.HexFormat;

import org.junit.Test;

public class UpdaterTest {
    @Test
    public void installsCheckedUpdate() throws Exception {
        Path file = Files.writeString(Files.createTempDirectory("update").resolve("update.bin"), "build 2");
        byte[] sha = MessageDigest.getInstance("SHA-256").digest("build 2".getBytes());
        // The checksum line has the sha256sum layout, a hash then two spaces and the file name.
        Files.writeString(Path.of(file + ".sha256"), HexFormat.of().formatHex(sha) + "  update.bin\n");
        Updater.main(new String[] {"--url=" + file.toUri(), "--build=1", "--target=2"});
        // The update lands under its own file name in the current directory and is deleted
        // afterwards.
        assertEquals("build 2", Files.readString(Path.of("update.bin")));
        Files.delete(Path.of("update.bin"));
    }
}
