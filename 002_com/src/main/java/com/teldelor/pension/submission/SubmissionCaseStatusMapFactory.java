/*
 * Keeps one process-wide cache of SubmissionCaseStatusMap instances keyed by resource filename, so
 * each XML file is normally parsed once.
 */
package com.teldelor.pension.submission;

import java.util.Hashtable;

/*
 * Manages the creation and caching of submission case status maps.
 */
public class SubmissionCaseStatusMapFactory {
    private static SubmissionCaseStatusMapFactory factory = new SubmissionCaseStatusMapFactory();
    private Hashtable<String, SubmissionCaseStatusMap> submissionStatusMaps = new Hashtable<String, SubmissionCaseStatusMap>(2);
    
    private SubmissionCaseStatusMapFactory() {
    }
    
    public final static SubmissionCaseStatusMapFactory getInstance() {
        return factory;
    }
    
    public SubmissionCaseStatusMap getSubmissionCaseStatusMap(String filename) {
        SubmissionCaseStatusMap statusMap = submissionStatusMaps.get(filename);
        
        // The lookup and the put are separate synchronized calls, so two first callers can both
        // parse the file, and the later put wins.
        if (statusMap == null) {
            try {
                statusMap = new SubmissionCaseStatusMap(filename);
                submissionStatusMaps.put(filename, statusMap);
            }
            catch (Exception exception) {
                // A failed load caches nothing, so the next request tries the file again.
                throw new RuntimeException(exception);
            }
        }
        
        return statusMap;
    }

}
