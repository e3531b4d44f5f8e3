/*
 * Derives one process status for a whole submission case from its records' statuses.
 * condenseStatusCodes folds every record code into a seven-bit set of status groups, recording
 * only which groups occur, not how often. compareBitSets then resolves that set: first by fixed
 * rules for an upload in progress and for an empty set, and otherwise by finding a state in the
 * SubmissionCaseStatusMap loaded from XML that lists an identical set as one of its cases.
 */
package com.teldelor.pension.submission;

import java.util.BitSet;
import java.util.Collection;
import java.util.Iterator;

import org.apache.log4j.Logger;

public class SubmissionCaseStatusHelper {

    /**
     * Callers pass the map from SubmissionCaseStatusMapFactory; the result is either one of the
     * constants chosen in compareBitSets or a matching state's systemStatus.
     */
    public static String getStatusCode( SubmissionCaseStatusMap submissionCaseStatusMap, Collection<? extends SubmissionCaseStatus> submissionCaseStatuses, boolean hasSyntaxErrors ) {
        BitSet bs = condenseStatusCodes( submissionCaseStatuses, hasSyntaxErrors );

        String result = compareBitSets( submissionCaseStatusMap, bs, hasSyntaxErrors );
        
        Logger logger = Logger.getLogger( SubmissionCaseStatusHelper.class );
        
        if ( logger.isDebugEnabled() ) {
            logger.debug( "getStatusCode - result["+result+"], from: hasSyntaxErrors[" + hasSyntaxErrors + "], submissionCaseStatuses[" + submissionCaseStatuses + "], submissionCaseStatusMap["+submissionCaseStatusMap+"], bs["+bs+"]" );
        }
        
        return result;
    }

    private static String compareBitSets( SubmissionCaseStatusMap submissionCaseStatusMap, BitSet bs, boolean hasSyntaxErrors ) {
        // Upload in progress outranks every other group: records 10 and 16 give
        // PROCESSING_CENSUS_STATUS, and the result becomes PROCESSING_FORMAT_ERROR_STATUS only
        // when syntax errors are also present.
        if ( bs.get( SubmissionCaseStatusMap.ST10_INDEX ) ) {
            if ( bs.get( SubmissionCaseStatusMap.ST01_INDEX ) && hasSyntaxErrors ) {
                return SubmissionCaseProcessStatusCodes.PROCESSING_FORMAT_ERROR_STATUS;
            }
            else {
                return SubmissionCaseProcessStatusCodes.PROCESSING_CENSUS_STATUS;    
            }
        }
        else if ( SubmissionCaseStatusMap.EMPTY_BITSET.equals( bs ) ) {
            // The set is empty when there are no records or no record code is mapped; with syntax
            // errors it is empty only for an empty collection, since any record would have set the
            // syntax bit.
            if ( hasSyntaxErrors ) {
                return SubmissionCaseProcessStatusCodes.SYNTAX_ERRORS_STATUS;    
            }
            else {
                return SubmissionCaseProcessStatusCodes.CANCELED_STATUS;    
            }
        }
        else {
            // States are scanned in HashMap order and the first one with an exactly equal case
            // wins, so a set listed under two states resolves to whichever is met first; with no
            // match the method returns an empty string.
            Iterator iter = submissionCaseStatusMap.getMap().keySet().iterator();
            
            while ( iter.hasNext() ) {
                String key = ( String ) iter.next();
                SubmissionCaseStatusState ass = submissionCaseStatusMap.getMap().get( key );
                
                Iterator iter2 = ass.getCases().iterator();
                
                while ( iter2.hasNext() ) {
                    BitSet caseBS = ( BitSet ) iter2.next();
                    
                    if ( bs.equals( caseBS ) ) {
                        return ass.getSystemStatus();
                    }
                }
            }
        }
        
        // final default return value if above failed 
        return "";
    }

    private static BitSet condenseStatusCodes( Collection<? extends SubmissionCaseStatus> submissionCaseStatuses, boolean hasSyntaxErrors ) {
        BitSet bs = new BitSet( SubmissionCaseStatusMap.ST99_INDEX+1 );
        
        Iterator i = submissionCaseStatuses.iterator();
        
        while ( i.hasNext() ) {
            SubmissionCaseStatus address = ( SubmissionCaseStatus ) i.next();
            String statusCode = address.getProcessStatus();
            
            
            // Set per record inside the loop, so hasSyntaxErrors marks ST01 only when at least one
            // record is present.
            if ( hasSyntaxErrors ){
            	bs.set( SubmissionCaseStatusMap.ST01_INDEX );
            }
            
            
            // Each record sets at most one bit; codes not listed here, such as 14, 17, 18, 19, 21
            // or any letter-prefixed code, add nothing.
            if ( SubmissionCaseProcessStatusCodes.SYNTAX_ERRORS_STATUS.equals( statusCode ) ) {
                bs.set( SubmissionCaseStatusMap.ST01_INDEX );
            }
            else if ( SubmissionCaseProcessStatusCodes.READY_FOR_DATACHECK_STATUS.equals( statusCode ) ||
                    SubmissionCaseProcessStatusCodes.INPROGRESS_STATUS.equals( statusCode ) ||
                    SubmissionCaseProcessStatusCodes.UPLOAD_WITH_WARNINGS_STATUS.equals( statusCode ) ) {
                
                bs.set( SubmissionCaseStatusMap.ST02_INDEX );
            }
            else if ( SubmissionCaseProcessStatusCodes.UPLOAD_CLEAN_STATUS.equals( statusCode ) ) {
                bs.set( SubmissionCaseStatusMap.ST08_INDEX );
            }
            else if ( SubmissionCaseProcessStatusCodes.UPLOAD_IN_PROGRESS_STATUS.equals( statusCode ) ||
                    SubmissionCaseProcessStatusCodes.UPLOAD_PENDING_STATUS.equals( statusCode ) ||
                    SubmissionCaseProcessStatusCodes.FILE_UPLOAD_IN_PROGRESS_STATUS.equals( statusCode ) ) {
                
                bs.set( SubmissionCaseStatusMap.ST10_INDEX );
            }
            else if ( SubmissionCaseProcessStatusCodes.FILE_UPLOAD_FAILED_STATUS.equals( statusCode ) ||
                      SubmissionCaseProcessStatusCodes.SUSPEND_WITH_WARNINGS_STATUS.equals( statusCode ) ||
                      SubmissionCaseProcessStatusCodes.REJECT_WITH_ERRORS_STATUS.equals( statusCode ) ||
                      SubmissionCaseProcessStatusCodes.FATAL_ERROR_STATUS.equals( statusCode ) ||
                      SubmissionCaseProcessStatusCodes.UPLOAD_TO_APOLLO_FAILED_STATUS.equals( statusCode ) ) {
                
                bs.set( SubmissionCaseStatusMap.ST15_INDEX );
            }
            else if ( SubmissionCaseProcessStatusCodes.COMPLETE_STATUS.equals( statusCode ) ) {
                bs.set( SubmissionCaseStatusMap.ST16_INDEX );
            }
            else if ( SubmissionCaseProcessStatusCodes.CANCELED_STATUS.equals( statusCode ) ) {
                bs.set( SubmissionCaseStatusMap.ST99_INDEX );
            }
        }

        return bs;
    }

}
