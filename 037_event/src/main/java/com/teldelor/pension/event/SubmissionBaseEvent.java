/*
 * Abstract base for submission events, holding a contract id and a submission id. Subclasses
 * supply the event id. This class gives them one validation rule: both ids must pass
 * EventValidationHelper. It also gives one context layout, in which each id is added only when its
 * own check passes. The five-argument constructor also sets the inherited initiator, so a single
 * call yields a fully populated event.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Base event for submission.
 *
 */
public abstract class SubmissionBaseEvent extends EventImpl {

  private static final long serialVersionUID = 1L;

  /**
   * No initializer, so an unset id is the int default 0 when validated.
   */
  private int contractId;

  private long submissionId;

  public SubmissionBaseEvent() {
  }

  public SubmissionBaseEvent(String originatorClass,
                             String originatorMethod) {
    super(originatorClass, originatorMethod);
  }

  /**
   * All three Integer arguments are unboxed, so passing null for any of them throws
   * NullPointerException. The initiator is set first, then the submission id, then the contract
   * id, so fields set before the failing argument keep their values.
   */
  public SubmissionBaseEvent(String originatorClass, String originatorMethod,
                             Integer initiator, Integer submissionId, Integer contractId) {
    super(originatorClass, originatorMethod);
    this.setInitiator(initiator.intValue());
    // The int from intValue is widened to long by setSubmissionId; ids above Integer.MAX_VALUE
    // cannot come through this constructor.
    this.setSubmissionId(submissionId.intValue());
    this.setContractId(contractId);
  }

  /* (non-Javadoc)
   * @see com.teldelor.pension.event.Event#subValidation()
   */
  public boolean subValidation() {
    // Short-circuits: the submission id is checked only when the contract id passes.
    return EventValidationHelper.validateContractId(getContractId())
      && EventValidationHelper.validateSubmissionId(getSubmissionId());
  }

  /* (non-Javadoc)
   * @see com.teldelor.pension.event.Event#getVersion()
   */
  public String getVersion() {
    return "1.0";
  }

  /* (non-Javadoc)
   * @see com.teldelor.pension.event.Event#retrieveContext()
   */
  public Map<Context, Object> retrieveContext() {
    Map<Context, Object> context = new HashMap<Context, Object>();

    if (EventValidationHelper.validateContractId(getContractId())) {
      // Boxed explicitly, so CONTRACT_ID maps to an Integer and SUBMISSION_ID to a Long; readers
      // casting the values rely on these types.
      context.put(Context.CONTRACT_ID, new Integer(getContractId()));
    }
    if (EventValidationHelper.validateSubmissionId(getSubmissionId())) {
      context.put(Context.SUBMISSION_ID, new Long(submissionId));
    }

    return context;
  }

  public int getContractId() {
    return contractId;
  }

  public void setContractId(int contractId) {
    this.contractId = contractId;
  }

  public long getSubmissionId() {
    return submissionId;
  }

  public void setSubmissionId(long submissionId) {
    this.submissionId = submissionId;
  }

}
