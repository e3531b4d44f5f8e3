package com.teldelor.pension.service.gateway;

import com.teldelor.pension.service.common.DataObject;
import com.teldelor.pension.service.common.IDataObject;
import com.teldelor.pension.service.exception.SystemCriticalException;
import com.teldelor.pension.service.jaxb.dataobject.DataObjectConfig;

import java.util.concurrent.Future;

/**
 * This is the Base gateway class which is implemented by all the other gateways.
 * It just implements the executeService method and all the other sub classes 
 * implement the other methods required by them
 *
 */
public class BaseGateway implements IAccessGateway{
	
	/**
	 * Required because IAccessGateway extends Serializable.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * This is the data configuration bean 
	 */
	protected DataObjectConfig dataConfigbean = null;
	/**
	 * This the execute service and the exeuteServiceAsync are methods which has to be 
	 * defined/implemented by all the concrete gateways. 
	 * In this case, the concrete gateway for the different types of invokers like 
	 * synchronus or asynchronous, use this class and set the invoker(Synchronus, Asynchronous)
	 * and based on the configuration in the datatransferconfig.xml, the respective invoker is 
	 * invoked by the access broker
	 * @param dataObject
	 * @return IDataObject
	 */
	public IDataObject executeService(IDataObject dataObject) throws SystemCriticalException {
		// The default returns null; concrete gateways override this method. Calling it on a plain
		// BaseGateway gives null, not an exception.
		return null;
	}
	
	
	public Future<DataObject>  executeServiceAsync(IDataObject dataObject)
			throws SystemCriticalException {
		// Returns null, not a Future; gateways that support asynchronous calls override this
		// method.
		return null;
	}

}
