/*
 * Shows an update task's message above an indeterminate progress bar in its own window. It closes
 * on success and shows the error on failure, and startUpdate runs the task on a new thread.
 */
package org.fentavio.updater;

import javafx.scene.Scene;
import javafx.scene.control.Label;
import javafx.scene.control.ProgressBar;
import javafx.scene.layout.VBox;
import javafx.stage.Stage;

public class UpdaterDialog extends Stage {
    private final UpdateTask task;

    public UpdaterDialog(UpdateTask task) {
        this.task = task;
        Label label = new Label();
        label.textProperty().bind(task.messageProperty());
        // Resizing after each text change keeps longer messages fully visible.
        label.textProperty().addListener(text -> sizeToScene());
        setScene(new Scene(new VBox(label, new ProgressBar())));
        task.setOnSucceeded(event -> close());
        task.setOnFailed(event -> {
            // A bound property cannot be set, so it is unbound before the exception text is shown.
            label.textProperty().unbind();
            label.setText(task.getException().toString());
        });
    }

    public void startUpdate() {
        new Thread(task).start();
    }
}
