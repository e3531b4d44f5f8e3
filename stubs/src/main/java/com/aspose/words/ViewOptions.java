/*
 * Stand-in for com.aspose.words.ViewOptions of the document renderer (no registry serves it): how
 * Word shows the document when it is opened (saved in DOCX output).
 */
package com.aspose.words;

public class ViewOptions {

	int zoomPercent;

	ViewOptions() {
	}

	public void setZoomPercent(int percent) {
		this.zoomPercent = percent;
	}
}
