package com.teldelor.pension.ezk.cma.database.load;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.nio.file.Files;

/**
 * A CMA load program run in its working folder as the README runs them in the project's folder, with
 * the input that its main names (the Windows folder and file names are names in that folder here):
 * the content mapping file (first argument) copied to the place it names, two stand-alone articles
 * (the second tagged Topic::saving), two disclaimer records (the second tagged Topic::saving) and two
 * content tags of the Topic category (retirement, saving). The second argument names the program:
 * articles, content or tags. What escapes the program's main is printed.
 */
public final class CMALoadRun {

	/** A content tag block of the content files. */
	static String tag(String keyword) {
		return "<RZContentTags><RZContentTag><RZCategory>Topic</RZCategory><RZKeyword>" + keyword
				+ "</RZKeyword></RZContentTag></RZContentTags>";
	}

	private CMALoadRun() {
	}

	public static void main(String[] args) throws Exception {
		File mapping = new File(CMALoadConstants.XML_MAPPING_FILE);
		mapping.getParentFile().mkdirs();
		Files.copy(new File(args[0]).toPath(), mapping.toPath());
		String articles = "C:\\cvs\\ezk\\database\\content\\inputdata\\articles";
		write(articles, "saving.xml", "<article><headline><![CDATA[Saving early]]></headline><subHeadline><![CDATA[Why]]>"
				+ "</subHeadline><RZTeaser><![CDATA[Start now]]></RZTeaser><para><heading><![CDATA[Time]]></heading>"
				+ "<text><![CDATA[It compounds.]]></text></para></article>");
		write(articles, "rollover.xml", "<article><headline><![CDATA[Rolling over]]></headline><subHeadline><![CDATA[How]]>"
				+ "</subHeadline>" + tag("saving") + "</article>");
		write("c:\\cvs\\ezk\\database\\content\\InputData\\RazorFish\\", "disclaimers.xml",
				"<Disclaimer>\n<Record>\n<Name>fees</Name>\n<Text>Fees apply.</Text>\n</Record>\n"
						+ "<Record>\n<Name>returns</Name>\n<Text>Past returns are no guarantee.</Text>\n" + tag("saving")
						+ "\n</Record>\n</Disclaimer>\n");
		write(".", "C:\\DKXMLFiles\\SampleTags.xml", "<RZContent>" + tag("retirement").replace("</RZContentTags>",
				tag("saving").substring("<RZContentTags>".length())) + "</RZContent>");
		try {
			if (args[1].equals("articles")) {
				CMALoadArticles.main(new String[0]);
			} else if (args[1].equals("content")) {
				CMALoadContent.main(new String[0]);
			} else {
				CMALoadContentTags.main(new String[0]);
			}
		} catch (Throwable escaped) {
			System.out.println("escaped: " + escaped);
			escaped.printStackTrace(System.out);
		}
		System.exit(0);
	}

	private static void write(String folder, String name, String text) throws IOException {
		new File(folder).mkdir();
		Writer file = new FileWriter(new File(folder, name));
		try {
			file.write(text);
		} finally {
			file.close();
		}
	}
}
