/*
 * Remote business interface of the periodic-process service, implemented on the server by the
 * remote wrapper that forwards each call to PeriodicProcessServiceBean.
 */
package com.teldelor.pension.service.periodicprocess;

import com.teldelor.pension.service.periodicprocess.valueobject.PeriodicProcessRunLogVO;
import com.teldelor.pension.service.periodicprocess.valueobject.PeriodicProcessVO;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

public interface PeriodicProcessService extends EJBObject
{
	public PeriodicProcessVO getPeriodicProcess(Integer processId) throws RemoteException;
	
	public PeriodicProcessVO getPeriodicProcessByClassName(String className) throws RemoteException;
	
	public List getPeriodicProcesses() throws RemoteException;
	
	/**
	 * Begin and end logging take the same value-object type; the bean inserts the record on begin
	 * and updates it on end.
	 */
	public void logBeginPeriodicProcess(PeriodicProcessRunLogVO logVo) throws RemoteException;
	
	public void logEndPeriodicProcess(PeriodicProcessRunLogVO logVo) throws RemoteException;
}
