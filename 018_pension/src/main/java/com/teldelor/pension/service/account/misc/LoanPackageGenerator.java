/*
 * Builds a loan package as one PDF by assembling InetSoft report sheets and printing them to a
 * stream the caller supplies. generate is the only public method: it derives a shortened plan name
 * and a cleaned firm name, asks each private generator for a StyleSheet, groups the sheets into
 * two CompositeSheets and prints both through one PDF3Printer. Nearly all wording comes from
 * PropertyManager keys, and many of those keys end in the location field, so the constructor's USA
 * flag chooses between the usa and ny text sets and page margins. Helpers change the sheet's
 * current font, spacing, alignment or indent and often restore them, so call order inside a sheet
 * matters.
 */
package com.teldelor.pension.service.account.misc;

import com.teldelor.pension.service.account.valueobject.LoanAmortizationSchedule;
import com.teldelor.pension.service.account.valueobject.LoanAmortizationSchedulePayment;
import com.teldelor.pension.service.account.valueobject.LoanPayrollFrequency;
import com.teldelor.pension.service.account.valueobject.LoanRequestData;
import com.teldelor.pension.service.account.valueobject.LoanRequestMoneyType;
import com.teldelor.pension.service.account.valueobject.LoanRequestPackageCharges;
import com.teldelor.pension.service.util.iloans.PropertyManager;

import inetsoft.report.CompositeSheet;
import inetsoft.report.Margin;
import inetsoft.report.ReportEnv;
import inetsoft.report.ReportSheet;
import inetsoft.report.StyleSheet;
import inetsoft.report.TextBoxElement;
import inetsoft.report.lens.CompositeTableLens;
import inetsoft.report.lens.DefaultTableLens;
import inetsoft.report.pdf.PDF3Printer;
import inetsoft.report.style.TableStyle;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Generates the loan package PDF for a loan request.
 */
public class LoanPackageGenerator {
    /**
     * Every font below is Arial Narrow and they differ only in style and point size; the trailing
     * 4, 6 and 9 in some names are the point size. They are static and shared, and the
     * sheet-building methods switch between them with setCurrentFont, usually saving the previous
     * font first and restoring it after a block.
     */
    public static final Font BULLET_FONT_4 = new Font("Arial Narrow", Font.PLAIN, 4);

    public static final Font BULLET_FONT_6 = new Font("Arial Narrow", Font.PLAIN, 6);

    public static final Font SUPERSCRIPT_FONT = new Font("Arial Narrow", Font.PLAIN, 7);

    public static final Font FOOTER_ITALIC_FONT = new Font("Arial Narrow", Font.ITALIC, 7);

    public static final Font SUPERSCRIPT_BOLD_FONT = new Font("Arial Narrow", Font.BOLD, 7);

    public static final Font FOOTER_ITALIC_BOLD_FONT = new Font("Arial Narrow", Font.BOLD
            | Font.ITALIC, 7);

    public static final Font SMALL_BOLD_FONT = new Font("Arial Narrow", Font.BOLD, 8);

    public static final Font SMALL_FONT = new Font("Arial Narrow", Font.PLAIN, 8);

    public static final Font SMALL_ITALIC_FONT = new Font("Arial Narrow", Font.ITALIC, 8);

    public static final Font SMALL_BOLD_FONT_9 = new Font("Arial Narrow", Font.BOLD, 9);

    public static final Font BOLD_ITALIC_FONT = new Font("Arial Narrow", Font.BOLD | Font.ITALIC,
            10);

    public static final Font ITALIC_FONT = new Font("Arial Narrow", Font.ITALIC, 10);

    public static final Font BOLD_FONT = new Font("Arial Narrow", Font.BOLD, 10);

    public static final Font PLAIN_FONT = new Font("Arial Narrow", Font.PLAIN, 10);

    public static final Font TEXT_FONT = new Font("Arial Narrow", Font.PLAIN, 11);

    public static final Font TEXT_BOLD_FONT = new Font("Arial Narrow", Font.BOLD, 11);

    public static final Font TITLE_FONT = new Font("Arial Narrow", Font.BOLD, 12);

    public static final Font HEADER_FONT = new Font("Arial Narrow", Font.BOLD, 14);

    public static final Font FORM_HEADER_FONT = new Font("Arial Narrow", Font.BOLD, 16);

    /**
     * The spacing constants are the values handed to setCurrentLineSpacing. Sections are separated
     * by setting ARA_SECTION_SPACING for a single addNewline and then restoring the spacing read
     * before it, so only that break uses the section value. TEXT_LINE_SPACING and
     * ARA_TEXT_LINE_SPACING are the running values for body text, bullets and the request form
     * pages.
     */
    public static final int TEXT_LINE_SPACING = -2;

    public static final int ARA_TEXT_LINE_SPACING = -3;

    public static final int ARA_SECTION_SPACING = -10;

    public static final int NO_LINE_SPACING = 0;

    public static final int EMPTY_LINE_SPACING = -7;

    public static final int DEFAULT_ROW_HEIGHT = -1;

    /**
     * Height passed to addTextBox for every signature, date and place box in the signatures
     * section, so all those boxes share one height.
     */
    public static final double TEXT_BOX_HEIGHT = 0.36;

    /**
     * Indent set before bullet lists in both instruction sheets; each list is followed by a reset
     * to the indent read earlier in the method.
     */
    public static final double BULLET_INDENT = 0.25;
    
    /**
     * Turns the requested amortization years into the month count shown in the payment schedule
     * table, so a 5-year term displays 60.
     */
    public static final int MONTHS_IN_A_YEAR = 12;

    /**
     * Used in two places: to strip one trailing period from the firm name in generate, and to test
     * whether a trimmed default provision already ends in a period before a closing fragment is
     * appended.
     */
    public final static String PERIOD = ".";
    
    /**
     * Prefixes that getPlanName looks for in the upper-cased contract name. They are tried in
     * array order and the first one found anywhere in the name wins, even when another literal
     * occurs earlier in the text. Each ends with a blank, so the name left after the cut has no
     * leading blank.
     */
    public final static String[] TRUSTEE_LITERALS = {"THE TRUSTEES OF ", "THE TRUSTEE OF ", "TRUSTEE FOR ", "TRUSTEES OF ", "TRUSTEE OF ", "TRS. OF ", "TRST. OF ", "TRSTS. OF ", "THE TRS OF "};

    /**
     * Compared with compareTo rather than equals, so a fee of 0.00 counts as zero even though its
     * scale differs from this constant.
     */
    public static final BigDecimal ZERO = new BigDecimal("0");

    /**
     * Either usa or ny, fixed by the constructor. It is appended straight onto property key stems,
     * so with ny the header image key becomes ezk.iloans.loanPackage.gp1422.form.headerny.image.
     * Every key read with this suffix needs a variant for both values, and isLocationUSA and
     * addFooter compare against these exact strings.
     */
    public String location = null;

    public static final String ILOANS_PROPERTY_PREFIX = "ezk.iloans";

    /**
     * The request given to the constructor. Some generators read this field directly and others
     * take it as a parameter; generate always passes the field itself, so both refer to the same
     * object.
     */
    private LoanRequestData loanRequestData;

    private LoanAmortizationSchedule loanAmortizationSchedule;

    /**
     * Raw firm name. generate trims it, drops one trailing period and uses an empty string when it
     * is null, before it reaches the plan administrator instructions.
     */
    private String firmName;

    /**
     * Contract name as given. It is printed unchanged on the request form and in the administrator
     * instructions, and getPlanName derives the shorter plan name from it for the pledge, lending
     * notice and consent sheets.
     */
    private String fullContractName;

    /**
     * Supplies the annual percentage rate, finance charges and total of payments shown in the
     * lending notice disclosure table.
     */
    private LoanRequestPackageCharges loanRequestPackageCharges;

    /**
     * Employer name printed in the lending notice and in the second promissory paragraph.
     */
    private String clientName;

    /**
     * Only stores its arguments; no sheet is built until generate runs. The isCompanyUsa flag is
     * not kept as such. It is turned into the location string, which selects the property key
     * variants and page margins.
     */
    public LoanPackageGenerator(LoanRequestData loanRequestData,
            LoanAmortizationSchedule loanAmortizationSchedule, String firmName,
            String fullContractName, boolean isCompanyUsa,
            LoanRequestPackageCharges loanRequestPackageCharges, String clientName) {
        this.loanRequestData = loanRequestData;
        this.loanAmortizationSchedule = loanAmortizationSchedule;
        this.firmName = firmName;
        this.fullContractName = fullContractName;
        this.clientName = clientName;
        // A false flag yields ny, so location is never null when isLocationUSA and addFooter call
        // equals on it.
        if (isCompanyUsa) {
            this.location = "usa";
        } else {
            this.location = "ny";
        }
        this.loanRequestPackageCharges = loanRequestPackageCharges;
    }

    /**
     * Method generate.
     * 
     * @param stream
     */
    public void generate(OutputStream stream) {
        
        // The schedule must hold at least one payment. Several generators index payments[0] for
        // the first due date and payments[length - 1] for the maturity date, and an empty array
        // makes them throw ArrayIndexOutOfBoundsException.
        LoanAmortizationSchedulePayment[] payments = loanAmortizationSchedule
            .getLoanAmortizationPayments();
    	payments[0].getPaymentDate();
    	
        // The schedule generator is created early, but its generate call comes after the pledge,
        // notice and consent sheets are built. It receives the full contract name, not the
        // shortened plan name.
        LoanAmortizationScheduleGenerator generator = new LoanAmortizationScheduleGenerator(
                fullContractName, loanRequestData.getParticipantName(), loanAmortizationSchedule,
                loanRequestData.getParticipantSSN());
        
        // Derived once and shared by the pledge, lending notice and spousal consent sheets, so all
        // three show the same shortened name.
        String planName = getPlanName(fullContractName);
        
        StyleSheet irrevocablePledgeAndAssignment = generateIrrevocablePledgeAndAssignment(
                loanRequestData, loanAmortizationSchedule, fullContractName, clientName, planName);

        StyleSheet lendingNotice = generateLendingNotice(loanRequestData,
                loanAmortizationSchedule, loanRequestPackageCharges, clientName, planName);

        // An empty sheet is kept as a placeholder so the variable is never null. It is replaced
        // only when spousal consent is anything other than N in any case, null included, because
        // equalsIgnoreCase on null returns false. The same test later decides whether the sheet is
        // printed.
        StyleSheet consentOfSpouse = new StyleSheet();
        if (!"N".equalsIgnoreCase(loanRequestData.getSpousalConsent())) {
           consentOfSpouse = generateConsentOfSpouse(loanRequestData, planName);
        }
        
        // From here on the local name loanAmortizationSchedule refers to this StyleSheet and hides
        // the field. That is why the two form page calls below pass this.loanAmortizationSchedule
        // to reach the schedule data.
        StyleSheet loanAmortizationSchedule = generator.generate();
        
        // The request form sheets are built in printing order: cover, page 1, page 2. The two
        // instruction sheets follow.
        StyleSheet loanRequestFormCover = generateLoanRequestFormCover();

        StyleSheet loanRequestFormPage1 = generateLoanRequestFormPage1(loanRequestData,
                this.loanAmortizationSchedule);

        StyleSheet loanRequestFormPage2 = generateLoanRequestFormPage2(loanRequestData,
                this.loanAmortizationSchedule);

        // Example: a firm name of "X Y. " is trimmed to "X Y." and then loses its final period,
        // giving "X Y". Only one trailing period is removed, and a null name becomes an empty
        // string, so the administrator step text never receives null.
        String firmNameTrimmed = firmName;
        if (firmName != null) {
            firmNameTrimmed = firmName.trim();

            if (firmNameTrimmed.endsWith(PERIOD)) {
                String firmNameNoPeriod = firmNameTrimmed.substring(0,
                        firmNameTrimmed.length() - 1);
                firmNameTrimmed = firmNameNoPeriod;
            }
        } else {
            firmNameTrimmed = "";
        }

        StyleSheet instructionsForParticipant = generateInstructionForParticipant(loanRequestData,
                firmNameTrimmed);

        StyleSheet instructionsForPlanSponsor = generateInstructionForPlanAdministrator(
                loanRequestData, firmNameTrimmed);

        CompositeSheet report = null;

        // First composite: the pledge and the lending notice, plus the consent sheet unless
        // consent is N in any case. This repeats the test that decided whether the consent sheet
        // was filled.
        if ("N".equalsIgnoreCase(loanRequestData.getSpousalConsent())) {
            report = new CompositeSheet(new ReportSheet[] { irrevocablePledgeAndAssignment,
                lendingNotice });
        } else {
            report = new CompositeSheet(new ReportSheet[] { irrevocablePledgeAndAssignment,
                    lendingNotice, consentOfSpouse });

        }
        
        // Second composite: schedule, cover, form pages 1 and 2, then participant and
        // administrator instructions. All six are always printed in this order.
        CompositeSheet report2 = new CompositeSheet(new ReportSheet[] {
                loanAmortizationSchedule, loanRequestFormCover,
                loanRequestFormPage1, loanRequestFormPage2, instructionsForParticipant,
                instructionsForPlanSponsor });

        // Point the report engine at the truetype fonts used to create the pdf.
        ReportEnv.setProperty("font.truetype.path", PropertyManager
                .getString("ezk.iloans.loanPackage.fontdir"));

        // Created after the font path property is set, so the printer can find the TrueType files
        // it is told to embed.
        PDF3Printer pdfPrinter = new PDF3Printer(stream);
        pdfPrinter.setEmbedFont(true); // this forces the fonts to be embedded

        pdfPrinter.setAsciiOnly(true); // this turns off non-ascii range
        // characters.

        report.print(pdfPrinter.getPrintJob());
        // Both composites print through the same PDF3Printer, so they follow each other in the
        // output stream. close must come after the second print, and nothing is printed to this
        // printer after it.
        report2.print(pdfPrinter.getPrintJob());
        pdfPrinter.close();
    }

    /**
     * This method generates the cover page for the loan request form.
     * 
     * 
     * @return
     */
    private StyleSheet generateLoanRequestFormCover() {
        StyleSheet report = new StyleSheet();
        // Page numbering for this sheet starts at 6, but the footer text is a fixed label:
        // addFooter writes Page 1 here, Page 2 on form page 1 and Page 3 on form page 2.
        report.setPageNumberingStart(6);

        // The header and footer are added before the body, so the cover content is laid out with
        // the margins and header distances addHeaderCover sets.
        addHeaderCover(report, true);
        addFooter(report, 1);
        generateLoanRequestFormCoverContent(report);

        return report;
    }

    /**
     * This method generates the content for the loan request packet.
     * 
     * 
     * @param loanRequestData
     * @param loanSchedule
     * @return
     */
    private StyleSheet generateLoanRequestFormPage1(LoanRequestData loanRequestData,
            LoanAmortizationSchedule loanSchedule) {

        StyleSheet report = new StyleSheet();

        // Unlike the cover, form page 1 uses the compact table header from addHeader. addHeader
        // also applies setFontMargins' font, line spacing and margins to this sheet before any
        // content is added.
        addHeader(report, false);
        addFooter(report, 2);
        generateLoanRequestFormPage1(report, loanRequestData, loanSchedule);

        return report;
    }

    /**
     * Method's main function is to generate the report.
     * 
     * It is broken into various sections.
     * 
     * @param report
     *            This is the stylesheet for the report
     */
    private void generateLoanRequestFormPage1(StyleSheet report, LoanRequestData loanRequestData,
            LoanAmortizationSchedule loanSchedule) {

        // Sections go top to bottom: participant info table, notes, refinancing, withdrawal order.
        // Between sections a newline is added under ARA_SECTION_SPACING and the spacing is then
        // put back.
        generateParticipantInfoSection(report, loanRequestData, loanSchedule);

        report.setCurrentLineSpacing(ARA_SECTION_SPACING);
        report.addNewline(2);
        report.setCurrentLineSpacing(ARA_TEXT_LINE_SPACING);

        // space captures the ARA_TEXT_LINE_SPACING set just above, and every later section break
        // restores to it. The section methods also read and restore their own starting spacing
        // around their internal breaks.
        int space = report.getCurrentLineSpacing();

        generateNotesSection(report);

        report.setCurrentLineSpacing(ARA_SECTION_SPACING);
        report.addNewline(1);
        report.setCurrentLineSpacing(space);

        generateLoanRefinancingSection(report, loanRequestData);

        report.setCurrentLineSpacing(ARA_SECTION_SPACING);
        report.addNewline(1);
        report.setCurrentLineSpacing(space);

        generateLoanWithdrawalOrderSection(report, loanRequestData);
        // The closing newline uses the restored text spacing. The font left by the withdrawal
        // section, BOLD_FONT, is not reset here.
        report.setCurrentLineSpacing(space);
        report.addNewline(1);

    }

    /**
     * This method generates the content for page 2 of the loan request packet.
     * 
     * 
     * @param loanRequestData
     * @param loanSchedule
     * @return
     */
    private StyleSheet generateLoanRequestFormPage2(LoanRequestData loanRequestData,
            LoanAmortizationSchedule loanSchedule) {
        StyleSheet report = new StyleSheet();

        // setFontMargins sets the font, line spacing and header and footer distances. Its margin
        // is then replaced, because page 2 adds no header, so the first margin value becomes 0.5
        // for both locations.
        setFontMargins(report);

        report.setMargin(new Margin(0.5, 0.2, 0.25, 0.2));
        // Page 2 gets a footer but no header, so its body begins right under the 0.5 margin
        // instead of under a header table.
        addFooter(report, 3);
        generateLoanRequestFormPage2(report, loanRequestData, loanSchedule);
        return report;
    }

    /**
     * Method generates the content for page 2 and calls the generate section's
     * for each subsection on page 2.
     * 
     * @param report
     */
    private void generateLoanRequestFormPage2(StyleSheet report, LoanRequestData loanRequestData,
            LoanAmortizationSchedule loanSchedule) {

        // space is the ARA_TEXT_LINE_SPACING left by setFontMargins. Each gap between payment
        // instructions, loan issue fee and signatures is a double newline under
        // ARA_SECTION_SPACING, followed by a restore.
        int space = report.getCurrentLineSpacing();
        generatePaymentInstructionSection(report);
        report.setCurrentLineSpacing(ARA_SECTION_SPACING);
        report.addNewline(2);
        report.setCurrentLineSpacing(space);
        // The setup fee decides which of the two fee boxes gets an X; a null fee throws
        // NullPointerException at its compareTo inside the section method.
        generateLoanIssueFeeSection(report, loanRequestData.getAppLoanSetupFee());
        report.setCurrentLineSpacing(ARA_SECTION_SPACING);
        report.addNewline(2);
        report.setCurrentLineSpacing(space);
        generateSignaturesSection(report);

    }

    /**
     * This method returns a section heading as a TableStyle object with the
     * text provided.
     * 
     * 
     * @param heading
     * @return
     */
    private TableStyle getSectionHeading(String heading) {
        // Every section title is a single-cell table so that it can carry borders. Callers add the
        // returned style with addTable and then insert a short section-spaced newline beneath it.
        DefaultTableLens tableLens = new DefaultTableLens(1, 1);
        tableLens.setObject(0, 0, heading);

        TableStyle tableStyle = new TableStyle(tableLens);
        tableStyle.setRowBorder(4098);
        tableStyle.setColBorder(4098);
        tableStyle.setFont(0, 0, BOLD_FONT);
        tableStyle.setColBorderColor(Color.lightGray);
        tableStyle.setRowBorderColor(Color.lightGray);
        tableStyle.setAlignment(9);

        return tableStyle;

    }

    /**
     * Adds the header for the cover page.
     */
    private void addHeaderCover(ReportSheet report, boolean isCover) {
        // The caller's font is saved first and restored at the end. The alignment and line spacing
        // this method sets are left in place: line spacing 0 and alignment 17 or 9.
        Font currentFont = report.getCurrentFont();
        report.setCurrentFont(PLAIN_FONT);
        report.setCurrentLineSpacing(0);
        report.setHeaderFromEdge(0.30); // Distance from header to page edge
        report.setFooterFromEdge(0.50); // Distance from footer to page edge

        // The non-USA header stacks four text lines beside the image, against one line for USA, so
        // it uses the larger first margin value, 1.4 against 0.8.
        if (!isLocationUSA()) {

            report.setMargin(new Margin(1.4, 0.2, 0.25, 0.2));
        } else {

            report.setMargin(new Margin(0.8, 0.2, 0.25, 0.2));
        }

        Image headerImage = null;
        // The image path comes from the location-specific property, for example
        // ezk.iloans.loanPackage.gp1422.form.headerusa.image. Toolkit.getImage returns an Image
        // whose pixel data is loaded on demand.
        headerImage = Toolkit.getDefaultToolkit().getImage(
                PropertyManager.getString("ezk.iloans.loanPackage.gp1422.form.header" + location
                        + ".image"));

        report.addHeaderImage(headerImage, 1.35, .45);
        report.setCurrentAlignment(17);

        if (!isLocationUSA()) {

            // Non-USA layout: text.0 follows a gap of 40 beside the image. Then text.1 to text.3
            // each start a new header line after a gap of 140, with TEXT_LINE_SPACING and changing
            // fonts. The spacing read before, 0, is put back once the four lines are in.
            report.addHeaderSpace(40);
            report.setCurrentFont(HEADER_FONT);
            report.addHeaderText(PropertyManager.getString("ezk.iloans.loanPackage.gp1422.form.header"
                            + location + ".text.0"));
            
            int lineSpacing = report.getCurrentLineSpacing();
            report.setCurrentLineSpacing(TEXT_LINE_SPACING);
            report.addHeaderNewline(1);
            report.addHeaderSpace(140);
            report.setCurrentAlignment(9);
            report.addHeaderText(PropertyManager.getString("ezk.iloans.loanPackage.gp1422.form.header"
                            + location + ".text.1"));
            report.addHeaderNewline(1);
            report.addHeaderSpace(140);
            report.setCurrentFont(FORM_HEADER_FONT);
            report.addHeaderText(PropertyManager.getString("ezk.iloans.loanPackage.gp1422.form.header"
                            + location + ".text.2"));
            report.addHeaderNewline(1);
            report.addHeaderSpace(140);
            report.setCurrentFont(SMALL_ITALIC_FONT);
            report.addHeaderText(PropertyManager.getString("ezk.iloans.loanPackage.gp1422.form.header"
                            + location + ".text.3"));
            report.setCurrentLineSpacing(lineSpacing);

        } else {

            // USA layout: only text.0 goes on the header line, after a gap of 110, in HEADER_FONT.
            report.addHeaderSpace(110);
            report.setCurrentFont(HEADER_FONT);
            report.addHeaderText(PropertyManager.getString("ezk.iloans.loanPackage.gp1422.form.header"
                            + location + ".text.0"));
        }

        report.setCurrentFont(currentFont);

    }

    /**
     * Shared page setup for the request form pages. It saves nothing, so the font, line spacing,
     * header and footer distances and margins it sets stay on the sheet for whatever the caller
     * adds next.
     */
    private void setFontMargins(ReportSheet report) {
        report.setCurrentFont(PLAIN_FONT);
        report.setCurrentLineSpacing(ARA_TEXT_LINE_SPACING);

        report.setHeaderFromEdge(0.1); // Distance from header to page edge

        report.setFooterFromEdge(0.50); // Distance from footer to page edge

        if (!isLocationUSA()) {

            report.setMargin(new Margin(1.05, 0.2, 0.25, 0.2));
        } else {

            report.setMargin(new Margin(0.8, 0.2, 0.25, 0.2));
        }

    }

    /**
     * Adds the header for the form pages.
     */
    private void addHeader(ReportSheet report, boolean isCover) {

        // Builds a one-row, two-column header table: the image goes in the first cell, and header
        // text.0 and text.1 joined by a blank go in the second. text.2 and text.3 follow as
        // separate header lines. The font in effect on entry is restored at the end, after
        // setFontMargins has changed it.
        Font currentFont = report.getCurrentFont();
        setFontMargins(report);
        report.setCurrentAlignment(10);
        Image headerImage = null;
        headerImage = Toolkit.getDefaultToolkit().getImage(
                PropertyManager.getString("ezk.iloans.loanPackage.gp1422.form.header" + location
                        + ".image"));
        DefaultTableLens table = new DefaultTableLens(1, 2); 
        table.setObject(0, 0, headerImage);
               // Only the run of leading blanks differs between locations; it pushes the joined
               // header text right inside its cell, further for USA than for ny.
               if (!isLocationUSA()) {
                 table.setObject(0, 1, "          " + PropertyManager.getString(
                                                                                "ezk.iloans.loanPackage.gp1422.form.header" + location
                                                                                        + ".text.0") + " " + PropertyManager.getString(
                                                                                                                                       "ezk.iloans.loanPackage.gp1422.form.header" + location
                                                                                                                                               + ".text.1"));    
              }
              else{
	              table.setObject(0, 1, "                                   " + PropertyManager.getString(
                                                                             "ezk.iloans.loanPackage.gp1422.form.header" + location
                                                                                         + ".text.0") + " " + PropertyManager.getString(
                                                                                                                                        "ezk.iloans.loanPackage.gp1422.form.header" + location
                                                                                                                                                + ".text.1"));
              }
        
        TableStyle tableStyle = new TableStyle(table);
        // Row height 30 is set only when isCover is false; the one caller passes false.
        if (!isCover) {
            tableStyle.setRowHeight(0, 30);
        }
        // Fixed widths: 50 for the image column and 250 for the text column.
        tableStyle.setColWidth(0, 50);
        tableStyle.setColWidth(1, 250);
        tableStyle.setApplyColWidth(true);
        tableStyle.setApplyRowHeight(true);
        tableStyle.setRowBorder(0);
        tableStyle.setColBorder(0);
        tableStyle.setApplyRowBorder(true);
        tableStyle.setApplyColBorder(true);
        tableStyle.setRowFont(0, HEADER_FONT);
        tableStyle.setColAlignment(0, 2);
        tableStyle.setAlignment(0, 1, 17);
        tableStyle.setApplyAlignment(true);

        report.addHeaderTable(tableStyle);

        report.setCurrentFont(FORM_HEADER_FONT);
        report.setCurrentAlignment(9);
        // Both branches add text.2 in FORM_HEADER_FONT and text.3 in SMALL_ITALIC_FONT, each after
        // a gap of 134, on lines below the header table.
        if (!isLocationUSA()) {

            report.addHeaderSpace(134);
            report.addHeaderText(PropertyManager.getString("ezk.iloans.loanPackage.gp1422.form.header"
                            + location + ".text.2"));
            report.addHeaderNewline(1);
            report.setCurrentFont(SMALL_ITALIC_FONT);
            report.addHeaderSpace(134);
            report.addHeaderText(PropertyManager.getString("ezk.iloans.loanPackage.gp1422.form.header"
                            + location + ".text.3"));
        } else {
            report.addHeaderSpace(134);
            report.addHeaderText(PropertyManager.getString("ezk.iloans.loanPackage.gp1422.form.header"
                            + location + ".text.2"));
	        report.addHeaderNewline(1);
	        report.setCurrentFont(SMALL_ITALIC_FONT);
	        report.addHeaderSpace(134);
            report.addHeaderText(PropertyManager.getString("ezk.iloans.loanPackage.gp1422.form.header"
                            + location + ".text.3"));
            
        }
        
        
        report.setCurrentFont(currentFont);
    }

    /**
     * @param report
     */
    private void addFooter(ReportSheet report, int pageNumber) {

        // Saves line spacing and font and restores both at the end, so the footer can be added at
        // any point without changing the body text settings. Alignment is left at the value set
        // last, 1.
        int spacing = report.getCurrentLineSpacing();
        Font currentFont = report.getCurrentFont();
        // Footer keys are built from this stem, for example
        // ezk.iloans.loanPackage.gp1422.form.footerusa.id and
        // ezk.iloans.loanPackage.gp1422.form.footerusa.4.
        String textLocation = "ezk.iloans.loanPackage.gp1422.form.footer" + location;

        report.setCurrentAlignment(1);
        report.setCurrentFont(SMALL_FONT);
        report.setCurrentLineSpacing(0);

        // The form id and the page label go on the same footer line under different alignments.
        // pageNumber is printed as given and is not tied to the sheet's running page number.
        report.addFooterText(PropertyManager.getString(textLocation + ".id"));
        report.setCurrentAlignment(4);
        report.addFooterText("Page " + pageNumber);
        report.setCurrentAlignment(1);
        report.addFooterNewline(1);

        // NY footers use the bold variants of the separator and footnote fonts; USA uses the plain
        // italic and plain superscript fonts.
        if (location.equals("ny")) {
            report.setCurrentFont(FOOTER_ITALIC_BOLD_FONT);
        } else {
            report.setCurrentFont(FOOTER_ITALIC_FONT);
        }

        // The separator is drawn under EMPTY_LINE_SPACING and the footnote under
        // TEXT_LINE_SPACING, before the saved spacing returns.
        report.setCurrentLineSpacing(EMPTY_LINE_SPACING);
        report.addFooterSeparator(4097);
        report.setCurrentLineSpacing(TEXT_LINE_SPACING);

        if (location.equals("ny")) {
            report.setCurrentFont(SUPERSCRIPT_BOLD_FONT);
        } else {
            report.setCurrentFont(SUPERSCRIPT_FONT);
        }

        report.addFooterText(PropertyManager.getString(textLocation + ".4"));

        report.setCurrentLineSpacing(spacing);
        report.setCurrentFont(currentFont);

    }

    /**
     * Method generates the top section of the page which contains information
     * about the contract, the participant and the borrower's loan, laid out
     * in a table with 6 columns and 6 rows. Even rows hold the titles, odd
     * rows hold the values.
     */
    private void generateParticipantInfoSection(StyleSheet report, LoanRequestData loanRequest,
            LoanAmortizationSchedule loanSchedule) {

        // Adds a heading table, a section-spaced break and then the 6 by 6 data table. The line
        // spacing read on entry is restored right after the break.
        int spacing = report.getCurrentLineSpacing();
        report.getCurrentFont();

        TableStyle PartInfoTableStyle = getSectionHeading(PropertyManager
                .getString("ezk.iloans.loanPackage.gp1422.form.title.heading"));

        report.addTable(PartInfoTableStyle);
        report.setCurrentLineSpacing(ARA_SECTION_SPACING);
        report.addNewline(1);
        report.setCurrentLineSpacing(spacing);

        // The six columns are 95, 15, 15, 15, 15 and 40 wide. In rows 0 to 3 the first cell spans
        // five columns, so the contract holder and participant names fill columns 0 to 4, while
        // the contract number and SSN sit in column 5. Rows 4 and 5 use the narrow columns
        // separately for the maturity month, day and year.
        DefaultTableLens table = new DefaultTableLens(6, 6);
        TableStyle tableStyle = new TableStyle(table);

        Dimension dim = new Dimension(5, 1);

        tableStyle.setSpan(0, 0, dim);
        tableStyle.setSpan(1, 0, dim);
        tableStyle.setSpan(2, 0, dim);
        tableStyle.setSpan(3, 0, dim);

        tableStyle.setRowBorder(0);
        tableStyle.setColBorder(4097);
        tableStyle.setRowBorder(-1, 4097);
        tableStyle.setColBorder(1, -1, 4097);
        tableStyle.setRowBorder(5, 4097);

        tableStyle.setApplyRowBorder(true);
        tableStyle.setApplyColBorder(true);

        tableStyle.setColWidth(0, 95);
        tableStyle.setColWidth(1, 15);
        tableStyle.setColWidth(2, 15);
        tableStyle.setColWidth(3, 15);
        tableStyle.setColWidth(4, 15);
        tableStyle.setColWidth(5, 40);
        tableStyle.setApplyColWidth(true);
        tableStyle.setApplyFont(true);

        // Rows 0 and 1

        table.setObject(0, 0, PropertyManager
                .getString("ezk.iloans.loanpackage.gp1422.form.title.contractholder.name"));
        table.setObject(0, 5, PropertyManager
                .getString("ezk.iloans.loanpackage.gp1422.form.title.contract.number"));

        // Values get a leading blank, unlike the titles in the rows above them.
        table.setObject(1, 0, " " + fullContractName);
        table.setObject(1, 5, " " + loanRequest.getContractNumber());

        // Title cells use SUPERSCRIPT_FONT. Value cells have no font set per cell, so they fall
        // back to what the style provides.
        tableStyle.setFont(0, 0, SUPERSCRIPT_FONT);
        tableStyle.setFont(0, 5, SUPERSCRIPT_FONT);

        tableStyle.setRowBorder(1, 4097);
        tableStyle.setRowAlignment(0, 9);

        // Row 2

        table
                .setObject(2, 0, PropertyManager
                        .getString("ezk.iloans.loanpackage.gp1422.form.title.participant.name"));
        table.setObject(2, 5, PropertyManager.getString("ezk.iloans.loanpackage.gp1422.form.title.ssn"));

        // Row 3

        table.setObject(3, 0, " "
                + getFormattedParticipantName(loanRequest.getParticipantFirstName(),
                        loanRequest.getParticipantLastName(), ""));
        // getFormattedSSN returns an empty string unless the SSN has exactly nine characters, in
        // which case this cell holds only the leading blank.
        table.setObject(3, 5, " " + getFormattedSSN(loanRequest.getParticipantSSN()));

        tableStyle.setFont(2, 0, SUPERSCRIPT_FONT);
        tableStyle.setFont(2, 5, SUPERSCRIPT_FONT);

        tableStyle.setRowBorder(3, 4097);
        tableStyle.setRowAlignment(2, 9);

        // Row 4

        table.setObject(4, 0, PropertyManager
                .getString("ezk.iloans.loanpackage.gp1422.form.title.loan.amount"));
        // Row 4 keeps separate cells: loan amount title in column 0, maturity title in column 1,
        // month, day and year titles in columns 2 to 4, interest rate title in column 5.
        table.setObject(4, 1, PropertyManager
                .getString("ezk.iloans.loanpackage.gp1422.form.title.loan.maturity"));
        tableStyle.setFont(4, 2, SUPERSCRIPT_BOLD_FONT);
        tableStyle.setFont(4, 3, SUPERSCRIPT_BOLD_FONT);
        tableStyle.setFont(4, 4, SUPERSCRIPT_BOLD_FONT);
        table.setObject(4, 2, PropertyManager.getString("ezk.iloans.loanpackage.gp1422.form.title.month"));
        table.setObject(4, 3, PropertyManager.getString("ezk.iloans.loanpackage.gp1422.form.title.day"));
        table.setObject(4, 4, PropertyManager.getString("ezk.iloans.loanpackage.gp1422.form.title.year"));
        table.setObject(4, 5, PropertyManager
                .getString("ezk.iloans.loanpackage.gp1422.form.title.loan.interest.rate"));

        // Row 5
        table.setObject(5, 1, PropertyManager.getString("ezk.iloans.loanpackage.gp1422.form.title.date"));
        // The loan amount uses the default-locale currency format. The interest rate is printed
        // exactly as returned, with a percent sign appended and no rounding or scaling.
        table.setObject(5, 0, " " + getFormattedAmount(loanRequest.getRylLoanAmt()));
        table.setObject(5, 5, " " + loanRequest.getAppInterestRatePct() + "%");

        LoanAmortizationSchedulePayment[] payments = loanSchedule
                .getLoanAmortizationPayments();
        Calendar cal = Calendar.getInstance();
        // Maturity is the date of the last scheduled payment. Calendar.MONTH is zero-based, so one
        // is added: a last payment in March gives MONTH 2 and the cell shows 3. Day and year are
        // printed without padding.
        cal.setTime(payments[payments.length - 1].getPaymentDate());
        table.setObject(5, 2, "" + (cal.get(Calendar.MONTH) + 1));
        table.setObject(5, 3, "" + cal.get(Calendar.DAY_OF_MONTH));
        table.setObject(5, 4, "" + cal.get(Calendar.YEAR));

        // Title rows 0, 2 and 4 are 8 high and value rows 1, 3 and 5 are 14 high.
        tableStyle.setRowHeight(0, 8);
        tableStyle.setRowHeight(1, 14);
        tableStyle.setRowHeight(2, 8);
        tableStyle.setRowHeight(3, 14);
        tableStyle.setRowHeight(4, 8);
        tableStyle.setRowHeight(5, 14);

        tableStyle.setRowFont(4, SUPERSCRIPT_FONT);
        tableStyle.setFont(5, 1, SUPERSCRIPT_FONT);

        // Row 4 is aligned as a whole, then its month, day and year cells get their own alignment.
        // Row 5 does the same for the date title and the three date values.
        tableStyle.setRowAlignment(4, 9);
        tableStyle.setAlignment(4, 2, 10);
        tableStyle.setAlignment(4, 3, 10);
        tableStyle.setAlignment(4, 4, 10);

        tableStyle.setAlignment(5, 1, 9);
        tableStyle.setAlignment(5, 2, 2);
        tableStyle.setAlignment(5, 3, 2);
        tableStyle.setAlignment(5, 4, 2);

        tableStyle.setApplyAlignment(true);

        report.addTable(tableStyle);

    }

    /**
     * The method generates the section with the heading: 'Notes'.
     * 
     * Up to three note lines are part of this section.
     * 
     * @param report
     */
    private void generateNotesSection(StyleSheet report) {
        // Notes are read from location-specific keys ending .1 to .3. addNoteText skips any that
        // are empty, but the newline between notes is added regardless, so a blank middle note
        // still leaves a gap.
        int spacing = report.getCurrentLineSpacing();
        Font currentFont = report.getCurrentFont();

        TableStyle notesTableStyle = getSectionHeading(PropertyManager
                .getString("ezk.iloans.loanPackage.gp1422.form.notes" + location + ".heading"));

        report.addTable(notesTableStyle);
        report.setCurrentLineSpacing(ARA_SECTION_SPACING);
        report.addNewline(1);
        report.setCurrentLineSpacing(spacing);
        report.setCurrentFont(PLAIN_FONT);

        addNoteText(report,
                PropertyManager.getString("ezk.iloans.loanPackage.gp1422.form.notes" + location
                        + ".1"), spacing);
        report.addNewline(1);
        addNoteText(report,
                PropertyManager.getString("ezk.iloans.loanPackage.gp1422.form.notes" + location
                        + ".2"), spacing);
        report.addNewline(1);
        addNoteText(report,
                PropertyManager.getString("ezk.iloans.loanPackage.gp1422.form.notes" + location
                        + ".3"), spacing);

        // Only the font is restored. The line spacing ends at the value addNoteText restores,
        // which is the spacing read on entry.
        report.setCurrentFont(currentFont);
    }

    /**
     * @param report
     * @param noteText
     */
    private void addNoteText(StyleSheet report, String noteText, int spacing) {
        // An empty note adds nothing, not even its trailing newline. Non-empty text is set at
        // TEXT_LINE_SPACING, and the caller's spacing is restored before the newline, so the break
        // uses the caller's value.
        if (noteText.length() > 0) {
            report.setCurrentLineSpacing(TEXT_LINE_SPACING);
            report.addText(noteText);
            report.setCurrentLineSpacing(spacing);
            report.addNewline(1);
        }
    }

    /**
     * This method generates the section for Loan Refinancing.
     * 
     * 
     * @param report
     *            StyleSheet for the report
     * @param loanRequest
     *            LoanRequestData
     */
    private void generateLoanRefinancingSection(StyleSheet report, LoanRequestData loanRequest) {

        // Lays out a row of labels above four bordered text boxes. Three of the boxes start with a
        // dollar sign and the one after the word plus starts empty. The addSpace offsets before
        // each label are tied to the box widths that follow, so changing a box width also means
        // adjusting these offsets.
        int space = report.getCurrentLineSpacing();

        TableStyle loanRefinancingTableStyle = getSectionHeading(PropertyManager
                .getString("ezk.iloans.loanpackage.gp1422.form.loanrefinancing.heading"));

        report.addTable(loanRefinancingTableStyle);
        report.setCurrentLineSpacing(ARA_SECTION_SPACING);
        report.addNewline(1);
        report.setCurrentLineSpacing(space);

        report.setCurrentFont(PLAIN_FONT);

        // PLAIN_FONT is set and then read back, so currentFont here is always PLAIN_FONT, and the
        // restores below return to it rather than to the font in effect on entry.
        Font currentFont = report.getCurrentFont();
        int alignment = report.getCurrentAlignment();

        report.setCurrentFont(SMALL_BOLD_FONT);
        report.addSpace(185);
        report.addText(PropertyManager
                .getString("ezk.iloans.loanPackage.gp1422.form.loanrefinancing.existing.label1"));
        report.addNewline(1);
        // The first label line is added before alignment 1 is set, so it uses whatever alignment
        // the sheet had; the second label line and its gaps use alignment 1.
        report.setCurrentAlignment(1);
        report.addSpace(41);
        report.addText(PropertyManager
                .getString("ezk.iloans.loanPackage.gp1422.form.loanrefinancing.amount.label"));
        report.addSpace(74);
        report.addText(PropertyManager
                .getString("ezk.iloans.loanPackage.gp1422.form.loanrefinancing.existing.label2"));
        report.addSpace(36);
        report.addText(PropertyManager
                .getString("ezk.iloans.loanPackage.gp1422.form.loanrefinancing.os.balance.label"));
        report.addSpace(57);
        report.addText(PropertyManager
                .getString("ezk.iloans.loanPackage.gp1422.form.loanrefinancing.total.label"));
        report.addNewline(1);

        report.setCurrentFont(currentFont);

        report.setCurrentAlignment(17);

        // Each box is added and then looked up by the id addTextBox returns, so its border colour
        // can be set to light gray. The TextBoxElement cast relies on getElement returning the box
        // just added.
        String id = report.addTextBox("$",
                4098, 2.1, 0.35,
                1);

        TextBoxElement elem = (TextBoxElement) report.getElement(id);

        elem.setBorderColor(Color.lightGray);

        report.addText("  plus  ");

        id = report.addTextBox("", 4098, 0.5,
                0.35, 1);

        elem = (TextBoxElement) report.getElement(id);

        elem.setBorderColor(Color.lightGray);

        report.addText("   ");

        id = report.addTextBox("$", 4098, 2.232,
                0.35, 1);

        elem = (TextBoxElement) report.getElement(id);

        elem.setBorderColor(Color.lightGray);

        report.addText(" = ");

        id = report.addTextBox("$", 4098, 2.45,
                0.35, 1);

        elem = (TextBoxElement) report.getElement(id);

        elem.setBorderColor(Color.lightGray);

        report.addNewline(1);

        report.setCurrentAlignment(1);
        report.setCurrentFont(SMALL_FONT);

        // The three footnote lines start far to the right, after gaps of 407 and 412, in
        // SMALL_FONT under alignment 1.
        report.addSpace(407);
        report.addText(PropertyManager
                .getString("ezk.iloans.loanPackage.gp1422.form.loanrefinancing.footnote1"));

        report.addNewline(1);
        report.addSpace(412);
        report.addText(PropertyManager
                .getString("ezk.iloans.loanPackage.gp1422.form.loanrefinancing.footnote2"));
        report.addNewline(1);
        report.addSpace(412);
        report.addText(PropertyManager
                .getString("ezk.iloans.loanPackage.gp1422.form.loanrefinancing.footnote3"));
        report.addNewline(1);

        // Alignment and font go back to the values read after PLAIN_FONT was set. Line spacing is
        // never changed after the heading break.
        report.setCurrentAlignment(alignment);
        report.setCurrentFont(currentFont);
    }

    /**
     * This method generate the section for loanwithdrawal order.
     * 
     * 
     * @param report
     * @param loanRequest
     */
    private void generateLoanWithdrawalOrderSection(StyleSheet report, LoanRequestData loanRequest) {

        // Builds the excluded money types grid from the request's money types, then a gray rule,
        // two location-specific text lines and the blank withdrawal table. Only the line spacing
        // is restored between parts.
        int space = report.getCurrentLineSpacing();

        //Getting the list of money types
        LoanRequestMoneyType[] moneyTypes = loanRequest.getMoneyTypes();

        //Code to generate the Loan withdrawal order section

        TableStyle loanWithdrawalOrderTableStyle = getSectionHeading(PropertyManager
                .getString("ezk.iloans.loanpackage.gp1422.form.loanwithdrawal.heading"));

        report.addTable(loanWithdrawalOrderTableStyle);

        report.setCurrentFont(PLAIN_FONT);

        report.getCurrentFont();

        report.setCurrentLineSpacing(ARA_SECTION_SPACING);
        report.addNewline(1);
        report.setCurrentLineSpacing(space);

        // The excluded money type introduction key ends in location, for example
        // ezk.iloans.loanpackage.gp1422.form.excludedmoneytypeny.
        report.addText(PropertyManager.getString("ezk.iloans.loanpackage.gp1422.form.excludedmoneytype"
                + location));
        report.setCurrentLineSpacing(ARA_SECTION_SPACING);
        report.addNewline(1);
        report.setCurrentLineSpacing(space);

        CompositeTableLens ExcludedMoneyTypeTableLens = getExcludedMoneyTypeTableLens(moneyTypes);
        report.addTable(ExcludedMoneyTypeTableLens);
        report.setCurrentLineSpacing(ARA_SECTION_SPACING);
        // Three section-spaced newlines leave room under the grid before the separator. The
        // separator is drawn with the foreground temporarily light gray and then set back to
        // black.
        report.addNewline(3);
        report.setCurrentLineSpacing(space);
        report.setCurrentForeground(Color.lightGray);
        report.addSeparator(4098);
        report.setCurrentForeground(Color.black);
        report.setCurrentLineSpacing(space);
        report.addText(PropertyManager
                .getString("ezk.iloans.loanpackage.gp1422.form.loanwithdrawal" + location + ".1A"));
        // BOLD_FONT stays in effect after this section ends; the caller only restores the line
        // spacing.
        report.setCurrentFont(BOLD_FONT);
        report.addNewline(1);
        report.addText(PropertyManager
                .getString("ezk.iloans.loanpackage.gp1422.form.loanwithdrawal" + location + ".2A"));
        report.setCurrentLineSpacing(-8);
        report.addNewline(1);
        report.setCurrentLineSpacing(space);

        CompositeTableLens loanWithdrawalTableLens = getLoanWithdrawalTableLens();
        report.addTable(loanWithdrawalTableLens);

    }

    /**
     * This method returns the loan withdrawal table for the Loan withdrawal
     * order section.
     * 
     * 
     * @return
     */
    private CompositeTableLens getLoanWithdrawalTableLens() {
        /*
         * The following code creates the three single column tables (money
         * type, amount, account) that are joined side by side.
         *  
         */
        DefaultTableLens moneyTypeTableLens = new DefaultTableLens(5, 1);
        // In each column, row 0 is a header in SMALL_BOLD_FONT and rows 1 to 4 are entry rows. The
        // amount column pre-fills each entry row with a dollar sign; the other two columns stay
        // blank.
        moneyTypeTableLens.setFont(0, 0, SMALL_BOLD_FONT);
        moneyTypeTableLens.setObject(0, 0, PropertyManager
                .getString("ezk.iloans.loanPackage.gp1422.form.loanwithdrawal.table.money.type.label"));

        TableStyle moneyTypeTableStyle = new TableStyle(moneyTypeTableLens);

        // All three columns go through setWithdrawalTableStyleProperties, so they share row
        // heights, borders and width.
        setWithdrawalTableStyleProperties(moneyTypeTableStyle);

        DefaultTableLens amountTableLens = new DefaultTableLens(5, 1);
        amountTableLens.setFont(0, 0, SMALL_BOLD_FONT);
        amountTableLens.setObject(0, 0, PropertyManager
                .getString("ezk.iloans.loanPackage.gp1422.form.loanwithdrawal.table.amount.label"));
        amountTableLens.setObject(1, 0, " $");
        amountTableLens.setObject(2, 0, " $");
        amountTableLens.setObject(3, 0, " $");
        amountTableLens.setObject(4, 0, " $");

        TableStyle amountTableStyle = new TableStyle(amountTableLens);

        setWithdrawalTableStyleProperties(amountTableStyle);

        DefaultTableLens accountTableLens = new DefaultTableLens(5, 1);
        accountTableLens.setFont(0, 0, SMALL_BOLD_FONT);
        accountTableLens.setObject(0, 0, PropertyManager
                .getString("ezk.iloans.loanPackage.gp1422.form.loanwithdrawal.table.group.annuity.label"));

        TableStyle accountTableStyle = new TableStyle(accountTableLens);

        setWithdrawalTableStyleProperties(accountTableStyle);

        // Only the account column gets a gray fill, with its header row kept white; cell (1, 0)
        // gets its own alignment.
        accountTableStyle.setAlignment(1, 0, 2);
        accountTableStyle.setRowBackground(0, Color.white);
        accountTableStyle.setColBackground(0, new Color(239, 239, 239));

        // The nesting gives a lens whose columns run money type, amount, account, left to right.
        return new CompositeTableLens(new CompositeTableLens(
                moneyTypeTableStyle, amountTableStyle), accountTableStyle);
    }

    /**
     * This method creates the table lens for the money types which are excluded. Part
     * of the loanwithdrawal section.
     * 
     * 
     * @param moneyTypes
     * @return
     */
    private CompositeTableLens getExcludedMoneyTypeTableLens(LoanRequestMoneyType[] moneyTypes) {
        
        // Three 4-row columns are prepared. Row 0 carries the same label in each, and rows 1 to 3
        // take names, so at most nine excluded money types can appear.
        DefaultTableLens[] moneyTypeTables = new DefaultTableLens[3];
        
        for (int i = 0; i <= 2; i++) {

        	int mt = moneyTypes.length - 1;

            moneyTypeTables[i] = new DefaultTableLens(4, 1);
            moneyTypeTables[i].setFont(0, 0, SMALL_BOLD_FONT);
            moneyTypeTables[i].setObject(0, 0, PropertyManager.getString(
                            "ezk.iloans.loanPackage.gp1422.form.excludedmoneytype.table.label"));
            // All three columns are styled the same way: rows 16 high with a 13-high header, light
            // gray borders, width 40, and border overrides for the outer edges.
            moneyTypeTables[i].setRowHeight(16);
            moneyTypeTables[i].setColBorder(4098);
            moneyTypeTables[i].setRowBorder(0, 4098);
            moneyTypeTables[i].setRowBorder(1, 4097);
            moneyTypeTables[i].setRowBorder(2, 4097);
            moneyTypeTables[i].setRowBorder(3, 4098);
            moneyTypeTables[i].setColBorderColor(Color.lightGray);
            moneyTypeTables[i].setRowBorderColor(Color.lightGray);
            moneyTypeTables[i].setRowHeight(0, 13);
            moneyTypeTables[i].setAlignment(0, 0, 2);
            moneyTypeTables[i].setColWidth(0, 40);
            moneyTypeTables[i].setColBorder(0, 0, 0);
            moneyTypeTables[i].setColBorder(0, -1, 0);
            moneyTypeTables[i].setRowBorder(-1, 0, 0);

        }

        // Excluded names fill the columns one after another: rows 1 to 3 of the first table, then
        // the next table. With four excluded types, the first table gets three and the second gets
        // one in row 1. When the ninth name fills the last row, tableNum reaches 3 and i is set
        // past the end, so the loop stops before indexing a fourth table. Non-excluded types are
        // skipped without using a row.
        int tableNum = 0;
        int rowNum = 1;
        for (int i = 0; i <= (moneyTypes.length - 1); i++) {

                if (moneyTypes[i].isMoneyTypeExcluded()) {
                    moneyTypeTables[tableNum].setFont(rowNum, 0, SUPERSCRIPT_FONT);
                    moneyTypeTables[tableNum].setObject(rowNum, 0, moneyTypes[i].getMoneyTypeName()
                            .toString());
                    rowNum++;

                    if (rowNum > 3) {
                        rowNum = 1;
                        tableNum++;

                        if (tableNum == 3) {
                            i = moneyTypes.length;
                        }
                    }
                }

        }

        // All three tables are always included, so empty columns still print with their label and
        // borders.
        return new CompositeTableLens(new CompositeTableLens(
                moneyTypeTables[0], moneyTypeTables[1]), moneyTypeTables[2]);

    }

    /**
     * This method sets the styles for the loan withdrawal table
     * 
     * 
     * @param tableStyle
     */
    private void setWithdrawalTableStyleProperties(TableStyle tableStyle) {
        // Gives each withdrawal column the same look: rows 16 high with a 20-high header, light
        // gray borders, width 40, and separate border values for the header and last rows. It only
        // configures the style passed in and adds nothing to the report.
        tableStyle.setRowHeight(16);
        tableStyle.setColBorder(4098);
        tableStyle.setRowBorder(4097);
        tableStyle.setRowBorder(0, 4098);
        tableStyle.setRowBorder(4, 4098);
        tableStyle.setColBorderColor(Color.lightGray);
        tableStyle.setRowBorderColor(Color.lightGray);
        tableStyle.setRowHeight(0, 20);
        tableStyle.setAlignment(0, 0, 2);
        tableStyle.setColWidth(0, 40);
        tableStyle.setColBorder(0, 0, 0);
        tableStyle.setColBorder(0, -1, 0);
        tableStyle.setRowBorder(-1, 0, 0);
    }

    /**
     * This method inserts the Payment Instructions. It is located near the
     * middle of page 2.
     * 
     * 
     * @param report
     *            StyleSheet for the report
     */
    private void generatePaymentInstructionSection(StyleSheet report) {

        // Contents in order: heading, intro text, two checkbox lines for EFTS and check, a
        // payable-to line with two more checkboxes, then the EFTS heading and table, an OR line,
        // and the check heading and table. Each checkbox is an empty 0.18 by 0.18 text box
        // followed by a gap of 3 before its label.
        int space = report.getCurrentLineSpacing();
        Font currentFont = report.getCurrentFont();

        TableStyle paymentInstructionsTableStyle = getSectionHeading(PropertyManager
                .getString("ezk.iloans.loanpackage.gp1422.form.payment.title"));

        //Code below is for the Payment Instructions title

        report.addTable(paymentInstructionsTableStyle);

        report.setCurrentFont(BOLD_FONT);
        report.setCurrentLineSpacing(ARA_SECTION_SPACING);
        report.addNewline(1);
        report.setCurrentLineSpacing(space);

        report.addText(PropertyManager.getString("ezk.iloans.loanpackage.gp1422.form.payment.intro.1"));
        report.setCurrentFont(BOLD_ITALIC_FONT);
        report.addText(PropertyManager.getString("ezk.iloans.loanpackage.gp1422.form.payment.intro.2"));

        // The intro leaves BOLD_ITALIC_FONT set, so the font read on entry is put back before the
        // newline.
        report.setCurrentFont(currentFont);
        report.addNewline(1);

        // Alignment 33 applies only to the two checkbox lines. It is restored before the third
        // check line, which starts after a gap of 17, the same gap used before the payable-to
        // label.
        int alignment = report.getCurrentAlignment();
        report.setCurrentAlignment(33);

        //Code below adds the check box and EFTS option

        report.addTextBox("",
                4097, 0.18, 0.18,
                2);

        report.addSpace(3);
        report.setCurrentFont(BOLD_FONT);
        report.addText(PropertyManager
                .getString("ezk.iloans.loanpackage.gp1422.form.payment.efts.label.1"));
        report.setCurrentFont(currentFont);
        report.addText(PropertyManager
                .getString("ezk.iloans.loanpackage.gp1422.form.payment.efts.label.2"));

        report.addNewline(1);

        report.addTextBox("",
                4097, 0.18, 0.18,
                2);

        report.addSpace(3);
        report.setCurrentFont(BOLD_FONT);
        report.addText(PropertyManager
                .getString("ezk.iloans.loanpackage.gp1422.form.payment.check.label.1"));
        report.setCurrentFont(currentFont);
        report.addText(PropertyManager
                .getString("ezk.iloans.loanpackage.gp1422.form.payment.check.label.2"));

        report.addNewline(1);

        report.setCurrentAlignment(alignment);
        report.addSpace(17);
        report.addText(PropertyManager
                .getString("ezk.iloans.loanpackage.gp1422.form.payment.check.label.3"));

        report.addNewline(1);
        report.setCurrentFont(BOLD_FONT);
        report.setCurrentLineSpacing(ARA_SECTION_SPACING);
        report.addNewline(1);
        report.setCurrentLineSpacing(space);
        report.addSpace(17);
        report.addText(PropertyManager
                .getString("ezk.iloans.loanpackage.gp1422.form.payment.payable.to"));
        report.setCurrentFont(currentFont);
        report.addSpace(9);

        report.addTextBox("",
                4097, 0.18, 0.18,
                2);

        report.addSpace(3);
        report.addText(PropertyManager
                .getString("ezk.iloans.loanpackage.gp1422.form.payment.plan.trustee"));
        report.addSpace(4);

        report.addTextBox("",
                4097, 0.18, 0.18,
                2);

        report.addSpace(3);
        report.addText(PropertyManager
                .getString("ezk.iloans.loanpackage.gp1422.form.payment.participant"));

        /*
         * Code below generates EFTS title
         */

        report.setCurrentLineSpacing(ARA_SECTION_SPACING);
        report.addNewline(2);
        report.setCurrentLineSpacing(space);

        // The EFTS and check blocks each get a full section heading table, with a section-spaced
        // break before the table body.
        TableStyle eftsTableStyle = getSectionHeading(PropertyManager
                .getString("ezk.iloans.loanpackage.gp1422.form.efts.section.heading"));

        report.addTable(eftsTableStyle);

        /*
         * Code below generates EFTS table
         */

        report.setCurrentLineSpacing(ARA_SECTION_SPACING);
        report.addNewline(1);
        report.setCurrentLineSpacing(space);

        report.addTable(getEFTSInfoTable());

        /*
         * Code below generates OR
         */

        report.setCurrentLineSpacing(ARA_SECTION_SPACING);
        report.addNewline(1);
        // OR is set in SMALL_BOLD_FONT_9 at TEXT_LINE_SPACING on its own line; the saved spacing
        // returns after the newline.
        report.setCurrentFont(SMALL_BOLD_FONT_9);
        report.setCurrentLineSpacing(TEXT_LINE_SPACING);
        report.addText("OR");
        report.addNewline(1);
        report.setCurrentLineSpacing(space);

        /*
         * Code below generates check table
         */

        TableStyle checkTableStyle = getSectionHeading(PropertyManager
                .getString("ezk.iloans.loanpackage.gp1422.form.payment.check.section.heading"));

        report.addTable(checkTableStyle);

        report.setCurrentFont(BOLD_FONT);
        report.setCurrentLineSpacing(ARA_SECTION_SPACING);
        report.addNewline(1);
        report.setCurrentLineSpacing(space);

        report.addTable(getCheckInfoTable());
        // Restores the font read on entry. Alignment was restored earlier in the method, and line
        // spacing after each break.
        report.setCurrentFont(currentFont);

    }

    /**
     * This method creates and formats the table for the check table for the
     * Payment Instructions section. Returns a TableStyle
     * 
     * 
     * @return
     */
    private TableStyle getCheckInfoTable() {
        // Five rows in one column of width 220. Row 0 is the title, rows 1 and 3 are small labels,
        // and rows 2 and 4 are short bordered blank rows beneath each label.
        DefaultTableLens payableTable = new DefaultTableLens(5, 1);
        TableStyle payableTableStyle = new TableStyle(payableTable);
        payableTableStyle.setApplyFont(true);
        payableTableStyle.setRowBorder(0);
        payableTableStyle.setRowBorder(-1, 4097);
        payableTableStyle.setColBorder(4097);
        payableTableStyle.setRowBorder(0, 4097);
        payableTableStyle.setApplyRowBorder(true);
        payableTableStyle.setApplyColBorder(true);
        payableTableStyle.setColWidth(0, 220);
        payableTableStyle.setRowAlignment(0, 2);
        payableTableStyle.setColAlignment(0, 16);
        payableTable.setObject(0, 0, PropertyManager.getString(
                "ezk.iloans.loanPackage.gp1422.form.payment.check.title"));
        payableTableStyle.setRowFont(0, SMALL_BOLD_FONT_9);
        payableTableStyle.setRowHeight(0, 15);

        payableTableStyle.setRowHeight(1, 13);
        payableTableStyle.setRowFont(1, SUPERSCRIPT_FONT);
        payableTableStyle.setRowAlignment(1, 8);
        payableTable.setObject(1, 0, PropertyManager.getString(
                "ezk.iloans.loanPackage.gp1422.form.payment.participant.name.label"));
        payableTableStyle.setRowHeight(2, 9);
        payableTableStyle.setRowBorder(2, 4097);
        payableTable.setObject(3, 0, PropertyManager.getString(
                "ezk.iloans.loanPackage.gp1422.form.payment.address.1.label"));
        payableTableStyle.setRowFont(3, SUPERSCRIPT_FONT);
        payableTableStyle.setRowAlignment(3, 8);
        payableTableStyle.setRowHeight(3, 13);
        payableTableStyle.setRowHeight(4, 9);
        payableTableStyle.setRowBorder(4, 4097);
        return payableTableStyle;
    }

    /**
     * This method creates and formats the table for the EFTS table. Returns a
     * TableStyle
     * 
     * 
     * @return
     */
    private TableStyle getEFTSInfoTable() {
        // Eleven rows by two columns, each 110 wide. Row 0 is the spanned title. From row 1 on,
        // rows come in pairs of a label row and a blank entry row: bank name (1, 2), address (3,
        // 4), ABA and account numbers side by side (5, 6), credit party (7, 8) and attention (9,
        // 10).
        DefaultTableLens eftsTable = new DefaultTableLens(11, 2);
        TableStyle eftsTableStyle = new TableStyle(eftsTable);
        eftsTableStyle.setApplyFont(true);
        eftsTableStyle.setRowBorder(0);
        eftsTableStyle.setColBorder(0);
        eftsTableStyle.setRowBorder(-1, 4097);
        eftsTableStyle.setColBorder(-1, 4097);
        eftsTableStyle.setColBorder(1, 4097);
        eftsTableStyle.setApplyRowBorder(true);
        eftsTableStyle.setApplyColBorder(true);
        eftsTableStyle.setRowHeight(13);
        eftsTableStyle.setColWidth(0, 110);
        eftsTableStyle.setColWidth(1, 110);

        Dimension eftsTableDim = new Dimension(2, 1);

        eftsTable.setObject(0, 0, PropertyManager.getString(
                "ezk.iloans.loanPackage.gp1422.form.efts.title"));
        eftsTableStyle.setSpan(0, 0, eftsTableDim);
        eftsTableStyle.setRowAlignment(0, 18);
        eftsTableStyle.setRowBorder(0, 4097);
        eftsTableStyle.setRowFont(0, SMALL_BOLD_FONT_9);
        eftsTableStyle.setRowHeight(0, 15);
        eftsTable.setObject(1, 0, PropertyManager.getString(
                "ezk.iloans.loanPackage.gp1422.form.efts.bank.name.label"));

        // setGenericeftsTableStyle styles the spanned label and entry pairs. Rows 5 and 6 are
        // styled by hand because they keep two separate cells with a column border between them.
        setGenericeftsTableStyle(eftsTableStyle, 1, eftsTableDim);

        eftsTable.setObject(3, 0, PropertyManager.getString(
                "ezk.iloans.loanPackage.gp1422.form.efts.address.1.label"));

        setGenericeftsTableStyle(eftsTableStyle, 3, eftsTableDim);

        eftsTable.setObject(5, 0, PropertyManager.getString(
                "ezk.iloans.loanPackage.gp1422.form.efts.aba.number.label"));
        eftsTable.setObject(5, 1, PropertyManager.getString(
                "ezk.iloans.loanPackage.gp1422.form.efts.account.number.label"));

        eftsTableStyle.setColBorder(5, 0, 4097);
        eftsTableStyle.setColBorder(6, 0, 4097);
        eftsTableStyle.setRowFont(5, SUPERSCRIPT_FONT);
        eftsTableStyle.setRowHeight(6, 10);
        eftsTableStyle.setRowBorder(6, 4097);
        eftsTableStyle.setRowAlignment(5, 8);
        eftsTable.setObject(7, 0, PropertyManager.getString(
                "ezk.iloans.loanPackage.gp1422.form.efts.creditparty.name.label"));

        setGenericeftsTableStyle(eftsTableStyle, 7, eftsTableDim);

        eftsTable.setObject(9, 0, PropertyManager.getString(
                "ezk.iloans.loanPackage.gp1422.form.efts.attention.label"));
        setGenericeftsTableStyle(eftsTableStyle, 9, eftsTableDim);

        return eftsTableStyle;
    }

    /**
     * Styles the given label row and the row after it as one pair: the label row in
     * SUPERSCRIPT_FONT, the next row 9 high with a border, and both spanned by dim, which the only
     * caller sets to two columns. rowCount + 1 must stay inside the table, so the label row can be
     * at most the second-to-last row.
     */
    private void setGenericeftsTableStyle(TableStyle eftsTableStyle, int rowCount, Dimension dim) {
        eftsTableStyle.setRowFont(rowCount, SUPERSCRIPT_FONT);
        eftsTableStyle.setSpan(rowCount, 0, dim);
        eftsTableStyle.setRowAlignment(rowCount, 8);
        eftsTableStyle.setRowHeight((rowCount + 1), 9);
        eftsTableStyle.setRowBorder((rowCount + 1), 4097);
        eftsTableStyle.setSpan((rowCount + 1), 0, dim);
    }

    /**
     * This method generates the section for loan issue fee
     * 
     * 
     * @param report
     * @param loanIssueFee
     */
    private void generateLoanIssueFeeSection(StyleSheet report, BigDecimal loanIssueFee) {

        // Adds the heading, three bullets, then a line holding the waive box, the word OR, the fee
        // box, the amount box and a label, and finally a location-specific closing line.
        int space = report.getCurrentLineSpacing();
        String waiveFeeBox;
        String loanIssueFeeBox;
        String formattedAmount;

        /*
         * Code below generates Loan Issue Fee title
         */

        TableStyle paymentInstructionsTableStyle = getSectionHeading(PropertyManager
                .getString("ezk.iloans.loanpackage.gp1422.form.loanissuefee.section.heading"));

        report.addTable(paymentInstructionsTableStyle);

        report.getCurrentFont();

        report.setCurrentFont(BOLD_FONT);
        report.setCurrentLineSpacing(ARA_SECTION_SPACING);
        report.addNewline(1);
        report.setCurrentLineSpacing(space);

        /*
         * Code below generates the bullets for loan issue fee section
         */

        report.setCurrentFont(BULLET_FONT_6);
        // Each bullet is drawn in BULLET_FONT_6 and its text in PLAIN_FONT, so the font is
        // switched twice per bullet.
        report.addBullet();
        report.setCurrentFont(PLAIN_FONT);
        report.addText(PropertyManager.getString("ezk.iloans.loanpackage.gp1422.form.loanissuefee.bullet.1"));

        report.addNewline(1);
        report.setCurrentFont(BULLET_FONT_6);
        report.addBullet();
        report.setCurrentFont(PLAIN_FONT);
        report.addText(PropertyManager.getString("ezk.iloans.loanpackage.gp1422.form.loanissuefee.bullet.2"));

        report.addNewline(1);
        report.setCurrentFont(BULLET_FONT_6);
        report.addBullet();
        report.setCurrentFont(PLAIN_FONT);
        report.addText(PropertyManager.getString("ezk.iloans.loanpackage.gp1422.form.loanissuefee.bullet.3"));

        // A zero fee marks the waive box and leaves the amount box with just a dollar sign; 0.00
        // counts as zero because compareTo ignores scale. Any other fee marks the fee box and
        // prints the currency amount, so 50 becomes $50.00 in a US locale. A null fee throws
        // NullPointerException here.
        if (loanIssueFee.compareTo(ZERO) == 0) {
            waiveFeeBox = "X";
            loanIssueFeeBox = "";
            formattedAmount = "$";
        } else {
            waiveFeeBox = "";
            loanIssueFeeBox = "X";
            formattedAmount = getFormattedAmount(loanIssueFee);
        }

        /*
         * Code below generates waive fee check box
         */

        report.addNewline(2);
        // The box text, an X or nothing, is drawn in the larger TEXT_FONT, and the labels around
        // it go back to PLAIN_FONT.
        report.setCurrentFont(TEXT_FONT);
        report
                .addTextBox(waiveFeeBox, 4097, 0.2,
                        0.2, 10);
        report.setCurrentFont(PLAIN_FONT);
        report.addSpace(3);
        report.addText(PropertyManager
                .getString("ezk.iloans.loanpackage.gp1422.form.loanissuefee.label.1"));

        report.addSpace(9);
        report.setCurrentFont(BOLD_FONT);

        report.addText("OR");
        report.setCurrentFont(PLAIN_FONT);
        report.addSpace(15);
        report.setCurrentFont(TEXT_FONT);
        report.addTextBox(loanIssueFeeBox, 4097, 0.2,
                0.2, 10);

        report.setCurrentFont(PLAIN_FONT);
        report.addSpace(3);
        report.addText(PropertyManager
                .getString("ezk.iloans.loanpackage.gp1422.form.loanissuefee.label.2"));

        report.setCurrentFont(PLAIN_FONT);

        // The amount box border is recoloured through the element looked up by its id, like the
        // boxes in the refinancing section.
        String id = report.addTextBox(formattedAmount, 4098, 1.3, 0.3, 17);

        TextBoxElement elem = (TextBoxElement) report.getElement(id);
        elem.setBorderColor(Color.lightGray);

        report.addSpace(8);
        report.addText(PropertyManager
                .getString("ezk.iloans.loanpackage.gp1422.form.loanissuefee.label.3"));

        report.addNewline(1);
        // The closing fee line key ends in location, for example
        // ezk.iloans.loanpackage.gp1422.form.loanissuefeeusa.1.
        report.addText(PropertyManager.getString("ezk.iloans.loanpackage.gp1422.form.loanissuefee"
                + location + ".1"));

        report.addNewline(1);

    }

    /**
     * This method generates the signatures section.
     * 
     * 
     * @param report
     */
    private void generateSignaturesSection(StyleSheet report) {
        // txtspacing is a run of blanks that separates the signed, city and state captions inside
        // one text box. Boxes are added in pairs on a line, the first under alignment 1 and the
        // second under alignment 4, and alignment is then set back to 1.
        String txtspacing = "                    ";
        int space = report.getCurrentLineSpacing();

        /*
         * Code below generates the signature title
         */
        TableStyle signaturesTableStyle = getSectionHeading(PropertyManager
                .getString("ezk.iloans.loanpackage.gp1422.form.signatures.heading"));
        // The signatures heading gets a fixed row height of 15, unlike the other section headings.
        signaturesTableStyle.setRowHeight(0, 15);

        report.addTable(signaturesTableStyle);
        
        

        /*
         * Code below generates the signature date box
         */

        report.setCurrentLineSpacing(ARA_SECTION_SPACING);
        report.addNewline(1);
        report.setCurrentLineSpacing(space);
        report.setCurrentFont(SUPERSCRIPT_FONT);

        report
                .addTextBox(PropertyManager
                        .getString("ezk.iloans.loanpackage.gp1422.form.signatures.signature.label"),
                        4097, 4.8,
                        TEXT_BOX_HEIGHT, 9);

        report.setCurrentAlignment(4);
        report.addTextBox(PropertyManager
                .getString("ezk.iloans.loanpackage.gp1422.form.signatures.date.label"),
                4097, 2.8, TEXT_BOX_HEIGHT,
                9);

        report.setCurrentAlignment(1);
        report.setCurrentFont(PLAIN_FONT);

        report.setCurrentLineSpacing(ARA_SECTION_SPACING);

        report.addNewline(1);
        report.setCurrentLineSpacing(space);
        // The four location-specific sentences are added back to back with no newline between
        // them, so they flow as one paragraph.
        report.addText(PropertyManager.getString("ezk.iloans.loanpackage.gp1422.form.signatures"
                + location + ".1"));

        report.addText(PropertyManager.getString("ezk.iloans.loanpackage.gp1422.form.signatures"
                + location + ".2"));

        report.addText(PropertyManager.getString("ezk.iloans.loanpackage.gp1422.form.signatures"
                + location + ".3"));

        report.addText(PropertyManager.getString("ezk.iloans.loanpackage.gp1422.form.signatures"
                + location + ".4"));

        report.setCurrentLineSpacing(ARA_SECTION_SPACING);

        report.addNewline(3);
        report.setCurrentLineSpacing(space);
        // The rule under the paragraph is drawn with the foreground temporarily light gray, then
        // set back to black before the date and place boxes.
        report.setCurrentForeground(Color.lightGray);
        report.addSeparator(4098);
        report.setCurrentForeground(Color.black);

        report.setCurrentFont(SUPERSCRIPT_FONT);
        String txt = PropertyManager.getString("ezk.iloans.loanpackage.gp1422.form.signatures.signed")
                + txtspacing
                + PropertyManager.getString("ezk.iloans.loanpackage.gp1422.form.signatures.signed_city")
                + txtspacing
                + PropertyManager.getString("ezk.iloans.loanpackage.gp1422.form.signatures.signed_state");

        report
                .addTextBox(txt, 4097, 2.7,
                        TEXT_BOX_HEIGHT, 9);
        report.addSpace(15);

        report
                .addTextBox(PropertyManager
                        .getString("ezk.iloans.loanpackage.gp1422.form.signatures.this"),
                        4097, 0.8,
                        TEXT_BOX_HEIGHT, 9);

        report.setCurrentAlignment(4);

        report
                .addTextBox(PropertyManager
                        .getString("ezk.iloans.loanpackage.gp1422.form.signatures.day"),
                        4097, 2.5,
                        TEXT_BOX_HEIGHT, 9);
        report.addSpace(15);

        report.addTextBox(PropertyManager
                .getString("ezk.iloans.loanpackage.gp1422.form.signatures.year"),
                4097, 1.0, TEXT_BOX_HEIGHT,
                9);

        report.setCurrentAlignment(1);
        report.setCurrentFont(SUPERSCRIPT_FONT);

        report
                .addTextBox(
                        PropertyManager
                                .getString("ezk.iloans.loanpackage.gp1422.form.signatures.plan.representative"),
                        4097, 3.745,
                        TEXT_BOX_HEIGHT, 9);

        report.setCurrentAlignment(4);

        report.addTextBox(
                PropertyManager.getString("ezk.iloans.loanpackage.gp1422.form.signatures.your.name"),
                4097, 3.745, TEXT_BOX_HEIGHT,
                9);

        report.setCurrentAlignment(1);

    }

    /**
     * @param report
     */
    private void generateLoanRequestFormCoverContent(StyleSheet report) {

        // The cover uses tab stops at 0.80, 1.05 and 1.30 and matching indents: body text at 0.80,
        // bullets at 1.05, and bullet text at 1.30 after addTab(0). Key stems end in location, so
        // USA and NY covers read different text sets that use the same suffixes.
        report.setCurrentAlignment(17);
        report.setCurrentFont(PLAIN_FONT);
        report.setCurrentTabStops(new double[] { .80, 1.05, 1.30 });

        // The entry indent is saved here and restored as the final step.
        double currentIndent = report.getCurrentIndent();
        report.setCurrentIndent(.80);
        String titleLocation = "ezk.iloans.loanPackage.gp1422.cover.title" + location;
        String textLocation = "ezk.iloans.loanPackage.gp1422.cover.text" + location;

        // formatTitle puts two newlines on each side of the title and returns the font and
        // alignment to the cover values.
        formatTitle(report, PropertyManager.getString(titleLocation + ".1"), TITLE_FONT,
                2);
        report.setCurrentAlignment(17);
        report.addText(PropertyManager.getString(textLocation + ".1A"));
        
        report.addNewline(1);
        report.addText(PropertyManager.getString(textLocation + ".1B"));
        report.addNewline(1);
        report.addText(PropertyManager.getString(textLocation + ".1C"));

        formatTitle(report, PropertyManager.getString(titleLocation + ".2"), TITLE_FONT,
                2);
        report.addText(PropertyManager.getString(textLocation + ".2a"));
        report.setCurrentFont(BOLD_FONT);
        report.addText(PropertyManager.getString(textLocation + ".2b"));
        
        report.setCurrentFont(PLAIN_FONT);
        report.addText(PropertyManager.getString(textLocation + ".2c"));
        report.addNewline(1);
        report.addText(PropertyManager.getString(textLocation + ".2d"));
        report.addNewline(1);
        report.addText(PropertyManager.getString(textLocation + ".2e"));
        report.addNewline(1);
        report.addText(PropertyManager.getString(textLocation + ".2f"));
        report.addNewline(2);
        report.addText(PropertyManager.getString(textLocation + ".2g"));
        report.setCurrentFont(BOLD_FONT);
        report.addText(PropertyManager.getString(textLocation + ".2h"));
        report.setCurrentFont(PLAIN_FONT);
        report.addText(PropertyManager.getString(textLocation + ".2i"));
        report.addNewline(1);
        report.addText(PropertyManager.getString(textLocation + ".2j"));
        report.addNewline(1);
        report.addText(PropertyManager.getString(textLocation + ".2k"));

        formatTitle(report, PropertyManager.getString(titleLocation + ".3"), TITLE_FONT,
                2);
        report.addText(PropertyManager.getString(textLocation + ".3a"));
        report.addNewline(1);
        report.addText(PropertyManager.getString(textLocation + ".3b"));
        report.addNewline(2);

        // For each bullet, the indent moves to 1.05 and formatBullet draws the bullet, leaving
        // TEXT_FONT current; addTab and an indent of 1.30 then place the bullet's text.
        report.setCurrentIndent(1.05);
        formatBullet(report);

        report.addTab(0);
        report.setCurrentIndent(1.30);
        report.addText(PropertyManager.getString(textLocation + ".3c"));
        report.addNewline(1);
        report.addText(PropertyManager.getString(textLocation + ".3d"));
        report.addNewline(1);
        report.addText(PropertyManager.getString(textLocation + ".3e"));
        // Bold fragments follow plain ones on the same line. PLAIN_FONT is set afterwards, so text
        // after this bullet no longer uses the TEXT_FONT that formatBullet left.
        report.setCurrentFont(BOLD_FONT);
        report.addText(PropertyManager.getString(textLocation + ".3f"));
        
        report.setCurrentFont(PLAIN_FONT);

        report.setCurrentIndent(1.05);
        report.addNewline(2);
        formatBullet(report);
        report.addTab(0);
        report.setCurrentIndent(1.30);

        report.addText(PropertyManager.getString(textLocation + ".3g"));
        report.addNewline(1);
        report.addText(PropertyManager.getString(textLocation + ".3h"));

        report.setCurrentFont(BOLD_FONT);
        report.addText(PropertyManager.getString(textLocation + ".3i"));
        report.addNewline(1);
        report.addText(PropertyManager.getString(textLocation + ".3j"));
        
        report.setCurrentFont(PLAIN_FONT);

        report.setCurrentIndent(1.05);
        report.addNewline(2);
        formatBullet(report);
        report.addTab(0);
        report.setCurrentIndent(1.30);

        report.addText(PropertyManager.getString(textLocation + ".3k"));
        report.addNewline(1);
        report.addText(PropertyManager.getString(textLocation + ".3l"));
        report.addNewline(1);
        report.addText(PropertyManager.getString(textLocation + ".3m"));
        report.addNewline(1);
        report.addText(PropertyManager.getString(textLocation + ".3n"));
        // Only outside the USA is .3n1 set in bold. For USA it stays in the TEXT_FONT left by the
        // preceding bullet.
        if (!isLocationUSA()) {
            report.setCurrentFont(BOLD_FONT);
        }
        report.addText(PropertyManager.getString(textLocation + ".3n1"));

        report.setCurrentFont(PLAIN_FONT);
        report.addNewline(3);

        // The closing lines return to the 0.80 body indent, with .3p in bold between plain
        // fragments.
        report.setCurrentIndent(.80);
        report.addText(PropertyManager.getString(textLocation + ".3o"));
        report.setCurrentFont(BOLD_FONT);
        report.addText(PropertyManager.getString(textLocation + ".3p"));
        report.addNewline(1);
        report.setCurrentFont(PLAIN_FONT);
        report.addText(PropertyManager.getString(textLocation + ".3q"));
        report.addNewline(1);
        report.addText(PropertyManager.getString(textLocation + ".3r"));

        report.setCurrentIndent(currentIndent);

    }

    /**
     * @param report
     */
    private void formatBullet(StyleSheet report) {
        // Draws the bullet in the 4-point font and leaves TEXT_FONT current for the text that
        // follows; the caller's font is not restored.
        report.setCurrentFont(BULLET_FONT_4);
        report.addBullet();
        report.setCurrentFont(TEXT_FONT);
    }

    /**
     * @param report
     */
    private void formatTitle(StyleSheet report, String title, Font titleFont, int alignment) {
        // Puts two newlines on each side of the title and restores the caller's font and
        // alignment, so the text after a title keeps the settings in effect before it.
        Font currentFont = report.getCurrentFont();
        int currentAlignment = report.getCurrentAlignment();
        report.setCurrentFont(titleFont);
        report.setCurrentAlignment(alignment);
        report.addNewline(2);
        report.addText(title);
        report.addNewline(2);
        report.setCurrentFont(currentFont);
        report.setCurrentAlignment(currentAlignment);

    }
    
    /**
     * This method generates the IRREVOCABLE PLEDGE AND ASSIGNMENT of beneficiary's
     * interest - LOAN PROMISSORY NOTE STYLESHEET
     * 
     * @return the generated stylesheet
     */
    private StyleSheet generateIrrevocablePledgeAndAssignment(
            LoanRequestData loanRequest, 
            LoanAmortizationSchedule loanSchedule, 
            String fullContractName, 
            String clientName,            
            String planName) {
        
        // Builds the promissory note as one paragraph from numbered property fragments mixed with
        // loan values. A default paragraph, two fixed paragraphs and the signature lines follow.
        StyleSheet report = new StyleSheet();
        
        // Payroll frequency text for the request's payments per year. It appears twice in the
        // paragraph, before the payment amount and before the maturity date.
        String paymentFrequency = 
        	LoanPayrollFrequency.getDescriptionForPeriodsPerYear(
            	loanRequest.getAppPaymentsPerYear());
        
        LoanAmortizationSchedulePayment[] payments =
            loanSchedule.getLoanAmortizationPayments();
        
        Calendar cal = Calendar.getInstance();
        cal.setTime(payments[payments.length - 1].getPaymentDate());
        // The Calendar round trip gives the last payment's date as lastPaymentDate, which is
        // printed as the maturity date at the end of the paragraph.
        Date lastPaymentDate = cal.getTime();
          
        setPageFormat(report);
        
        Font currentFont = report.getCurrentFont();
        
        formatTitle(report, PropertyManager.getString("ezk.iloans.loanPackage.pledge.title"), 
                BOLD_FONT, 1);
        
        int paymentCount = loanSchedule.getLoanAmortizationPayments() == 
        	null ? 0 : loanSchedule.getLoanAmortizationPayments().length;
        
        // A nonzero final payment adjustment makes the note state one payment fewer; a zero
        // adjustment, 0 or 0.00 alike, uses the full count. With 60 scheduled payments and an
        // adjustment, the text says 59. The last payment's own amount is appended after the
        // regular amount in both cases.
        boolean finalPaymentDifferent = true;
        
        if (loanSchedule.getLoanScenario().getFinalPaymentAmountAdjustment().compareTo(
        	new BigDecimal("0.00")) == 0) {
        	finalPaymentDifferent = false;
        }    
        
        StringBuffer promissoryText = new StringBuffer();
        
        promissoryText.append(PropertyManager.getString(
                "ezk.iloans.loanPackage.promissory.p1.1"));
        
        promissoryText.append(" " + loanRequest.getParticipantName());
        
        promissoryText.append(PropertyManager.getString(
                "ezk.iloans.loanPackage.promissory.p1.2"));
        promissoryText.append(" " + planName);
        promissoryText.append(" " + PropertyManager.getString(
                "ezk.iloans.loanPackage.promissory.p1.3")); 
        // Amounts use the default-locale currency format, and the interest rate is printed as
        // returned with a percent sign appended.
        promissoryText.append(" " + getFormattedAmount(
                loanRequest.getRylLoanAmt()));
        promissoryText.append(PropertyManager.getString(
                "ezk.iloans.loanPackage.promissory.p1.4")); 
        promissoryText.append(" " + loanRequest.getAppInterestRatePct() + "%");        
        promissoryText.append(" " + PropertyManager.getString(
                "ezk.iloans.loanPackage.promissory.p1.5")); 
        
        if (finalPaymentDifferent) {
        	promissoryText.append(" "  + Integer.toString(paymentCount - 1));
    	} else {
    		promissoryText.append(" "  + Integer.toString(paymentCount));		
    	}
        
        promissoryText.append(" " + PropertyManager.getString(
                "ezk.iloans.loanPackage.promissory.p1.6")); 
        promissoryText.append(" " + paymentFrequency);
        promissoryText.append(" " + PropertyManager.getString(
                "ezk.iloans.loanPackage.promissory.p1.7"));
        promissoryText.append(" " + getFormattedAmount(
                loanSchedule.getLoanScenario().getPaymentAmount()));
        promissoryText.append(" " + PropertyManager.getString(
                "ezk.iloans.loanPackage.promissory.p1.8"));
        promissoryText.append(" " + getFormattedAmount(payments[payments.length 
                - 1].getPaymentAmount()));
        promissoryText.append(PropertyManager.getString(
                "ezk.iloans.loanPackage.promissory.p1.9"));
        // The first due date is the date of payments[0], printed as full month name, day and
        // four-digit year.
        promissoryText.append(" " + getFormattedDate(payments[0].getPaymentDate()));
        promissoryText.append(PropertyManager.getString(
                "ezk.iloans.loanPackage.promissory.p1.10"));
        promissoryText.append(" " + paymentFrequency);
        promissoryText.append(" " + PropertyManager.getString(
                "ezk.iloans.loanPackage.promissory.p1.11"));
        promissoryText.append(" " + getFormattedDate(lastPaymentDate));
        promissoryText.append(PropertyManager.getString(
                "ezk.iloans.loanPackage.promissory.p1.12"));
        
        report.addText(promissoryText.toString());
        
        report.addNewline(2);
        
        StringBuffer P2Text = new StringBuffer(); 

        P2Text.append(PropertyManager.getString(
                "ezk.iloans.loanPackage.promissory.p2.1"));
        P2Text.append(" " + clientName); 
        
        
        P2Text.append(PropertyManager.getString(
                "ezk.iloans.loanPackage.promissory.p2.1A"));

        // A present default provision is trimmed and appended. indexOf from length - 1 looks only
        // at its final character, so the closing fragment p2.1B is added only when that character
        // is not a period. A provision that trims to empty also gets p2.1B, since indexOf on an
        // empty string returns -1.
        if (loanRequest.getAppDefaultProvision() != null) {
        	String appDefaultProvision = loanRequest.getAppDefaultProvision().trim();
      	  	
        	P2Text.append(" " + appDefaultProvision);
       	
	    	int startFrom = appDefaultProvision.length() - 1;
	    	if (appDefaultProvision.indexOf(PERIOD, startFrom) == -1) {
	    		P2Text.append(PropertyManager.getString("ezk.iloans.loanPackage.promissory.p2.1B"));
	    	}
        } 

        P2Text.append(" " + PropertyManager.getString(
                "ezk.iloans.loanPackage.promissory.p2.2"));
        
        report.addText(P2Text.toString());

        report.addNewline(2);
        
        report.addText(PropertyManager.getString(
                "ezk.iloans.loanPackage.promissory.p3"));
        
        report.addNewline(2);
        
        report.addText(PropertyManager.getString("ezk.iloans.loanPackage.promissory.p4"));
        
        report.addNewline(2);
        
        // The pledge statement and the signature line label are in BOLD_ITALIC_FONT; the font read
        // after setPageFormat is restored before the signed label.
        report.setCurrentFont(BOLD_ITALIC_FONT);
        
        report.addText(PropertyManager.getString(
                "ezk.iloans.loanPackage.pledge.statement.1"));
        
        report.addNewline(2);
        
        report.addText(PropertyManager.getString(
                "ezk.iloans.loanPackage.pledge.line.label"));

        report.setCurrentFont(currentFont);
        
        report.addNewline(1);

        report.addText(PropertyManager.getString(
                "ezk.iloans.loanPackage.pledge.signed.label"));
           
        return report;
        
    }
    
    /**
     * This method generates the SPOUSAL CONSENT STYLESHEET
     * 
     * @return the generated stylesheet
     */
    private StyleSheet generateConsentOfSpouse(LoanRequestData loanRequest, 
            String planName) {
        
        // Lays out the consent form in numbered sections from fixed property keys. The only loan
        // values are the participant's name, formatted SSN, loan amount and plan name. Tab stops
        // at 0.30 and 0.50 and matching indents position the option boxes and their labels.
        StyleSheet report = new StyleSheet();     
        setPageFormat(report);
        Font currentFont = report.getCurrentFont();
        report.setCurrentTabStops(new double[] { .30, .50 });    
        double currentIndent = report.getCurrentIndent();
        
        formatTitle(report, PropertyManager.getString(
                "ezk.iloans.loanPackage.spousal.consent.title"), BOLD_FONT, 
                1);
        
        report.setCurrentFont(BOLD_FONT); 
        
        // Only Y in any case selects the section.0.title.b heading. generate already left out N,
        // so every other value, null included, gets the default heading.
        if ("Y".equalsIgnoreCase(loanRequest.getSpousalConsent())) {
        
        	report.addText(PropertyManager.getString(
            	"ezk.iloans.loanPackage.spousal.consent.section.0.title.b"));       
        } else {
	        report.addText(PropertyManager.getString(
	                "ezk.iloans.loanPackage.spousal.consent.section.0.title")); 
        }
        
        report.addNewline(2);
        
        report.setCurrentFont(currentFont);
        
        report.addText(PropertyManager.getString(
                "ezk.iloans.loanPackage.spousal.consent.section.0.participant.label")); 
        
        report.addText(loanRequest.getParticipantName());
        
        report.addNewline(1);           
        
        report.addText(PropertyManager.getString(
                "ezk.iloans.loanPackage.spousal.consent.section.0.SSN.label")); 
        
        // Shows an empty SSN when the stored value is not exactly nine characters.
        report.addText(getFormattedSSN(loanRequest.getParticipantSSN()));
        
        report.addNewline(2);
        
        report.setCurrentFont(BOLD_FONT); 
        
        report.addText(PropertyManager.getString(
                "ezk.iloans.loanPackage.spousal.consent.section.1.title"));
        
        report.addNewline(1); 
        
        report.addText(PropertyManager.getString(
                "ezk.iloans.loanPackage.spousal.consent.note.label")); 
        
        report.setCurrentFont(currentFont);
        
        report.addText(PropertyManager.getString(
             "ezk.iloans.loanPackage.spousal.consent.section.1.note.text"));
        
        report.addNewline(1);  
         
        // Each option line is a tab, the option box text, another tab, the label, and then an
        // italic note in parentheses from addItalicText.
        report.addTab(0); 
        
        report.addText(PropertyManager.getString(
                "ezk.iloans.loanPackage.spousal.consent.option.box"));         
        
        report.addTab(0); 
        
        report.addText(PropertyManager.getString(
                "ezk.iloans.loanPackage.spousal.consent.section.1.single")); 
        
        addItalicText(report, PropertyManager.getString(
                "ezk.iloans.loanPackage.spousal.consent.section.1.single.skip"));
       
        report.addNewline(1); 
               
        report.addTab(0);       
         
        report.addText(PropertyManager.getString(
                "ezk.iloans.loanPackage.spousal.consent.option.box"));         
        
        report.addTab(0); 
        
        report.addText(PropertyManager.getString(
                "ezk.iloans.loanPackage.spousal.consent.section.1.married"));
                
        addItalicText(report, PropertyManager.getString(
                "ezk.iloans.loanPackage.spousal.consent.section.1.married.skip"));
        
        report.addNewline(2);        
        
        report.setCurrentFont(BOLD_FONT);
        
        report.addText(PropertyManager.getString(
                "ezk.iloans.loanPackage.spousal.consent.section.2.title"));        

        report.addNewline(1);  
        
        report.setCurrentFont(currentFont);
        
        // Section 2 options start at indent 0.30 instead of a tab. The indent goes back to the
        // saved value for the note label and returns to 0.30 for the next options.
        report.setCurrentIndent(0.30);
        
        report.addText(PropertyManager.getString(
                "ezk.iloans.loanPackage.spousal.consent.option.box"));  
        
        report.addTab(0); 

        report.addText(PropertyManager.getString(
                "ezk.iloans.loanPackage.spousal.consent.section.2.missing.spouse"));
        
        addItalicText(report, PropertyManager.getString(
                "ezk.iloans.loanPackage.spousal.consent.section.2.missing.spouse.skip"));

        report.addNewline(1);
        
        report.addText(PropertyManager.getString(
                "ezk.iloans.loanPackage.spousal.consent.option.box"));  
        
        report.addTab(0); 

        report.addText(PropertyManager.getString(
                "ezk.iloans.loanPackage.spousal.consent.section.2.separated"));
        
        addItalicText(report, PropertyManager.getString(
                "ezk.iloans.loanPackage.spousal.consent.section.2.separated.skip"));

        report.addNewline(1);    
        
        report.setCurrentFont(BOLD_FONT);       
        
        report.setCurrentIndent(currentIndent);
        
        report.addText(PropertyManager.getString(
                "ezk.iloans.loanPackage.spousal.consent.note.label")); 
        
        report.setCurrentFont(currentFont);
        
        report.addText(PropertyManager.getString(
                "ezk.iloans.loanPackage.spousal.consent.section.2.note.text"));
                
        report.addNewline(1);       
        
        report.setCurrentIndent(0.30);  
        
        report.addText(PropertyManager.getString(
                "ezk.iloans.loanPackage.spousal.consent.option.box")); 

        report.addTab(0); 

        report.addText(PropertyManager.getString(
                "ezk.iloans.loanPackage.spousal.consent.section.2.abandoned"));
        
        addItalicText(report, PropertyManager.getString(
                "ezk.iloans.loanPackage.spousal.consent.section.2.abandoned.skip"));

        report.addNewline(1);        
        
        report.addText(PropertyManager.getString(
                "ezk.iloans.loanPackage.spousal.consent.option.box")); 

        report.addTab(0); 

        report.addText(PropertyManager.getString(
                "ezk.iloans.loanPackage.spousal.consent.section.2.consent"));         
        
        // Same parenthesised italic pattern as addItalicText, written inline because a newline and
        // a tab fall inside the parentheses: the second note line starts on a new line after a
        // tab.
        int textAdvance = report.getCurrentTextAdvance();
        report.setCurrentTextAdvance(0);
        report.addText("(");         
        report.setCurrentFont(ITALIC_FONT);  
        report.setCurrentTextAdvance(textAdvance);
        report.addText(PropertyManager.getString(
                "ezk.iloans.loanPackage.spousal.consent.section.2.consent.note.1"));
        report.addNewline(1);
        report.addTab(0);
        report.addText(PropertyManager.getString(
                "ezk.iloans.loanPackage.spousal.consent.section.2.consent.note.2")); 
        report.setCurrentFont(currentFont);
        report.addText(")");
        
        
        report.setCurrentIndent(currentIndent);        
        report.addNewline(2); 
        
        report.setCurrentFont(BOLD_FONT);
        
        report.addText(PropertyManager.getString(
                "ezk.iloans.loanPackage.spousal.consent.section.3.title")); 
        
        report.setCurrentFont(currentFont);
              
        report.addNewline(1); 
        
        StringBuffer statementText = new StringBuffer();
        statementText.append(PropertyManager.getString(
                "ezk.iloans.loanPackage.spousal.consent.section.3.statementa")); 
        
        statementText.append(" " + loanRequest.getParticipantName());
        
        statementText.append(" " + PropertyManager.getString(
                "ezk.iloans.loanPackage.spousal.consent.section.3.statementb")); 
        
        statementText.append(" " + getFormattedAmount(
                loanRequest.getRylLoanAmt()));
        
        statementText.append(" " + PropertyManager.getString(
                "ezk.iloans.loanPackage.spousal.consent.section.3.statementc"));
        
        statementText.append(planName);
        
        // The closing statement sentence comes from a key ending .usa or .ny, chosen by
        // isLocationUSA rather than by appending location.
        if (isLocationUSA()) {
            statementText.append(" " + PropertyManager.getString(
                    "ezk.iloans.loanPackage.spousal.consent.section.3.statement1.usa")); 
        } else {
            statementText.append(" " + PropertyManager.getString(
                    "ezk.iloans.loanPackage.spousal.consent.section.3.statement1.ny"));
        }
        
        report.addText(statementText.toString());
        
        report.addNewline(2);
        
        report.addText(PropertyManager.getString(
                "ezk.iloans.loanPackage.spousal.consent.section.3.line.label"));  
       
        report.addNewline(1);
        
        report.addText(PropertyManager.getString(
                "ezk.iloans.loanPackage.spousal.consent.section.3.signed.label"));         
        report.addNewline(2);         
        
        report.setCurrentFont(BOLD_FONT);        
        
        report.addText(PropertyManager.getString(
                "ezk.iloans.loanPackage.spousal.consent.section.4.title")); 
        
        report.setCurrentFont(currentFont);         
        report.addNewline(1);         
        
        report.addText(PropertyManager.getString(
                "ezk.iloans.loanPackage.spousal.consent.section.4.signed.text.1")); 
        
        report.addText(PropertyManager.getString(
                "ezk.iloans.loanPackage.spousal.consent.section.4.signed.text.2")); 
        
        report.addText(PropertyManager.getString(
                "ezk.iloans.loanPackage.spousal.consent.section.4.signed.text.3")); 
        
        report.addText(PropertyManager.getString(
                "ezk.iloans.loanPackage.spousal.consent.section.4.signed.text.4")); 
        
        report.addText(PropertyManager.getString(
                "ezk.iloans.loanPackage.spousal.consent.section.4.signed.text.5")); 
        
        report.addNewline(1);
        report.setCurrentFont(currentFont);
        
        report.setCurrentIndent(0.30);   
        
        report.addText(PropertyManager.getString(
                "ezk.iloans.loanPackage.spousal.consent.option.box"));

        report.addTab(0); 
        
        report.addText(PropertyManager.getString(
                "ezk.iloans.loanPackage.spousal.consent.section.4.known")); 
        
        report.addNewline(1); 
                
       
        report.addText(PropertyManager.getString(
                "ezk.iloans.loanPackage.spousal.consent.option.box"));
        report.addTab(0);       
        
        report.addText(PropertyManager.getString(
                "ezk.iloans.loanPackage.spousal.consent.section.4.proved.1")); 
        
        report.addNewline(1); 
        
        report.setCurrentIndent(0.50);
        
        report.addText(PropertyManager.getString(
                "ezk.iloans.loanPackage.spousal.consent.section.4.proved.2")); 
        
        report.addNewline(1); 
        
        report.addText(PropertyManager.getString(
                "ezk.iloans.loanPackage.spousal.consent.section.4.proved.3")); 
        
       report.addNewline(1); 
        
        report.addText(PropertyManager.getString(
                "ezk.iloans.loanPackage.spousal.consent.section.4.proved.4")); 
        
        report.addNewline(1);         
        
        report.setCurrentIndent(0.30);
        
        report.addText(PropertyManager.getString(
                "ezk.iloans.loanPackage.spousal.consent.section.4.proved.seal")); 
        
        report.addNewline(2);         
        
        report.addText(PropertyManager.getString(
                "ezk.iloans.loanPackage.spousal.consent.section.4.proved.line.label")); 
        
        report.addNewline(1);  
        
        report.setCurrentFont(BOLD_FONT);
        
        report.addNewline(2); 
        
        // The entry indent is restored before section 5, so its preamble and signature lines start
        // at the page's base indent.
        report.setCurrentIndent(currentIndent); 
        
        report.setCurrentFont(BOLD_FONT);
        
        report.addText(PropertyManager.getString(
                "ezk.iloans.loanPackage.spousal.consent.section.5.title"));   
        
        report.setCurrentFont(currentFont);
        
        report.addNewline(1);        
        
        report.addText(PropertyManager.getString(
                "ezk.iloans.loanPackage.spousal.consent.section.5.preamble"));     
        
        report.addNewline(2);  
        
        report.addText(PropertyManager.getString(
                "ezk.iloans.loanPackage.spousal.consent.section.5.line.label")); 
        
        report.addNewline(1);
        
        report.addText(PropertyManager.getString(
                "ezk.iloans.loanPackage.spousal.consent.section.5.signed.label")); 
        
        report.addNewline(1);        
        
        return report;
        
    }
    
    /**
     * Adds "(Insert italics text here)" to the passed
     * report.
     * 
     * @param report - the report to add to
     * @param text - the text to be formatted
     */
    private void addItalicText(StyleSheet report, String text) {
        
        // Only the opening parenthesis is added with text advance 0; the saved advance is restored
        // before the italic text. The caller's font is restored before the closing parenthesis, so
        // both parentheses use the caller's font.
        Font currentFont = report.getCurrentFont(); 
        
        int textAdvance = report.getCurrentTextAdvance();
        report.setCurrentTextAdvance(0);
        report.addText("(");        
        report.setCurrentFont(ITALIC_FONT);
        report.setCurrentTextAdvance(textAdvance);
        report.addText(text);
        report.setCurrentFont(currentFont);
        report.addText(")");
        
    }
    
    /**
     * This method generates the LENDING NOTICE STYLESHEET
     * 
     * @return the generated stylesheet
     */
    private StyleSheet generateLendingNotice(LoanRequestData loanRequest, 
            LoanAmortizationSchedule loanSchedule, 
            LoanRequestPackageCharges loanRequestPackageCharges, 
            String clientName,            
            String planName) {
        
        // Header lines for borrower, creditor and employer each place a value between a label key
        // and a closing key. The loan effective date, the disclosure table, the payment schedule
        // table and the fixed prepayment, method, security interest and default paragraphs follow.
        StyleSheet report = new StyleSheet(); 
       
        LoanAmortizationSchedulePayment[] payments =
            loanSchedule.getLoanAmortizationPayments();
        
        Calendar cal = Calendar.getInstance();
        cal.setTime(payments[payments.length - 1].getPaymentDate());
        cal.getTime();
          
        setPageFormat(report);
        
        report.getCurrentFont();
        
        // Tab stops are set but no addTab call follows in this sheet.
        report.setCurrentTabStops(new double[] { .30, .50 });
        
        formatTitle(report, PropertyManager.getString(
                "ezk.iloans.loanPackage.lending.notice.title"), 
                 BOLD_FONT, 1);
        
        report.addText(PropertyManager.getString( 
                "ezk.iloans.loanPackage.lending.notice.borrower.label"));
        report.addText(loanRequestData.getParticipantName()); 
        report.addText(PropertyManager.getString(
                "ezk.iloans.loanPackage.lending.notice.borrower.labela"));
        report.addNewline(1);
        
        report.addText(PropertyManager.getString(
                "ezk.iloans.loanPackage.lending.notice.creditor.label")); 
        // The creditor line shows the shortened plan name from getPlanName.
        report.addText(planName);
        report.addText(PropertyManager.getString(
                "ezk.iloans.loanPackage.lending.notice.creditor.labela")); 
        report.addNewline(1);
             
        
        report.addText(PropertyManager.getString(
                "ezk.iloans.loanPackage.lending.notice.employer.label")); 
        report.addText(clientName); 
        report.addText(PropertyManager.getString( 
                "ezk.iloans.loanPackage.lending.notice.employer.labela"));
        report.addNewline(2);    
        
        report.addText(PropertyManager.getString(
                "ezk.iloans.loanPackage.lending.notice.loan.date.label")); 
        report.addText(getFormattedDate(loanRequest.getRylLoanEffectiveDate()));
        report.addNewline(2);      
        
        // Add lending notice table
        report.addTable(getDisclosureTable(loanRequestPackageCharges,
                loanSchedule, loanRequest));
        
        report.addNewline(1);
        report.addText(PropertyManager.getString(
                "ezk.iloans.loanPackage.lending.notice.payment.sched.heading"));  
        report.addNewline(2);  
        
        // Add payment schedule table
        report.addTable(getPaymentScheduleTable(loanRequest, loanSchedule));
        
        report.addNewline(1);  
        
        report.addText(PropertyManager.getString(
                "ezk.iloans.loanPackage.lending.notice.prepayment.label"));
        
        report.addText(PropertyManager.getString(
                "ezk.iloans.loanPackage.lending.notice.prepayment.text"));
        
        report.addNewline(2);          
        
        report.addText(PropertyManager.getString(
                "ezk.iloans.loanPackage.lending.notice.method.label")); 
        
        report.addText(PropertyManager.getString(
                "ezk.iloans.loanPackage.lending.notice.method.text"));
        
        report.addNewline(2);  
                
        report.addText(PropertyManager.getString(
                "ezk.iloans.loanPackage.lending.notice.secur.interest.label")); 
        
        report.addText(PropertyManager.getString(
                "ezk.iloans.loanPackage.lending.notice.secur.interest.text"));
        
        report.addNewline(2);  
        
        StringBuffer defaultText = new StringBuffer(); 
        
        defaultText.append(PropertyManager.getString(
                "ezk.iloans.loanPackage.lending.notice.default.label"));         
        
        defaultText.append(" " + PropertyManager.getString(
                "ezk.iloans.loanPackage.lending.notice.default.text1"));  

        // Same end-of-text check as in the pledge: the closing fragment text1A is appended only
        // when the trimmed provision's last character is not a period.
        if (loanRequest.getAppDefaultProvision() != null) {

        	String appDefaultProvision = loanRequest.getAppDefaultProvision();

        	appDefaultProvision = appDefaultProvision.trim();
        	defaultText.append(" " + appDefaultProvision);
        	int startFrom = appDefaultProvision.length() - 1;
        	if (appDefaultProvision.indexOf(PERIOD, startFrom) == -1) {
        		defaultText.append(PropertyManager.getString("ezk.iloans.loanPackage.lending.notice.default.text1A"));
        	}
        } 
        
        defaultText.append(" " + PropertyManager.getString(
                "ezk.iloans.loanPackage.lending.notice.default.text2"));          
         
        report.addText(defaultText.toString());        
        
        report.addNewline(2); 
        
        report.addText(PropertyManager.getString(
                "ezk.iloans.loanPackage.lending.notice.see.below1"));  
        
        report.addNewline(1);
        
        report.addText(PropertyManager.getString(
                "ezk.iloans.loanPackage.lending.notice.see.below2"));
        
        report.addNewline(3); 
        
        report.addText(PropertyManager.getString(
                "ezk.iloans.loanPackage.lending.notice.line.label")); 
        
        report.addNewline(1); 
        
        report.addText(PropertyManager.getString(
                "ezk.iloans.loanPackage.lending.notice.signed.label")); 

        return report;
        
    }
    
    /**
     * This method generates the disclosure table for the lending notice.
     * 
     * @param charges
     * @param schedule
     * @param loanRequest
     * @return
     */
    private TableStyle getDisclosureTable(LoanRequestPackageCharges charges, 
            LoanAmortizationSchedule schedule, LoanRequestData loanRequest) {
        
       // Create the disclosure table - 6 x 4 
       DefaultTableLens table = new DefaultTableLens(6, 4);
       
       // Four columns under the rate, charge, amount and total headings. Row 0 holds the headings,
       // row 2 the explanations and row 4 the values; rows 1, 3 and 5 stay empty between them.
       TableStyle tableStyle = new TableStyle(table);               
       tableStyle.setRowBorder(0);
       tableStyle.setRowBorder(-1, 4097);
       tableStyle.setRowBorder(5, 4097);
       table.setRowAlignment(0, 8);
       table.setRowAlignment(2, 8); 
       
       table.setObject(0, 0, " " + PropertyManager.getString(
                "ezk.iloans.loanPackage.lending.notice.disclosure.rate.heading"));
       table.setObject(0, 1, " " + PropertyManager.getString(
                "ezk.iloans.loanPackage.lending.notice.disclosure.charge.heading"));       
       table.setObject(0, 2, " "+ PropertyManager.getString(
                "ezk.iloans.loanPackage.lending.notice.disclosure.amount.heading"));      
       table.setObject(0, 3, " "+ PropertyManager.getString(
                "ezk.iloans.loanPackage.lending.notice.disclosure.total.heading")); 
       
       table.setObject(2, 0, " "+ PropertyManager.getString(
                "ezk.iloans.loanPackage.lending.notice.disclosure.rate.text"));
       table.setObject(2, 1, " "+ PropertyManager.getString(
                "ezk.iloans.loanPackage.lending.notice.disclosure.charge.text")); 
       table.setObject(2, 2, " "+ PropertyManager.getString(
                "ezk.iloans.loanPackage.lending.notice.disclosure.amount.text")); 
       table.setObject(2, 3, " "+ PropertyManager.getString(
                "ezk.iloans.loanPackage.lending.notice.disclosure.total.text")); 
       
       table.setRowAlignment(4, 2);
       
       // getFormattedRate uses a percent format, which multiplies by 100: a stored 0.0525 prints
       // as 5.25% in a US locale, while a stored 5.25 would print as 525%.
       table.setObject(4, 0, getFormattedRate(charges.getAnnualPercentageRate()));
       table.setObject(4, 1, getFormattedAmount(charges.getFinanceCharges()));
       table.setObject(4, 2, getFormattedAmount(loanRequest.getRylLoanAmt()));
       table.setObject(4, 3, getFormattedAmount(charges.getTotalOfPayments()));
     
       return tableStyle;
        
    }
    
    /**
     * This method generates the payment schedule table for the lending notice.
     * 
     * @param loanRequest
     * @param loanSchedule
     * @return
     */
    private TableStyle getPaymentScheduleTable(LoanRequestData loanRequest,
            LoanAmortizationSchedule loanSchedule) {
        
       // Create the payment schedule table - 4 x 3 
       DefaultTableLens table = new DefaultTableLens(4, 3);
       
       // Row 0 holds the three headings and row 2 the values; rows 1 and 3 are empty. The count
       // cell is amortization years times MONTHS_IN_A_YEAR, so 5 years gives 60 whatever the
       // payments per year. The due cell joins the frequency description, the words starting on
       // and the first payment date.
       TableStyle tableStyle = new TableStyle(table);    
       tableStyle.setRowBorder(0);
       tableStyle.setRowBorder(-1, 4097);
       tableStyle.setRowBorder(0, 4097);
       tableStyle.setRowBorder(3, 4097);
       
       table.setObject(0, 0, " "+ PropertyManager.getString(
                "ezk.iloans.loanPackage.lending.notice.payment.sched.months.text"));
       table.setObject(0, 1, " "+ PropertyManager.getString(
                "ezk.iloans.loanPackage.lending.notice.payment.sched.payments.text")); 
       table.setObject(0, 2, " "+ PropertyManager.getString(
                "ezk.iloans.loanPackage.lending.notice.payment.sched.when.due.text"));                    

       table.setObject(2, 0, "" +  
               loanRequest.getRylAmortizationYears() * MONTHS_IN_A_YEAR);
       table.setObject(2, 1, getFormattedAmount(
               loanSchedule.getLoanScenario().getPaymentAmount()));
       table.setObject(2, 2, 
               LoanPayrollFrequency.getDescriptionForPeriodsPerYear(
                       loanRequest.getAppPaymentsPerYear()) + " " + 
               "starting on" + " " + getFormattedDate(
               loanSchedule.getLoanAmortizationPayments()[0].getPaymentDate()));
       
       tableStyle.setRowAlignment(2, 2);
    
       return tableStyle;
        
    }
    
    /**
     * Method generates the content for the instructions for participants.
     * 
     * @return the generated stylesheet
     */
    private StyleSheet generateInstructionForParticipant(LoanRequestData loanRequest,
            String tpaFirmName) {

        // Builds numbered steps whose numbers are assigned as they are added: stepNumber starts at
        // 0 and is incremented before each heading.
        StyleSheet report = new StyleSheet();

        setPageFormat(report);

        report.getCurrentFont();
        double currentIndent = report.getCurrentIndent();

        report.setCurrentTabStops(new double[] { .30, .45 });

        report.setCurrentFont(BOLD_FONT);
        report.addText(PropertyManager.getString(
                "ezk.iloans.loanpackage.participant.title"));

        report.setCurrentFont(PLAIN_FONT);
        report.addNewline(1);
        report.addText(PropertyManager.getString(
                "ezk.iloans.loanpackage.participant.notes.1"));

        report.addNewline(2);

        int stepNumber = 0;

        //Generate the description for step 1, based on the loan set up fee
        //selection done on the contract.
        if (loanRequest.isContractLoanSetupFeeAutodeduct()) {
            if (ZERO.compareTo(loanRequest.getAppLoanSetupFee()) != 0) {
                stepNumber++;
                formatStepHeading(report, stepNumber);
                StringBuffer introText = new StringBuffer();
                introText.append(PropertyManager
                        .getString("ezk.iloans.loanpackage.participant.step1.1"));
                introText.append(" " + getFormattedAmount(loanRequest.getAppLoanSetupFee()));
                introText.append(" " + PropertyManager
                        .getString("ezk.iloans.loanpackage.participant.step1.2"));
                report.addText(introText.toString());
                report.addNewline(1);
                report.setCurrentIndent(BULLET_INDENT);
                formatBulletText(report, PropertyManager
                        .getString("ezk.iloans.loanpackage.participant.step1"
                                     + this.location + ".3a"));
                report.addNewline(1);
            }
        } else {
            if (ZERO.compareTo(loanRequest.getAppLoanSetupFee()) != 0) {
            stepNumber++;
            formatStepHeading(report, stepNumber);
            StringBuffer introText = new StringBuffer();
            introText.append(PropertyManager
                    .getString("ezk.iloans.loanpackage.participant.step1.1"));
            introText.append(" " + getFormattedAmount(loanRequest.getAppLoanSetupFee()));
            introText.append(" " + PropertyManager
                    .getString("ezk.iloans.loanpackage.participant.step1.2"));
            report.addText(introText.toString());
            report.addNewline(1);
            report.setCurrentIndent(BULLET_INDENT);
            formatBulletText(report, PropertyManager
                    .getString("ezk.iloans.loanpackage.participant.step1"
                                     + this.location + ".3a"));
            report.addNewline(1);
            }
        }

        // This reset undoes the BULLET_INDENT from the fee step and runs even when no fee step was
        // added.
        report.setCurrentIndent(currentIndent);

        stepNumber++;
        formatStepHeading(report, stepNumber);
        StringBuffer introText = new StringBuffer();

        introText.append(PropertyManager.getString(
                "ezk.iloans.loanpackage.participant.step2.0"));

        report.addText(introText.toString());
        report.setCurrentFont(BOLD_FONT);
        report.addText(PropertyManager.getString(
                "ezk.iloans.loanpackage.participant.step2.1"));
        report.setCurrentFont(PLAIN_FONT);
        report.addText(PropertyManager.getString(
                "ezk.iloans.loanpackage.participant.step2.2"));
        report.addNewline(2);

        stepNumber++;
        formatStepHeading(report, stepNumber);

        // Spousal consent wording, compared case-sensitively: Y selects the .b keys, N the .c key
        // or no extra line, and any other value, null included, the default keys. The same
        // three-way choice repeats in step 5 and in the administrator instructions.
        if ("Y".equals(loanRequestData.getSpousalConsent())) {            
  	  		report.addText(PropertyManager.getString(
      			"ezk.iloans.loanpackage.participant.step3.1.b"));    	  		
        } else if ("N".equals(loanRequestData.getSpousalConsent())) {        	
  	  		report.addText(PropertyManager.getString(
      			"ezk.iloans.loanpackage.participant.step3.1.c"));
        } else {
        	report.addText(PropertyManager.getString(
        			"ezk.iloans.loanpackage.participant.step3.1"));
        }
        
        report.addNewline(2);

        report.setCurrentFont(BOLD_FONT);
        report.addText(PropertyManager.getString(
                "ezk.iloans.loanpackage.participant.step3.2"));
        report.addNewline(1);

        report.addText(PropertyManager.getString(
                "ezk.iloans.loanpackage.participant.step3.3"));
        
        if ("Y".equals(loanRequestData.getSpousalConsent())) {
        	report.addNewline(1);
	  		report.addText(PropertyManager.getString(
    			"ezk.iloans.loanpackage.participant.step3.4.b"));        	
        } else if ("N".equals(loanRequestData.getSpousalConsent())) {        	
  	  		//Nothing is needed here.
        	} else {
        		report.addNewline(1);
                report.addText(PropertyManager.getString(
                "ezk.iloans.loanpackage.participant.step3.4")); 
        }
        
        report.setCurrentFont(PLAIN_FONT);

        // Loan reason codes PR and HA each add the shared step3.5 line plus a line of their own;
        // any other code adds nothing before the closing double newline.
        if ("PR".equals(loanRequest.getReqLoanReasonCode())) {
            report.addNewline(2);
            report.addText(PropertyManager.getString(
                    "ezk.iloans.loanpackage.participant.step3.5"));
            report.addNewline(1);
            report.addText(PropertyManager.getString(
                "ezk.iloans.loanpackage.participant.step3.6"));
        } else if ("HA".equals(loanRequest.getReqLoanReasonCode())) {
            report.addNewline(2);
            report.addText(PropertyManager.getString(
                    "ezk.iloans.loanpackage.participant.step3.5"));
            report.addNewline(1);
            report.addText(PropertyManager.getString(
                          "ezk.iloans.loanpackage.participant.step3.7"));
        }
        report.addNewline(2);

        stepNumber++;
        formatStepHeading(report, stepNumber);
        report.addText(PropertyManager.getString(
                "ezk.iloans.loanpackage.participant.step4.label"));
        report.addNewline(1);

        // Each formatBulletText call ends its own line and leaves TEXT_LINE_SPACING and PLAIN_FONT
        // set, and the rest of this sheet keeps those values.
        report.setCurrentIndent(BULLET_INDENT);

        formatBulletText(report, PropertyManager.getString(
                "ezk.iloans.loanpackage.participant.step4.1"));
        formatBulletText(report, PropertyManager.getString(
                "ezk.iloans.loanpackage.participant.step4.2"));
        formatBulletText(report, PropertyManager.getString(
                "ezk.iloans.loanpackage.participant.step4" + this.location + ".3"));
        formatBulletText(report, PropertyManager.getString(
                "ezk.iloans.loanpackage.participant.step4.4"));
        formatBulletText(report, PropertyManager.getString(
                "ezk.iloans.loanpackage.participant.step4.5"));
        formatBulletText(report, PropertyManager.getString(
                "ezk.iloans.loanpackage.participant.step4.6"));
        formatBulletText(report, PropertyManager.getString(
                "ezk.iloans.loanpackage.participant.step4.7"));
        report.setCurrentIndent(currentIndent);
        report.addNewline(1);

        stepNumber++;
        formatStepHeading(report, stepNumber);
        report.addText(PropertyManager.getString(
                "ezk.iloans.loanpackage.participant.step5.label"));
        report.addNewline(1);

        report.setCurrentIndent(BULLET_INDENT);

        formatBulletText(report, PropertyManager.getString(
                "ezk.iloans.loanpackage.participant.step5.1"));
        formatBulletText(report, PropertyManager.getString(
                "ezk.iloans.loanpackage.participant.step5.2"));
        
        if ("Y".equals(loanRequestData.getSpousalConsent())) {
        	formatBulletText(report, PropertyManager.getString(
    			"ezk.iloans.loanpackage.participant.step5.3.b"));        	
        } else if ("N".equals(loanRequestData.getSpousalConsent())) {        	
  	  		//Nothing is needed here.
        } else {
        	formatBulletText(report, PropertyManager.getString(
        			"ezk.iloans.loanpackage.participant.step5.3"));
        }
        
        formatBulletText(report, PropertyManager.getString(
                "ezk.iloans.loanpackage.participant.step5.4"));
        formatBulletText(report, PropertyManager.getString(
                "ezk.iloans.loanpackage.participant.step5.5"));
        formatBulletText(report, PropertyManager.getString(
                "ezk.iloans.loanpackage.participant.step5.7"));
        // Each of the two reason codes adds one extra bullet to the step 5 list; other codes add
        // none.
        if ("PR".equals(loanRequest.getReqLoanReasonCode())) {
            formatBulletText(report, PropertyManager.getString(
                    "ezk.iloans.loanpackage.participant.step5.8"));
        }
        if ("HA".equals(loanRequest.getReqLoanReasonCode())) {
            formatBulletText(report, PropertyManager.getString(
                          "ezk.iloans.loanpackage.participant.step5.9"));
        }
        
        report.setCurrentIndent(currentIndent);
        report.addNewline(1);

        stepNumber++;
        formatStepHeading(report, stepNumber);
        // The step 6 text key ends in location plus .1, for example
        // ezk.iloans.loanpackage.participant.step6ny.1.
        report.addText(PropertyManager.getString(
                "ezk.iloans.loanpackage.participant.step6"+ this.location 
                + ".1"));
        report.addNewline(2);

        StringBuffer noteText = new StringBuffer();
        
        noteText.append(PropertyManager.getString(
                "ezk.iloans.loanpackage.participant.step6.note.1"));

        // The expiry date fills the note sentence in the long date format; a null date gives null
        // from getFormattedDate.
        noteText.append(" " + getFormattedDate(loanRequest.getAppExpiryDate()));
        noteText.append(PropertyManager.getString(
                "ezk.iloans.loanpackage.participant.step6.note.2"));

        report.addText(noteText.toString());
        report.addNewline(2);
        report.addText(PropertyManager.getString(
                "ezk.iloans.loanpackage.participant.print.date.label"));
        // The print date is the system clock at generation time, in the same long date format.
        report.addText(" " + getFormattedDate(
                new Date(System.currentTimeMillis())));
        report.addNewline(1);        
        
        return report;
    }

    /**
     * Method generates the content for the instructions for administrators.
     * 
     * @return the generated stylesheet
     */
    private StyleSheet generateInstructionForPlanAdministrator(LoanRequestData loanRequest,
            String tpaFirmName) {

        // Unlike the participant sheet, step numbers here are fixed 1 to 6, and the intro
        // paragraph uses the full contract name rather than the derived plan name.
        StyleSheet report = new StyleSheet();

        setPageFormat(report);

        report.getCurrentFont();
        report.setCurrentTabStops(new double[] { .30, .50 });
        formatTitle(report, PropertyManager.getString(
                "ezk.iloans.loanpackage.planadministrator.title"), BOLD_FONT,
                1);
        report.setCurrentFont(PLAIN_FONT);

        StringBuffer introText = new StringBuffer();

        introText.append(PropertyManager.getString(
                "ezk.iloans.loanpackage.planadministrator.1"));
        introText.append(" " + getFormattedAmount(loanRequest.getRylLoanAmt()));
        introText.append(" " + PropertyManager.getString(
                "ezk.iloans.loanpackage.planadministrator.2"));
        introText.append(" " + fullContractName);
        introText.append(" " + PropertyManager.getString(
                "ezk.iloans.loanpackage.planadministrator.3"));
        introText.append(" " +loanRequest.getParticipantName());
        
        introText.append(PropertyManager.getString(
                "ezk.iloans.loanpackage.planadministrator.4"));
        
        report.addText(introText.toString());
        
        report.addNewline(2);

        formatStepHeading(report, 1);
        report.addText(PropertyManager.getString(
                "ezk.iloans.loanpackage.planadministrator.step1"));
        report.addNewline(1);

        double currentIndent = report.getCurrentIndent();
        report.setCurrentIndent(BULLET_INDENT);

        formatBulletText(report, PropertyManager.getString(
                "ezk.iloans.loanpackage.planadministrator.step1_2"));
        formatBulletText(report, PropertyManager.getString(
                "ezk.iloans.loanpackage.planadministrator.step1_3"));
        
        // Same three-way spousal consent choice as the participant sheet: Y adds the .b bullet, N
        // adds nothing, and any other value adds the default bullet.
        if ("Y".equals(loanRequestData.getSpousalConsent())) {        	
        	formatBulletText(report, PropertyManager.getString(
    			"ezk.iloans.loanpackage.planadministrator.step1_4.b"));        	
        } else if ("N".equals(loanRequestData.getSpousalConsent())) {
  	  		//Nothing is needed here.
        } else {
        	formatBulletText(report, PropertyManager.getString(
	            "ezk.iloans.loanpackage.planadministrator.step1_4"));
        }
                
        formatBulletText(report, PropertyManager.getString(
                "ezk.iloans.loanpackage.planadministrator.step1_5"));
        formatBulletText(report, PropertyManager.getString(
                "ezk.iloans.loanpackage.planadministrator.step1_6"));
        if ("PR".equals(loanRequest.getReqLoanReasonCode())) {
            formatBulletText(report,PropertyManager.getString(
                    "ezk.iloans.loanpackage.planadministrator.step1_7"));
        } else if ("HA".equals(loanRequest.getReqLoanReasonCode())) {
            formatBulletText(report,PropertyManager.getString(
                          "ezk.iloans.loanpackage.planadministrator.step1_8"));
        }

        report.addNewline(1);
        report.setCurrentIndent(currentIndent);

        formatStepHeading(report, 2);
        report.addText(PropertyManager.getString(
                "ezk.iloans.loanpackage.planadministrator.step2"));
        report.addNewline(2);

        formatStepHeading(report, 3);
        report.addText(PropertyManager.getString(
                "ezk.iloans.loanpackage.planadministrator.step3"));
        report.addNewline(2);

        formatStepHeading(report, 4);
        StringBuffer stepFourText = new StringBuffer();
        
        stepFourText.append(PropertyManager.getString(
                "ezk.iloans.loanpackage.planadministrator.step4_1"));
        // Receives the cleaned firm name. With an empty name, the step4_1 fragment is followed by
        // a single blank and then step4_2.
        stepFourText.append(" " + tpaFirmName);
        stepFourText.append(PropertyManager.getString(
                "ezk.iloans.loanpackage.planadministrator.step4_2"));        
        stepFourText.append(" ");
        
        report.addText(stepFourText.toString());
       
        report.addNewline(2);

        formatStepHeading(report, 5);
        // The step 5 keys are the location stem with no suffix, then .address1 to .address3, each
        // on its own line, for example ezk.iloans.loanpackage.planadministrator.step5usa.address1.
        report.addText(PropertyManager.getString(
                "ezk.iloans.loanpackage.planadministrator.step5"+ this.location + "")
                );
        report.addNewline(1);
        report.addText(PropertyManager.getString(
                "ezk.iloans.loanpackage.planadministrator.step5"+ this.location + ".address1")
                );
        report.addNewline(1);
        
        report.addText(PropertyManager.getString(
                "ezk.iloans.loanpackage.planadministrator.step5"+ this.location + ".address2")
                );
        report.addNewline(1);
        report.addText(PropertyManager.getString(
                "ezk.iloans.loanpackage.planadministrator.step5"+ this.location + ".address3")
                );
        report.addNewline(2);
        formatStepHeading(report, 6);
        report.addText(PropertyManager.getString(
                "ezk.iloans.loanpackage.planadministrator.step6"));
        report.addNewline(2);

        StringBuffer noteText = new StringBuffer();
        noteText.append(PropertyManager.getString(
                "ezk.iloans.loanpackage.planadministrator.note.1"));


        noteText.append(" " + getFormattedDate(loanRequest.getAppExpiryDate()));

        noteText.append(PropertyManager.getString(
                "ezk.iloans.loanpackage.planadministrator.note.2"));

        report.addText(noteText.toString());
        report.addNewline(2);
        
        report.addText(PropertyManager.getString(
                "ezk.iloans.loanpackage.planadministrator.print.date.label"));
        report.addText(" " + getFormattedDate(
                new Date(System.currentTimeMillis())));
        report.addNewline(1);

        return report;

    }

    /**
     * Sets TEXT_LINE_SPACING, draws the bullet in SUPERSCRIPT_FONT, then writes the text in
     * PLAIN_FONT and ends the line. Nothing is restored, so the caller is left with PLAIN_FONT and
     * TEXT_LINE_SPACING.
     */
    private void formatBulletText(StyleSheet report, String text) {
        report.setCurrentLineSpacing(TEXT_LINE_SPACING);
        report.setCurrentFont(SUPERSCRIPT_FONT);
        report.addBullet();
        report.setCurrentFont(PLAIN_FONT);
        report.addText(text);
        report.addNewline(1);
    }

    /**
     * @param report
     */
    private void formatStepHeading(StyleSheet report, int stepNumber) {
        // Prints Step (n) in a bold italic 10-point font, restores the caller's font and ends the
        // line, so the step text starts below the heading.
        Font currentFont = report.getCurrentFont();
        report.setCurrentFont( new Font("Arial Narrow", Font.ITALIC | Font.BOLD, 10));
        report.addText("Step (" + stepNumber + ")");
        report.setCurrentFont(currentFont);
        report.addNewline(1);
    }

    /**
     * Method's main function is to format the participant's name.
     * 
     * The format is: Last name, First name. If there's a middle initial:
     * Last name, First name, Middle initial. Whitespace around the last name
     * is trimmed.
     * 
     * @param firstName
     *            The first name to format
     * @param lastName
     *            The last name to format
     * @param middleInitial
     *            The middle initial to format. If this field is 0
     *            length or null, it will not be included in the name.
     */
    private String getFormattedParticipantName(String firstName, String lastName,
            String middleInitial) {
        // Only the last name is trimmed: last name " LAST " and first name "FIRST" give "LAST,
        // FIRST". The only caller passes an empty middle initial, so the third part is never added
        // there. A null last name throws NullPointerException.
        StringBuffer buf = new StringBuffer();
        buf.append(lastName.trim());
        buf.append(", ");
        buf.append(firstName);
        if (middleInitial != null && middleInitial.length() > 0) {
            buf.append(", ");
            buf.append(middleInitial);
        }
        return buf.toString();
    }

    /**
     * Method's main function is to format the SSN with - (dash).
     * 
     * @param ssn
     *            A string containing the ssn with no formatting
     */
    private String getFormattedSSN(String ssn) {
        StringBuffer buf = new StringBuffer();

        // Only a nine-character value is split 3-2-4, so 123456789 becomes 123-45-6789. Null or
        // any other length gives an empty string, not the raw value, and the characters are not
        // checked to be digits.
        if (ssn != null && ssn.length() == 9) {
            buf.append(ssn.substring(0, 3));
            buf.append("-");
            buf.append(ssn.substring(3, 5));
            buf.append("-");
            buf.append(ssn.substring(5));
        }
        return buf.toString();
    }

    /**
     * Method's main function is to set the format of the page
     * 
     * @param report
     *            This is the stylesheet that contains the report.
     */
    private void setPageFormat(StyleSheet report) {
        // The same margin and PLAIN_FONT are applied to the pledge, lending notice, consent and
        // both instruction sheets.
        report.setMargin(new Margin(.80, .85, .50, .85));
        report.setCurrentFont(PLAIN_FONT);
    }

    /**
     * Method's main function is to format a BigDecimal into a currency string.
     * 
     * @param amount
     *            The amount that will be formatted
     * 
     * @return String This will be the String of the formatted value.
     */
    private String getFormattedAmount(BigDecimal amount) {
        if (amount == null) {
            return null;
        }
        // Currency format of the JVM default locale, so the symbol, grouping and separators follow
        // that locale. Two fraction digits at most, with the format's default half-even rounding,
        // so 10.005 becomes $10.00.
        NumberFormat format = DecimalFormat.getCurrencyInstance();
        format.setMaximumFractionDigits(2);
        return format.format(amount);
    }

    /**
     * This method returns a formatted percentage value for the sent BigDecimal.
     * 
     * @param rate
     * @return
     */
    private String getFormattedRate(BigDecimal rate) {
        if (rate == null) {
            return null;
        }
        // At most two fraction digits after the percent scaling, so 0.123456 prints as 12.35% in a
        // US locale.
        NumberFormat format = DecimalFormat.getPercentInstance();
        format.setMaximumFractionDigits(2);
        return format.format(rate);
    }

    /**
     * Method's main function is to format a java.util.Date
     * 
     * @param date
     *            This is the date that will be formatted
     * 
     * @return String This will be the string of the formatted value.
     */
    private String getFormattedDate(Date date) {
        if (date == null) {
            return null;
        }
        // Full month name, day without a leading zero and four-digit year, in the default locale;
        // a new formatter is created on each call.
        SimpleDateFormat formatter = new SimpleDateFormat("MMMM d, yyyy");
        return formatter.format(date);
    }

    /**
     * Method's main function is to check if we are in NY or USA.
     */
    private boolean isLocationUSA() {
        // True only for the exact string usa. The constructor sets location to usa or ny, so any
        // value other than usa is handled as ny.
        if (location.equals("usa")) {
            return true;
        }
        return false;
    }
    
    /**
     * The plan name may contain a trustee prefix such as "THE TRUSTEE(S) OF";
     * everything up to and including that prefix is removed for the reports.
     * 
     * @param longPlanName - the trustee - prefixed value of the plan name
     * @return - the truncated or the full plan name.
     */
    private String getPlanName(String longPlanName) {
    	
    	// Matching is done on an upper-cased copy, but the cut is taken from the original, so the
    	// case is kept: "The Trustees of Sample Plan" matches THE TRUSTEES OF at index 0, length
    	// 16, leaving "Sample Plan". Any text before a match is dropped too. A name with no
    	// literal is returned unchanged, and a null name throws NullPointerException at
    	// toUpperCase.
    	String planName = longPlanName;
    	String planNameUpper = planName.toUpperCase();
    	for (int i = 0; i < TRUSTEE_LITERALS.length; i++) {
    		
    		int index = planNameUpper.indexOf(TRUSTEE_LITERALS[i]);
    		if (index >= 0) {
    			planName = longPlanName.substring(index 
    					+ TRUSTEE_LITERALS[i].length());
    			break;
    		}
    	}
    	
    	return planName;
    }

}
