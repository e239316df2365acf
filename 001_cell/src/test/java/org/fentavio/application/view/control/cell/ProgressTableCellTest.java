/*
 * Checks that a progress table cell shows a fraction as a whole percentage label and clears its
 * graphic once the cell is empty.
 */
package org.fentavio.application.view.control.cell;

import static org.junit.Assert.*;

import javafx.application.Platform;
import javafx.scene.control.Label;
import javafx.scene.layout.StackPane;

import org.junit.Test;

public class ProgressTableCellTest {
	@Test
	public void showsPercentAndEmptyShowsNothing() {
		// Controls need a running JavaFX toolkit; startup throws if it has already been started in
		// this JVM.
		Platform.startup(() -> {});
		ProgressTableCell cell = new ProgressTableCell.Factory().call(null);
		cell.updateItem(0.42, false);
		// The graphic is a StackPane whose second child is the label, so 0.42 must read "42%".
		assertEquals("42%", ((Label) ((StackPane) cell.getGraphic()).getChildren().get(1)).getText());
		cell.updateItem(null, true);
		assertNull(cell.getGraphic());
	}
}
