/*
 * Stand-in for com.aspose.words.PdfSaveOptions of the document renderer (no registry serves it):
 * how a document is saved as PDF. The plain stand-in prints with the standard PDF fonts, which a
 * reader always has; with embedFullFonts it embeds the TrueType font of a run's font name when
 * one is found in the JVM's font directory (java.home/lib/fonts) or in the directories of the
 * system property aspose.pdf.fontdirs.
 */
package com.aspose.words;

public class PdfSaveOptions {

	boolean embedFullFonts;

	public void setEmbedFullFonts(boolean embed) {
		this.embedFullFonts = embed;
	}
}
