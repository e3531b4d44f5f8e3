package com.teldelor.pension.event;

import com.teldelor.pension.event.vo.ContractFeature;

/**
 * Event generated in response to Apollo updating contract features when the passive trustee
 * feature is added.
 */
public class ContractFeatureJohnHancockPassiveTrusteeAddedEvent extends BaseApolloContractFeatureChangeEvent {

  /* This is the unique identifier for the Serializable class. It is used as part of the versioning of events to ensure
   * compatible serialized and deserialized objects. Every time a new version of the
   * ContractFeatureJohnHancockPassiveTrusteeAddedEvent is created, this value needs to be changed. */

  private static final long serialVersionUID = 1L;


  /**
   * A new Throwable captures the current call stack and is passed with this class instead of
   * explicit originator names.
   */
  public ContractFeatureJohnHancockPassiveTrusteeAddedEvent() {
    super(new Throwable(), ContractFeatureJohnHancockPassiveTrusteeAddedEvent.class);
  }
  
  public ContractFeatureJohnHancockPassiveTrusteeAddedEvent(String originatorClassName, String originatorMethodName) {
    super(originatorClassName, originatorMethodName);
  }
  
  /**
   * Carries the JMS message id of an earlier event alongside the originator.
   */
  public ContractFeatureJohnHancockPassiveTrusteeAddedEvent(String originatorClassName, String originatorMethodName, String originalEventJmsMessageId) {
    super(originatorClassName, originatorMethodName, originalEventJmsMessageId);
  }


  /**
   * Must agree with returnContractFeature and returnContractFeatureChangeType, which name the
   * passive trustee feature and ADD; the Removed event uses the same feature with REMOVE.
   */
  @Override
  public int provideEventId() {
    return EventList.JOHNHANCOCK_PASSIVE_TRUSTEE_CONTRACT_SERVICE_FEATURE_ADDED.getId();
  }

  /**
   * A fixed string, independent of serialVersionUID.
   */
  @Override
  public String getVersion() {
    return "1.0";
  }

  @Override
  public ContractFeature returnContractFeature() {
    return ContractFeature.JOHNHANCOCK_PASSIVE_TRUSTEE;
  }

  @Override
  public ContractFeatureChangeType returnContractFeatureChangeType() {
    return ContractFeatureChangeType.ADD;
  }

}
