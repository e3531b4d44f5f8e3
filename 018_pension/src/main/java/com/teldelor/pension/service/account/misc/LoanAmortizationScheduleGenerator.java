/*
 * Builds a printable loan amortization schedule as a report StyleSheet from a
 * LoanAmortizationSchedule, a contract name, a participant name and an SSN. The constructor
 * derives shared state that the section builders read: date and two-decimal number formats, the
 * payment count and the frequency description. generate then appends, in order, the page header,
 * loan details, a cash flow summary table, a per-payment table grouped by year with totals, and a
 * disclaimer. The payment table is sorted by year and passed through a group filter. Its summaries
 * come from a BigDecimal sum formula, and an inner filter subclass labels the summary rows.
 */
package com.teldelor.pension.service.account.misc;

import com.teldelor.pension.service.account.transaction.util.LoanRequestTransactionHelper;
import com.teldelor.pension.service.account.valueobject.LoanAmortizationSchedule;
import com.teldelor.pension.service.account.valueobject.LoanAmortizationSchedulePayment;
import com.teldelor.pension.service.account.valueobject.LoanPayrollFrequency;
import com.teldelor.pension.service.util.FormatUtils;
import com.teldelor.pension.service.util.iloans.PropertyManager;

import inetsoft.report.Margin;
import inetsoft.report.StyleSheet;
import inetsoft.report.TableLens;
import inetsoft.report.filter.DefaultSortedTable;
import inetsoft.report.filter.Formula;
import inetsoft.report.filter.GroupFilter;
import inetsoft.report.filter.SortedTable;
import inetsoft.report.filter.style.GroupStyle;
import inetsoft.report.lens.DefaultTableLens;
import inetsoft.report.style.TableStyle;

import java.awt.Font;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang3.time.FastDateFormat;

/**
 * This class is used to generate the Loan Amortization Schedule report
 * for a loan.
 */
public class LoanAmortizationScheduleGenerator {

    /**
     * Plain and bold variants share family and size. Section builders switch between them through
     * the report's current font, so each section sets the font it needs before adding text.
     */
    public final static Font PLAIN_FONT =
        new Font("Arial Narrow", Font.PLAIN, 10);

    public final static Font BOLD_FONT =
        new Font("Arial Narrow", Font.BOLD, 10);

    /**
     * These fields are set once by the constructor and only read afterwards by the section
     * builders, so one generator describes one schedule.
     */
    private LoanAmortizationSchedule schedule = null;
    private String contractName = null;
    private String participantName = null;
    private FastDateFormat dateFormat = null;
    private NumberFormat dollarFormat = null;
    private int paymentCount = 0;
    private String frequencyDesc = null;
    private String participantSSN = null;

    public static final String ILOANS_PROPERTY_PREFIX = "ezk.iloans";

    public LoanAmortizationScheduleGenerator (String contractName,
                                              String participantName,
                                              LoanAmortizationSchedule schedule,
                                              String participantSSN)
    {
        this.schedule = schedule;
        this.contractName = contractName;
        this.participantName = participantName;
        // Dates in the header row cells, the cash flow table and the payment table all use this
        // month/day/year pattern.
        dateFormat = FormatUtils.getDateFormatter( "MM/dd/yyyy" );
        // Fixed at exactly two fraction digits, so 1234.5 prints ending in .50. Grouping and
        // separators follow the default locale.
        dollarFormat = NumberFormat.getNumberInstance();
        dollarFormat.setMinimumFractionDigits( 2 );
        dollarFormat.setMaximumFractionDigits( 2 );
        // A null payment array counts as zero payments. The cash flow table still reads
        // payments[0] and the repayment row's last payment, so it needs at least one payment, or
        // two when the final payment differs.
        paymentCount = (this.schedule.getLoanAmortizationPayments() == null)
                ? 0
                : this.schedule.getLoanAmortizationPayments().length;
        // The description appears both as the compound period in the detail section and in the
        // Period column of the repayment row.
        frequencyDesc = LoanPayrollFrequency.getDescriptionForPeriodsPerYear( schedule.getLoanScenario().getPaymentPeriodsPerYear() );
        this.participantSSN = participantSSN;
    }

    /**
     * Executes the generation process and returns the report as a StyleSheet object.
     *
     * @return StyleSheet
     */
    public StyleSheet generate() {

        // StyleSheet appends content in call order and keeps the current font, alignment and tab
        // stops between calls. The section calls below must stay in this order, because each
        // relies on what the previous one left set.
        StyleSheet report = new StyleSheet();
        report.setCurrentFont( this.PLAIN_FONT );

        generatePageHeader( report );
        generateFirstSection( report );
        generateCashFlowSection( report );
        generateAmortizationScheduleSection( report );

        // Add disclaimer section
        report.addNewline( 2 );
        // The disclaimer text is looked up by property key at generation time, after all tables,
        // so it prints at the end of the body.
        report.addText( PropertyManager.getString( "ezk.iloans.loanPackage.amort.schedule.disclaimer.text" ) );

        return report;
    }

    private void generatePageHeader( StyleSheet report ) {

        report.setMargin( new Margin( 1.0, 1.0, 1.0, 1.0 ) );
        report.setHeaderFromEdge( 0.5 );

        // Add header.
        report.setCurrentAlignment( 4 );
        // Page numbering starts at one for the page placeholder in the header text below. The date
        // placeholder uses the same pattern as the body dates.
        report.setPageNumberingStart( 1 );
        report.addHeaderText( "{D,MM/dd/yyyy}  Page {P}" );

        report.setCurrentAlignment( 1 );
        // The bold font set here stays current after the header, which is why the next section
        // switches back to the plain font first.
        report.setCurrentFont( BOLD_FONT );
        report.addHeaderText( "AMORTIZATION SCHEDULE" );
    }

    private void generateFirstSection( StyleSheet report ) {

        // These tab stops lay out each detail line as label, colon and value, with a trailing
        // percent sign for rates. Every line repeats the same addText/addTab sequence so the
        // columns line up.
        report.setCurrentTabStops( new double[] { 0.0, 1.5, 1.75, 2.35 } );
        report.setCurrentFont( PLAIN_FONT );

        report.addText( "Contract Name" );
        report.addTab( 4113 );
        report.addText( ":" );
        report.addTab( 0 );
        report.addText( contractName );
        report.addNewline( 1 );

        report.addText( "Participant Loan for" );
        report.addTab( 4113 );
        report.addText( ":" );
        report.addTab( 0 );
        report.addText( participantName );
        report.addNewline( 1 );

        report.addText( "Social Security Number" );
        report.addTab( 4113 );
        report.addText( ":" );
        report.addTab( 0 );
        report.addText( getFormattedSSN( participantSSN ) );
        report.addNewline( 1 );

        // The employee number label is printed with no value and is followed by a blank line
        // rather than a tab and colon.
        report.addText( "Employee Number: " );
        report.addNewline( 2 );

        report.addText( "Compound Period" );
        report.addTab( 4113 );
        report.addText( ":" );
        report.addTab( 0 );
        report.addText( frequencyDesc );
        report.addNewline( 2 );

        report.addText( "Nominal Interest Rate" );
        report.addTab( 4113 );
        report.addText( ":" );
        report.addTab( 0 );
        // The rate is held as a fraction and shown as a percentage with three decimals, rounding
        // half up: 0.0525 becomes 5.250.
        report.addText( "" + schedule.getLoanScenario().getInterestRate().multiply( new BigDecimal( "100" ) ).setScale( 3, BigDecimal.ROUND_HALF_UP) );
        report.addTab( 0 );
        report.addText( "%" );
        report.addNewline( 1 );

        report.addText( "Effective Annual Rate" );
        report.addTab( 4113 );
        report.addText( ":" );
        report.addTab( 0 );
        report.addText( "" + schedule.getAnnualEffectiveInterestRate().multiply( new BigDecimal( "100" ) ).setScale( 3, BigDecimal.ROUND_HALF_UP) );
        report.addTab( 0 );
        report.addText( "%" );
        report.addNewline( 1 );

        report.addText( "Periodic Rate" );
        report.addTab( 4113 );
        report.addText( ":" );
        report.addTab( 0 );

        // The periodic rate is not read from the schedule. The transaction helper recomputes it
        // from the effective annual rate and the number of payment periods per year.
        BigDecimal adjustedInterestRatePerPeriod =
            LoanRequestTransactionHelper.calculateAdjustedInterestRatePerPeriod(schedule.getAnnualEffectiveInterestRate(),
                                                                                schedule.getLoanScenario().getPaymentPeriodsPerYear() );

        // Periodic and daily rates get four decimals rather than three. A daily fraction of
        // 0.000143 shows as 0.0143.
        report.addText( "" + adjustedInterestRatePerPeriod.multiply( new BigDecimal( "100" ) ).setScale( 4, BigDecimal.ROUND_HALF_UP) );
        report.addTab( 0 );
        report.addText( "%" );
        report.addNewline( 1 );

        report.addText( "Daily Rate" );
        report.addTab( 4113 );
        report.addText( ":" );
        report.addTab( 0 );
        report.addText( "" + schedule.getDailyInterestRate().multiply( new BigDecimal( "100" ) ).setScale( 4, BigDecimal.ROUND_HALF_UP) );
        report.addTab( 0 );
        report.addText( "%" );
        report.addNewline( 2 );
    }

    private void generateCashFlowSection( StyleSheet report )
    {

        report.addText( "CASH FLOW DATA" );
        report.addNewline( 2 );

        report.addSeparator( 4097 );

        // The table is built first and then wrapped in a TableStyle that controls alignment,
        // borders and formats without changing the cell values.
        TableLens cashFlowTable = getCashFlowDataTable( schedule );
        TableStyle cashFlowTableStyle = new TableStyle( cashFlowTable );

        cashFlowTableStyle.setAlignment( 1 );
        cashFlowTableStyle.setColAlignment( 0, 1 );
        cashFlowTableStyle.setColAlignment( 3, 4 );
        cashFlowTableStyle.setColAlignment( 4, 4 );
        cashFlowTableStyle.setColAlignment( 5, 4 );
        cashFlowTableStyle.setColAlignment( 6, 4 );

        // Borders are cleared for every row and column, and then only the header row gets one. Of
        // the cell formats, only column 3 (Amount) is given the two-decimal dollar format.
        cashFlowTableStyle.setColBorder(0); // hide all col. borders
        cashFlowTableStyle.setRowBorder(0); // hide all row borders
        cashFlowTableStyle.setFormatFirstRow(true);
        cashFlowTableStyle.setRowBorder(
            0, 4097);
            // display a border on the header row

        cashFlowTableStyle.setFormat(3, this.dollarFormat);

        cashFlowTableStyle.setApplyFont(true);

        report.addTable(cashFlowTableStyle);

        report.addNewline( 1 );
    }

    /**
     * Creates and returns a table with cash flow data derived from the specified schedule.
     */
    private TableLens getCashFlowDataTable( LoanAmortizationSchedule schedule ) {

        // The final payment counts as different unless the scenario's adjustment is zero.
        // compareTo ignores scale, so 0, 0.00 and 0.000 all count as zero. This flag sets the
        // table to four rows (header, loan, repayment, final payment) or three.
        boolean finalPaymentDifferent = true;

        if ( schedule.getLoanScenario().getFinalPaymentAmountAdjustment().compareTo(new BigDecimal("0.00")) == 0 ) {

          finalPaymentDifferent = false;
        }

        DefaultTableLens table = null;

        if ( finalPaymentDifferent ) {

          table = new DefaultTableLens( 4, 7 );

        } else {

          table = new DefaultTableLens( 3, 7 );
        }

        table.setHeaderRowCount( 1 );
        table.setRowFont( 0, BOLD_FONT );
        table.setObject( 0, 1, "Event" );
        table.setObject( 0, 2, "Start Date" );
        table.setObject( 0, 3, "Amount" );
        table.setObject( 0, 4, "Number" );
        table.setObject( 0, 5, "Period" );
        table.setObject( 0, 6, "End Date" );

        // Column 0 holds the event number and has no header text. The loan is a single event
        // numbered 1.
        table.setObject( 1, 0, Integer.toString( 1 ) );
        table.setObject( 1, 1, "Loan" );
        table.setObject( 1, 2, dateFormat.format( schedule.getLoanStartDate() ) );
        table.setObject( 1, 3, schedule.getLoanScenario().getLoanAmount() );
        table.setObject( 1, 4, Integer.toString( 1 ) );

        table.setObject( 2, 0, Integer.toString( 2 ) );
        table.setObject( 2, 1, "Repayment amount" );
        // The repayment row starts at the first scheduled payment's date, not at the loan start
        // date.
        table.setObject( 2, 2, dateFormat.format( schedule.getLoanAmortizationPayments()[0].getPaymentDate() ) );
        table.setObject( 2, 3, schedule.getLoanScenario().getPaymentAmount() );

        // When the last payment differs it gets its own row, so the repayment row counts one
        // fewer. With 36 payments the row shows 35 ending on payments[34], and row 3 shows
        // payments[35]; otherwise it shows 36 ending on payments[35].
        if ( finalPaymentDifferent ) {

          table.setObject( 2, 4, Integer.toString( paymentCount - 1 ) );

        } else {

          table.setObject( 2, 4, Integer.toString( paymentCount ) );
        }

        table.setObject( 2, 5, frequencyDesc );

        // The repayment end date comes from the last payment the repayment row covers.
        table.setObject( 2, 6, dateFormat.format( schedule.getLoanAmortizationPayments()[finalPaymentDifferent ? paymentCount - 2 : paymentCount - 1].getPaymentDate() ) );

        if ( finalPaymentDifferent ) {

          table.setObject( 3, 0, Integer.toString( 3 ) );
          table.setObject( 3, 1, "Payment" );
          table.setObject( 3, 2, dateFormat.format( schedule.getLoanAmortizationPayments()[paymentCount - 1].getPaymentDate() ) );
          // The final row shows the actual last payment amount rounded half up to cents, while the
          // repayment row shows the scenario's regular payment amount.
          table.setObject( 3, 3, schedule.getLoanAmortizationPayments()[paymentCount - 1].getPaymentAmount().setScale( 2, BigDecimal.ROUND_HALF_UP) );
          table.setObject( 3, 4, Integer.toString( 1 ) );
        }

        return table;
    }

    /**
     * Nine-character input is split into groups of three, two and four characters joined by
     * hyphens. Null or any other length yields an empty string, so the detail line still prints
     * with a blank value.
     */
    private String getFormattedSSN( String ssn ) {

        StringBuffer buf = new StringBuffer();

        if ( ssn != null && ssn.length() == 9 ) {

            buf.append( ssn.substring( 0, 3 ) );
            buf.append( "-" );
            buf.append( ssn.substring( 3, 5 ) );
            buf.append( "-" );
            buf.append( ssn.substring( 5 ) );
        }

        return buf.toString();
    }

    private void generateAmortizationScheduleSection (StyleSheet report) {

        report.addText( "AMORTIZATION SCHEDULE - Normal Amortization" );
        report.addNewline( 2 );

        // The array may be null. getPaymentsTable then relies on paymentCount being zero and never
        // indexes it.
        LoanAmortizationSchedulePayment payments[] =
            this.schedule.getLoanAmortizationPayments();

        TableLens paymentsTable = getPaymentsTable( schedule.getLoanScenario().getLoanAmount(),
                                                    this.schedule.getLoanStartDate(),
                                                    payments );

        // Rows are sorted on column 0, the payment year stored as a string, so each year's rows
        // sit together for grouping.
        SortedTable sortedTable = new DefaultSortedTable(paymentsTable, new int[] { 0 });

        // Payment, Interest and Principal (columns 3 to 5) are summed per year and overall;
        // Balance is not summed. Each formula instance keeps its own running sum, so group and
        // grand totals get separate instances.
        GroupFilter groupFilter = new OurGroupFilter( sortedTable, new int[] { 3, 4, 5 },
                                                      new BigDecimalSumFormula(),
                                                      new BigDecimalSumFormula() );
        groupFilter.setShowGroupColumns( false );
        groupFilter.setGrandLabel( "Grand" );

        GroupStyle groupStyle = new GroupStyle( groupFilter );
        groupStyle.setApplyAlignment( true );
        groupStyle.setAlignment( 20 );
        groupStyle.setSummaryAlignment( new Integer( 12 ) );
        groupStyle.setApplyFont( true );

        // Summary rows are found by index on the grouped table, which has more rows than the
        // payment table. Each summary row is made bold and given height 20.
        for ( int i = 0; i < groupStyle.getTable().getRowCount(); i ++ ) {

            if ( groupFilter.isSummaryRow( i ) ) {
                groupStyle.setApplyRowHeight( true );
                groupStyle.setRowFont(i, BOLD_FONT );
                groupStyle.setRowHeight(i, 20);
            }
        }

        TableStyle paymentsTableStyle = new TableStyle( groupStyle );
        paymentsTableStyle.setColBorder( 0 ); // hide all col. borders
        paymentsTableStyle.setRowBorder( 0 ); // hide all row borders
        paymentsTableStyle.setRowBorder( 0, 4097 );

        paymentsTableStyle.setColWidth( 0, 15 );
        paymentsTableStyle.setColWidth( 1, 15 );

        // Columns 3 through 6 all use the two-decimal format, so yearly subtotals from
        // BigDecimalSumFormula print with cents like the payment rows.
        paymentsTableStyle.setFormat( 3, this.dollarFormat );
        paymentsTableStyle.setFormat( 4, this.dollarFormat );
        paymentsTableStyle.setFormat( 5, this.dollarFormat );
        paymentsTableStyle.setFormat( 6, this.dollarFormat );
        paymentsTableStyle.setFormat( 6, this.dollarFormat );

        paymentsTableStyle.setRowFont( 0, BOLD_FONT );
        paymentsTableStyle.setApplyFont( true );

        report.addTable( paymentsTableStyle );
    }

    private TableLens getPaymentsTable( BigDecimal loanAmount, Date startDate,
                                        LoanAmortizationSchedulePayment[] payments) {

        // Rows are one header, one loan row and one per payment, so 12 payments give 14 rows.
        // Column 0 is the year used for grouping and column 1 the payment number; both are stored
        // as strings.
        DefaultTableLens table = new DefaultTableLens( this.paymentCount + 2, 7 );
        table.setHeaderRowCount( 1 );
        table.setRowFont(0, BOLD_FONT);
        table.setObject( 0, 2, "Date" );
        table.setObject( 0, 3, "Payment" );
        table.setObject( 0, 4, "Interest" );
        table.setObject( 0, 5, "Principal" );
        table.setObject( 0, 6, "Balance" );

        Calendar cal = Calendar.getInstance();
        // The loan row takes its year from the first payment rather than the loan start date. A
        // loan starting in December with a first payment in January is therefore grouped with the
        // following year. With no payments, the current date's year is used.
        cal.setTime( this.paymentCount == 0 ? new Date() : payments[0].getPaymentDate() );

        table.setObject( 1, 0, Integer.toString( cal.get( Calendar.YEAR )));
        table.setObject( 1, 1, "Loan" );
        table.setObject( 1, 2, dateFormat.format(startDate));
        // The loan row fills only date and balance. Its Payment, Interest and Principal cells stay
        // null, which BigDecimalSumFormula skips, so the loan amount never enters the totals.
        table.setObject( 1, 6, loanAmount);

        int tableRowCount = 2;
        // tableRowCount starts at 2 and stays equal to i + 2, placing payment i below the loan
        // row.
        for ( int i = 0; i < this.paymentCount; i++ ) {

             LoanAmortizationSchedulePayment payment = payments[i];
             cal.setTime( payment.getPaymentDate() );
             table.setObject( tableRowCount, 0, Integer.toString( cal.get( Calendar.YEAR ) ) );
             table.setObject( tableRowCount, 1, Integer.toString( i + 1 ) );
             table.setObject( tableRowCount, 2, dateFormat.format( payment.getPaymentDate() ) );
             table.setObject( tableRowCount, 3, payment.getPaymentAmount() );
             table.setObject( tableRowCount, 4, payment.getPaymentAmountInterest() );
             table.setObject( tableRowCount, 5, payment.getPaymentAmountPrincipal() );
             table.setObject( tableRowCount, 6, payment.getLoanPrincipalRemaining() );

             tableRowCount++;
        }

        return table;
    }

    /*
     * Formula class for performing sums/addition operations on BigDecimal
     * data values from rows of a table.
     */
    private class BigDecimalSumFormula implements Formula {

        /**
         * The sum starts at scale 2, and BigDecimal addition keeps the larger scale, so 0.00 plus
         * 12.5 yields 12.50.
         */
        private BigDecimal bigDecimalSum = new BigDecimal( "0.00" );

        /**
         * Values are parsed from their toString form, so any cell whose string is a decimal number
         * works. A non-numeric string throws NumberFormatException, and null cells are skipped.
         */
        public void addValue( Object o ) {

            if ( o != null ) {

                BigDecimal input = new BigDecimal( o.toString() );
                bigDecimalSum = bigDecimalSum.add( input );
            }
        }

        public Object getResult() {

            return bigDecimalSum;
        }

        /**
         * Restores the same two-decimal zero as the initializer, so a reused instance starts a new
         * sum from scratch.
         */
        public void reset() {

            bigDecimalSum = new BigDecimal( "0.00" );
        }

        /**
         * Shallow copy via Object.clone. The sum is an immutable BigDecimal that add replaces
         * rather than changes, so later additions on one copy do not affect another.
         */
        public Object clone() throws CloneNotSupportedException {

            return super.clone();
        }
    }

    /*
     * Group filter that labels column 1 of summary rows as "Totals".
     */
    private class OurGroupFilter extends GroupFilter {

        /**
         * Set only while the superclass summary-row check runs. If that check calls back into
         * getObject, the nested call sees the flag set and goes straight to the parent's value
         * instead of checking again.
         */
        private boolean alreadyCalledFlag = false;

        public OurGroupFilter( SortedTable table, int[] summColumns,
                               Formula summFormula,Formula grandFormula )  {

            super( table, summColumns, summFormula, grandFormula );
        }

        /**
         * Column 1 of each summary row reads "Totals", replacing whatever the parent returns
         * there; all other cells come from the parent. The flag is cleared on both exits, so each
         * top-level call starts with it false.
         */
        public Object getObject( int row, int col ) {

            if (!alreadyCalledFlag) {

                alreadyCalledFlag = true;

                if ( super.isSummaryRow( row ) &&  col == 1 ) {

                    alreadyCalledFlag = false;
                    return "Totals";
                }
            }

            // Reset the flag for the next call.
            alreadyCalledFlag = false;

            return super.getObject( row, col );
        }
    }
}
