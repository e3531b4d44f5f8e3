/*
 * Loads, from an XML resource on the classpath, the table that maps combinations of record status
 * groups to case-level statuses. Each state element supplies a systemStatus, a displayStatus and a
 * syntax error flag, plus case elements. Each case's comma-separated records attribute becomes a
 * BitSet that uses the same bit positions SubmissionCaseStatusHelper sets. The parsed states are
 * stored by systemStatus and read through getMap; the index map must be built before parsing,
 * because loading looks up every token in it.
 */
package com.teldelor.pension.submission;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.apache.xerces.parsers.DOMParser;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class SubmissionCaseStatusMap {
    
    /**
     * The record codes a case may list; each matches a status code in
     * SubmissionCaseProcessStatusCodes and owns one bit below.
     */
    public final static String ST01 = "01";
    public final static String ST02 = "02";
    public final static String ST08 = "08";
    public final static String ST10 = "10";
    public final static String ST15 = "15";
    public final static String ST16 = "16";
    public final static String ST99 = "99";
    /**
     * A * token is skipped and sets no bit, so a case made only of wildcards yields the empty set,
     * which the helper handles before it ever consults the map.
     */
    public final static String WILDCARD = "*";
    
    /**
     * Bit positions 0 to 6; every BitSet here and in the helper is sized ST99_INDEX+1, so a new
     * group needs a new index, a new code, an index map entry and a condense branch.
     */
    public final static int ST01_INDEX = 0;
    public final static int ST02_INDEX = 1;
    public final static int ST08_INDEX = 2;
    public final static int ST10_INDEX = 3;
    public final static int ST15_INDEX = 4;
    public final static int ST16_INDEX = 5;
    public final static int ST99_INDEX = 6;

    /**
     * Shared instance that the helper compares against with equals; setting bits on it would
     * change that test everywhere.
     */
    public final static BitSet EMPTY_BITSET = new BitSet( SubmissionCaseStatusMap.ST99_INDEX+1 );
  
    private Map<String, Integer> statusIndexMap;
    private Map<String, SubmissionCaseStatusState> submissionCaseStatusMap;

    private static final String STATE_ELEMENT_NAME = "state";
    private static final String STATE_SYSTEM_STATUS_ATTRIBUTE = "systemStatus";
    private static final String STATE_DISPLAY_STATUS_ATTRIBUTE = "displayStatus";
    private static final String STATE_SYNTAX_ERROR_INDICATOR_ATTRIBUTE = "syntaxErrorIndicator";
    private static final String CASE_ELEMENT_NAME = "case";
    private static final String CASE_RECORDS_ATTRIBUTE = "records";

    SubmissionCaseStatusMap( String filename ) throws Exception {
        InputStream xmlFileStream = null;
        try {
            initializeStatusIndexMap();
    
            DOMParser parser = new DOMParser();
            xmlFileStream = getClass().getClassLoader().getResourceAsStream( filename );
            parser.parse( new InputSource( xmlFileStream ) );
            Document document = parser.getDocument();
            
            loadAddressCaseStatusMap( document );
        }
        catch ( Exception e ) {
            throw e;
        }
        finally {
            if (xmlFileStream != null) {
                xmlFileStream.close();
            }
        }
    }

    private void initializeStatusIndexMap() {
        statusIndexMap = new HashMap<>( ST99_INDEX+1 );
        statusIndexMap.put( ST01, new Integer( ST01_INDEX ) );
        statusIndexMap.put( ST02, new Integer( ST02_INDEX ) );
        statusIndexMap.put( ST08, new Integer( ST08_INDEX ) );
        statusIndexMap.put( ST10, new Integer( ST10_INDEX ) );
        statusIndexMap.put( ST15, new Integer( ST15_INDEX ) );
        statusIndexMap.put( ST16, new Integer( ST16_INDEX ) );
        statusIndexMap.put( ST99, new Integer( ST99_INDEX ) );
    }
    
    private void loadAddressCaseStatusMap( Document doc ) {
        // Get list of all status state elements
        NodeList list = doc.getElementsByTagName( STATE_ELEMENT_NAME );
        int len = list.getLength();

        // Keyed by systemStatus, so a later state with the same systemStatus replaces an earlier
        // one.
        submissionCaseStatusMap = new HashMap<>( len + 1 );
        
        // Create SubmissionCaseStatusState to summarize the overall states
        for ( int i = 0; i < len; i++ ) {
            Element state = ( Element ) list.item( i );
            
            String systemStatus = state.getAttribute( STATE_SYSTEM_STATUS_ATTRIBUTE );
            String displayStatus = state.getAttribute( STATE_DISPLAY_STATUS_ATTRIBUTE );
            // Boolean.valueOf yields true only for the text true, in any letter case; any other
            // value gives false.
            boolean syntaxErrorIndicator = Boolean.valueOf( 
                    state.getAttribute( STATE_SYNTAX_ERROR_INDICATOR_ATTRIBUTE )).booleanValue();
            
            // Get list of case elements for this status state
            NodeList cases = state.getElementsByTagName( CASE_ELEMENT_NAME );
            int lenCases = cases.getLength();

            List caseList = new ArrayList( lenCases + 1 );
            
            for ( int j = 0; j < lenCases; j++ ) {
                Element caseRecord = ( Element ) cases.item( j );
                
                String records = caseRecord.getAttribute( CASE_RECORDS_ATTRIBUTE );
                // Repeated codes set the same bit, so records 08,08,16 and 08,16 describe the same
                // case.
                StringTokenizer st = new StringTokenizer( records, "," );
                BitSet bs = new BitSet( SubmissionCaseStatusMap.ST99_INDEX+1 );
                
                while ( st.hasMoreTokens() ) {
                    String recordState = st.nextToken();
                    
                    if ( WILDCARD.equals( recordState ) ) {
                        continue;
                    }
                    // Tokens are not trimmed: a token such as ' 16', or any unknown code, makes
                    // get return null, and intValue then throws NullPointerException, so the whole
                    // map fails to load.
                    int index = statusIndexMap.get( recordState ).intValue();
                    bs.set( index );
                }
                
                caseList.add( bs );
            }

            SubmissionCaseStatusState ass = new SubmissionCaseStatusState( systemStatus, displayStatus, syntaxErrorIndicator, caseList );
            submissionCaseStatusMap.put( systemStatus, ass );
        }
    }

    public Map<String, SubmissionCaseStatusState> getMap() {
        return submissionCaseStatusMap;
    }
}
