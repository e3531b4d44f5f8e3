/*
 * Runs an interactive console loop that asks for a calculation method code, prompts for the plan
 * and employee fields that method needs, passes both data objects to the shared
 * EligibilityEngineContext instance and prints the dates and flags read back from the employee
 * data. Every prompt goes through readString on one static reader that main creates before the
 * loop, so input is consumed strictly in prompt order and a scripted input file must list answers
 * in exactly that order. Dates are read with the pattern "MMM dd yyyy" and printed as "MMM dd,
 * yyyy". A failure in one round is reported, and the loop then asks for a new method code.
 */
package com.teldelor.pension.service.employee.eligibility.engine;

import com.teldelor.pension.service.employee.eligibility.engine.valueobject.EmployeeEligibilityData;
import com.teldelor.pension.service.employee.eligibility.engine.valueobject.PlanEligibilityData;
import com.teldelor.pension.service.employee.eligibility.exception.InvalidInputDataException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * This is a Utility class which produces eligibility date and Plan Entry date
 * according to the input data provided
 * <p/>
 * This Class takes Input from console and invokes the Engine to process Input
 * and produces the Output
 * <p/>
 */
public class CalculateEligibility {

    /** One reader for the whole run, so lines it has buffered are not lost to the next prompt. */
    private static BufferedReader consoleReader;

    public static void main(String[] args) {
        // The reader must be assigned before the first readString call, because readString uses
        // the static field directly.
        consoleReader = new BufferedReader(new InputStreamReader(System.in));
        String calculationType = null;
        boolean proceedInd = true;
        // The context is fetched once and reused for every round, while each round builds its own
        // plan and employee objects, so only the context and the reader outlast a round.
        EligibilityEngineContext context = EligibilityEngineContext
                .getInstance();
        // proceedInd only turns false through the continue prompt; an exception skips that prompt,
        // so the loop starts over with the method menu.
        while (proceedInd) {
            displayInformationText();
            try {
                System.out.println();
                // readLine returns null once standard input ends, and that is the only case that
                // leaves the loop without the continue prompt.
                calculationType = readString("\nEnter the method Code\t\t:\t");
                // end of input ends the program
                if (calculationType == null) {
                    break;
                }
                // Text that is not an integer, such as "a" or an empty line, throws
                // NumberFormatException, which the generic handler reports as "Exception Occured".
                // An integer outside 1 to 6, such as 7, matches no case, so nothing is calculated
                // and the flow goes straight to the continue prompt.
                switch (Integer.parseInt(calculationType)) {
                case 1:
                    System.out.println("\nAge Only Calculation Method:");
                    calculateAgeOnlyEligibilityDate(context);
                    break;
                case 2:
                    System.out.println("\nElapsed Time Calculation:");
                    calculateElapsedTimeEligibilityDate(context);
                    break;
                case 3:
                    System.out.println("\nAge And Elapsed Time Calculation:");
                    calculateAgeAndElapsedTimeED(context);
                    break;
                case 4:
                    System.out.println("\nHours of service Calculation:");
                    calculateHoursOfServiceED(context);
                    break;
                case 5:
                    System.out.println("\nHours of service Calculation:");
                    calculateAgeAndHosED(context);
                    break;
                case 6:
                    System.out.println("\nImmediate Eligibility Calculation:");
                    calculateImmediatedED(context);
                    break;
                }
                System.out.println();

                // Only a lowercase "y" continues; "Y", "yes", an empty line or end of input (null)
                // all end the loop.
                proceedInd = "y".equals(readString("Do you want to continue (y/n):\t"));

            } catch (IOException ioe) {
                // Java requires these specific handlers before the Exception handler; IOException
                // comes from readLine and ParseException from getDate.
                System.out.println("\nInvalid Input\n");
            } catch (ParseException pe) {
                // For example, entering "15 Jan 2020" instead of "Jan 15 2020" fails here, and the
                // input already given for this round is discarded.
                System.out.println("\nInvalid Date\n");
            } catch (Exception e) {
                // Catches runtime failures such as NumberFormatException from number prompts, or
                // NullPointerException from calling toUpperCase on a null line after input ends;
                // in that case the next pass reads null for the method code and exits.
                System.out.println("\nException Occured\n");
            }
        }
    }

    /**
     * @param context
     *            EligibilityEngineContext
     * @throws IOException
     * @throws ParseException
     * @throws InvalidInputDataException
     */
    private static void calculateAgeOnlyEligibilityDate(
            EligibilityEngineContext context) throws IOException,
            ParseException, InvalidInputDataException {
        // New objects each round, so values from an earlier method never carry into this one.
        EmployeeEligibilityData employeeData = new EmployeeEligibilityData();
        PlanEligibilityData planData = new PlanEligibilityData();

        System.out.println("\n***************Enter Plan Data******************\n");

        // Immediate eligibility is set to false explicitly for codes 1 to 5 and to true only for
        // code 6.
        planData.setImmediateEligibilityInd(false);
        planData.setFirstPlanEntryDate(getDate(readString("Enter First Plan Entry Date\t:\t")));
        planData.setPlanEffectiveDate(getDate(readString("Enter Plan Effective Date\t:\t")));
        // The literal text "null" leaves the contract initial enrollment date unset.
        planData.setContractInitialEnrollmentDate(getContractInitialEnrollmentDate());

        System.out.println("\n************Enter Plan Eligbility Data**********\n");
        // Upper-casing lets "m" match the menu's single-letter code "M".
        planData.setPlanEntryFrequency(readString("Enter Frequency\t\t\t:\t").toUpperCase());
        // Parsed as a double, so fractional ages such as 21.5 are accepted.
        planData.setPlanMinimumAge(Double.parseDouble(readString("Enter Plan min age\t\t:\t")));

        System.out.println("\n********Enter Employee Eligibility Data*********\n");

        // Birth date and hire date are the only employee inputs for this method.
        employeeData.setBirthDate(getDate(readString("Enter Birth Date\t\t:\t")));
        employeeData.setHireDate(getDate(readString("Enter Hire Date\t\t\t:\t")));
        // The engine receives both objects, and printOutput then reads the results back from
        // employeeData rather than from a return value.
        context.calculateEligibilityAndPlanEntryDate(planData, employeeData);
        printOutput(employeeData);
    }

    /**
     * @param context
     *            EligibilityEngineContext
     * @throws IOException
     * @throws ParseException
     * @throws InvalidInputDataException
     */
    private static void calculateElapsedTimeEligibilityDate(
            EligibilityEngineContext context) throws IOException,
            ParseException, InvalidInputDataException {
        EmployeeEligibilityData employeeData = new EmployeeEligibilityData();
        PlanEligibilityData planData = new PlanEligibilityData();

        System.out.println("\n***************Enter Plan Data******************\n");
        // Code "E" is set here and for code 3, codes 4 and 5 set "H", and codes 1 and 6 leave the
        // method unset.
        planData.setPlanEligibilityCalcMethod("E");
        planData.setImmediateEligibilityInd(false);
        planData.setFirstPlanEntryDate(getDate(readString("Enter First Plan Entry Date\t:\t")));
        planData.setPlanEffectiveDate(getDate(readString("Enter Plan Effective Date\t:\t")));
        planData.setContractInitialEnrollmentDate(getContractInitialEnrollmentDate());

        System.out.println("\n************Enter Plan Eligbility Data**********\n");
        planData.setPlanEntryFrequency(readString("Enter Frequency\t\t\t:\t").toUpperCase());
        // Upper-cased like the frequency, so a lower-case unit letter is stored in upper case.
        planData.setPeriodOfServiceUnit(readString("Enter period of service unit\t:\t").toUpperCase());
        // Integer.parseInt rejects decimals such as "1.5", unlike the minimum age prompt.
        planData.setPlanPeriodOfService(Integer.parseInt(readString("Enter plan period of service\t:\t")));

        System.out.println("\n********Enter Employee Eligibility Data*********\n");
        employeeData.setBirthDate(getDate(readString("Enter Birth Date\t\t:\t")));
        employeeData.setHireDate(getDate(readString("Enter Hire Date\t\t\t:\t")));
        context.calculateEligibilityAndPlanEntryDate(planData, employeeData);
        printOutput(employeeData);
    }

    /**
     * @param context
     *            EligibilityEngineContext
     * @throws IOException
     * @throws ParseException
     * @throws InvalidInputDataException
     */
    private static void calculateAgeAndElapsedTimeED(
            EligibilityEngineContext context) throws IOException,
            ParseException, InvalidInputDataException {
        EmployeeEligibilityData employeeData = new EmployeeEligibilityData();
        PlanEligibilityData planData = new PlanEligibilityData();

        System.out.println("\n***************Enter Plan Data******************\n");
        planData.setPlanEligibilityCalcMethod("E");
        planData.setImmediateEligibilityInd(false);
        planData.setFirstPlanEntryDate(getDate(readString("Enter First Plan Entry Date\t:\t")));
        planData.setPlanEffectiveDate(getDate(readString("Enter Plan Effective Date\t:\t")));
        planData.setContractInitialEnrollmentDate(getContractInitialEnrollmentDate());

        System.out.println("\n************Enter Plan Eligbility Data**********\n");
        planData.setPlanEntryFrequency(readString("Enter Frequency\t\t\t:\t").toUpperCase());
        planData.setPeriodOfServiceUnit(readString("Enter period of service unit\t:\t").toUpperCase());
        planData.setPlanPeriodOfService(Integer.parseInt(readString("Enter plan period of service\t:\t")));
        // The prompts match code 2 except for this added minimum age.
        planData.setPlanMinimumAge(Double.parseDouble(readString("Enter Plan min age\t\t:\t")));

        System.out.println("\n********Enter Employee Eligibility Data*********\n");

        employeeData.setBirthDate(getDate(readString("Enter Birth Date\t\t:\t")));
        employeeData.setHireDate(getDate(readString("Enter Hire Date\t\t\t:\t")));
        context.calculateEligibilityAndPlanEntryDate(planData, employeeData);
        printOutput(employeeData);
    }

    /**
     * @param context
     *            EligibilityEngineContext
     * @throws IOException
     * @throws ParseException
     * @throws InvalidInputDataException
     */
    private static void calculateHoursOfServiceED(
            EligibilityEngineContext context) throws IOException,
            ParseException, InvalidInputDataException {
        EmployeeEligibilityData employeeData = new EmployeeEligibilityData();
        PlanEligibilityData planData = new PlanEligibilityData();

        System.out.println("\n***************Enter Plan Data******************\n");
        planData.setPlanEligibilityCalcMethod("H");
        planData.setImmediateEligibilityInd(false);
        // The one-year-rule period in days is fixed at 365 rather than prompted, here and in code
        // 5.
        planData.setOneYearRulePOSinDays(365);
        planData.setFirstPlanEntryDate(getDate(readString("Enter First Plan Entry Date\t:\t")));
        planData.setPlanEffectiveDate(getDate(readString("Enter Plan Effective Date\t:\t")));
        planData.setContractInitialEnrollmentDate(getContractInitialEnrollmentDate());

        System.out.println("\n************Enter Plan Eligbility Data**********\n");
        planData.setPlanEntryFrequency(readString("Enter Frequency\t\t\t:\t").toUpperCase());
        planData.setPeriodOfServiceUnit(readString("Enter period of service unit\t:\t").toUpperCase());
        planData.setPlanPeriodOfService(Integer.parseInt(readString("Enter plan period of service\t:\t")));
        // The hours-of-service methods add the required hours, the one-year rule period and hours,
        // and the plan year end day and month, all read as integers.
        planData.setPlanHoursOfService(Integer.parseInt(readString("Enter plan hours of service\t:\t")));
        planData.setOneYearRulePOS(Integer.parseInt(readString("Enter One Year Rule POS\t\t:\t")));
        planData.setOneYearRuleHOS(Integer.parseInt(readString("Enter One Year Rule HOS\t\t:\t")));
        // Day is prompted before month, so scripted answers must come in that order.
        planData.setPlanYearEndDay(Integer.parseInt(readString("Enter plan year end day\t\t:\t")));
        planData.setPlanYearEndMonth(Integer.parseInt(readString("Enter plan year end month\t:\t")));

        System.out.println("\n********Enter Employee Eligibility Data*********\n");

        // No birth date is asked for code 4, so the employee's birth date stays unset.
        employeeData.setHireDate(getDate(readString("Enter Hire Date\t\t\t:\t")));
        // The year-to-date hours map is read after the hire date and before the engine call.
        employeeData.setPlanYTDMap(getPlanYTDMap());
        context.calculateEligibilityAndPlanEntryDate(planData, employeeData);
        printOutput(employeeData);
    }

    /**
     * @param context
     *            EligibilityEngineContext
     * @throws IOException
     * @throws ParseException
     * @throws InvalidInputDataException
     */
    private static void calculateAgeAndHosED(EligibilityEngineContext context)
            throws IOException, ParseException, InvalidInputDataException {
        EmployeeEligibilityData employeeData = new EmployeeEligibilityData();
        PlanEligibilityData planData = new PlanEligibilityData();

        System.out.println("\n***************Enter Plan Data******************\n");
        planData.setPlanEligibilityCalcMethod("H");
        planData.setImmediateEligibilityInd(false);
        planData.setOneYearRulePOSinDays(365);
        planData.setFirstPlanEntryDate(getDate(readString("Enter First Plan Entry Date\t:\t")));
        planData.setPlanEffectiveDate(getDate(readString("Enter Plan Effective Date\t:\t")));
        planData.setContractInitialEnrollmentDate(getContractInitialEnrollmentDate());

        System.out.println("\n************Enter Plan Eligbility Data**********\n");
        planData.setPlanEntryFrequency(readString("Enter Frequency\t\t\t:\t").toUpperCase());
        planData.setPeriodOfServiceUnit(readString("Enter period of service unit\t:\t").toUpperCase());
        planData.setPlanPeriodOfService(Integer.parseInt(readString("Enter plan period of service\t:\t")));
        planData.setPlanHoursOfService(Integer.parseInt(readString("Enter plan hours of service\t:\t")));
        planData.setOneYearRulePOS(Integer.parseInt(readString("Enter One Year Rule POS\t\t:\t")));
        planData.setOneYearRuleHOS(Integer.parseInt(readString("Enter One Year Rule HOS\t\t:\t")));
        planData.setPlanYearEndDay(Integer.parseInt(readString("Enter plan year end day\t\t:\t")));
        planData.setPlanYearEndMonth(Integer.parseInt(readString("Enter plan year end month\t:\t")));
        // Minimum age is the last plan prompt here, after the plan year end month.
        planData.setPlanMinimumAge(Double.parseDouble(readString("Enter Plan min age\t\t:\t")));

        System.out.println("\n********Enter Employee Eligibility Data*********\n");

        // Code 5 asks for a birth date as well as a hire date, unlike code 4.
        employeeData.setBirthDate(getDate(readString("Enter Birth Date\t\t:\t")));
        employeeData.setHireDate(getDate(readString("Enter Hire Date\t\t\t:\t")));
        employeeData.setPlanYTDMap(getPlanYTDMap());
        context.calculateEligibilityAndPlanEntryDate(planData, employeeData);
        printOutput(employeeData);
    }

    /**
     * @param context
     *            EligibilityEngineContext
     * @throws ParseException
     * @throws IOException
     * @throws InvalidInputDataException
     */
    private static void calculateImmediatedED(EligibilityEngineContext context)
            throws ParseException, IOException, InvalidInputDataException {
        EmployeeEligibilityData employeeData = new EmployeeEligibilityData();
        PlanEligibilityData planData = new PlanEligibilityData();

        System.out.println("\n***************Enter Plan Data******************\n");
        planData.setImmediateEligibilityInd(true);
        // Unlike the other methods, the effective date is asked before the first plan entry date,
        // so scripted answers for code 6 must swap those two lines.
        planData.setPlanEffectiveDate(getDate(readString("Enter Plan Effective Date\t:\t")));
        planData.setFirstPlanEntryDate(getDate(readString("Enter First Plan Entry Date\t:\t")));
        planData.setContractInitialEnrollmentDate(getContractInitialEnrollmentDate());

        System.out.println("\n************Enter Plan Eligbility Data**********\n");
        // Frequency is the only eligibility input here; no age or service values are read.
        planData.setPlanEntryFrequency(readString("Enter Frequency\t\t\t:\t").toUpperCase());

        System.out.println("\n********Enter Employee Eligibility Data*********\n");

        employeeData.setBirthDate(getDate(readString("Enter Birth Date\t\t:\t")));
        employeeData.setHireDate(getDate(readString("Enter Hire Date\t\t\t:\t")));
        context.calculateEligibilityAndPlanEntryDate(planData, employeeData);
        printOutput(employeeData);
    }

    /**
     * @return HashMap
     * @throws IOException
     * @throws ParseException
     */
    private static Map<Date, Integer> getPlanYTDMap() throws IOException,
            ParseException {
        // Keyed by Date, so entering the same date twice keeps only the hours from the later
        // entry.
        Map<Date, Integer> planYTDMap = new HashMap<Date, Integer>();
        String cont;
        boolean temp = true;
        System.out.println("\n********Enter Plan YTD Date and Hours*******\n");
        // The body always runs at least once, so at least one date and hours pair is required.
        while (temp) {
            Date tempdate = getDate(readString("Enter Plan YTD Date\t:\t"));
            Integer tempHrs = Integer.parseInt(readString("Enter YTD Hrs\t\t:\t"));
            planYTDMap.put(tempdate, tempHrs);
            cont = readString("Do you want to enter more Date/Hrs (y/n): ");

            // Only an exact lowercase "y" asks for another pair, and "n" stops.
            if ("y".equals(cont)) {
                temp = true;
            } else if ("n".equals(cont)) {
                temp = false;
            } else {
                System.out.println("\nInvalid character:");
                temp = false;
            }
        }
        return planYTDMap;
    }

    /**
     * @return Date
     * @throws ParseException
     * @throws IOException
     */
    private static Date getContractInitialEnrollmentDate() throws IOException,
            ParseException {
        // The embedded newline splits this prompt over two screen lines.
        String initialEnrollmentDate = readString("Enter Initial enrollement date \n(Enter null if value is null )\t:\t");
        // Compared against the exact lowercase word, so "NULL" or an empty line goes to getDate
        // and fails with ParseException.
        if ("null".equals(initialEnrollmentDate)) {
            return null;
        }
        return getDate(initialEnrollmentDate);
    }

    /**
     * This function is used to display the User information
     */
    private static void displayInformationText() {
        // The codes listed here must match the switch cases in main.
        System.out.println("*************Calculation Methods****************");
        System.out.println("Method \t\t\t:\tCode");
        System.out.println("Age Only Method\t\t:\t1");
        System.out.println("Elapsed Time\t\t:\t2");
        System.out.println("Age and Elapsed Time\t:\t3");
        System.out.println("Hours Of Service\t:\t4");
        System.out.println("Age & Hours Of Service\t:\t5");
        System.out.println("Immediate Eligibility\t:\t6");

        System.out.println("\n*************Input Data Format******************");
        // This format corresponds to the parse pattern "MMM dd yyyy", for example "Jan 15 2020".
        System.out.println("Date Format\t:\tMMM DD YYYY");
        // Only these three letters are listed, but the entered frequency is only upper-cased and
        // not checked against this list.
        System.out.println("Frequency\t:");
        System.out.println("Monthly\t\t:\tM");
        System.out.println("Quarterly\t:\tQ");
        System.out.println("Semi Annual\t:\tS");
        System.out.println("************************************************");
    }

    /**
     * This Function is used to print the generated output
     * 
     * @param employeeData
     */
    private static void printOutput(EmployeeEligibilityData employeeData) {
        // Every field is printed whatever the method, and date fields the engine leaves unset show
        // as "null".
        System.out.println("\n**************Output Data ***********************\n");
        System.out.println("Eligibility Date\t\t:\t"
                + formatDate(employeeData.getEligibilityDate()));
        System.out.println("Plan Entry Date\t\t\t:\t"
                + formatDate(employeeData.getPlanEntryDate()));
        System.out.println("PlanYTD Hours Worked Date\t:\t"
                + formatDate(employeeData.getPlanYTDHoursWorkedDate()));
        System.out.println("PlanYTD Hours Worked\t\t:\t"
                + employeeData.getPlanYTDHoursWorked());
        System.out.println("Eligibility Met Indicator\t:\t"
                + employeeData.isEligibilityMetInd());
        System.out.println("One Year Rule Applied\t\t:\t"
                + employeeData.isOneYearRuleApplied());
        System.out.println("ComputationPeriod Type\t\t:\t"
                + employeeData.getComputationPeriodType());
    }

    /**
     * This Function is used to format the date
     * 
     * @param date
     * @return String
     */
    private static String formatDate(Date date) {
        String formattedDate = null;
        // The output pattern adds a comma, so a date read as "Jan 15 2020" prints as "Jan 15,
        // 2020".
        DateFormat formatter = new SimpleDateFormat("MMM dd, yyyy");
        // A null date returns null, which the caller's string concatenation prints as the text
        // "null".
        if (date != null) {
            formattedDate = formatter.format(date);
        }
        return formattedDate;
    }

    /**
     * This Function is used to read the input message from User
     * 
     * @param message
     * @return String
     * @throws IOException
     */
    private static String readString(String message) throws IOException {
        // print without a newline keeps the cursor on the prompt line.
        System.out.print(message);
        BufferedReader br = consoleReader;
        // Returns the line without its terminator, or null once input has ended.
        return br.readLine();
    }

    /**
     * This Function is used to parse the String to Date type
     * 
     * @param dateString
     * @return Date
     * @throws ParseException
     */
    private static Date getDate(String dateString) throws ParseException {
        Date date = null;
        // A new formatter is built each call, and it is lenient by default, so "Feb 30 2021" rolls
        // over to Mar 02 2021 instead of failing; month names follow the default locale.
        DateFormat formatter = new SimpleDateFormat("MMM dd yyyy");
        // parse reads from the start and may stop before the end, so trailing text after the year
        // is ignored; a null string throws NullPointerException, not ParseException.
        date = formatter.parse(dateString);
        return date;
    }
}
