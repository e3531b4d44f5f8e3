package com.teldelor.pension.service.common;

/**
 * This is the DataObject implementation. It has the following attributes. 
 * 1. appInfo It has the AppInfo object
 * 2. callObject It is the Actual Object whic we pass to the remote service bean
 * 
 * Usually from the servlet/action, the data object is constructed. 
 * Then from the access broker, the datatransfer object is called to send the 
 * data to the remote service bean
 *
 */
public class DataObject implements IDataObject {
	/**
	 * Starts with an empty AppInfo, so getAppInfo returns a non-null value until setAppInfo
	 * replaces it; callObject starts as null.
	 */
	AppInfo appInfo = new AppInfo();
	Object callObject = null;

	/**
	 * This gets the underlying object in the data object. It can be any of the Request/Response objects
	 * @return callObject 
	 */
	public Object getCallObject() {
		return callObject;
	}

	/**
	 * This sets the underlying object in the data object. It can be any of the Request/Response objects
	 * @param callObject
	 */
	public void setCallObject(Object callObject) {
		// Keeps the reference it is given, so later changes the caller makes to that object show
		// through here.
		this.callObject = callObject;
	}

	/**
	 * This returns the application information value object
	 * @return appInfo
	 */
	public AppInfo getAppInfo() {
		return appInfo;
	}
	
	/**
	 * This sets the appInfo value object
	 * @param appInfo
	 */
	public void setAppInfo(AppInfo appInfo) {
		this.appInfo = appInfo;

	}

}
