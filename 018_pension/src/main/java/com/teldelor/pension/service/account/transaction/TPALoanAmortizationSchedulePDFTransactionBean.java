/*
 * Validates a TPA loan scenario, fills in its rounded payment amount and final-payment adjustment,
 * asks a separate LoanAmortizationTransaction bean for the schedule, and renders that schedule as
 * PDF bytes. recalculateLoanScenario changes the caller's scenario before
 * getLoanAmortizationSchedule reads it, so the schedule uses the computed payment. Validation
 * failures and schedule error codes both surface as AccountTransactionValidationException. EJB
 * creation and remote failures become EJBException. A transaction log entry is written whether or
 * not a step throws.
 */
package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.AccountTransactionValidationException;
import com.teldelor.pension.service.account.misc.LoanAmortizationScheduleGenerator;
import com.teldelor.pension.service.account.transaction.util.LoanRequestTransactionHelper;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.LoanAmortizationSchedule;
import com.teldelor.pension.service.account.valueobject.LoanPayrollFrequency;
import com.teldelor.pension.service.account.valueobject.LoanScenario;
import com.teldelor.pension.service.account.valueobject.LoanScenarioTPA;
import com.teldelor.pension.service.util.iloans.PropertyManager;

import inetsoft.report.ReportEnv;
import inetsoft.report.StyleSheet;
import inetsoft.report.pdf.PDF3Printer;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.Date;

import javax.ejb.CreateException;
import javax.ejb.EJBException;

/**
 *
 * Generates the loan amortization schedule PDF for the loan scenario specified.
 *
 */

public class TPALoanAmortizationSchedulePDFTransactionBean extends BaseTransactionBean {

    /**
     * validateInput returns this when every check passes; every other value is a LoanScenario or
     * LoanScenarioTPA error code.
     */
    public static final int NO_ERROR = 0;

    /**
     * ZERO has scale 1, but compareTo ignores scale, so 0, 0.0 and 0.00 all compare equal to it.
     */
    public static final BigDecimal ZERO = new BigDecimal("0.0");
    public static final BigDecimal ONE_HUNDRED = new BigDecimal("100");
    /**
     * Because the check uses <= against this value, a rate of exactly zero is rejected as well as
     * negative ones.
     */
    public static final BigDecimal MINIMUM_INTEREST_RATE = ZERO;


    /**
     * Bean-required callback for EJBs.
     * 
     * @throws CreateException
     */
    public void ejbCreate() throws CreateException {
    }

    public byte[] execute(CustomerServicePrincipal principal, LoanScenarioTPA loanScenario) throws EJBException, AccountException {
        try {
            // recalculate loan scenario, throwing exceptions if necessary
            recalculateLoanScenario(loanScenario);
            //   retrieve loan amortiization schedule
            LoanAmortizationSchedule schedule = getLoanAmortizationSchedule(loanScenario);

            // Any error code on the returned schedule stops the call before a PDF is rendered.
            if(schedule.getErrorCodes().length > 0)
            {
              throw new AccountTransactionValidationException("Error creating the loan Amortization Schedule ", schedule.getLoanScenario().getErrorCodes());
            }//if

            //  generate loan amortization schedule PDF document
            return generateLoanAmortizationScheduleReport(schedule, loanScenario);
        }
        finally {
           
            logTransaction(TPA_LOAN_AMORTIZATION_SCHEDULE_PDF_TRAN_TYPE_ID, new Date());
        }
    }

    private void recalculateLoanScenario(LoanScenarioTPA loanScenario) throws AccountTransactionValidationException  {

      int error = 0;

      // validate inputs
      error = validateInput(loanScenario);

      if(error != NO_ERROR)
      {
        // A bad interest rate, for example, produces a message ending in that code and a
        // one-element code array holding it.
        throw new AccountTransactionValidationException("Error in the loan scenario validation " + error, new int[] {error});
      }//if

      //Calculate the payment amount based on all inputs
      BigDecimal paymentAmount = LoanRequestTransactionHelper.calculatePaymentAmount(loanScenario);
      // Rounds half-up to cents: 123.455 becomes 123.46 and 123.454 becomes 123.45.
      loanScenario.setPaymentAmount(paymentAmount.setScale(2,BigDecimal.ROUND_HALF_UP));

      // Calculate the last payment adjustment.
      BigDecimal finalAdjustment = LoanRequestTransactionHelper.calculateFinalPaymentAmountAdjustment(loanScenario, paymentAmount);
      // The adjustment is computed from the unrounded paymentAmount, not from the rounded value
      // just stored on the scenario.
      loanScenario.setFinalPaymentAmountAdjustment(finalAdjustment.setScale(2,BigDecimal.ROUND_HALF_UP));
    }//method

    /**
     * Validates the loan scenario and returns the first validation error code found,
     * or NO_ERROR.
     */
    private int validateInput(LoanScenarioTPA loanScenario)
    {
      // The checks run in a fixed order and the first failure wins. Null tests come before
      // compareTo so a missing value returns an error code rather than throwing.
      if( loanScenario.getInterestRate() == null
          || loanScenario.getInterestRate().compareTo(MINIMUM_INTEREST_RATE)<= 0)
      {
        return LoanScenario.ERROR_CODE_BAD_INTEREST_RATE;
      }// if

      boolean validPayPeriod = false;

      // The loop stops at the first matching frequency. A periods-per-year value is valid only if
      // it equals the count of one listed frequency.
      for(int i=0; i < LoanPayrollFrequency.LOAN_PAYROLL_FREQUENCIES.length && !validPayPeriod;i++){
        if(loanScenario.getPaymentPeriodsPerYear() ==  LoanPayrollFrequency.LOAN_PAYROLL_FREQUENCIES[i].getPeriodsPerYear())
        {
          validPayPeriod = true;
        }//if
      }// for

      if(!validPayPeriod){
        return LoanScenario.ERROR_CODE_BAD_PAYROLL_FREQUENCY;
      }//if

      if(loanScenario.getAmortizationYears()<=0)
      {
        return LoanScenario.ERROR_CODE_BAD_AMORTIZATION_YEARS;
      }// if

      // A null amount, or one that compares equal to or below zero, is rejected.
      if( loanScenario.getLoanAmount() == null || loanScenario.getLoanAmount().compareTo(ZERO)<=0)
      {
        return LoanScenario.ERROR_CODE_BAD_LOAN_AMOUNT;
      }// if

      if(loanScenario.getLoanDate() == null)
      {
        return LoanScenarioTPA.ERROR_CODE_BAD_LOAN_DATE;
      }//if

      if(loanScenario.getFirstLoanPaymentDate() == null)
      {
        return LoanScenarioTPA.ERROR_CODE_BAD_FIRST_LOAN_PAYMENT_DATE;
      }//if

      // Both dates are known to be non-null here. Only a first payment strictly before the loan
      // date fails, so a same-day first payment passes.
      if(loanScenario.getFirstLoanPaymentDate().compareTo(loanScenario.getLoanDate()) < 0)
      {
        return LoanScenarioTPA.ERROR_CODE_FIRST_LOAN_PAYMENT_DATE_LT_LOAN_DATE;
      }// if

      return NO_ERROR;
    }//method
    /**
     * Returns the LoanAmortizationSchedule for the specified LoanScenario.
     * 
     * @param loanScenario
     * @return LoanAmortizationSchedule
     */
    protected LoanAmortizationSchedule getLoanAmortizationSchedule(LoanScenarioTPA loanScenario) throws AccountException {
        LoanAmortizationTransaction transaction = null;

        try {
          // A new bean is created for each call and removed in the finally block below.
          transaction = ((LoanAmortizationTransactionHome) getHome(LoanAmortizationTransactionHome.class)).create();
          return transaction.execute(loanScenario.getLoanDate(),
                                                             loanScenario.getFirstLoanPaymentDate(),
                                                             loanScenario);
        }
        catch (CreateException e) {
            generalLog.error(e);
            // Creation and remote failures are logged and rethrown with the original exception as
            // the cause.
            throw new EJBException(e);
        }
        catch (RemoteException e) {
            generalLog.error(e);
            throw new EJBException(e);
        }
        finally {
            if (transaction != null) {
                try {
                    // Failures from remove are ignored so they cannot replace the returned
                    // schedule or the exception already in flight.
                    transaction.remove();
                }
                catch (Exception e) {
                }
            }
        }
    }//method

    /**
     * Generates the Loan Amortization Schedule PDF Report and returns it in an byte array.
     * 
     * @param schedule
     *            the schedule to generate the PDF from
     * @param loanScenario
     *            the scenario supplying the contract and participant names
     * @return byte[] the PDF document
     */
    private byte[] generateLoanAmortizationScheduleReport(LoanAmortizationSchedule schedule, LoanScenarioTPA loanScenario) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();

        // The generator always gets a null SSN, so this PDF is built without one.
        String blankSSN = null;
        LoanAmortizationScheduleGenerator generator = new LoanAmortizationScheduleGenerator(loanScenario.getContractName(),
                loanScenario.getParticipantName(), schedule, blankSSN);
        StyleSheet loanAmortizationScheduleReport = generator.generate();

      // Sets the process-wide report font path on every call, before printing, because the printer
      // below embeds fonts.
      ReportEnv.setProperty("font.truetype.path", PropertyManager.getString("ezk.iloans.loanPackage.fontdir"));

        // configure printers
        PDF3Printer pdfPrinter = new PDF3Printer(stream);
        pdfPrinter.setEmbedFont(true);
        // Fonts are embedded and the PDF output is restricted to ASCII.
        pdfPrinter.setAsciiOnly(true);
        loanAmortizationScheduleReport.print(pdfPrinter.getPrintJob());
        // The printer is closed before the buffer is read, so the byte array holds the finished
        // document.
        pdfPrinter.close();

        return stream.toByteArray();

    }//method
}//class
