/*
 * Carries the data for a synchronization-failure email: the inherited template fields plus a
 * collection of failed entries. Each SynchronizationInfo records a request id, its timestamp, two
 * key values, a retry count and an optional causing exception. It offers no setters, so its values
 * stay as given to the constructor.
 */
package com.teldelor.pension.service.notification.handlers.vo;

import com.teldelor.pension.common.BaseSerializableCloneableObject;

import java.sql.Timestamp;
import java.util.Collection;

public class SynchronizationFailureInfoVO extends EmailInfoVO{
	private static final long serialVersionUID = 1L;
	public static class SynchronizationInfo extends BaseSerializableCloneableObject{
		private static final long serialVersionUID = 1L;
		private Integer synchronizationRequestId;
		private Timestamp synchronizationTs;
		private String keyValue1;
		private String keyValue2;
		private int retryCount;
		private Exception cause;
		
		public SynchronizationInfo(Integer requestId, Timestamp requestTs, String key1, String key2, int retry, Exception cause){
			this.synchronizationRequestId = requestId;
			this.synchronizationTs = requestTs;
			this.keyValue1 = key1;
			this.keyValue2 = key2;
			this.retryCount = retry;
			this.cause = cause;
		}
		public Integer getSynchronizationRequestId() {
			return synchronizationRequestId;
		}
		public Timestamp getSynchronizationTs() {
			return synchronizationTs;
		}
		public String getKeyValue1() {
			return keyValue1;
		}
		public String getKeyValue2() {
			return keyValue2;
		}
		public int getRetryCount() {
			return retryCount;
		}
		public Exception getCause() {
			return cause;
		}
		
	}
	
	public Collection<SynchronizationInfo> getFailedSynchronizations() {
		return failedSynchronizations;
	}
	public void setFailedSynchronizations(
			Collection<SynchronizationInfo> failedSynchronizations) {
		this.failedSynchronizations = failedSynchronizations;
	}
	/**
	 * This field is public as well as exposed through the accessors. It is null until set, and
	 * getBody iterates it, so it must be set before rendering.
	 */
	public Collection<SynchronizationInfo> failedSynchronizations;

}
