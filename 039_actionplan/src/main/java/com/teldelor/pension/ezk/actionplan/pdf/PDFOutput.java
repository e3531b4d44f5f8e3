/*
 * Builds a two-page action-plan report from an ActionPlanData object with a tabular reporting
 * library and renders it to PDF bytes. A static initializer loads the shared text properties, the
 * image directory and the font scaling ratios once, and the constructor refuses to build an
 * instance if that step failed. createPDFByteArray calls createReport. createReport maps the risk
 * profile, lifestyle and company code to property text and image names, and lays out page one as
 * rows 0 to 20 of a 14-column sheet. It then calls callToAction, which adds rows 21 to 26, and
 * renderSecondPage, which adds rows 27 to 32, so the three must run in that order on the same
 * sheet. Most visible text is read from the properties through keys built from the mapped values,
 * and small helpers turn numeric strings into dollar, percent, date and message text.
 */
package com.teldelor.pension.ezk.actionplan.pdf;

import com.teldelor.pension.ezk.actionplan.chart.WealthProjectionGraph;
import com.teldelor.pension.ezk.actionplan.pdf.vo.LifecycleFundBean;

import inetsoft.report.Margin;
import inetsoft.report.Position;
import inetsoft.report.ReportEnv;
import inetsoft.report.ReportSheet;
import inetsoft.report.TabularSheet;
import inetsoft.report.TextBoxElement;
import inetsoft.report.painter.ImagePainter;
import inetsoft.report.pdf.PDF3Printer;

import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Toolkit;
import java.io.ByteArrayOutputStream;
import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * Holds no per-instance fields. Every method works from the static properties, the image path and
 * the ActionPlanData passed in, so one instance can build any number of reports.
 */
public class PDFOutput {
	private static Logger logger = Logger.getLogger(PDFOutput.class);
	private static final String FONT_PATH_PROPERTY = "font.truetype.path";

	// Load PropertiesFile
	private static Properties content;

	/**
	 * Set only by the static initializer when loading fails. The constructor checks it, so after a
	 * failed class load every new PDFOutput fails with that same message.
	 */
	private static Exception exception;

	/**
	 * Directory taken from the image.path system property with "//" appended. Image file names are
	 * concatenated directly onto it, e.g. imagePath + "AP_Header.jpg".
	 */
	private static String imagePath;

	/**
	 * These five font family names are used in two places: to build the Font objects for each
	 * section and as the names in the font ratio strings. Renaming a family means changing both
	 * uses together.
	 */
	private static String FRUTIGER_45_LIGHT = "Frutiger 45 Light";

	private static String FRUTIGER_56_ITALIC = "Frutiger 56 Italic";

	private static String FRUTIGER_65_BOLD = "Frutiger 65 Bold";

	private static String FRUTIGER_66_BOLD_ITALIC = "Frutiger 66 Bold Italic";

	private static String FRUTIGER_75_BLACK = "Frutiger 75 Black";

	/**
	 * Burgundy is used for section titles and for every cell border colour. Blue is used for the
	 * highlighted values and the border of the suggested-contribution box. Gray fills that box,
	 * and red is used only for the footnote disclaimer on page two.
	 */
	private static Color COLOR_TELDELOR_BURGANDY = new Color(153, 0, 0);

	private static Color COLOR_SUGGESTED_GRAY = new Color(230, 231, 232);

	private static Color COLOR_TELDELOR_BLUE = new Color(51, 102, 153);

	private static Color COLOR_DEFAULT_BLACK = new Color(0, 0, 0);

	private static Color COLOR_DEFAULT_RED = new Color(255, 0, 0);

	// chart bullet size
	private static double CHART_BULLET_HEIGHT = 0.07;

	/**
	 * Height and width are equal, so the order in which addImage receives them does not change the
	 * size of the legend bullets.
	 */
	private static double CHART_BULLET_WIDTH = 0.07;

	/**
	 * Number of spaces added after each tab in the What You Told Us columns, before the value is
	 * written.
	 */
	private static int WHAT_YOU_TOLD_US_SPACE = 3;

	private static final int FUND_VALUE = 2;
	private static final int LEFT_SECTION_VALUE = 4;
	private static final int RIGHT_SECTION_VALUE = 5;

	static {
		// Runs once per class load. Any failure, such as a missing properties resource that makes
		// load fail, is stored in exception instead of being thrown, so the class still loads and
		// the constructor reports the problem.
		try {
			content = new Properties();
			content.load(PDFOutput.class
					.getResourceAsStream("/PDFContent.properties"));
			imagePath = System.getProperty("image.path") + "//";
			// The font path is copied from the JVM system property into the reporting environment.
			// This setting and the ratio settings below are global to the library, not per report.
			ReportEnv.setProperty(FONT_PATH_PROPERTY,
					System.getProperty(FONT_PATH_PROPERTY));

			// Font resize ratio
			StringBuffer FONT_RATIO_X = new StringBuffer();
			StringBuffer FONT_RATIO_Y = new StringBuffer();
			// Each ratio string is a list of name:ratio pairs separated by semicolons, with the
			// Serif pair last and left unterminated, e.g. "A:1.0;B:0.9;Serif:1.0" for fonts A and
			// B. A system property that is not set appears as the text null inside its pair,
			// because Java string concatenation writes null that way.
			FONT_RATIO_X.append(FRUTIGER_56_ITALIC + ":"
					+ System.getProperty("Frutiger_56_Italic_X_Ratio") + ";");
			FONT_RATIO_X.append(FRUTIGER_45_LIGHT + ":"
					+ System.getProperty("Frutiger_45_Light_X_Ratio") + ";");
			FONT_RATIO_X.append(FRUTIGER_65_BOLD + ":"
					+ System.getProperty("Frutiger_65_Bold_X_Ratio") + ";");
			FONT_RATIO_X.append(FRUTIGER_66_BOLD_ITALIC + ":"
					+ System.getProperty("Frutiger_66_Bold_Italic_X_Ratio")
					+ ";");
			FONT_RATIO_X.append(FRUTIGER_75_BLACK + ":"
					+ System.getProperty("Frutiger_75_Black_X_Ratio") + ";");
			FONT_RATIO_X.append("Serif:" + System.getProperty("Serif_X_Ratio"));

			FONT_RATIO_Y.append(FRUTIGER_56_ITALIC + ":"
					+ System.getProperty("Frutiger_56_Italic_Y_Ratio") + ";");
			FONT_RATIO_Y.append(FRUTIGER_45_LIGHT + ":"
					+ System.getProperty("Frutiger_45_Light_Y_Ratio") + ";");
			FONT_RATIO_Y.append(FRUTIGER_65_BOLD + ":"
					+ System.getProperty("Frutiger_65_Bold_Y_Ratio") + ";");
			FONT_RATIO_Y.append(FRUTIGER_66_BOLD_ITALIC + ":"
					+ System.getProperty("Frutiger_66_Bold_Italic_Y_Ratio")
					+ ";");
			FONT_RATIO_Y.append(FRUTIGER_75_BLACK + ":"
					+ System.getProperty("Frutiger_75_Black_Y_Ratio") + ";");
			FONT_RATIO_Y.append("Serif:" + System.getProperty("Serif_Y_Ratio"));

			ReportEnv.setProperty("font.ratio.x", FONT_RATIO_X.toString());
			ReportEnv.setProperty("font.ratio.y", FONT_RATIO_Y.toString());
		} catch (Exception e) {
			e.printStackTrace();
			exception = e;
		}
	}
	
	/**
	 * PDFOutput default constructor. Fails if the static initialization failed.
	 * @throws PDFOutputException
	 */
	public PDFOutput() throws PDFOutputException {
		if (exception!=null) {
			logger.error("Error when initializing:", exception);
			throw new PDFOutputException(exception.getMessage());
		}
	}
	
	/**
	 * Builds the sheet, prints it through a PDF printer with fonts embedded into an in-memory
	 * stream, and returns the bytes. A PDFOutputException from createReport passes through
	 * unchanged. Any other exception, such as a NumberFormatException from a non-numeric
	 * retirement age or a NullPointerException from a null field, is rewrapped with only its
	 * message.
	 */
	public byte[] createPDFByteArray(ActionPlanData myAPD) throws PDFOutputException {
		ByteArrayOutputStream output = null;
		
		try {
			logger.debug("Create PDF Report started" + new Date()); 
			ReportSheet report = createReport(myAPD);
			
			// print report
			output = new ByteArrayOutputStream();
			PDF3Printer pdf = new PDF3Printer(output);
			pdf.setEmbedFont(true);
			report.print(pdf.getPrintJob());
			pdf.close();	
			logger.debug("Finished creating PDF report" + new Date()); 
		} catch (PDFOutputException e) {
			throw e;
		} catch (Exception e) {
            throw new PDFOutputException(e.getMessage());
        }
		return output.toByteArray();
	}

	/**
	 * Returns the laid-out sheet without printing it. Throws PDFOutputException when the risk
	 * profile or the lifestyle code is not one of the recognised values. Current font, colour,
	 * alignment and tab stops are sticky state on the sheet and apply to every element added
	 * afterwards, so each section sets them before adding its text.
	 */
	public ReportSheet createReport(ActionPlanData myAPD) throws PDFOutputException{
		String location = null;
		String selectedRiskProfile = null;
		String selectedLifeStyle = null;
		boolean participantOver70 = false;
		boolean defaultRiskProfile = false;
		String defaultRiskProfileContent = "";
		// Both flags are read once and used three times on page one: after the chart title in row
		// 5, after the contribution title in row 6 and in the footnote in row 16.
		boolean hasAciFeature = myAPD.isScheduledIncreaseEnabled();
		boolean isGiflSelected = myAPD.isGiflSelected();
		

		// Create Dynamic content
		if (myAPD.getCompanyCode().equals("094")) {
			// Company code "094" selects NY and every other code selects USA. The location string
			// is appended to property keys and image names, e.g. "AP.Visit" + location and the
			// logo file name ending in "_" + location + ".jpg", so each variant needs its own
			// entries.
			location = "NY";
		} else {
			location = "USA";
		}

		//Get selectedRiskProfile content
		if (myAPD.getRiskProfile().equals("aggressive")) {
			// Maps the five profile names to RiskProfile.1 to RiskProfile.5, e.g. growth reads
			// RiskProfile.4. The looked-up text is not only displayed. It also becomes part of the
			// strategy chart file name, AP_<text>.jpg, and of the key AP.Assumptions.<text>, so
			// editing that property text also changes which image and which assumption text are
			// found. Any other value, including the empty string, throws.
			selectedRiskProfile = content.getProperty("RiskProfile.5");
		} else if (myAPD.getRiskProfile().equals("growth")) {
			selectedRiskProfile = content.getProperty("RiskProfile.4");
		} else if (myAPD.getRiskProfile().equals("balanced")) {
			selectedRiskProfile = content.getProperty("RiskProfile.3");
		} else if (myAPD.getRiskProfile().equals("moderate")) {
			selectedRiskProfile = content.getProperty("RiskProfile.2");
		} else if (myAPD.getRiskProfile().equals("conservative")) {
			selectedRiskProfile = content.getProperty("RiskProfile.1");
		} else {throw new PDFOutputException("RiskProfile: "
				+ myAPD.getRiskProfile() + " is empty");
		}
		if (myAPD.getDefaultRiskProfile() == true) {
			// The ".Default" suffix switches the strategy title key and the allocation disclaimer
			// keys to their default variants. The flag also selects the larger chart size in row
			// 6.
			defaultRiskProfile = true;
			defaultRiskProfileContent = ".Default";
		}
		//Get selectedLifeStyle content
		if (myAPD.getLifeStyle().equals("01")) {
			// Lifestyle codes 01 to 05 and 07 map to LifeStyle.n, and the code Custom maps to
			// LifeStyle.6. The resulting text is then used inside keys such as AP.<text>Title and
			// AP.<text>BulletPoint.1. The later Custom and LowIncome checks compare against this
			// looked-up text, not against the raw code.
			selectedLifeStyle = content.getProperty("LifeStyle.1");
		} else if (myAPD.getLifeStyle().equals("02")) {
			selectedLifeStyle = content.getProperty("LifeStyle.2");
		} else if (myAPD.getLifeStyle().equals("03")){
			selectedLifeStyle = content.getProperty("LifeStyle.3");
		} else if (myAPD.getLifeStyle().equals("04")) {
			selectedLifeStyle = content.getProperty("LifeStyle.4");
		} else if (myAPD.getLifeStyle().equals("05")) {
			selectedLifeStyle = content.getProperty("LifeStyle.5");
		} else if (myAPD.getLifeStyle().equals("Custom")) {
			selectedLifeStyle = content.getProperty("LifeStyle.6");
		} else if (myAPD.getLifeStyle().equals("07")) {
			selectedLifeStyle = content.getProperty("LifeStyle.7");		
		} else {
			throw new PDFOutputException("LifeStyle: "
					+ myAPD.getLifeStyle() + " is empty");
		}
		
		//Check for participants over 70
		if (Integer.parseInt(myAPD.getRetirementAge())>70) participantOver70 = true;

		// // **********************Create Cell/Border*************************/
		Insets borderAll = new Insets(1, 1, 1, 1);
		// Each Insets in this block holds per-side values for setCellBorders rather than spacing.
		// The variable name lists the sides that carry 4097, and the other sides are 0. They frame
		// the lifestyle box and the What You Told Us box in rows 8 to 15.
		borderAll.top = 4097;
		borderAll.left = 4097;
		borderAll.bottom = 4097;
		borderAll.right = 4097;

		Insets borderLeftTop = new Insets(1, 1, 1, 1);
		borderLeftTop.top = 4097;
		borderLeftTop.left = 4097;
		borderLeftTop.bottom = 0;
		borderLeftTop.right = 0;

		Insets borderRightTop = new Insets(1, 1, 1, 1);
		borderRightTop.top = 4097;
		borderRightTop.left = 0;
		borderRightTop.bottom = 0;
		borderRightTop.right = 4097;

		Insets borderTop = new Insets(1, 1, 1, 1);
		borderTop.top = 4097;
		borderTop.left = 0;
		borderTop.bottom = 0;
		borderTop.right = 0;
		
		Insets borderLeft = new Insets(1, 1, 1, 1);
		borderLeft.top = 0;
		borderLeft.left = 4097;
		borderLeft.bottom = 0;
		borderLeft.right = 0;
		
		Insets borderRight = new Insets(1, 1, 1, 1);
		borderRight.top = 0;
		borderRight.left = 0;
		borderRight.bottom = 0;
		borderRight.right = 4097;
		
		Insets borderBottom = new Insets(1, 1, 1, 1);
		borderBottom.top = 0;
		borderBottom.left = 0;
		borderBottom.bottom = 4097;
		borderBottom.right = 0;

		Insets borderLeftBottom = new Insets(1, 1, 1, 1);
		borderLeftBottom.top = 0;
		borderLeftBottom.left = 4097;
		borderLeftBottom.bottom = 4097;
		borderLeftBottom.right = 0;

		Insets borderRightBottom = new Insets(1, 1, 1, 1);
		borderRightBottom.top = 0;
		borderRightBottom.left = 0;
		borderRightBottom.bottom = 4097;
		borderRightBottom.right = 4097;

		Insets borderTopRightBottom = new Insets(1, 1, 1, 1);
		borderTopRightBottom.top = 4097;
		borderTopRightBottom.left = 0;
		borderTopRightBottom.bottom = 4097;
		borderTopRightBottom.right = 4097;

		Insets borderTopLeftBottom = new Insets(1, 1, 1, 1);
		borderTopLeftBottom.top = 4097;
		borderTopLeftBottom.left = 4097;
		borderTopLeftBottom.bottom = 4097;
		borderTopLeftBottom.right = 0;

		// ****************************************************************//
		// Variable used
		// **************************************************************//
		Image imageAPRiskStrategyChart = Toolkit.getDefaultToolkit().getImage(
				imagePath + "AP_" + selectedRiskProfile + ".jpg");
		// File names are built from the mapped values. The strategy chart depends on the risk
		// profile text and the logo depends on the location, so a missing file for one combination
		// affects only reports with that combination.
		Image imageAPManulfeLogo = Toolkit.getDefaultToolkit().getImage(
				imagePath + "AP_John_Hancock_" + location + ".jpg");
		Toolkit.getDefaultToolkit().getImage(imagePath + "CTA_Header.jpg");
		Image goalBulletImage = Toolkit.getDefaultToolkit().getImage(
				imagePath + "AP_Goal_Chartbullet.jpg");
		Image savingsBulletImage = Toolkit.getDefaultToolkit().getImage(
				imagePath + "AP_Savings_Chartbullet.jpg");
		Image socialSecurityBulletImage = Toolkit.getDefaultToolkit()
				.getImage(imagePath + "AP_Socialsecurity_Chartbullet.jpg");
		Image imageAPHeader = Toolkit.getDefaultToolkit().getImage(
				imagePath + "AP_Header.jpg");

		// **************************************************************//
		// ************* Creating Page 1
		// **************************************************************
		// Reset initial page size, font
		ReportSheet reportSheet = new TabularSheet();
		// The whole report is one tabular sheet. Rows are inserted one at a time with ascending
		// indexes, so each insertRows(n, 1) appends after the rows created earlier and every later
		// cell address depends on the rows before it.
		TabularSheet report = (TabularSheet) reportSheet;
		report.setMargin(new Margin(0.25, 0.30, 0.25, 0.30));
		
		// ************** To Get Bar Chart *********************
		double goal = getDoubleValue(myAPD.getAnnualRequiredIncome());
		double savings = getDoubleValue(myAPD.getProjectedRetirementIncome());
		double socialSecurity = getDoubleValue(myAPD.getSocialSecurityIncome());
		WealthProjectionGraph wpg = new WealthProjectionGraph();
		Image barChart = wpg.createImage(goal, savings, socialSecurity);

		// ************************************Header Section***********************************//
		report.insertCols(0, 14);
		// Fourteen columns, indexes 0 to 13, with widths totalling 574. Later splitCols and
		// mergeCells calls address cells by these indexes, and the merges of 14 columns in rows 0,
		// 17 and 19 assume this count.
		report.setColWidth(0, "16");
		report.setColWidth(1, "8");
		report.setColWidth(2, "20");

		report.setColWidth(3, "85");
		report.setColWidth(4, "73");
		report.setColWidth(5, "76");
		report.setColWidth(6, "24");

		report.setColWidth(7, "11");
		report.setColWidth(8, "42");
		report.setColWidth(9, "33");
		report.setColWidth(10, "9");

		report.setColWidth(11, "149");
		report.setColWidth(12, "14");
		report.setColWidth(13, "14");

		// Row 0 spans every column and holds only the header image, placed with the alignment set
		// on the next line.
		report.mergeCells(0, 0, 1, 14);
		report.setCurrentAlignment(4);
		report.addImage(0, 0, imageAPHeader, 7.86, 1.13);
		report.setCurrentFont(new Font(FRUTIGER_65_BOLD, Font.PLAIN, 8));
		report.setCurrentForeground(COLOR_DEFAULT_BLACK);

		// **************************************************************
		// ****************Date Section
		// *************************************************//
		report.insertRows(1, 1);
		report.addText(1, 0, content.getProperty("AP.Date"));
		// Todays Date
		report.addText(1, 0, formatDate() + " ");
		report.setCurrentAlignment(1);

		// **************************************************************//
		// ******************Section 1: Left & Right is splitted
		// **********************//
		report.insertRows(2, 1);
		// Row 2 is a thin spacer. Row 3 is merged into an address block starting at column 2 and a
		// contact block starting at column 9.
		report.splitCols(2, 0, 14);
		report.setMinRowHeight(2, 5);
		report.insertRows(3, 1);
		report.mergeCells(3, 2, 1, 5);
		report.mergeCells(3, 9, 1, 3);

		// **************************************************************//
		// ******************Section 1.1: Address
		// **************************//
		report.setCurrentFont(new Font(FRUTIGER_45_LIGHT, Font.PLAIN, 8));
		report.setCurrentForeground(COLOR_DEFAULT_BLACK);
		report.addNewline(3, 2, 1);
		// Name parts are joined with single spaces, so an empty middle initial leaves two spaces
		// between the first and last names.
		report.addText(3, 2, getStringValue(myAPD.getFirstName().toUpperCase())
				+ " "
				+ getStringValue(myAPD.getMiddleInitial().toUpperCase()) + " "
				+ getStringValue(myAPD.getLastName().toUpperCase())); report.addNewline(3,2,1);
		report.addText(3, 2, myAPD.getAddressLine1().toUpperCase());

		// The second address line is written only when it is not the empty string.
		if (!myAPD.getAddressLine2().equals("")) {
			report.addNewline(3, 2, 1);
			report.addText(3, 2, myAPD.getAddressLine2().toUpperCase());
		}

		String zipCode = "";
		// Zip codes longer than five characters are split after the fifth, e.g. 123456789 becomes
		// "12345 - 6789". Zip codes of five or fewer characters are printed as given.
		if (myAPD.getZipCode().length() > 5) {

			String zip = myAPD.getZipCode();
			int zipLen = myAPD.getZipCode().length();
			zipCode = zip.substring(0, 5) + " - " + zip.substring(5, zipLen);
		} else {
			zipCode = myAPD.getZipCode();
		}

		report.addNewline(3, 2, 1);

		report.addText(3, 2, myAPD.getCity().toUpperCase() + " "
				+ myAPD.getStateCode().toUpperCase() + " "
				+ zipCode.toUpperCase());

		// **************************************************************//
		// ******************Section 1.3: Contact Info
		// *******************************//
		report.setCurrentFont(new Font(FRUTIGER_66_BOLD_ITALIC, Font.PLAIN, 11));
		report.setCurrentForeground(COLOR_DEFAULT_BLACK);

		// Check NY or USA
		if (location.equals("NY")) {
			// Both branches add the same keys suffixed with location, so the NY and USA contact
			// blocks differ only in the properties they read.
			report.addText(3, 9, content.getProperty("AP.JohnHancock"
					+ location));
			report.addNewline(3, 9, 1);
			report.addText(3, 9, content.getProperty("AP.Visit" + location));
		} else {
			report.addText(3, 9, content.getProperty("AP.JohnHancock"
					+ location));
			report.addNewline(3, 9, 1);
			report.addText(3, 9, content.getProperty("AP.Visit" + location));
		}

		// **************************************************************//
		// ******************Section 2:Spacing
		// ***************************************//
		report.insertRows(4, 1);
		report.setMinRowHeight(4, 5);

		// **************************************************************//
		// ******************Section 3:Contribution
		// Section****************************//
		report.insertRows(5, 1);
		// Row 5 holds the chart title and its disclaimers in column 11. Columns 1, 5 and 11 are
		// merged into the three blocks that row 6 fills side by side: the goal and contribution
		// block, the allocation block and the chart block.
		report.splitCols(5, 2, 5);
		report.splitCols(5, 9, 3);
		report.mergeCells(5, 1, 1, 4);
		report.mergeCells(5, 5, 1, 4);
		report.mergeCells(5, 11, 1, 3);
		report.setCurrentFont(new Font(FRUTIGER_66_BOLD_ITALIC, Font.PLAIN, 11));
		report.setCurrentForeground(COLOR_TELDELOR_BURGANDY);
		report.addText(5, 11, content.getProperty("AP.ChartTitle"));
		
		// GIFL disclaimer
		if (isGiflSelected) {
			// The GIFL and ACI disclaimers follow the chart title here and follow the contribution
			// title again in row 6, each only when its flag is set.
			report.addText(5, 11, content.getProperty("AP.GIFLDisclaimer"));
		}
		
		// ACI related disclaimers
		if (hasAciFeature) {
			report.addText(5, 11, content.getProperty("AP.ACIDisclaimer"));		
		}
		

		// **************************************************************//
		// ******************Section 3.1:Wealth Gap
		// Section****************************//

		report.insertRows(6, 1);

		report.setCurrentFont(new Font(FRUTIGER_66_BOLD_ITALIC, Font.PLAIN, 11));

		report.addText(6, 1, content.getProperty("AP.RetirementGoalTitle.1"));
		report.addNewline(6, 1, 1);
		report.addText(6, 1, content.getProperty("AP.RetirementGoalTitle.2"));
		report.addNewline(6, 1, 1);

		report.setCurrentForeground(COLOR_TELDELOR_BLUE);

		// The suggested monthly amount adds one twelfth of the spouse's annual tax-deferred
		// contribution, e.g. 300 suggested plus 1,200 a year gives 400 a month.
		double smc = getDoubleValue(myAPD.getSuggestedMonthlyContribution())
				+ (getDoubleValue(myAPD.getSpouseTaxDeferredAnnualContrib()) / 12);

		double cmc = getDoubleValue(myAPD.getCurrentMonthlyContribution());
		
		// Ratio of projected income to goal. At 0.9 or above the goal-met text is shown, e.g.
		// 45,000 / 50,000 = 0.9. Double division does not throw: a goal of 0 gives Infinity, which
		// counts as met, for positive savings, and NaN, which counts as not met, when savings are
		// also 0.
		double differenceValue = savings / goal;
		
		if (differenceValue >= 0.9) {
						
				report.addText(6, 1, content.getProperty("AP.RetirementGoal.2"));
				report.addNewline(6, 1, 1);
				report.addText(6, 1, content.getProperty("AP.RetirementGoal.3"));
		}	else {			
			// The shortfall is the rounded suggested amount minus the rounded current amount. For
			// example, 400.6 and 250.4 round to 401 and 250 and print as $151. A current amount
			// above the suggested one prints with a leading minus, e.g. -$50.
			report.addText(6, 1,
				content.getProperty("AP.RetirementGoal.1") + " "
				+ formatDollarAmount(Math.round(smc) - Math.round(cmc)));

		} 
			
		

		// **************************************************************//
		// ******************Section 3.2:Contribution
		// Section*********************************//
		report.addNewline(6, 1, 2);
		report.setCurrentFont(new Font(FRUTIGER_65_BOLD, Font.PLAIN, 11));
		report.setCurrentForeground(COLOR_TELDELOR_BURGANDY);
		report.addText(6, 1, content.getProperty("AP.ContributionTitle"));
		
		// GIFL disclaimer
		if (isGiflSelected) {
			report.addText(6, 1, content.getProperty("AP.GIFLDisclaimer"));
		}
		
		// ACI related disclaimers
		if (hasAciFeature) {
			report.addText(6, 1, content.getProperty("AP.ACIDisclaimer"));		
		}
		
		report.addNewline(6, 1, 2);

		report.setCurrentFont(new Font(FRUTIGER_66_BOLD_ITALIC, Font.PLAIN, 9));
		report.setCurrentForeground(COLOR_DEFAULT_BLACK);
		report.addText(6, 1, content.getProperty("AP.Current"));

		report.addTab(6, 1, 0);

		report.addText(6, 1, content.getProperty("AP.Suggested"));

		report.addNewline(6, 1, 2);

		report.setCurrentFont(new Font(FRUTIGER_75_BLACK, Font.PLAIN, 9));
		// The current and suggested amounts sit in two text boxes separated by a tab, under the
		// Current and Suggested labels added two lines above.
		report.addTextBox(6, 1, formatDollarAmount(Math.round(cmc)), 0,
				0.75, 0.25, 1);

		report.addTab(6, 1, 0);

		// we add suggestedContribution
		String suggestedContribution = report.addTextBox(6, 1,
				formatDollarAmount(Math.round(smc)), 0, 0.75, 0.25, 1);

		TextBoxElement elemSuggested = (TextBoxElement) report
				.getElement(suggestedContribution);
		elemSuggested.setBorders(new Insets(4097, 4097, 4097, 4097));
		elemSuggested.setBackground(COLOR_SUGGESTED_GRAY);
		elemSuggested.setBorderColor(COLOR_TELDELOR_BLUE);
	
		// Apply Alignment
		elemSuggested.setAlignment(1);

		// **************************************************************//
		// ******************Section 3.3:Recommended Investment
		// Allocation**************************//

		report.setCurrentFont(new Font(FRUTIGER_66_BOLD_ITALIC, Font.PLAIN, 11));
		report.setCurrentForeground(COLOR_TELDELOR_BURGANDY);
		// Reads AP.RiskStrategyTitle, or AP.RiskStrategyTitle.Default when the profile is flagged
		// as the default one.
		report.addText(6, 5, content.getProperty("AP.RiskStrategyTitle"+ defaultRiskProfileContent));

		report.addNewline(6, 5, 1);
		report.setCurrentForeground(COLOR_TELDELOR_BLUE);
		report.addText(6, 5, selectedRiskProfile);

		if (defaultRiskProfile) {
			// The default-profile chart is drawn at 1.84 by 2.00, and the chart for any other
			// profile at 1.60 by 1.75.
			report.addImage(6, 5, imageAPRiskStrategyChart, 1.84, 2.00);
		} else {
			report.addImage(6, 5, imageAPRiskStrategyChart, 1.60, 1.75);
		}

		// **************************************************************//
		// ******************Section
		// 3.4:WealthProjectionGraph********************************//
		report.moveAnchor(new Position(0.0, 0.1));
		report.addPainter(6, 11, new ImagePainter(barChart), 0.75, 2.25);

		report.setCurrentFont(new Font(FRUTIGER_45_LIGHT, Font.PLAIN, 8));
		report.setCurrentForeground(COLOR_DEFAULT_BLACK);
		// Each legend entry is a bullet image, three spaces, and then its text. Continuation lines
		// are padded with 11 spaces instead, so their text starts further in than the bullet.
		report.addImage(6, 11, goalBulletImage, CHART_BULLET_HEIGHT,
				CHART_BULLET_WIDTH);
		report.addSpace(6, 11, 3);
		// For example, a goal of 50000 is written here as $50,000 between the goal label and the
		// per-year label.
		report.addText(6, 11, content.getProperty("AP.Chart.Goal") + " "
				+ formatDollarAmount(goal) + " "
				+ content.getProperty("AP.Chart.Year"));

		report.addBreak(6, 11);
		report.addBreak(6, 11);
		report.addImage(6, 11, savingsBulletImage, CHART_BULLET_HEIGHT,
				CHART_BULLET_WIDTH);

		report.addSpace(6, 11, 3);
		report.addText(6, 11, content.getProperty("AP.Chart.Savings.Line1"));
		report.addBreak(6, 11);
		report.addSpace(6, 11, 11);
		report.addText(6, 11, content.getProperty("AP.Chart.Savings.Line2"));
		report.addBreak(6, 11);
		report.addSpace(6, 11, 11);
		report.addText(6, 11, content.getProperty("AP.Chart.Savings.Line3"));
		report.addBreak(6, 11);
		report.addSpace(6, 11, 11);
		report.addText(6, 11, formatDollarAmount(savings) + " "
				+ content.getProperty("AP.Chart.Year"));

		report.addBreak(6, 11);
		report.addBreak(6, 11);
		report.addImage(6, 11, socialSecurityBulletImage,
				CHART_BULLET_HEIGHT, CHART_BULLET_WIDTH);
		report.addSpace(6, 11, 3);
		report.addText(6, 11, content.getProperty("AP.ChartSocialSecurity.Line1"));
		report.addBreak(6, 11);
		report.addSpace(6, 11, 11);
		report.addText(6, 11, content.getProperty("AP.ChartSocialSecurity.Line2"));
		report.addBreak(6, 11);
		report.addSpace(6, 11, 11);
		report.addText(6, 11, content.getProperty("AP.ChartSocialSecurity.Line3")
				+ " " + formatDollarAmount(socialSecurity)
				+ " " + content.getProperty("AP.Chart.Year"));

		report.addBreak(6, 11);
		report.addBreak(6, 11);
		report.addBreak(6, 11);
		report.addBreak(6, 11);

		report.setCurrentFont(new Font(FRUTIGER_56_ITALIC, Font.PLAIN, 7));
		report.addText(6, 11, content.getProperty("AP.BulletDisclaimer"));
		report.addSpace(6, 11, 3);
		report.addText(6, 11, content.getProperty("AP.BulletDisclaimer.Line1"));
		report.addBreak(6, 11);
		report.addSpace(6, 11, 11);
		report.addText(6, 11, content.getProperty("AP.BulletDisclaimer.Line2"));
		report.addBreak(6, 11);
		report.addSpace(6, 11, 11);
		report.addText(6, 11, content.getProperty("AP.BulletDisclaimer.Line3"));
		
		// **************************************************************//
		// ******************Section 3.5:Three
		// Disclaimers********************************//
		report.insertRows(7, 1);
		// Row 7 holds the disclaimers under the contribution, allocation and chart blocks. The
		// allocation lines use the same .Default suffix as the strategy title.
		report.splitCols(7, 5, 4);
		report.splitCols(7, 11, 3);
		report.mergeCells(7, 5, 1, 5);
		report.mergeCells(7, 11, 1, 2);
		report.setCurrentFont(new Font(FRUTIGER_56_ITALIC, Font.PLAIN, 7));
		report.addText(7, 1, content
				.getProperty("AP.ContributionDisclaimer.line1"));
		report.addNewline(7, 1, 1);
		report.addText(7, 1, content
				.getProperty("AP.ContributionDisclaimer.line2"));

		report.addText(7, 5, content.getProperty("AP.AllocationDisclaimer"+ defaultRiskProfileContent));
		report.addNewline(7, 5, 1);
		report.addText(7, 5, content
				.getProperty("AP.AllocationDisclaimer.line2"+ defaultRiskProfileContent));
		report.addNewline(7, 5, 1);
		report.addText(7, 5, "");
		report.addText(7, 11, content.getProperty("AP.ChartDisclaimer"));
		report.addNewline(7, 11, 1);
		report.addText(7, 11, "");

		// **************************************************************//
		// ******************Section 4: Border/Spacing
		// Section***************************************//
		report.insertRows(8, 1);

		// set single row as a border
		report.setCellBorders(8, 1, borderLeftTop);
		report.setCellBorders(8, 5, borderTop);
		report.setCellBorders(8, 10, borderTop);
		report.setCellBorders(8, 11, borderRightTop);
		report.setMinRowHeight(8, 5);
		report.setCellBorderColor(8, 1, COLOR_TELDELOR_BURGANDY);
		report.setCellBorderColor(8, 5, COLOR_TELDELOR_BURGANDY);
		report.setCellBorderColor(8, 10, COLOR_TELDELOR_BURGANDY);
		report.setCellBorderColor(8, 11, COLOR_TELDELOR_BURGANDY);
		// **************************************************************//
		// ******************Section 5: Life Style
		// Section***********************************//
		report.insertRows(9, 1);
		report.splitCols(9, 1, 4);
		report.splitCols(9, 5, 4);
		report.splitCols(9, 11, 2);

		report.insertRows(10, 1);
		// Row 10 is inserted before this merge so that the lifestyle text cell can span rows 9 and
		// 10 from column 2.
		report.mergeCells(9, 2, 2, 4);

		report.mergeCells(9, 8, 1, 4);

		report.setCurrentFont(new Font(FRUTIGER_65_BOLD, Font.PLAIN, 11));
		report.setCurrentForeground(COLOR_TELDELOR_BURGANDY);
		
		// Only when the looked-up lifestyle text is Custom is the title split around the required
		// income, e.g. Title1 + " $60,000 " + Title2. Otherwise a single AP.<text>Title key is
		// read. An unparseable income formats as the empty string and leaves two spaces.
		if("Custom".equals(selectedLifeStyle)) {
			StringBuffer strBuff = new StringBuffer();
			strBuff.append(content.getProperty("AP." + selectedLifeStyle + "Title1"));
			strBuff.append(" " + formatDollarAmount(myAPD.getAnnualRequiredIncome()) + " ");
			strBuff.append(content.getProperty("AP." + selectedLifeStyle + "Title2"));
			report.addText(9, 2, strBuff.toString());			
		} else {
			report.addText(9, 2, content.getProperty("AP." + selectedLifeStyle + "Title"));
		}
		
		report.addNewline(9, 2, 1);
		report.setCurrentFont(new Font(FRUTIGER_45_LIGHT, Font.PLAIN, 8));

		report.setCurrentForeground(COLOR_DEFAULT_BLACK);
		report.addText(9, 2, content.getProperty("AP." + selectedLifeStyle
				+ "Text"));
		report.addNewline(9, 2, 1);

		report.addText(9, 2, "");
		report.setCurrentFont(new Font(FRUTIGER_65_BOLD, Font.PLAIN, 9));

		report.setCurrentForeground(COLOR_TELDELOR_BURGANDY);
		
		if("Custom".equals(selectedLifeStyle)) {
			report.addText(9, 8, content.getProperty("AP.CustomBulletTitle"));
		} else {
			report.addText(9, 8, content.getProperty("AP.LifeStyleBulletTitle"));
		}
		
		report.setCurrentFont(new Font(FRUTIGER_45_LIGHT, Font.PLAIN, 8));

		report.setCurrentForeground(COLOR_DEFAULT_BLACK);
		report.addNewline(9, 8, 1);

		// The first two bullets are always added, each followed by a newline.
		report.addBullet(9, 8);
		report.addText(9, 8, content.getProperty("AP." + selectedLifeStyle
				+ "BulletPoint.1"));
		report.addNewline(9, 8, 1);

		// Adds second bullet point

		report.addBullet(9, 8);
		
		report.addText(9, 8, content.getProperty("AP." + selectedLifeStyle
				+ "BulletPoint.2"));
		report.addNewline(9, 8, 1);

		// Adds third bullet point, if needed

		if (!"".equals(content.getProperty("AP." + selectedLifeStyle
				+ "BulletPoint.3"))) {
			report.addBullet(9, 8);			
			report.addText(9, 8, content.getProperty("AP." + selectedLifeStyle
					+ "BulletPoint.3"));
		}

		report.addNewline(9, 8, 1);
		// The MapInfo note uses alignment 4 and then alignment returns to 1. Custom lifestyles
		// skip the note.
		report.setCurrentAlignment(4);
		
		if (!"Custom".equals(selectedLifeStyle)) {
			report.setCurrentFont(new Font(FRUTIGER_56_ITALIC, Font.PLAIN, 8));
			report.addText(9, 8, content.getProperty("AP." + "MapInfo"));
		}
		
		report.setCurrentAlignment(1);
		
		// **************************************************************//
		// ******************Section 5.1: Border/Spacing
		// ***************************************//
		report.setCellBorders(9, 1, borderLeft);
		report.setCellBorders(9, 7, borderTopLeftBottom);
		report.setCellBorders(9, 8, borderTopRightBottom);
		report.setCellBorders(9, 12, borderRight);
		report.setCellBorderColor(9, 1, COLOR_TELDELOR_BURGANDY);
		report.setCellBorderColor(9, 7, COLOR_TELDELOR_BURGANDY);
		report.setCellBorderColor(9, 8, COLOR_TELDELOR_BURGANDY);
		report.setCellBorderColor(9, 12, COLOR_TELDELOR_BURGANDY);
		report.setMinRowHeight(10, 2);
		report.setCellBorders(10, 1, borderLeft);
		report.setCellBorders(10, 12, borderRight);
		report.setCellBorderColor(10, 1, COLOR_TELDELOR_BURGANDY);
		report.setCellBorderColor(10, 12, COLOR_TELDELOR_BURGANDY);
		// **************************************************************//
		// ******************Section 6:LifeStyle Disclaimer
		// Section****************************//
		report.insertRows(11, 1);
		report.mergeCells(11, 2, 1, 11);
		// The lifestyle disclaimer is omitted for Custom, but the bottom borders below are still
		// drawn, so the box is closed in both cases.
		if(!"Custom".equals(selectedLifeStyle)) {
			report.setCurrentFont(new Font(FRUTIGER_56_ITALIC, Font.PLAIN, 7));
			report.addText(11, 2, content.getProperty("AP.LifestyleDisclaimer"));
		}

		// set Borders
		report.setCellBorders(11, 1, borderLeftBottom);
		report.setCellBorders(11, 2, borderRightBottom);
		report.setCellBorderColor(11, 1, COLOR_TELDELOR_BURGANDY);
		report.setCellBorderColor(11, 2, COLOR_TELDELOR_BURGANDY);

		// **************************************************************//
		// **********************Header Section:
		// You Selected**********************************//
		report.insertRows(12, 1);
		// Row 12 is a spacer, and row 13 carries the What You Told Us title with the top edge of
		// its box.
		report.setMinRowHeight(12, 3);

		report.insertRows(13, 1);
		report.splitCols(13, 2, 11);
		report.mergeCells(13, 2, 1, 4);
		report.mergeCells(13, 6, 1, 7);
		report.setCurrentFont(new Font(FRUTIGER_65_BOLD, Font.PLAIN, 12));
		report.setCurrentForeground(COLOR_TELDELOR_BURGANDY);
		report.addText(13, 2, content.getProperty("AP.WhatYouToldUsTitle"));
		report.setCellBorders(13, 1, borderLeftTop);
		report.setCellBorders(13, 2, borderTop);
		report.setCellBorders(13, 6, borderRightTop);
		report.setCellBorderColor(13, 1, COLOR_TELDELOR_BURGANDY);
		report.setCellBorderColor(13, 2, COLOR_TELDELOR_BURGANDY);
		report.setCellBorderColor(13, 6, COLOR_TELDELOR_BURGANDY);

		// **************************************************************//
		// ******************Content Section - Left: What you told us
		// *********************//
		report.insertRows(14, 1);
		// Row 14 holds two columns of answers: income, gender, savings and contributions in column
		// 2, and risk profile, retirement age and lifestyle in column 6.
		report.setMinRowHeight(14, 115);
		// Left: What you told us
		// setting tablular sheet
		report.setCurrentFont(new Font(FRUTIGER_45_LIGHT, Font.PLAIN, 9));
		report.setCurrentForeground(COLOR_DEFAULT_BLACK);

		report.addText(14, 2, content.getProperty("AP.WhatYouToldUs.1"));
		// Tab stops are current state. Values in column 2 line up at 2.5, and the stop is changed
		// to 2.7 before column 6 is filled.
		report.setCurrentTabStops(new double[] { 2.5 });
		report.addTab(14, 2, 4113);
		report.addSpace(14, 2, WHAT_YOU_TOLD_US_SPACE);
		report.addText(14, 2, formatDollarAmount(myAPD.getAnnualIncome()).trim());
		report.addNewline(14, 2, 1);
		report.addText(14, 2, content.getProperty("AP.WhatYouToldUs.2"));
		report.addTab(14, 2, 4113);
		report.addSpace(14, 2, WHAT_YOU_TOLD_US_SPACE);
		// A gender of u, in any case, prints blank. A default gender gets " *", which points to
		// the row 15 footnote that starts with "* ".
		report.addText(14, 2, (myAPD.getGender().equalsIgnoreCase("u") ? ""	 
				: myAPD.getGender().trim())
				+ (myAPD.getDefaultGender() ? " *" : "")); 
		report.addNewline(14, 2, 1); 
		
		report.addText(14, 2, content.getProperty("AP.WhatYouToldUs.3"));
		report.addNewline(14, 2, 1);
		report.addText(14, 2, content.getProperty("AP.WhatYouToldUs.4"));
		report.addTab(14, 2, 4113);
		report.addSpace(14, 2, WHAT_YOU_TOLD_US_SPACE);
		// The savings and contribution lines show the participant's and the spouse's amounts
		// summed. Each amount is parsed leniently, so a blank spouse value counts as 0.
		report.addText(14, 2, formatDollarAmount(
						getDoubleValue(myAPD.getTaxDeferredSavings().trim())
						+ getDoubleValue(myAPD.getSpouseTaxDeferredSavings().trim())));
		
		report.addNewline(14, 2, 1);
		report.addText(14, 2, content.getProperty("AP.WhatYouToldUs.5"));
		report.addTab(14, 2, 4113);
		report.addSpace(14, 2, WHAT_YOU_TOLD_US_SPACE);
		report.addText(14, 2, formatDollarAmount(
						getDoubleValue(myAPD.getOtherSavings().trim())
						+ getDoubleValue(myAPD.getSpouseOtherSavings().trim())));

		report.addNewline(14, 2, 1);
		report.addText(14, 2, content.getProperty("AP.WhatYouToldUs.6"));
		report.addNewline(14, 2, 1);		
		
		report.addText(14, 2, content.getProperty("AP.WhatYouToldUs.7"));
		report.addTab(14, 2, 4113);
		report.addSpace(14, 2, WHAT_YOU_TOLD_US_SPACE);
		report.addText(14, 2, formatDollarAmount(
						getDoubleValue(myAPD.getTaxDeferredAnnualContrib().trim())
						+ getDoubleValue(myAPD.getSpouseTaxDeferredAnnualContrib().trim())));
		
		report.addNewline(14, 2, 1);
		report.addText(14, 2, content.getProperty("AP.WhatYouToldUs.8")); 
		report.addTab(14, 2, 4113);
		report.addSpace(14, 2, WHAT_YOU_TOLD_US_SPACE);
		report.addText(14, 2, formatDollarAmount(
						getDoubleValue(myAPD.getOtherSavingsAnnualContrib().trim())
						+ getDoubleValue(myAPD.getSpouseOtherSavingsAnnualContrib().trim())));
		report.addNewline(14, 2, 1);
		
		report.addText(14, 2, content.getProperty("AP.WhatYouToldUs.9"));
		report.addTab(14, 2, 4113);
		report.addSpace(14, 2, WHAT_YOU_TOLD_US_SPACE);
		report.addText(14, 2, formatDollarAmount(myAPD.getOtherAnnualIncome()).trim());
		report.addNewline(14, 2, 1);
		report.addText(14, 2, content.getProperty("AP.WhatYouToldUs.10"));
		report.addTab(14, 2, 4113);
		report.addSpace(14, 2, WHAT_YOU_TOLD_US_SPACE);
		// An age of "0" prints blank and any other age prints as given. A default flag adds " *".
		report.addText(14, 2, (myAPD.getOtherAnnualIncomeAge().equalsIgnoreCase("0") ? ""
				: myAPD.getOtherAnnualIncomeAge())
				+ (myAPD.getDefaultOtherAnnualIncomeAge() ? " *" : ""));
		
		// **************************************************************//
		// ******************Content Section-Middle: What you told us
		// ********************//
		report.setCurrentTabStops(new double[] { 2.7 });
		report.addText(14, 6, content.getProperty("AP.WhatYouToldUs.11"));
		report.addTab(14, 6, 4113);
		report.addSpace(14, 6, WHAT_YOU_TOLD_US_SPACE);
		report.addText(14, 6, selectedRiskProfile
				+ (myAPD.getDefaultRiskProfile() ? " *" : ""));
		report.addNewline(14, 6, 1);
		report.addText(14, 6, content.getProperty("AP.WhatYouToldUs.12"));
		report.addTab(14, 6, 4113);
		report.addSpace(14, 6, WHAT_YOU_TOLD_US_SPACE);
		report.addText(14, 6, myAPD.getRetirementAge().trim()
				+ (myAPD.getDefaultRetirementAge() ? " *" : ""));
		report.addNewline(14, 6, 1);
		report.addText(14, 6, content.getProperty("AP.WhatYouToldUs.13"));
		report.addTab(14, 6, 4113);
		report.addSpace(14, 6, WHAT_YOU_TOLD_US_SPACE);
		
		// LowIncome text shows the goal as a dollar amount, Custom shows the required income, and
		// any other lifestyle shows its AP.<text>Selected property. Only the LowIncome and
		// property branches add the default " *".
		if(!"LowIncome".equals(selectedLifeStyle)) {
			if("Custom".equals(selectedLifeStyle)) {
				report.addText(14, 6,
						formatDollarAmount(myAPD.getAnnualRequiredIncome()));
			} else {
				report.addText(14, 6,
						content.getProperty("AP." + selectedLifeStyle + "Selected")
								+ (myAPD.getDefaultLifeStyle() ? " *" : ""));	
			}
		} else {
			report.addText(14, 6,
					formatDollarAmount(goal)
							+ (myAPD.getDefaultLifeStyle() ? " *" : ""));
		}
		
		report.addNewline(14, 6, 1);
	
		report.setCellBorders(14, 1, borderLeft);				
		report.setCellBorders(14, 6, borderRight);
		report.setCellBorderColor(14, 1, COLOR_TELDELOR_BURGANDY);
		report.setCellBorderColor(14, 6, COLOR_TELDELOR_BURGANDY);

		// **************************************************************//
		// ******************Disclaimer under "What You Told Us"
		// ********************//
		report.insertRows(15, 1);
		report.mergeCells(15, 2, 1, 9);
		report.setCurrentFont(new Font(FRUTIGER_56_ITALIC, Font.PLAIN, 7));
		report.addText(15, 2, "* " + content.getProperty("AP.WhatYouToldUsDisclaimer"));
				
		// set Borders
		report.setCellBorders(15, 1, borderLeftBottom);
		report.setCellBorders(15, 2, borderRightBottom);
		report.setCellBorderColor(15, 1, COLOR_TELDELOR_BURGANDY);
		report.setCellBorderColor(15, 2, COLOR_TELDELOR_BURGANDY);
		
		// **************************************************************//
		// ********************** Foot Note
		// Section********************************//
		// **************************************************************//
		report.insertRows(16, 1);
		report.mergeCells(16, 1, 1, 2);
		report.setMinRowHeight(16, 25);
		String lifeExpectancy;

		// The life expectancy text ends in "; " so it reads as one clause inside the assumptions
		// message, e.g. "85, spouse: 88; " with a spouse and "85; " without.
		if (myAPD.getIncludeSpouse() == true) {
			lifeExpectancy = myAPD.getLifeExpectancy() + ", spouse: "
					+ myAPD.getSpouseLifeExpectancy() + "; ";
		} else
			lifeExpectancy = myAPD.getLifeExpectancy() + "; ";

		// The arguments fill the AP.Assumptions pattern by position: index 0 is the life
		// expectancy, 1 is the risk-specific text from AP.Assumptions.<profile text>, and 2 is the
		// real growth rate string.
		String assumptionText = formatMessage(content
				.getProperty("AP.Assumptions"), new String[] {
				lifeExpectancy,
				content.getProperty("AP.Assumptions." + selectedRiskProfile),
				myAPD.getRealGrowthRate() });

		
		report.addText(16, 1, assumptionText);
		report.addText(16, 1, content.getProperty("AP.Assumptions.Calculations"));

		// If retirement age is over 70
		if (participantOver70) {
			// The over-70 note and the GIFL and ACI notes are appended to the same footnote cell.
			// GIFL and ACI each start on a new line.
			report.addText(16, 1, content.getProperty("AP.AssumptionsOver70"));			
		}
		
		if (isGiflSelected) {
			report.addNewline(16, 1, 1);
			report.addText(16, 1, content.getProperty("AP.GIFLDisclaimer.line1"));
		}
		
		if (hasAciFeature) {
			report.addNewline(16, 1, 1);
			report.addText(16, 1, content.getProperty("AP.ACIDisclaimer.Note"));
		}		
		// **************************************************************//
		// ******************9. Static Address
		// Section********************************//
		report.insertRows(17, 1);
		// Row 17 is merged across all columns and then re-split into a logo block from column 0
		// and a footnote block from column 4.
		report.mergeCells(17, 0, 1, 14);
		report.splitCols(17, 0, 4);
		report.splitCols(17, 4, 10);
		report.mergeCells(17, 0, 1, 4);
		report.mergeCells(17, 4, 1, 10);
		report.setCurrentFont(new Font(FRUTIGER_45_LIGHT, Font.PLAIN, 9));
		report.setCurrentAlignment(1);
		report.addImage(17, 0, imageAPManulfeLogo, 1.707, 0.587);

		// Check NY or USA
		if (location.equals("NY")) {
			report.addText(17, 4, content.getProperty("AP.FootNote.NY"));
		} else {
			report.addText(17, 4, content.getProperty("AP.FootNote.USA"));
		}

		// **************************************************************//
		// ******************10. Transactions Section
		// *********************************//
		report.insertRows(18, 1);
		report.splitCols(18, 4, 10);
		report.mergeCells(18, 4, 1, 10);
		report.addNewline(18, 4, 2);
		
		// **************************************************************//
		// ******************11. Previous Page Section
		// *********************************//
		report.insertRows(19, 1);
		// Row 19 spans every column and carries the page-one number with alignment 2.
		report.mergeCells(19, 0, 1, 14);
		report.setCurrentAlignment(2);
		report.addText(19, 0, content.getProperty("AP.PageOne.Number"));

		// **************************************************************//
		// ****************** Create 2nd page
		// *********************************//
		report.insertRows(20, 1);
		// The page break in row 20 starts page two. The nine triple newlines below push the
		// following content down before callToAction adds rows from 21.
		report.addPageBreak(20, 0);
		report.mergeCells(20, 0, 1, 3);
		report.setCurrentAlignment(4);
		report.setCurrentWrapping(0); // no wrapping
		report.moveAnchor(new Position(0.00000000f, 0.00000000f));
		report.setCurrentAlignment(1);
		report.setCurrentWrapping(3); // set wrapping
		
		for (int i = 0; i < 9; i++) {
			report.addNewline(20, 0, 3);
		}
		
		// callToAction must run before renderSecondPage: it inserts rows 21 to 26 and returns the
		// version string that renderSecondPage uses in its disclaimer keys.
		String callToActionVersion = callToAction(report, myAPD);
		renderSecondPage(report, myAPD, callToActionVersion, location);
		
		return report;
	}
	/**
	 * Chooses the call-to-action variant from the two fund lists and adds spacer and layout rows
	 * 21 to 26 without text. It leaves the current colour black and the alignment at 1 for
	 * renderSecondPage.
	 */
	private String callToAction(TabularSheet report, ActionPlanData myAPD)
	throws PDFOutputException {
		String callToActionVersion = null;
		
		String[] lifestyleFundIds = myAPD.getLifeStyleFundIds();
		Collection<LifecycleFundBean> lifecycleFundIdsColl = myAPD.getLifecycleFundIds();
		
		// With no lifestyle ids but some lifecycle funds, the version is Lifecycle. Lifecycle
		// funds together with lifestyle ids give LifestyleLifecycle. Otherwise, exactly one
		// lifestyle id gives Lifestyle, and any other count, zero included, gives HybridLifestyle.
		if ((lifestyleFundIds == null || lifestyleFundIds.length == 0) && lifecycleFundIdsColl.size() > 0) {
			callToActionVersion = "Lifecycle";
		} else if (lifecycleFundIdsColl.size() > 0) {
			callToActionVersion = "LifestyleLifecycle";
		} else if (lifestyleFundIds.length == 1) {
			callToActionVersion = "Lifestyle";
		} else {
			callToActionVersion = "HybridLifestyle";
		}

		report.insertRows(21, 1);
		report.setMinRowHeight(21, 2);
		report.insertRows(22, 1);
		report.splitCols(22, 1, 12);
		report.mergeCells(22, 1, 1, 12);
		report.setCurrentForeground(COLOR_TELDELOR_BURGANDY);
		report.setCurrentFont(new Font(FRUTIGER_66_BOLD_ITALIC, Font.PLAIN, 11));

		report.insertRows(23, 1);
		report.splitCols(23, 1, 13);
		report.mergeCells(23, 1, 1, 6);
		report.mergeCells(23, 7, 1, 6);

		report.insertRows(24, 1);
		report.setMinRowHeight(24, 4);

		report.insertRows(25, 1);
		report.setMinRowHeight(25, 2);
		report.setCurrentFont(new Font(FRUTIGER_56_ITALIC, Font.PLAIN, 10));

		report.insertRows(26, 1);
		report.splitCols(26, 3, 3);
		report.splitCols(26, 7, 5);
		report.mergeCells(26, 1, 1, 12);

		report.setCurrentForeground(COLOR_DEFAULT_BLACK);
		report.setCurrentAlignment(1);
		
		return callToActionVersion;
	}
	/**
	 * Adds rows 27 to 32 of page two: the contribution form image, the logo with the location's
	 * red disclaimer, the call-to-action disclaimer paragraph, and a line with the docket id, page
	 * code and form id. The keys combine version and location, e.g. CTA.Lifestyle.DisclaimerUSA.1.
	 */
	private void renderSecondPage(TabularSheet report, ActionPlanData myAPD,
			String callToActionVersion, String location) throws PDFOutputException {
		Image imageCTAContributionForm = Toolkit.getDefaultToolkit()
				.getImage(imagePath + "CTA_Contribution_Form.jpg");
		Image imageCTALogo = Toolkit.getDefaultToolkit().getImage(

				imagePath + "CTA_John_Hancock_" + location + ".jpg");
		// Variable

		boolean participantOver70 = false;
		boolean defaultRiskProfile = false;
		
		
		report.insertRows(27, 1);
		report.setMinRowHeight(27, 1);
		report.insertRows(28, 1);
		report.mergeCells(28, 1, 1, 2);
		report.setCurrentAlignment(1);
		report.addImage(28, 1, imageCTAContributionForm, 7.30, 2.80);

		report.insertRows(29, 1);
		report.setMinRowHeight(29, 3);

		report.insertRows(30, 1);
		report.mergeCells(30, 0, 1, 13);
		report.splitCols(30, 0, 4);
		report.splitCols(30, 4, 12);
		report.mergeCells(30, 0, 1, 4);
		report.mergeCells(30, 4, 1, 10);
		report.setCurrentAlignment(1);

		report.addImage(30, 0, imageCTALogo, 1.707, 0.587);

		report.setCurrentFont(new Font(FRUTIGER_56_ITALIC, Font.BOLD, 7));
		report.setCurrentAlignment(1);
		report.setCurrentForeground(COLOR_DEFAULT_RED);
		report.addNewline(30, 4, 2);
		// The only red text in the report: the footnote disclaimer chosen by location, in bold
		// italic at size 7.
		if (location.equals("NY")) {
			report.addText(30, 4, content.getProperty("AP.FootNote.DisclaimerNY"));
		} else {
			report
					.addText(30, 4, content
							.getProperty("AP.FootNote.DisclaimerUSA"));
		}
		report.addNewline(30, 0, 1);

		report.insertRows(31, 1);
		report.mergeCells(31, 1, 1, 12);
		report.splitCols(31, 1, 12);
		report.mergeCells(31, 1, 1, 12);

		report.setCurrentFont(new Font(FRUTIGER_45_LIGHT, Font.PLAIN, 9));
		report.setCurrentForeground(COLOR_DEFAULT_BLACK);
		report.setCurrentAlignment(1);
		report.addText(31, 1, content.getProperty("CTA." + callToActionVersion
				+ ".Disclaimer" + location + ".1"));
		report.addBreak(31, 1);
		report.addText(31, 1, content
				.getProperty("CTA.DefaultDisclaimerUSNY"));
		report.addNewline(31, 1, 1);

		// The second call-to-action disclaimer uses the suffix .3 for NY and .2 for USA, so the
		// two locations read differently numbered keys.
		if (location.equals("NY")) {
			report.addNewline(31, 1, 1);
			report.addText(31, 1, content.getProperty("CTA."
					+ callToActionVersion + ".Disclaimer" + location + ".3"));
		} else {
			report.addNewline(31, 1, 1);
			report.addText(31, 1, content.getProperty("CTA."
					+ callToActionVersion + ".Disclaimer" + location + ".2"));
		}

		// Over-70 is recomputed here with the same strict greater-than-70 test that createReport
		// uses.
		if (Integer.parseInt(myAPD.getRetirementAge())>70)
			participantOver70 = true;

		report.insertRows(32, 1);
		report.mergeCells(32, 1, 1, 11);
		report.splitCols(32, 1, 3);
		report.splitCols(32, 4, 4);
		report.splitCols(32, 9, 3);
		report.splitCols(32, 10, 5);
		report.mergeCells(32, 1, 1, 3);
		report.mergeCells(32, 4, 1, 3);
		report.mergeCells(32, 9, 1, 3);
		report.mergeCells(32, 10, 1, 2);
		report.addNewline(32, 1, 1);
		report.setCurrentAlignment(1);
		
		String riskProfile = myAPD.getRiskProfile();
		defaultRiskProfile = myAPD.getDefaultRiskProfile();		
		
		// The docket id follows an order of precedence: over 70 first, then an empty or default
		// risk profile, then the risk-strategy id. Each key carries the location suffix, and
		// location is only ever NY or USA when called from createReport.
		if (location.equals("USA")) {
			if (participantOver70) { 
				report.addText(32, 1, content.getProperty("CTA.ParticipantOver70.DocketIDUSA"));					
			} else if (riskProfile.isEmpty() || defaultRiskProfile) {	
				report.addText(32, 1, content.getProperty("CTA.NoRiskStrategy.DocketIDUSA"));					
			} else {
				if (!riskProfile.isEmpty()) {
					report.addText(32, 1, content.getProperty("CTA.RiskStrategy.DocketIDUSA"));					
				}
			}

		} else if (location.equals("NY")) {
			if (participantOver70) { 
				report.addText(32, 1, content.getProperty("CTA.ParticipantOver70.DocketIDNY"));					
			} else if (riskProfile.isEmpty() || defaultRiskProfile) {	
				report.addText(32, 1, content.getProperty("CTA.NoRiskStrategy.DocketIDNY"));					
			} else {
				if (!riskProfile.isEmpty()) {
					report.addText(32, 1, content.getProperty("CTA.RiskStrategy.DocketIDNY"));					
				}
			}			
		}

		report.setCurrentAlignment(4);
		report.addNewline(32, 4, 1);
		// The page code and the location's form id go into their own cells at alignment 4, each
		// after a newline.
		report.addText(32, 4, content.getProperty("CTA.PageCode"));
		report.addNewline(32, 9, 1);
		report.addText(32, 9, content.getProperty("CTA.Default.FormID"
				+ location));
	}

	// FORMATTING FUNCTIONS
	/**
	 * Function that takes a number in a string and outputs a formatted dollar
	 * amount. Example, $3,456,783
	 *
	 */
	private String formatDollarAmount(String string) {
		// Parses with the default-locale number format, so grouping separators are accepted and
		// parsing stops at the first unusable character, e.g. "12abc" gives $12. Rounding to whole
		// dollars uses DecimalFormat's default half-even mode, so 2.5 gives $2. On null or
		// unparseable input the exception is swallowed and the empty string is returned.
		String pattern = "$###,###";
		DecimalFormat df = new DecimalFormat(pattern);

		double doubleValue = 0;
		String stringValue = "";
		try {
			Number number = NumberFormat.getNumberInstance().parse(
					string);

			doubleValue = number.doubleValue();

			stringValue = df.format(doubleValue);

		} catch (Exception e) {

		}
		return stringValue;

	}

	/**
	 * Function that takes a string and returns the double value of the string
	 * if it can be parsed. Returns zero if string is not double.
	 * 
	 */
	private double getDoubleValue(String string) {
		// Uses the same default-locale parse, e.g. "1,234.5" gives 1234.5. Null, empty or
		// non-numeric text gives 0, which cannot be told apart from a real zero.
		double doubleValue = 0;
		try {
			Number number = NumberFormat.getNumberInstance().parse(
					string);
			doubleValue = number.doubleValue();
		} catch (Exception e) {
			doubleValue = 0;
		}
		return doubleValue;
	}

	/**
	 * Function that returns empty if string is null.
	 * 
	 */
	private String getStringValue(String s) {
		String stringValue = "";
		if (s != null)
			stringValue = s;
		return stringValue;
	}

	/**
	 * Function that takes a number in a double and outputs a formatted dollar
	 * amount. Example, $345,687
	 * 
	 */
	private String formatDollarAmount(double d) {

		// Formats to whole dollars with grouping, e.g. 3456783.4 gives $3,456,783. Negatives get a
		// leading minus, e.g. -50 gives -$50.
		String pattern = "$###,###";
		DecimalFormat df = new DecimalFormat(pattern);
		String stringValue = "";

		stringValue = df.format(d);

		return stringValue;
	}

	private String formatDate() {
		// Formats the current date in the JVM default time zone, with month and day written
		// without leading zeros and a four-digit year.
		SimpleDateFormat sdf = new SimpleDateFormat("M/d/yyyy");
		Date processDate = new java.util.Date();
		String stringValue = "";
		stringValue = sdf.format(processDate);
		return stringValue;
	}

	private String formatPercent(String s) {
		// The % suffix multiplies by 100 and keeps up to three decimals, e.g. "0.12345" gives
		// 12.345%. Unparseable input gives 0%.
		String pattern = "#.###%";
		DecimalFormat df = new DecimalFormat("#.###%");
		String stringValue = "";

		stringValue = df.format(getDoubleValue(s));

		return stringValue;

	}

	private String formatMessage(String message, String argument) {
		// Wraps a single argument so it fills placeholder index 0 of the pattern.
		String stringValue = "";

		stringValue = formatMessage(message, new String[] { argument });

		return stringValue;

	}

	private static String formatMessage(String message, String[] argument) {
		// Each call builds a new MessageFormat for the default locale. Single quotes in the
		// pattern act as escape characters, so a literal apostrophe in property text must be
		// written as two.
		String returnValue = null;
		MessageFormat formatter = new MessageFormat("");
		formatter.applyPattern(message);
		returnValue = formatter.format(argument);
		return returnValue;
	}

	private String getUpperCase(String s) {
		// Uses the default locale and, unlike getStringValue, has no null guard, so a null
		// argument throws NullPointerException.
		String returnValue = null;
		returnValue = s.toUpperCase();
		return returnValue;
	}
}
