/*
 * Declares a generic callback that takes one item of type T with the shared SalesPrintData and may
 * fail with system, parsing or invalid-input exceptions.
 */
package com.teldelor.pension.service.salesPrint.util;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.salesPrint.exception.DataParsingException;
import com.teldelor.pension.service.salesPrint.exception.UserInputInvalidException;

public interface DocuemntGenerationLoop<T> {
    public  void run(T t, SalesPrintData salesPrintData) throws SystemException, DataParsingException, UserInputInvalidException;

}
