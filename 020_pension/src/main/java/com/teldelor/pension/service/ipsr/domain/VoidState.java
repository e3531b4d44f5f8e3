/*
 * Contract for sending a review request to the void state; it may fail with SystemException or
 * InvalidOperationException.
 */
package com.teldelor.pension.service.ipsr.domain;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.ipsr.exception.InvalidOperationException;
import com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest;

public interface VoidState extends IPSRState {

    public IPSRReviewRequest sendToVoid(final IPSRReviewRequest ipsrReviewRequest) throws SystemException, InvalidOperationException;
}
