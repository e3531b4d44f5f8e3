package com.teldelor.pension.service.gateway;

import com.teldelor.pension.service.common.DataObject;
import com.teldelor.pension.service.common.IDataObject;
import com.teldelor.pension.service.exception.SystemCriticalException;

import java.io.Serializable;
import java.util.concurrent.Future;

/**
 * The Access Gateway is to be used by all client
 * applications to initiate requests to the currently configured provider.
 * If the user program wants to send he data object to 1 ejb instance,
 *  then they use the synchronous gateway otherwise they go for the asynchronous gateway. 
 * The gateways are the ones which are going to invoke the invoker objects 
 * which will carry out the <code> execute() </code> operation on the 
 * TCRService Local Facade. The users are not supposed to know the internals
 * regarding this.
 * 
 *
 */
public interface IAccessGateway extends Serializable {
	
	/**
	 * This method is used to communicate the requests to the 
	 * target service
	 * @param dataObject
	 * @return IDataObject returns the data object. The data object is returned
	 * by executing the dataObject which is passed as an arg.
	 * @throws SystemCriticalException
	 */
	public IDataObject executeService(IDataObject dataObject) throws SystemCriticalException;
	
	/**
	 * This method is used to communicate the requests to the target service
	 * asychronously. This method will return a future which will hold the data object.
	 * We will get the dataObject by calling the get() method on the Future interface
	 * @param dataObject The data object which is meant for the target service
	 * @return Future which will return the data object
	 * @throws SystemCriticalException
	 */
	public Future<DataObject>  executeServiceAsync(IDataObject dataObject) throws SystemCriticalException;
	
	
}
