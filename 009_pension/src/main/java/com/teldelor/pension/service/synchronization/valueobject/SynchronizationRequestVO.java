package com.teldelor.pension.service.synchronization.valueobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;

import java.sql.Timestamp;

/**
 * This class is the value object class for a synchronization request: a row picked up by a
 * synchronization process, with its id, the time it was raised, the two key values that name
 * the data to synchronize (their meaning depends on the synchronization type, e.g. profile id
 * and contract id) and the number of times it has been retried.
 */
public class SynchronizationRequestVO extends BaseSerializableCloneableObject {

	private static final long serialVersionUID = 1L;

	private int synchronizationId;
	private Timestamp synchronizationTs;
	private String keyValue1;
	private String keyValue2;
	private int reTryCount;

	public int getSynchronizationId() {
		return synchronizationId;
	}

	public void setSynchronizationId(int synchronizationId) {
		this.synchronizationId = synchronizationId;
	}

	public Timestamp getSynchronizationTs() {
		return synchronizationTs;
	}

	public void setSynchronizationTs(Timestamp synchronizationTs) {
		this.synchronizationTs = synchronizationTs;
	}

	public String getKeyValue1() {
		return keyValue1;
	}

	public void setKeyValue1(String keyValue1) {
		this.keyValue1 = keyValue1;
	}

	public String getKeyValue2() {
		return keyValue2;
	}

	public void setKeyValue2(String keyValue2) {
		this.keyValue2 = keyValue2;
	}

	public int getReTryCount() {
		return reTryCount;
	}

	public void setReTryCount(int reTryCount) {
		this.reTryCount = reTryCount;
	}

	public String toString() {
		return "SynchronizationRequestVO[synchronizationId=" + synchronizationId
				+ ", synchronizationTs=" + synchronizationTs + ", keyValue1=" + keyValue1
				+ ", keyValue2=" + keyValue2 + ", reTryCount=" + reTryCount + "]";
	}
}
