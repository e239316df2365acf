/*
 * Holds a download's progress as an observable JavaFX double property that views can bind to.
 */
package org.fentavio.application;

import javafx.beans.property.DoubleProperty;
import javafx.beans.property.SimpleDoubleProperty;

public class Download {
	private final DoubleProperty progress = new SimpleDoubleProperty();

	public DoubleProperty progressProperty() {
		return progress;
	}
}
