/*
 * Downloads an update in a background JavaFX task, checks it against a SHA-256 digest published
 * beside it, and saves it in the working directory. The task message names both builds, and any
 * read, digest or checksum failure becomes the task's exception.
 */
package org.fentavio.updater;

import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.HexFormat;

import javafx.concurrent.Task;

import org.fentavio.updater.io.ChecksumException;

public class UpdateTask extends Task<Void> {
    private final String url;
    private final int build;
    private final int target;

    public UpdateTask(String url, int build, int target) {
        this.url = url;
        this.build = build;
        this.target = target;
    }

    @Override
    protected Void call() throws Exception {
        updateMessage("Updating build " + build + " to " + target);
        byte[] update = read(url);
        // The checksum comes from the same URL plus ".sha256", and only its first
        // whitespace-separated token is kept, so a "hash  filename" line works.
        String expected = new String(read(url + ".sha256")).split("\\s")[0];
        byte[] actual = MessageDigest.getInstance("SHA-256").digest(update);
        // The comparison ignores case, so upper- or lower-case hex both match.
        if (!HexFormat.of().formatHex(actual).equalsIgnoreCase(expected)) {
            throw new ChecksumException("Checksum mismatch for " + url);
        }
        // Only the last path segment is kept, so ".../update.bin" is written as "update.bin" in
        // the current directory.
        Files.write(Path.of(new URL(url).getPath()).getFileName(), update);
        return null;
    }

    private static byte[] read(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }
}
