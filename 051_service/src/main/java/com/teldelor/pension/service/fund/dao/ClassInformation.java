/*
 * Read-only short name and inception date of one class.
 */
package com.teldelor.pension.service.fund.dao;

import java.util.Date;

public interface ClassInformation {

	String getShortName();

	Date getInceptionDate();

}
