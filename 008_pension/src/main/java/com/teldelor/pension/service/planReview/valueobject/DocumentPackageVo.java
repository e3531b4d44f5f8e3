/*
 * Declares an empty interface with no methods, so implementing it adds no behaviour.
 */
package com.teldelor.pension.service.planReview.valueobject;

public interface DocumentPackageVo {

}
