package com.teldelor.pension.service.fund.coretool.model.common;

import java.util.Date;

/**
* Supplies the current time to a class.
*/
public interface TimeContext {
	/**
	* Returns the value of the current time.
	*/
	Date getCurrentTime();
}
