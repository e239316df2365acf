/*
 * Checked exception that carries only a message string, adding no fields or behaviour.
 */
package org.fentavio.updater.io;

public class ChecksumException extends Exception {

    public ChecksumException(String message) {
        super(message);
    }

}
