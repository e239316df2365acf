/*
 * JavaFX entry point for the updater: init prints the version and requests exit on --version,
 * while start builds an UpdateTask from named launch parameters and runs it in a dialog.
 */
package org.fentavio.updater;

import java.util.Map;

import javafx.application.Application;
import javafx.application.Platform;
import javafx.stage.Stage;

public class Updater extends Application {
    private static final int CODE = 2;

    private static final String VERSION = "1.0";

    public static void main(String[] args) {
        launch(args);
    }

    @Override
    public void init() {
        for (String param : getParameters().getUnnamed()) {
            switch (param) {
                case "--version":
                    System.out.println(VERSION);
                    Platform.exit();
                    break;
            }
        }
    }

    @Override
    public void start(Stage primaryStage) {
        Map<String,String> parameters = getParameters().getNamed();
        // Named parameters arrive as --url=, --build= and --target=; a missing or non-numeric
        // build or target makes parseInt throw NumberFormatException before any dialog is built.
        UpdateTask task = new UpdateTask(parameters.get("url"), Integer.parseInt(parameters.get("build")), Integer.parseInt(parameters.get("target")));
        UpdaterDialog dialog = new UpdaterDialog(task);
        dialog.startUpdate();
        dialog.showAndWait();
    }

}
