package com.teldelor.pension.service.common;

import java.util.concurrent.Future;

/**
 * Interface for Future objects that hold a DataObject
 *
 */
public interface IFutureDataObject extends Future<DataObject> {
	
}
