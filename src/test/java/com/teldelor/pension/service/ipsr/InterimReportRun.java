package com.teldelor.pension.service.ipsr;

import com.teldelor.pension.delegate.IPSRServiceDelegate;
import com.teldelor.pension.service.testutility.ApplicationStart;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

/**
 * The interim report of the contract given as the argument, in a JVM of its own as the start runs it (the
 * content's meta tags and content types, which its footnotes read, are loaded once per JVM): it prints the text of
 * the report's first page.
 */
public final class InterimReportRun {

	private InterimReportRun() {
	}

	public static void main(String[] args) throws Exception {
		ApplicationStart.deploy();
		PdfReader report = new PdfReader(IPSRServiceDelegate.getInstance().generateInterimRport(Integer.parseInt(args[0])));
		System.out.println(new PdfTextExtractor(report).getTextFromPage(1));
		System.exit(0);
	}
}
