/*
 * Drives one aggregation run and gives subclasses shared helpers for reports and progress
 * tracking. performAggregation loads the contract range for aggregatorId and stores the process
 * month-end date in ProcessContext. Unless AggregatorDAO.isProcessed returns "Y" for that date, it
 * fetches the contract list, passes it to the subclass's processContractList, then logs counts and
 * elapsed time. createFileName and the update methods read that month-end date from
 * ProcessContext, so they rely on performAggregation having set it first. Report rows are appended
 * as reflection-built CSV lines by constructReport, and createControlFiles later writes a .ctl
 * record count beside each finished CSV.
 */
package com.teldelor.pension.planreview.util;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.planreview.dao.aggregator.AggregatorDAO;
import com.teldelor.pension.planreview.datacollector.ProcessContext;
import com.teldelor.pension.planreview.valueobject.aggregator.PlanReviewAggregatorVO;
import com.teldelor.pension.util.SqlSupport;
import com.teldelor.util.properties.ConfigurationException;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.LineNumberReader;
import java.io.RandomAccessFile;
import java.io.Writer;
import java.lang.reflect.Field;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;

/**
 * This class is a super class for the all PPR aggregator classes.
 */
abstract  class AggregatorProcessor {
    public  String aggregatorId = null;

    public String completedInd = null;

    public Integer firstContractProcessedId = null;

    public Integer lastContractProcessedId = null;


    /**
     * Starts at zero so the end-of-run log in performAggregation prints a number even if
     * processContractList never changes it.
     */
    public Integer contractsProcessedCount = Integer.valueOf(0);

    /**
     * Stays null for aggregator "70.1"; every other id gets a collector from DataCollectorFactory
     * in the constructor.
     */
    public DataCollectorProcessor  iDataCollector   = null;
    /**
     * The pattern is year-month-day, an underscore, then hours, minutes and seconds with no
     * separators; createFileName appends it so each CSV name carries its creation time. Being
     * static, one formatter instance is shared by all aggregators.
     */
    public static final DateFormat dateFormatter_mmddyyyy = new SimpleDateFormat("yyyy-MM-dd_HHmmss");

    /**
     * Static, so the flag is shared by every aggregator instance in the JVM rather than held per
     * run.
     */
    public static boolean writeIndicator        = false;

    public static boolean isPrior = false;

    /**
     * Instantiate a new aggregator; aggregator 70.1 has no data collector.
     */
    public AggregatorProcessor(String aggregatorId) {
        this.aggregatorId = aggregatorId;

        // aggregatorId must not be null, because equals is called on it before anything else.
        if (!aggregatorId.equals("70.1")) {
            iDataCollector = DataCollectorFactory.getDataCollector(aggregatorId);
        }

    }



    /**
     * This is an abstract method, each concrete class must implement this method
     * 
     * @throws Exception
     */
    public abstract void processContractList(List<Integer> contractList, String aggregatorId) throws ParseException,SQLException,
            Exception;
    private static Logger logger = Logger.getLogger(AggregatorProcessor.class);
    /**
     * Construct report.
     * 
     * @param object
     *            the object
     * @param reportFile
     *            the report file
     * @throws Exception
     *             the exception
     */
    public void constructReport(Object object, File reportFile) throws Exception {

       
        // Opening in append mode creates the file if it is missing, which is why the exists check
        // below passes for a new file and its zero length then triggers the header.
        FileWriter fw = new FileWriter(reportFile, true);
        BufferedWriter bw = new BufferedWriter(fw);

        StringBuffer report = new StringBuffer();

        // First write the header
        if (reportFile.exists()) {
            // Only an empty file gets a header, so repeated calls for the same file add one header
            // followed by one detail line per call.
            if (reportFile.length() == 0) {
                // The header goes through its own writer, flushed and closed before this method's
                // buffered writer writes anything, so the header always precedes the first detail
                // row.
                constructHeaderLine(object, reportFile);
            }
        }
        FileChannel fileChannel = new RandomAccessFile(reportFile, "rw").getChannel();
        // lock() blocks until this process holds an exclusive lock on the whole file through a
        // separate RandomAccessFile channel.
        FileLock lock = fileChannel.lock();

        StringBuffer details = constructDetailLine(object);

        report.append(details);
        bw.write(report.toString());
        lock.release();
        fileChannel.close();
        bw.flush();
        bw.close();
        fw.close();
        

    }

    /**
     * Construct header line.
     * 
     * @param object
     *            the object
     * @throws IOException
     */
    private void constructHeaderLine(Object object, File reportFile) throws IOException {

        FileWriter fw = new FileWriter(reportFile, true);
        BufferedWriter bw = new BufferedWriter(fw);
        // Column names come from the object's own declared fields only, not inherited ones;
        // constructDetailLine walks getDeclaredFields of the same class, so header and detail
        // columns line up in whatever order reflection returns them.
        Field[] fields = object.getClass().getDeclaredFields();
        StringBuffer buffer = new StringBuffer();

        FileChannel fileChannel = new RandomAccessFile(reportFile, "rw").getChannel();
        FileLock lock = fileChannel.lock();

        for (Field field : fields) {

            String name = field.getName();
            buffer.append(name);
            // Every name, the last included, is followed by a comma, so fields a and b give the
            // header a,b, and then a newline.
            buffer.append(",");
        }
        buffer.append("\n");
        bw.write(buffer.toString());
        lock.release();
        fileChannel.close();
        bw.flush();
        bw.close();
    }

    /**
     * Construct detail line.
     * 
     * @param object
     *            the object
     * @return the string buffer
     * @throws SecurityException
     * @throws NoSuchFieldException
     * @throws IllegalAccessException
     * @throws IllegalArgumentException
     */
    @SuppressWarnings("rawtypes")
    private StringBuffer constructDetailLine(Object object) throws IllegalArgumentException, IllegalAccessException,
            SecurityException, NoSuchFieldException {

        StringBuffer buffer = new StringBuffer();
        Class cls = object.getClass();

        java.lang.reflect.Field[] fields = cls.getDeclaredFields();

        String result = null;
        String value = null;
       

        for (Field field : fields) {
            // setAccessible(true) lets private value-object fields be read by field.get below.
            field.setAccessible(true);
            if (field.isAccessible()) {

                // A null field leaves its cell empty, but the comma below is still appended,
                // keeping later values under their header columns.
                if (field.get(object) != null) {
                    result = field.get(object).toString();
                    value = getField(result);

                    if (value != null) {
                        buffer.append(value);
                    }

                }

                buffer.append(",");
            }
            
        }

        buffer.append("\n");

        return buffer;
    }

    /**
     * Used to quote values containing commas in the csv file
     * 
     * @param str
     * @return the csv field value
     */

    private static String getField(String str) {
        // Only values containing a comma are wrapped in double quotes: 12.5 stays 12.5, while a,b
        // becomes "a,b".
        StringBuilder sb = new StringBuilder();
        if (!str.contains(",")) {
            sb.append(str);
        } else {
            sb.append('\"');
            sb.append(str);
            sb.append('\"');
        }
        return sb.toString();
    }

    /**
     * Drops a trailing "VO" from a class name to give the report name, so SummaryVO becomes
     * Summary; other names come back unchanged, and a null argument throws NullPointerException.
     */
    public String report(String firmReport) {
        String report = null;

        if (firmReport.endsWith("VO")) {
            report = firmReport.substring(0, firmReport.length() - 2);
        } else
            report = firmReport;
        return report;
    }
    /**
     * Build the csv report file.
     * 
     * @param report
     *            the report name
     * @param aggregateId
     *            the aggregate id
     * @return the report file
     * @throws SystemException
     */

    public File createFileName(String report,String aggregateId) throws SystemException {
    	Calendar calMonthEndDate = Calendar.getInstance();
	
    	calMonthEndDate.setTime(ProcessContext.getProcessMonthEndDate());
    	// Calendar.MONTH is zero-based, so adding 1 gives 1 for January through 12 for December.
    	int mon = calMonthEndDate.get(Calendar.MONTH) + 1;
    	// Pads single-digit months, so month 3 becomes "03" and monthYear reads as the year, a
    	// dash, then 03.
    	String monStr = mon < 10 ? "0" + mon :  "" + mon;
        String monthYear = calMonthEndDate.get(Calendar.YEAR) + "-" + monStr;
        // The report name picks the folder: names containing AgesSummary go to SummaryByAgePath,
        // names containing ContractFundSummary to FundSummaryPath, all others to
        // ContractSummaryPath; useFileWriter repeats this choice so each .ctl file lands beside
        // its CSV.
        if(report.contains("AgesSummary")){
        	
            if(new File(PlanReviewProperties.get("SummaryByAgePath")).exists()){
            
        	// The folder string is concatenated directly, so the configured path must end with a
        	// separator; the name is report_aggregateId_year-month_timestamp.csv.
        	return new File(PlanReviewProperties.get("SummaryByAgePath")
        			+ report + "_" + aggregateId + "_" + monthYear + "_"
                    + dateFormatter_mmddyyyy.format(new java.util.Date()) +  ".csv");
            } else{
            	// A missing folder stops report creation with SystemException rather than writing
            	// anywhere else.
            	throw new SystemException("CSV folder " + PlanReviewProperties.get("SummaryByAgePath") + " Path does not exist");
            }

        }else if (report.contains("ContractFundSummary")){
        	if(new File(PlanReviewProperties.get("FundSummaryPath")).exists()){
            	
        	return new File(PlanReviewProperties.get("FundSummaryPath")
        			+ report + "_" + aggregateId + "_" + monthYear + "_"
                    + dateFormatter_mmddyyyy.format(new java.util.Date()) +  ".csv");
        	} else{
        		throw new SystemException("CSV folder " + PlanReviewProperties.get("FundSummaryPath") + " Path does not exist");
        	}

        }
        else{
        	if(new File(PlanReviewProperties.get("ContractSummaryPath")).exists()){
        	return new File(PlanReviewProperties.get("ContractSummaryPath")
        			+ report + "_" + aggregateId + "_" + monthYear + "_"
                    + dateFormatter_mmddyyyy.format(new java.util.Date()) + ".csv");
        	} else{
        		throw new SystemException("CSV folder " + PlanReviewProperties.get("ContractSummaryPath") + " Path does not exist");
        	}
        		
        }
        
        
       }

   /**
    * This method is used to create control files.
    * @param fileNames
    * @throws FileNotFoundException,IOException
    * @throws SystemException 
    */
    public void createControlFiles( List<File> fileNames) throws FileNotFoundException,IOException, SystemException {
      int lines = 0;
       for(File fileName: fileNames){
         LineNumberReader lineNumberReader = new LineNumberReader(new FileReader(fileName));
           // Reading to the end with skip(Long.MAX_VALUE) makes getLineNumber count every line
           // terminator in the file.
           lineNumberReader.skip(Long.MAX_VALUE);
           // Subtracting 1 drops the header: a header plus three rows, each ending in a newline,
           // gives getLineNumber 4 and a record count of 3.
           lines = lineNumberReader.getLineNumber() -1;
           useFileWriter(fileName, lines);
           lineNumberReader.close();
       }
          
    }
     /**
      * This method is to create the control file.
     * @throws SystemException 
      */
     private  void useFileWriter(File fileName,int lines) throws SystemException {
         Writer writer = null;
         try {
           // Removes the last four characters, the ".csv" added by createFileName, so report_x.csv
           // becomes report_x and the control file is report_x.ctl.
           String controlFileName = fileName.getName().substring(0, fileName.getName().length() - 4);
           if(controlFileName.contains("AgesSummary")){
        	   if(new File(PlanReviewProperties.get("SummaryByAgePath")).exists()){
        	   writer = new FileWriter(PlanReviewProperties.get("SummaryByAgePath") + controlFileName + ".ctl");
        	   } else{
               	throw new SystemException("CSV folder " + PlanReviewProperties.get("SummaryByAgePath") + " Path does not exist");
               }
                 
           }else if(controlFileName.contains("ContractFundSummary")){
        	   if(new File(PlanReviewProperties.get("FundSummaryPath")).exists()){
        	   writer = new FileWriter(PlanReviewProperties.get("FundSummaryPath") + controlFileName + ".ctl");
        	   } else{
               	throw new SystemException("CSV folder " + PlanReviewProperties.get("FundSummaryPath") + " Path does not exist");
               }
           }
           else {
        	   if(new File(PlanReviewProperties.get("ContractSummaryPath")).exists()){
        	   writer = new FileWriter(PlanReviewProperties.get("ContractSummaryPath") + controlFileName + ".ctl");
        	   } else{
               	throw new SystemException("CSV folder " + PlanReviewProperties.get("ContractSummaryPath") + " Path does not exist");
               }
           }
           // The text is written exactly as concatenated, with no space before "is", e.g. "Record
           // count in a.csvis :3".
           writer.write("Record count in " + fileName.getName() + "is :"+ lines);
          
          } catch (IOException e) {
           // IOExceptions are only printed to stderr, so createControlFiles moves on to the next
           // file; a missing folder throws SystemException, which is not caught here and ends
           // createControlFiles.
           System.err.println("Error writing the file : ");
           e.printStackTrace();
          }          finally {
           // writer stays null when the folder check throws, so closing is skipped in that case.
           if (writer != null) {
            try {
             writer.close();
            } catch (IOException e) {
             System.err.println("Error closing the file : ");
             e.printStackTrace();
            }  
      }
          }
      }
    /**
     * Updates the aggregator database: the first processed contract id for the first contract
     * of a fresh run, otherwise the last processed contract id.
     * 
     * @param aggregatorId
     * @param contract
     * @param countProcess
     * @throws SystemException
     * @throws ConfigurationException
     */
    public void updateDatabase(String aggregatorId, Integer contract, int countProcess) throws SystemException,
            ConfigurationException {
        Date monthEndDate = ProcessContext.getProcessMonthEndDate();
        // rerunIndicator is static on PlanReviewAggregatorVO and is set by performAggregation when
        // a run resumes.
        boolean rerunIndicator =PlanReviewAggregatorVO.isRerunIndicator();
        // Only the first contract of a fresh run records the first processed id; every later
        // contract, and every contract of a rerun including its first, updates the last processed
        // id, so a resumed run keeps the recorded first id.
        if (countProcess == 1 && !rerunIndicator) {
            AggregatorDAO.updateFirstProcessedContractId(aggregatorId, contract, monthEndDate);
        } else {
            AggregatorDAO.updateLastProcessedContractId(aggregatorId, contract, monthEndDate);
        }

    }
    
    public void updateReAggregationDatabase(Integer contract) throws SystemException, ConfigurationException {
        // Uses the contract-level month-end date from ProcessContext, not the process month-end
        // date used by the other update methods.
        Date monthEndDate = ProcessContext.getContractProcessMonthEndDate();
        AggregatorDAO.updateReaggregationData(contract, monthEndDate);
    }


    /**
     * @param aggregatorId
     * @throws SystemException
     * @throws ConfigurationException
     */
    public void updateCompletedIndicator(String aggregatorId) throws SystemException, ConfigurationException {
        Date monthEndDate = ProcessContext.getProcessMonthEndDate();
        // This aggregator's flag is written before the completion check, so the check runs with it
        // already recorded; the process-dates flag is updated only when isAggregationComplete
        // returns true.
        AggregatorDAO.updateCompletedIndicator(aggregatorId, monthEndDate);
        
        if (AggregatorDAO.isAggregationComplete(aggregatorId, monthEndDate)) {
        	
        	AggregatorDAO.updateProcessDatesCompletedIndicator(aggregatorId, monthEndDate);
        }
    }

    /**
     * Derives the period-end date for monthEndDate from the day of the plan year end. A Feb 28
     * plan year end maps a leap-year February to Feb 28 and leaves other months as given; a plan
     * year ending on its month's last day keeps monthEndDate; otherwise the day moves to the plan
     * year end day, capped at February's last day. Leap years are tested only by year % 4.
     */
    public static Date getActualMonthEndDate(Date yearEndDate, Date monthEndDate) {
        
        Calendar planYearEndDate = Calendar.getInstance();
             
            planYearEndDate.setTime(yearEndDate);
            
            if(planYearEndDate.get(Calendar.MONTH) + 1 == 2 && planYearEndDate.get(Calendar.DAY_OF_MONTH) == 28) {
		
		Calendar calMonthEndDate = Calendar.getInstance();
		calMonthEndDate.setTime(monthEndDate);
		
		if((calMonthEndDate.get(Calendar.MONTH) + 1 == 2) && (calMonthEndDate.get(Calendar.YEAR) % 4 == 0))
		{
		    // Example: plan year end Feb 28 and a month end of Feb 29 in a leap year return Feb 28
		    // of that leap year.
		    planYearEndDate.set(Calendar.YEAR, calMonthEndDate.get(Calendar.YEAR));
		    return planYearEndDate.getTime();
		    
		}
		else{
		
		return monthEndDate;
		}
	    }
            
       else {
            //If the last day of the month is same as last day of plan year, take end of the month as processMonthEnd Date
            if(planYearEndDate.getActualMaximum(Calendar.DAY_OF_MONTH) == planYearEndDate.get(Calendar.DAY_OF_MONTH)){
        	
        	// Example: a plan year ending Dec 31 or Jun 30 returns monthEndDate unchanged.
        	return monthEndDate;
            }
            else {
        	Calendar calMonthEndDate = Calendar.getInstance();
		calMonthEndDate.setTime(monthEndDate);
            
           /**
            * If start month is Feb and if the day is 28/29 then set it to last day of Feb.
            */
           if(calMonthEndDate.get(Calendar.MONTH) + 1 == 2 && calMonthEndDate.get(Calendar.YEAR) % 4 == 0 && !(planYearEndDate.get(Calendar.DAY_OF_MONTH) <= calMonthEndDate.get(Calendar.DAY_OF_MONTH))){
               // Example: plan year end Jan 30 with a leap-year February month end gives Feb 29,
               // since February has no day 30.
               calMonthEndDate.set(Calendar.DAY_OF_MONTH, calMonthEndDate.getActualMaximum(Calendar.DAY_OF_MONTH));
           }
         //If the start month is Feb in non-leap year and Plan year end is greater than 28, set day to 28 for febuary month
           else if (calMonthEndDate.get(Calendar.MONTH) + 1 == 2 && calMonthEndDate.get(Calendar.YEAR) % 4 != 0 && !(planYearEndDate.get(Calendar.DAY_OF_MONTH) <= calMonthEndDate.get(Calendar.DAY_OF_MONTH))){
	// Same cap in a non-leap February: plan year end Jan 30 gives Feb 28.
	calMonthEndDate.set(Calendar.DAY_OF_MONTH, calMonthEndDate.getActualMaximum(Calendar.DAY_OF_MONTH));
     
           } else {
	
            // Other months, and February when the plan day fits, take the plan year end day: plan
            // year end Mar 15 with month end Apr 30 gives Apr 15.
            calMonthEndDate.set(Calendar.DAY_OF_MONTH, planYearEndDate.get(Calendar.DAY_OF_MONTH));
           }
            return calMonthEndDate.getTime(); 
            }
        }  
        
    }

    // Number of contracts that have been processed, for logger information
    
    public Integer getContractsProcessedCount() {
        return contractsProcessedCount;
    }

      public void performAggregation() throws ParseException,Exception   {
          AggregatorDAO aggregatorDAO = new AggregatorDAO();
          List<Integer> contractList = new LinkedList<Integer>();
          
          SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS");  

          Date reportStartingTime = new Date();
          PlanReviewAggregatorVO planReviewAggregatorVO = new PlanReviewAggregatorVO();
          
          // The DAO result replaces the freshly built VO, so the starting and ending contracts
          // come from the aggregator's stored range.
          planReviewAggregatorVO = aggregatorDAO.getContractRange(aggregatorId);
          // Set before any other lookup, since isProcessed, getLastProcessedContractId, the
          // contract query, createFileName and updateDatabase all read this date from
          // ProcessContext.
          ProcessContext.setProcessMonthEndDate(aggregatorDAO.getProcessMonthEndDate(aggregatorId,planReviewAggregatorVO));
          
          // Any result other than "Y", including null, lets the run proceed; "Y" skips the whole
          // run without logging.
          if(!"Y".equals(AggregatorDAO.isProcessed(aggregatorId, ProcessContext.getProcessMonthEndDate()))){
          
         logger.error("************ Processing aggregatorID: " + aggregatorId + ", processMonthEndDate: " + ProcessContext.getProcessMonthEndDate());	
          Integer lastContractProcessedId = aggregatorDAO.getLastProcessedContractId(aggregatorId, ProcessContext.getProcessMonthEndDate());
          //If the starting contract differs from the last processed contract id, resume after the last processed contract as a rerun
          if (planReviewAggregatorVO.getStartingContract().compareTo(lastContractProcessedId) != 0){
        	  lastContractProcessedId = lastContractProcessedId + 1; 
        	  planReviewAggregatorVO.setStartingContract(lastContractProcessedId);
        	  PlanReviewAggregatorVO.setRerunIndicator(true);
        	  
          }
          
          
          contractList = aggregatorDAO.getContractList(planReviewAggregatorVO.getStartingContract(), planReviewAggregatorVO.getEndingContract() , 
        		  SqlSupport.convertToSqlDate(ProcessContext.getProcessMonthEndDate()));
          logger.error("************ PlanReviewAggregator - Number of contracts to be processed: " + contractList.size() + ", Start Time : " +  df.format(reportStartingTime));

          // Control returns here only after the subclass has handled the whole list; an exception
          // from it skips the end-of-run logging.
          processContractList(contractList,aggregatorId);
          
          Date reportEndingTime = new Date();
          logger.error("************ PlanReviewAggregator - Number of contracts processed: " + getContractsProcessedCount());

          logger.error("************ PlanReviewAggregator End Time :" + df.format(reportEndingTime));
          // Elapsed milliseconds are split into whole minutes and leftover seconds: 125,000 ms
          // logs 2 min, 5 sec.
          long totalTimedifferenceforReportGeneration = reportEndingTime.getTime() - reportStartingTime.getTime();
          logger.error("************ PlanReviewAggregator Total Run Time:"+ String.format(" %d min, %d sec",
                  TimeUnit.MILLISECONDS.toMinutes(totalTimedifferenceforReportGeneration),
                  TimeUnit.MILLISECONDS.toSeconds(totalTimedifferenceforReportGeneration) - 
                  TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(totalTimedifferenceforReportGeneration))));
          
    }
      
    }
    

      
}
