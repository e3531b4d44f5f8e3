/*
 * Contract for a review request awaiting completion: besides cancel and complete from Cancellable
 * and Completable, it can be marked partially complete or force-completed.
 */
package com.teldelor.pension.service.ipsr.domain;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.ipsr.exception.InvalidOperationException;
import com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest;

public interface PendingCompletionState extends IPSRState , Cancellable, Completable {

    public IPSRReviewRequest partiallyComplete(final IPSRReviewRequest ipsrReviewRequest) throws SystemException, InvalidOperationException ;

    public IPSRReviewRequest forceComplete(final IPSRReviewRequest reviewRequest) throws SystemException, InvalidOperationException ;
}
