/*
 * Draws a Download row's Double progress as a progress bar with a whole-number percent label laid
 * over it, and builds the bar, label and their StackPane once per cell, then reuses them on every
 * update.
 */
package org.fentavio.application.view.control.cell;

import javafx.scene.control.Label;
import javafx.scene.control.ProgressBar;
import javafx.scene.control.TableCell;
import javafx.scene.control.TableColumn;
import javafx.scene.layout.StackPane;
import javafx.util.Callback;

import org.fentavio.application.Download;

public class ProgressTableCell extends TableCell<Download, Double> {
	private final StackPane container;
	private final ProgressBar progressBar;
	private final Label percentLabel;

	public ProgressTableCell() {
		this.progressBar = new ProgressBar();
		this.percentLabel = new Label();

		// The StackPane centres the label on top of the bar.
		container = new StackPane(progressBar, percentLabel);
	}

	protected void updateProgress(Double item, boolean empty) {
		super.updateItem(item, empty);

		// Recycled cells that become empty must drop the graphic, or they would keep showing an
		// earlier row's bar.
		if (empty) {
			setGraphic(null);
		} else {
			// The fraction is scaled to a percentage and rounded, so 0.456 shows as "46%".
			percentLabel.setText(String.format("%.0f%%", item * 100.0));
			progressBar.setProgress(item);

			setGraphic(container);
		}
	}

	@Override
	protected void updateItem(Double item, boolean empty) {
		updateProgress(item, empty);
	}

	/**
	 * Each call returns a new cell, so no two cells share controls.
	 */
	public static class Factory implements Callback<TableColumn<Download, Double>, ProgressTableCell> {
		public ProgressTableCell createCell(TableColumn<Download, Double> param) {
			return new ProgressTableCell();
		}

		@Override
		public ProgressTableCell call(TableColumn<Download, Double> param) {
			return createCell(param);
		}
	}
}
