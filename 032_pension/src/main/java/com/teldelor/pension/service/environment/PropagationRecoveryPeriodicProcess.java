package com.teldelor.pension.service.environment;

import com.teldelor.pension.delegate.EnvironmentServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.environment.valueobject.PropagationEventRecovery;
import com.teldelor.pension.service.environment.valueobject.PropagationProcessControl;
import com.teldelor.pension.service.environment.valueobject.ReplicationPagingTracker;
import com.teldelor.pension.service.environment.valueobject.ReplicationProcessType;
import com.teldelor.pension.util.Pair;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Map;

import org.apache.commons.lang.exception.ExceptionUtils;

/**
 * This class contains the logic for periodic process of propagation event
 * recovery lookup and send the looked-up events to be recovered.
 */
public class PropagationRecoveryPeriodicProcess extends AbstractReplicationPeriodicProcess {

	/**
	 * Only an exact "Y" turns this on; null, "y" or any other value turns it off.
	 */
	protected String checkApolloBusDateInd = "Y";

	protected String multiPassInd = "Y";
	
	private final static ReplicationPagingTracker pagingTracker = new ReplicationPagingTracker();

    /**
      * String representing the Notification Subject to page an error.
      */

	private final static String FailureNotificationSubject = "Propagation event recovery Failed";

	private boolean checkApolloBusDate;

	private boolean multiPass;
	
	/**
	 * Instance field set back to true at the start of every execute call.
	 */
	private boolean keepProcessing = true;
	
	/**
	 * Constructor.
	 */
	public PropagationRecoveryPeriodicProcess() {
		super();
	}

	public void execute() {

		// The indicators are read again at the start of every run, so setter changes apply to the
		// next run.
		checkApolloBusDate = "Y".equals(checkApolloBusDateInd);
		multiPass = "Y".equals(multiPassInd);
		keepProcessing = true;
		EnvironmentServiceDelegate delegate = EnvironmentServiceDelegate.getInstance(applicationId);
		// A SystemException ends this run; the next scheduled run fetches again.
		while (keepProcessing) {
			try {
				PropagationProcessControl processControl = delegate.getPendingPropagationEventRecovery(maxRecords, checkApolloBusDate);

				for(PropagationEventRecovery propagationEventRecovery : processControl.getEvents()){
					Map<BigDecimal,Pair<BigDecimal,Timestamp>> duplicateEvents = delegate.processPropagationEventRecovery(propagationEventRecovery,maxRetry,processControl);
					// The same processControl is passed to every call; only maps with two or more
					// entries are merged into its duplicate map.
					if(duplicateEvents.size() > 1){
						processControl.getDuplicateEvents().putAll(duplicateEvents);
					}

				}
				// Multi-pass repeats until a fetch returns no events; single pass stops after one
				// fetch.
				if(multiPass){
					if(processControl.getEvents().size() == 0){
						keepProcessing = false;
					}
				}else{
					keepProcessing = false;
				}
			} catch (SystemException e) {
				super.pageEcommPrimary("SystemError:\n" + ExceptionUtils.getStackTrace(e));
				// eat the exception and end this run; the next scheduled run picks up any remaining ids
				keepProcessing = false;
			}
		}
	}

	protected String getNotificationSubject() {
		return FailureNotificationSubject;
	}
	
	protected ReplicationPagingTracker getReplicationPagingTracker() {
		return pagingTracker;
	}
	
	protected ReplicationProcessType getReplicationProcessType(){
		return null;
	}

	public void setCheckApolloBusDateInd(String checkApolloBusDateInd) {
		this.checkApolloBusDateInd = checkApolloBusDateInd;
	}
	public void setMultiPassInd(String multiPassInd) {
		this.multiPassInd = multiPassInd;
	}	
}
