package com.teldelor.pension.service.common;

/**
 * This is the base interface for all the data object - to be used by the framework.
 * Any data object which is going to be exchanged between the remote service bean method and
 * the client which is using that remote service bean should implement this interface
 *
 */
public interface IDataObject extends Cloneable {
	
	
		/**
		 * Implementations pair one call payload with one AppInfo; DataObject is the implementation
		 * in this package.
		 */
		public Object getCallObject();
		public void setCallObject(Object o);
		public AppInfo getAppInfo();
		public void setAppInfo(AppInfo dca);
	
	}
