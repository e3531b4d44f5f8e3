/*
 * Stand-in for inetsoft.report.CompositeSheet of the report renderer (no registry serves it):
 * several reports printed one after another, each starting on a new page.
 */
package inetsoft.report;

import inetsoft.report.pdf.PDF3Printer;

public class CompositeSheet {

	private final ReportSheet[] sheets;

	public CompositeSheet(ReportSheet[] sheets) {
		this.sheets = sheets;
	}

	public void print(PDF3Printer job) {
		for (ReportSheet sheet : sheets) {
			sheet.print(job);
		}
	}
}
