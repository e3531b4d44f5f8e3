/*
 * Holds fixed sample inputs for plan-review tests: a contract number, two month-end dates kept as
 * yyyy-MM-dd strings, and a per-instance map from integer keys to Participant objects. The
 * contract number and both dates are static, so a value set through any setter is seen by every
 * caller of the class until it is set again. The participant map belongs to each instance and
 * starts empty.
 */
package com.teldelor.pension.planreview.test;

import com.teldelor.pension.planreview.datacollector.ProcessContext;
import com.teldelor.pension.planreview.valueobject.Participant;
import com.teldelor.pension.util.SqlSupport;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class TestDataGenerater {

    /**
     * Default contract number, 70300; setContractid replaces it for every user of the class at
     * once.
     */
    private static int contractId = 70300;
    /**
     * Both dates are plain strings and are never parsed here; a caller that needs a Date must
     * parse them itself, for example with the pattern yyyy-MM-dd.
     */
    private static String processMonthEndDate = "2014-12-24";
    private static String participationMonthEndDate = "2014-09-30";

    private static double BALAMT = 1609868.63;
    private static double UNDEBAS = 0.0;
    
    /**
     * Replacing this through setParticipantDetailsMap swaps in the caller's whole map rather than
     * merging its entries into the old one.
     */
    HashMap<Integer, Participant> participantDetailsMap = new HashMap<Integer, Participant>();


    
    /**
     * @return Returns the contractid.
     */
    public static int getContractid() {
        return contractId;
    }
    /**
     * @param contractid The contractid to set.
     */
    public static void setContractid(int contractid) {
        contractId = contractid;
    }
    /**
     * @return Returns the processmonthenddate.
     */
    public static String getProcessMonthEndDate() {
        return processMonthEndDate;
    }
    /**
     * @param processmonthenddate The processmonthenddate to set.
     */
    public static void setProcessMonthEndDate(String processmonthenddate) {
        processMonthEndDate = processmonthenddate;
    }

    
    /**
     * @return Returns the participantDetailsMap.
     * @throws ParseException 
     */
    public HashMap<Integer, Participant> getParticipantDetailsMap() throws ParseException{
        
        BigDecimal BALANCEAMT = new BigDecimal(BALAMT);
        BigDecimal AVGBALANCE = new BigDecimal(UNDEBAS);
        
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date matchCutOffDate = ProcessContext.getProcessMonthEndDate();
        SqlSupport.convertToSqlDate(matchCutOffDate);
        
        // Hands back the map object this instance holds, with whatever entries the caller or
        // setParticipantDetailsMap left in it, so changes made by a caller show up in later calls.
        return participantDetailsMap;
    
    }
    /**
     * @param participantDetailsMap The participantDetailsMap to set.
     */
    public void setParticipantDetailsMap(HashMap<Integer, Participant> participantDetailsMap) {
        this.participantDetailsMap = participantDetailsMap;
    }
    /**
     * @return the participationMonthEndDate
     */
    public static String getParticipationMonthEndDate() {
        return participationMonthEndDate;
    }
    /**
     * @param participationMonthEndDate the participationMonthEndDate to set
     */
    public static void setParticipationMonthEndDate(String participationMonthEndDate) {
        TestDataGenerater.participationMonthEndDate = participationMonthEndDate;
    }
    
}
