/*
 * Serializable value object reporting how one synchronization request ended: a return code of OK,
 * FAILED or ABORT, the request it concerns and an optional exception. The constructor sets all
 * three fields, and each can be replaced later through its setter.
 */
package com.teldelor.pension.service.synchronization.transaction;

import com.teldelor.pension.common.BaseSerializableCloneableObject;
import com.teldelor.pension.service.synchronization.valueobject.SynchronizationRequestVO;

import java.io.IOException;
import java.io.ObjectInputStream;

public class SynchronizationResult extends BaseSerializableCloneableObject {

	private static final long serialVersionUID = 1L;

    public enum ReturnCode { 
		OK, 
		FAILED,
		ABORT
	}
	
	private SynchronizationRequestVO synchronizationRequestVO;
    
    private ReturnCode returnCode;
	
	private Exception cause;
	
	public SynchronizationResult(ReturnCode returnCode, SynchronizationRequestVO synchronizationRequestVO, Exception cause) {
		this.returnCode = returnCode;
		this.synchronizationRequestVO = synchronizationRequestVO;
        this.cause = cause;
	}

    public ReturnCode getReturnCode() {
        return returnCode;
    }

    public Exception getCause() {
        return cause;
    }

    public void setCause(Exception cause) {
        this.cause = cause;
    }

    public SynchronizationRequestVO getSynchronizationRequestVO() {
        return synchronizationRequestVO;
    }

    public void setSynchronizationRequestVO(SynchronizationRequestVO synchronizationRequestVO) {
        this.synchronizationRequestVO = synchronizationRequestVO;
    }

    public void setReturnCode(ReturnCode returnCode) {
		this.returnCode = returnCode;
	}
	
	/**
	 * After default deserialization, swaps returnCode for the ReturnCode constant with the same
	 * name in this JVM's enum. A null code stays null, and a name with no match keeps the
	 * deserialized value.
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		
		if (returnCode != null) {
			for (ReturnCode rc : ReturnCode.values()) {
				if (returnCode.name().equals(rc.name())) {
					returnCode = rc;
					break;
				}
			}
		}
	}
	
}
