package com.teldelor.pension.service.plan.sph;

import com.teldelor.pension.content.valueobject.Location;
import com.teldelor.pension.delegate.ContractServiceDelegate;
import com.teldelor.pension.service.testutility.ApplicationStart;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

/**
 * The plan highlights of the contract given as the argument, in a JVM of its own as the start runs them (the
 * content's meta tags and content types, which their content reads, are loaded once per JVM): it prints the HTML,
 * then the text of the PDF's first page.
 */
public final class PlanHighlightsRun {

	private PlanHighlightsRun() {
	}

	public static void main(String[] args) throws Exception {
		ApplicationStart.deploy();
		Integer contract = Integer.valueOf(args[0]);
		System.out.println(ContractServiceDelegate.getInstance().generateHTMLCodeForPH(contract, Location.USA));
		PdfReader pdf = new PdfReader(ContractServiceDelegate.getInstance().generateSphPdf(contract, Location.USA, "/images"));
		System.out.println("PDF " + new PdfTextExtractor(pdf).getTextFromPage(1));
		System.exit(0);
	}
}
