package com.teldelor.pension.planreview.dao;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.planreview.datacollector.CommonDataCollector;
import com.teldelor.pension.planreview.util.AggregatorTableConstants;
import com.teldelor.pension.planreview.valueobject.AgesSummaryVO;
import com.teldelor.pension.planreview.valueobject.ParticipationRateVO;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.util.SqlSupport;
import com.teldelor.pension.util.dao.BaseDAO;
import com.teldelor.util.properties.ConfigurationException;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import org.apache.log4j.Logger;

/**
 * Builds age-group contribution summaries from ACR allocation rows. The reporting-period start
 * comes from the contract's effective date in CSDB.
 */
public class ParticipantDAO extends BaseDatabaseDAO {
	
    Long startTime = null;
    Long endTime = null;
    private static Logger logger = Logger.getLogger(ParticipantDAO.class);    
	

    /*
     * Builds the average employee, employer and total contributions per age group
     * from the allocations of the contract's participants.
     * The query takes the following inputs:
     *   :contractId = the contract Id parameter value
     *   :periodFromDate = start of the reporting period
     *   :periodToDate = As Of Date for the Plan Review Run
     */
    
    public List<AgesSummaryVO> fillParticipantByAgeContributions(final ParticipationRateVO[] partByAgeSummaries, final int contractNo, final java.sql.Date asofDate) throws SQLException,
            SystemException, ConfigurationException {

        if (logger.isDebugEnabled()) {
            startTime = new java.util.Date().getTime();
            logger.debug("PlanReviewAggregator: ParticipantDAO.fillParticipantByAgeContributions: start:" + new Timestamp(new java.util.Date().getTime()));
        }
        

        BigDecimal totalSumEmployeeContribution = BigDecimal.ZERO;
        BigDecimal totalSumEmployerContribution = BigDecimal.ZERO;
        BigDecimal totalAverageContribution = BigDecimal.ZERO;
        BigDecimal totalContributionPrtCount = BigDecimal.ZERO;
        BigDecimal totalEEContributionPrtCount = BigDecimal.ZERO;
        BigDecimal totalERContributionPrtCount = BigDecimal.ZERO;
        List<AgesSummaryVO> agesSummaryList = new ArrayList<AgesSummaryVO> ();
        List<Integer> prtIdList = new ArrayList<Integer>();
        List<Integer> EEPrtIdList = new ArrayList<Integer>();
        List<Integer> ERPrtIdList = new ArrayList<Integer>();
        // Per-group counts of distinct participants with an EE or ER row. Index 0 to 4 matches
        // partByAgeSummaries and the output columns, from under 30 up to 60 plus.
        final BigDecimal [] actPartsWithEEContribByAgeGroup = new BigDecimal [5];
        Arrays.fill(actPartsWithEEContribByAgeGroup, BigDecimal.ZERO);
        final BigDecimal [] actPartsWithERContribByAgeGroup = new BigDecimal [5];
        Arrays.fill(actPartsWithERContribByAgeGroup, BigDecimal.ZERO);     
        int prevPrtId = 0;


        Connection conn = null;
        PreparedStatement prepStmt = null;
        ResultSet results = null;
        
        try {
            // Resolved before the ACR connection is opened, so only one connection is held at a
            // time.
            java.util.Date fromPeriodDate = retrieveReportingFromPeriodDate(contractNo, asofDate);
            conn = BaseDAO.getAcrDataSource().getConnection();                    	

               StringBuffer sql = new StringBuffer();	

               sql.append("SELECT D.PRTID   AS PRTID, ");            
               sql.append("       D.PRTDOB   AS PRTDOB,");
               sql.append("       A.MTCAT AS MONEY_TYPE_CATEGORY_CODE, ");            
               sql.append("       A.ALOCAMT   AS SUM_ALOCAMT ,");
               sql.append("A.MONEY_SOURCE_ID ,");
               sql.append("A.MONEY_TYPE_ID ");
               sql.append(" FROM ACR. ALLOCATIONS A ");
               sql.append("       INNER JOIN ACR. CONTPARTICIPANT D ");
               sql.append("               ON ( A.CNNO = D.CNNO ");
               sql.append("                    AND A.PRTID = D.PRTID ");
               sql.append(" ) ");
            
   
           // Both period bounds are inclusive. Only REG and XTFR2 money sources reach the loop
           // below.
           sql.append(" WHERE  A.CNNO = ? ");
           sql.append("        AND ( A.PROCMEDT >= ? ) ");
           sql.append("        AND ( A.PROCMEDT <= ? ) ");
                    
           sql.append("			AND (A.MONEY_SOURCE_ID IN ('REG' , 'XTFR2'))");
           
           sql.append(" ORDER BY D.PRTID ");
           sql.append(" FOR READ ONLY ");
        	
           prepStmt = conn.prepareStatement(sql.toString());
            prepStmt.setInt(1, contractNo);
            prepStmt.setDate(2, SqlSupport.convertToSqlDate(fromPeriodDate));
            prepStmt.setDate(3, SqlSupport.convertToSqlDate(asofDate));
            
            results = prepStmt.executeQuery();

            
            while (results.next()) {
            	int prtId = results.getInt("PRTID");
            	Date DOB = results.getDate("PRTDOB");
            	
            	String moneyTypeCat = CommonDataCollector.getString(results.getString("MONEY_TYPE_CATEGORY_CODE"));
            	BigDecimal contrib = results.getBigDecimal("SUM_ALOCAMT");
            	String moneyTypeID = CommonDataCollector.getString(results.getString("MONEY_TYPE_ID"));
            	String moneySouceID = CommonDataCollector.getString(results.getString("MONEY_SOURCE_ID"));

            	// Rows with no date of birth are skipped entirely, so their participant adds to no
            	// sum and no count.
            	if (DOB != null) {  
                	 // partByAgeSummaries must hold at least five entries. Their average fields
                	 // must be non-null, because they are used as running sums here and replaced
                	 // by averages after the loop. The caller's array is changed in place.
                	 for (int i=0; i<5; i++) {
                		 // The first group whose threshold date is before the date of birth takes
                		 // the row. This relies on the groups being ordered youngest first. A row
                		 // matching no group is dropped.
                		 if(partByAgeSummaries[i].getAgeGroupGreaterThanDate().before(DOB)) {
                		 	if( "EE".equals(moneyTypeCat) ) { 
                		 		// Within REG, only EEDEF and the types listed below are summed.
                		 		// Other REG employee types add no amount.
                		 		if ("REG".equals(moneySouceID) && "EEDEF".equals(moneyTypeID)) {
			 					                      		
		                      		partByAgeSummaries[i].setAverageActiveContribution(partByAgeSummaries[i].getAverageActiveContribution().add(contrib));
		                   			totalSumEmployeeContribution = totalSumEmployeeContribution.add(contrib);
		                  		} 
                		 		
		                  		if ("REG".equals(moneySouceID) && (   "EEVND".equals(moneyTypeID)
                		 									|| "EEVD".equals(moneyTypeID)
                		 									|| "EEROT".equals(moneyTypeID)
                		 									|| "EEAT1".equals(moneyTypeID)
                		 									|| "EEAT2".equals(moneyTypeID))) {
		                  			
		                		   partByAgeSummaries[i].setAverageActiveContribution(partByAgeSummaries[i].getAverageActiveContribution().add(contrib));
		                   			totalSumEmployeeContribution = totalSumEmployeeContribution.add(contrib);
		                  		}
		                  		
		                  		// Any XTFR2 employee row is summed, whatever its money type.
		                  		if ("XTFR2".equals(moneySouceID) ) {
			 					                      		
		                   			partByAgeSummaries[i].setAverageActiveContribution(partByAgeSummaries[i].getAverageActiveContribution().add(contrib));
		                   			totalSumEmployeeContribution = totalSumEmployeeContribution.add(contrib);
		                   		}                   		 					                      		

                			 
		                   		// A participant is counted once as an EE contributor, at their
		                   		// first EE row. This holds even if that row added no amount, for
		                   		// example a REG type not listed above. The contains check is a
		                   		// linear scan.
		                   		if (!EEPrtIdList.contains(prtId)) {
	                    			actPartsWithEEContribByAgeGroup[i] = actPartsWithEEContribByAgeGroup[i].add(BigDecimal.ONE);
	                    			totalEEContributionPrtCount = totalEEContributionPrtCount.add(BigDecimal.ONE);
		                   			EEPrtIdList.add(prtId);		                   			
		                   		}                   		 					                      		

                		 	} else if( "ER".equals(moneyTypeCat) ) {
                		 		if ("REG".equals(moneySouceID) && "ERMC2".equals(moneyTypeID)) {
			 					                      		
		                   			partByAgeSummaries[i].setAverageEmployerContribution(partByAgeSummaries[i].getAverageEmployerContribution().add(contrib));
		                   			totalSumEmployerContribution = totalSumEmployerContribution.add(contrib);
		                  		}                   		 					                      		
                		 		
		                  		if ("REG".equals(moneySouceID) && "ERPS".equals(moneyTypeID)) {
			 					                      		
		                   			partByAgeSummaries[i].setAverageEmployerContribution(partByAgeSummaries[i].getAverageEmployerContribution().add(contrib));		                   			
		                   			totalSumEmployerContribution = totalSumEmployerContribution.add(contrib);
		                   		}                   		 					                      		
                		 		
		                  		// Together with the two checks above, every REG employer row is
		                  		// summed exactly once. XTFR2 employer rows are never summed but
		                  		// still count the participant below.
		                  		if ("REG".equals(moneySouceID) && (!"ERMC2".equals(moneyTypeID) && !"ERPS".equals(moneyTypeID))) {
		                  			partByAgeSummaries[i].setAverageEmployerContribution(partByAgeSummaries[i].getAverageEmployerContribution().add(contrib));
		                  			totalSumEmployerContribution = totalSumEmployerContribution.add(contrib);
		                  		}
		                  		
		                   		if (!ERPrtIdList.contains(prtId)) {
		                   			actPartsWithERContribByAgeGroup[i] = actPartsWithERContribByAgeGroup[i].add(BigDecimal.ONE);
	                    			totalERContributionPrtCount = totalERContributionPrtCount.add(BigDecimal.ONE);
		                 			ERPrtIdList.add(prtId);
		                   		}                   		 					                      		

                		 	}

                    		// Counts distinct participants with any row in an age group, including
                    		// rows that are neither EE nor ER. This count is the denominator of
                    		// the all-ages total average.
                    		if (!prtIdList.contains(prtId)) {
                    			totalContributionPrtCount = totalContributionPrtCount.add(BigDecimal.ONE);
 	                 			prtIdList.add(prtId);
                    		}                   		 					                      		
                		 	// Ends the group search after the first match.
                		 	i = 5;
                		 }
                	 }
                	 prevPrtId = prtId;
                }
            }
            for(int i=0; i<5; i++) {
            	// The counts start at ZERO and only ever add ONE, so their scale stays 0 and
            	// equals(ZERO) is reliable. A group with no contributors gets zero instead of a
            	// division.
            	if (actPartsWithEEContribByAgeGroup[i].equals(BigDecimal.ZERO)) {
            		partByAgeSummaries[i].setAverageActiveContribution(BigDecimal.ZERO);
            	} else {
            		// Each group's running sum becomes a per-contributor average. For example,
            		// 3000 from 2 EE contributors gives 1500.
            		partByAgeSummaries[i].setAverageActiveContribution(
            				CommonDataCollector.getAverageValue(partByAgeSummaries[i].getAverageActiveContribution(), actPartsWithEEContribByAgeGroup[i]));
            	}

            	if (actPartsWithERContribByAgeGroup[i].equals(BigDecimal.ZERO)) {
            		partByAgeSummaries[i].setAverageEmployerContribution(BigDecimal.ZERO);
            	} else {
                	partByAgeSummaries[i].setAverageEmployerContribution(
    						CommonDataCollector.getAverageValue(partByAgeSummaries[i].getAverageEmployerContribution(), actPartsWithERContribByAgeGroup[i]));
            	}
            	
            	// The group total is the sum of the two averages, and each average has its own
            	// denominator. For example, an EE average of 1500 plus an ER average of 600 gives
            	// 2100, even if only one of the two EE contributors also had ER money.
            	partByAgeSummaries[i].setAverageContribution(partByAgeSummaries[i].getAverageActiveContribution().add(partByAgeSummaries[i].getAverageEmployerContribution()));
            }
            
            // The all-ages total sums amounts instead of averages. It is divided below by the
            // distinct participant count, so it is not the sum of the all-ages EE and ER values.
            totalAverageContribution = totalSumEmployeeContribution.add(totalSumEmployerContribution);
            
            AgesSummaryVO agesSummaryEEVO= new AgesSummaryVO();
            agesSummaryEEVO.setCONTRACT_ID(contractNo);
            agesSummaryEEVO.setMONTH_END_DATE(asofDate);
            agesSummaryEEVO.setCATEGORY_TYPE_CODE(AggregatorTableConstants.AVG_EE_AMT);
            agesSummaryEEVO.setCATEGORY_SUBTYPE_CODE(AggregatorTableConstants.CONTRIBUTIONS);
            agesSummaryEEVO.setDATA_TYPE_CODE(AggregatorTableConstants.AMT);
            agesSummaryEEVO.setAGE_UNDER_30_VALUE(partByAgeSummaries[0].getAverageActiveContribution());
            agesSummaryEEVO.setAGE_OF_30S_VALUE(partByAgeSummaries[1].getAverageActiveContribution());
            agesSummaryEEVO.setAGE_OF_40S_VALUE(partByAgeSummaries[2].getAverageActiveContribution());
            agesSummaryEEVO.setAGE_OF_50S_VALUE(partByAgeSummaries[3].getAverageActiveContribution());
            agesSummaryEEVO.setAGE_OF_60PLUS_VALUE(partByAgeSummaries[4].getAverageActiveContribution());
            // The all-ages divisor is the count of EE contributors across all groups. It is not a
            // sum of per-group averages.
            agesSummaryEEVO.setALL_AGES_VALUE(CommonDataCollector.getAverageValue(totalSumEmployeeContribution, totalEEContributionPrtCount));
            
            AgesSummaryVO agesSummaryVOER = new AgesSummaryVO();
            agesSummaryVOER.setCONTRACT_ID(contractNo);
            agesSummaryVOER.setMONTH_END_DATE(asofDate);
            agesSummaryVOER.setCATEGORY_TYPE_CODE(AggregatorTableConstants.AVG_ER_AMT);
            agesSummaryVOER.setCATEGORY_SUBTYPE_CODE(AggregatorTableConstants.CONTRIBUTIONS);
            agesSummaryVOER.setDATA_TYPE_CODE(AggregatorTableConstants.AMT);
            agesSummaryVOER.setAGE_UNDER_30_VALUE(partByAgeSummaries[0].getAverageEmployerContribution());
            agesSummaryVOER.setAGE_OF_30S_VALUE(partByAgeSummaries[1].getAverageEmployerContribution());
            agesSummaryVOER.setAGE_OF_40S_VALUE(partByAgeSummaries[2].getAverageEmployerContribution());
            agesSummaryVOER.setAGE_OF_50S_VALUE(partByAgeSummaries[3].getAverageEmployerContribution());
            agesSummaryVOER.setAGE_OF_60PLUS_VALUE(partByAgeSummaries[4].getAverageEmployerContribution());
            agesSummaryVOER.setALL_AGES_VALUE(CommonDataCollector.getAverageValue(totalSumEmployerContribution, totalERContributionPrtCount));
            
            AgesSummaryVO agesSummaryVOAVG = new AgesSummaryVO();
            agesSummaryVOAVG.setCONTRACT_ID(contractNo);
            agesSummaryVOAVG.setMONTH_END_DATE(asofDate);
            agesSummaryVOAVG.setCATEGORY_TYPE_CODE(AggregatorTableConstants.AVG_TOTAL_AMT);
            agesSummaryVOAVG.setCATEGORY_SUBTYPE_CODE(AggregatorTableConstants.CONTRIBUTIONS);
            agesSummaryVOAVG.setDATA_TYPE_CODE(AggregatorTableConstants.AMT);
            agesSummaryVOAVG.setAGE_UNDER_30_VALUE(partByAgeSummaries[0].getAverageContribution());
            agesSummaryVOAVG.setAGE_OF_30S_VALUE(partByAgeSummaries[1].getAverageContribution());
            agesSummaryVOAVG.setAGE_OF_40S_VALUE(partByAgeSummaries[2].getAverageContribution());
            agesSummaryVOAVG.setAGE_OF_50S_VALUE(partByAgeSummaries[3].getAverageContribution());
            agesSummaryVOAVG.setAGE_OF_60PLUS_VALUE(partByAgeSummaries[4].getAverageContribution());
            agesSummaryVOAVG.setALL_AGES_VALUE(CommonDataCollector.getAverageValue(totalAverageContribution, totalContributionPrtCount));
            
            // Callers receive three rows in this order: EE average, ER average, total average.
            agesSummaryList.add(agesSummaryEEVO);
            agesSummaryList.add(agesSummaryVOER);
            agesSummaryList.add(agesSummaryVOAVG);
            
            
            
            
        } catch (SQLException e) {
            String msg= "ParticipantDAO.fillParticipantByAgeContributions Problem occurred during SELECT_PARTICIPANT_CONTRIBUTION sql query." + CommonDataCollector.getLoggerInfo(null, contractNo, asofDate);
            logger.error(msg + "\r\n Exception: ", e);
            // The SQL failure is wrapped so callers see only SystemException. The finally block
            // still closes the result set, statement and connection.
            throw new SystemException(e, msg);

        } finally {
            BaseDAO.close(results, conn, prepStmt);
        }

        if (logger.isDebugEnabled()) {
            endTime = new java.util.Date().getTime();
            logger.debug("PlanReviewAggregator:  ParticipantDAO.fillParticipantByAgeContributions: End:" + new Timestamp(new java.util.Date().getTime()));
            // Elapsed time is truncated to whole seconds.
            int totalTime = (int) ((endTime - startTime) / 1000);
            logger.debug("PlanReviewAggregator:  ParticipantDAO.fillParticipantByAgeContributions: Total Time in seconds:" + totalTime);            
            logger.debug(CommonDataCollector.getLoggerInfo(null, contractNo, asofDate));
        }
        
        return agesSummaryList;
        
    }

    /**
     * Returns the start of the reporting period that ends on asofDate. In the contract's first
     * year the period is the last three months. Afterwards it is the last year. It never starts
     * before the contract effective date. Throws SystemException if the contract has no row or a
     * null effective date.
     */
    private java.util.Date retrieveReportingFromPeriodDate(final int contractNo, final java.sql.Date asofDate) throws SQLException,
            SystemException, ConfigurationException {

        if (logger.isDebugEnabled()) {
            startTime = new java.util.Date().getTime();
            logger.debug("PlanReviewAggregator: ParticipantDAO.retrieveReportingFromPeriodDate: start:" + new Timestamp(new java.util.Date().getTime()));
        }

        java.util.Date fromPeriodDate = null;
        java.util.Date contractEffectiveDate = null;

        Connection conn = null;
        PreparedStatement prepStmt = null;
        ResultSet result = null;

        try {        
            
            conn = BaseDAO.getCsdbDataSource().getConnection();                    
            
            StringBuffer sql = new StringBuffer();
            
            sql.append(" SELECT EFFECTIVE_DATE ");
            sql.append(" FROM PSW100. CONTRACT_CS ");
            sql.append(" WHERE CONTRACT_ID = ? ");
            
            prepStmt = conn.prepareStatement(sql.toString());
            prepStmt.setInt(1, contractNo);
            result = prepStmt.executeQuery();
            
            // Only the first row is read if several are returned.
            if (result != null && result.next()) {
                contractEffectiveDate = result.getDate(1);
            }
        } catch (SQLException e) {
            String msg= "ParticipantDAO.retrieveReportingFromPeriodDate Problem occurred during SELECT_CONTRACT_EFFECTIVE_DATE sql query." + CommonDataCollector.getLoggerInfo(null, contractNo, asofDate);
            logger.error(msg + "\r\n Exception: ", e);
            throw new SystemException(e, msg);

        } finally {
            BaseDAO.close(result, conn, prepStmt);
        }

        // A missing row and a null column both end here.
        if (contractEffectiveDate == null) {
            throw new SystemException("Invalid contract effective date found for Contract No: "+ contractNo);
        } else {
            GregorianCalendar calendar = new GregorianCalendar();
            calendar.setTime(contractEffectiveDate);

            // Last day of the contract's first year. For example, an effective date on the 15th
            // gives the 14th of the same month a year later.
            calendar.add(Calendar.YEAR, 1);
            calendar.add(Calendar.DATE, -1);

            GregorianCalendar fromPeriodDateCalendar = new GregorianCalendar();
            fromPeriodDateCalendar.setTime(asofDate);

            // Still inside the first year: the period is three months ending on asofDate. For
            // example, an as-of date of the last day of December gives the first of October.
            if (calendar.getTime().after(asofDate)) {
                fromPeriodDateCalendar.add(Calendar.MONTH, -3);
                fromPeriodDateCalendar.add(Calendar.DATE, 1);
            } else {
                // Past the first year: the period is one year ending on asofDate. For example, the
                // last day of December gives the first of January of that year.
                fromPeriodDateCalendar.add(Calendar.YEAR, -1);
                fromPeriodDateCalendar.add(Calendar.DATE, 1);
            }

            fromPeriodDate = fromPeriodDateCalendar.getTime();

            // check that the fromPeriodDate can not be earlier than the
            // Contract Effective Date
            if (fromPeriodDate.before(contractEffectiveDate)) {
                // Resets the calendar that was moved to the first-year end, so the period starts
                // exactly on the effective date.
                calendar.setTime(contractEffectiveDate);
                fromPeriodDate = calendar.getTime();
            }            
        }  
        
        if (logger.isDebugEnabled()) {
            endTime = new java.util.Date().getTime();
            logger.debug("PlanReviewAggregator:  ParticipantDAO.retrieveReportingFromPeriodDate: End:" + new Timestamp(new java.util.Date().getTime()));
            int totalTime = (int) ((endTime - startTime) / 1000);
            logger.debug("PlanReviewAggregator:  ParticipantDAO.retrieveReportingFromPeriodDate: Total Time in seconds:" + totalTime);            
            logger.debug(CommonDataCollector.getLoggerInfo(null, contractNo, asofDate));
        }
        
        return fromPeriodDate;

    }
    
}
