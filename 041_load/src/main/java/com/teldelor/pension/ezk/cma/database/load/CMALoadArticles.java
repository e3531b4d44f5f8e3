package com.teldelor.pension.ezk.cma.database.load;

import com.teldelor.pension.content.dao.StandAloneArticleDAO;
import com.teldelor.pension.content.dao.TestimonialDAO;
import com.teldelor.pension.ezk.content.dao.utility.EzkCmaTestCase;
import com.teldelor.pension.content.view.MutableContent;
import com.teldelor.pension.content.view.MutableStandAloneArticle;
import com.teldelor.pension.content.view.MutableTestimonial;

import java.io.File;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * The task implementation class which loads data for content
 *  
 */
public class CMALoadArticles extends Task {

	private String contentDir = null;
	private String contentType = null;
	private int articleCount = 0;
	private File inputDir = null;
	//the DOM document
	private Document document = null;
	private int keyStart = 0;
	private NodeList tagNodes = null;

	/**
	 * Only the message of a setup failure is kept, so that execute can report it when it runs
	 * instead of the class failing to load.
	 */
	private static Exception startupEx = null;

	// static initializer - setup the testCase resources
	static {
		try {
			// Runs once per class load, before any execute, to set up the DataSource the DAOs use.
			new EzkCmaTestCase("crap").setUp();
		} catch (Exception e) {
			startupEx = new Exception(e.getMessage());
		}
	}

	/**
	 * constructor
	 */
	public CMALoadArticles() {

	}

	public static void main(String args[]) {

		CMALoadArticles task = new CMALoadArticles();

		task.setContentDir("C:\\cvs\\ezk\\database\\content\\inputdata\\articles");
		task.setContentType("StandAloneArticle");
		task.execute();
	}

	public void execute() throws BuildException {

		// A setup failure is reported before the attributes are checked, since no record could be
		// written anyway.
		if (startupEx != null) {
			startupEx.printStackTrace();
			throw new BuildException(
					"The DataSource could not be set-up due to "
							+ startupEx.getMessage());
		}

		validateAttributes();

		try {
			//create the DOM document builder
			DocumentBuilderFactory factory = DocumentBuilderFactory
					.newInstance();
			// With external entities off, DOCTYPE references to outside files are not fetched
			// while parsing.
			factory.setFeature(
					"http://xml.org/sax/features/external-general-entities",
					false);
			factory.setFeature(
					"http://xml.org/sax/features/external-parameter-entities",
					false);
			factory.setExpandEntityReferences(false);
			DocumentBuilder docBuilder = factory.newDocumentBuilder();

			// listFiles gives no guaranteed order, and for testimonials the order decides which
			// file gets which key.
			File[] xmlFiles = inputDir.listFiles();

			// Only testimonials take a key; stand-alone articles leave keyStart unused.
			if (contentType.equals(CMALoadConstants.TESTIMONIAL))
				keyStart = CMALoadMappingService.getMappingData(contentType)
						.getKeyStart();

			//cycle through all of the XML files in the input directory
			for (int i = 0; i < xmlFiles.length; i++) {

				// Subdirectories are skipped, and the suffix test ignores case, so "a.XML" and
				// "a.xml" both load.
				if (xmlFiles[i].isFile()
						&& xmlFiles[i].getName().toLowerCase().endsWith(
								CMALoadConstants.XML_EXTENSION)) {

					// The document field is replaced for each file, and parseArticle reads it.
					document = docBuilder.parse(xmlFiles[i]);
					System.out.println("Creating article content from file "
							+ xmlFiles[i].getPath());

					this.parseArticle();
				}
			}

			System.out
					.println("\n************************************************");
			System.out.println(" ");
			System.out.println("Run Totals: ");
			System.out.println("    " + contentType + " rows created:    "
					+ articleCount);
			System.out.println(" ");
			System.out
					.println("************************************************");

		} catch (SAXException se) {
			// The nested cause is used for the stack trace, but the BuildException message comes
			// from the SAXException itself.
			Throwable e = se;
			if (se.getException() != null)
				e = se.getException();
			e.printStackTrace();
			throw new BuildException(se.getMessage());
		} catch (Exception e) {
			// Any failure stops the whole run, and rows written for earlier files are not undone
			// here.
			e.printStackTrace();
			throw new BuildException(e.getMessage());
		}
	}

	/**
	 * This method orchestrates parsing an entire content file record, persisting
	 * it to the database, and then requesting that audit records be written.
	 *  
	 */
	private void parseArticle() throws Exception {

		// The body is built as HTML: the sub-headline plus <br>, then per para the heading plus
		// <br><p> and the text plus <p>. For example, sub-headline "S", heading "H" and text "T"
		// give "S<br>H<br><p>T<p>".
		StringBuffer article = new StringBuffer();
		String headline = null;
		String teaser = null;
		String description = null;

		//get and write out the RZTag elements to create the content tags
		tagNodes = document
				.getElementsByTagName(CMALoadConstants.RZCONTENT_TAGS);

		//get the headline
		NodeList nodes = document
				.getElementsByTagName(CMALoadConstants.HEADLINE_TAG);

		// Only the first headline element is used, and within it only the first direct CDATA
		// child; plain text children leave headline null.
		if (nodes != null && nodes.getLength() > 0) {
			//get the children
			NodeList headlinechildren = nodes.item(0).getChildNodes();

			for (int i = 0; i < headlinechildren.getLength(); i++) {

				Node child = headlinechildren.item(i);
				//if found, the headline will be a CDATA section, otherwise we keep on looking
				if (child.getNodeType() == Node.CDATA_SECTION_NODE) {
					headline = child.getNodeValue();
					break;
				}
			}
		}

		//get the teaser
		nodes = document.getElementsByTagName(CMALoadConstants.RZTEASER_TAG);

		// Teaser and description are optional and stay null when their element is missing.
		if (nodes != null && nodes.getLength() > 0) {
			//get the children
			NodeList teaserChildren = nodes.item(0).getChildNodes();

			for (int i = 0; i < teaserChildren.getLength(); i++) {

				Node child = teaserChildren.item(i);
				//if found, the teaser will be a CDATA section, otherwise we keep on looking
				if (child.getNodeType() == Node.CDATA_SECTION_NODE) {
					teaser = child.getNodeValue();
					break;
				}
			}
		}

		//get the description
		nodes = document
				.getElementsByTagName(CMALoadConstants.RZDESCRIPTION_TAG);

		if (nodes != null && nodes.getLength() > 0) {
			//get the children
			NodeList descChildren = nodes.item(0).getChildNodes();

			for (int i = 0; i < descChildren.getLength(); i++) {

				Node child = descChildren.item(i);
				//if found, the description will be a CDATA section, otherwise we keep on looking
				if (child.getNodeType() == Node.CDATA_SECTION_NODE) {
					description = child.getNodeValue();
					break;
				}
			}
		}

		//get the sub-headline
		nodes = document.getElementsByTagName(CMALoadConstants.SUBHEADLINE_TAG);

		if (nodes != null && nodes.getLength() > 0) {
			NodeList subHeadChildren = nodes.item(0).getChildNodes();

			for (int i = 0; i < subHeadChildren.getLength(); i++) {

				Node child = subHeadChildren.item(i);
				if (child.getNodeType() == Node.CDATA_SECTION_NODE) {
					article.append(child.getNodeValue());
					article.append(CMALoadConstants.HTML_BREAK);
					break;
				}
			}
		}

		//get the headings and text of all paragraphs
		nodes = document.getElementsByTagName(CMALoadConstants.PARA_TAG);

		// Paragraphs are kept in document order, and only direct heading and text children of each
		// para are read.
		for (int i = 0; i < nodes.getLength(); i++) {
			//get the children of Para node
			NodeList paraChildren = nodes.item(i).getChildNodes();

			for (int j = 0; j < paraChildren.getLength(); j++) {
				Node child = paraChildren.item(j);

				//we only want the heading and text elements
				if (child.getNodeType() == Node.ELEMENT_NODE) {

					// Element names are compared case-sensitively.
					if (child.getNodeName().equals(CMALoadConstants.HEADING_TAG)) { //STYLE

						//the heading contents are in a CDATA section
						NodeList styleChildren = child.getChildNodes();

						for (int k = 0; k < styleChildren.getLength(); k++) {
							Node grandChild = styleChildren.item(k);
							if (grandChild.getNodeType() == Node.CDATA_SECTION_NODE) {
								article.append(grandChild.getNodeValue());
								article.append(CMALoadConstants.HTML_BREAK);
								article.append(CMALoadConstants.HTML_PARA);
								break;
							}
						}
					}

					if (child.getNodeName().equals(CMALoadConstants.TEXT_TAG)) { //TEXT

						//the text contents are in a CDATA section
						NodeList sectionChildren = child.getChildNodes();

						for (int k = 0; k < sectionChildren.getLength(); k++) {
							Node grandChild = sectionChildren.item(k);
							if (grandChild.getNodeType() == Node.CDATA_SECTION_NODE) {
								article.append(grandChild.getNodeValue());
								article.append(CMALoadConstants.HTML_PARA);
								break;
							}
						}
					}
				}
			}
		}

		if (contentType.equals(CMALoadConstants.TESTIMONIAL)) {
			MutableTestimonial testimonial = new MutableTestimonial();
			testimonial.setTitle(headline);
			testimonial.setText(article.toString());
			testimonial.setTeaser(teaser);
			testimonial.setDescription(description);
			// Language and division are fixed at 1 for every loaded record.
			testimonial.setLanguageId(1);
			testimonial.setDivisionId(1);
			testimonial.setIsChildAllowed(false);
			testimonial.setParentId(CMALoadMappingService.getMappingData(
					CMALoadConstants.TESTIMONIAL).getGroupId());
			// Post-decrement: the current value is used, then lowered. With a start of 500, the
			// first testimonial gets 500 and the second 499.
			testimonial.setKey(keyStart--);

			// The audit note and the tags both use getId() after set, so they must follow the DAO
			// call.
			TestimonialDAO.getInstance().set(testimonial);

			//write an audit record
			CMALoadAuditService.writeAuditNote(testimonial.getId());

			//create the content tags for the this content record
			if (tagNodes != null)
				for (int i = 0; i < tagNodes.getLength(); i++) {
					// Each RZContentTags element is handed over separately, together with the
					// record's content type id.
					CMALoadContentTags.createTags(tagNodes.item(i), testimonial
							.getId(), testimonial.getContentType().getId());
				}
		} else {
			MutableStandAloneArticle mutableArticle = new MutableStandAloneArticle();
			mutableArticle.setTitle(headline);
			mutableArticle.setText(article.toString());
			mutableArticle.setTeaser(teaser);
			mutableArticle.setDescription(description);
			mutableArticle.setLanguageId(1);
			mutableArticle.setDivisionId(1);
			mutableArticle.setIsChildAllowed(false);
			mutableArticle.setParentId(CMALoadMappingService.getMappingData(
					CMALoadConstants.STANDALONE_ARTICLE).getGroupId());

			StandAloneArticleDAO.getInstance().set(mutableArticle);

			//write an audit record
			CMALoadAuditService.writeAuditNote(mutableArticle.getId());

			//create the content tags for the this content record
			if (tagNodes != null)
				for (int i = 0; i < tagNodes.getLength(); i++) {
					CMALoadContentTags.createTags(tagNodes.item(i),
							mutableArticle.getId(), mutableArticle
									.getContentType().getId());
				}
		}

		// Counts only records that got through persisting; an exception leaves the count
		// unchanged.
		articleCount++;
	}

	/**
	 * Mutator for contentDir
	 */
	public void setContentDir(String contentDir) {
		this.contentDir = contentDir;
	}

	/**
	 * Mutator for contentType
	 */
	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	/**
	 * Validate the Build file script attributes
	 */
	private void validateAttributes() throws BuildException {

		// displayError throws, so the first failed check ends validation.
		if (!(contentType.equals(CMALoadConstants.STANDALONE_ARTICLE) || contentType
				.equals(CMALoadConstants.TESTIMONIAL)))
			displayError("The contentType property must be either "
					+ CMALoadConstants.TESTIMONIAL + " or "
					+ CMALoadConstants.STANDALONE_ARTICLE);

		if (contentDir == null) {
			displayError("Must supply the contentDir proeprty (the name of the directory containing the XML content files to be loaded)");
			return;
		}

		//check the directory
		inputDir = new File(contentDir);
		if (!inputDir.isDirectory())
			displayError("The directory name where the XML files reside should be passed as the property 'contentDir'");

	}

	/**
	 * Display the error message to the console
	 *  
	 */
	private void displayError(String message) throws BuildException {

		// The message goes to standard output and is also carried in the BuildException.
		System.out.println(message);
		throw new BuildException(message);
	}
}
