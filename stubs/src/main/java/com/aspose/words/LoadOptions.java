/*
 * Stand-in for com.aspose.words.LoadOptions of the document renderer (no registry serves it): how
 * a document is to be read. The stand-in tells DOCX from RTF by the content itself.
 */
package com.aspose.words;

public class LoadOptions {

	private int loadFormat;

	/** 0: tell the format from the content. */
	public void setLoadFormat(int loadFormat) {
		this.loadFormat = loadFormat;
	}
}
