package com.teldelor.pension.event;

import com.teldelor.pension.event.vo.ContractFeature;

/**
 * Event generated in response to Apollo updating contract features when the passive trustee
 * feature is removed.
 */
public class ContractFeatureJohnHancockPassiveTrusteeRemovedEvent extends BaseApolloContractFeatureChangeEvent {

  /** This is the unique identifier for the Serializable class. It is used as part of the versioning of events to ensure
   * compatible serialized and deserialized objects. Every time a new version of the
   * ContractFeatureJohnHancockPassiveTrusteeRemovedEvent is created, this value needs to be changed. */
  private static final long serialVersionUID = 1L;


  /**
   * A new Throwable captures the current call stack and is passed with this class instead of
   * explicit originator names.
   */
  public ContractFeatureJohnHancockPassiveTrusteeRemovedEvent() {
    super(new Throwable(), ContractFeatureJohnHancockPassiveTrusteeRemovedEvent.class);
  }
  
  public ContractFeatureJohnHancockPassiveTrusteeRemovedEvent(String originatorClassName, String originatorMethodName) {
    super(originatorClassName, originatorMethodName);
  }
  
  /**
   * Carries the JMS message id of an earlier event alongside the originator.
   */
  public ContractFeatureJohnHancockPassiveTrusteeRemovedEvent(String originatorClassName, String originatorMethodName, String originalEventJmsMessageId) {
    super(originatorClassName, originatorMethodName, originalEventJmsMessageId);
  }


  /**
   * Must agree with returnContractFeature and returnContractFeatureChangeType, which name the
   * passive trustee feature and REMOVE; the Added event uses the same feature with ADD.
   */
  @Override
  public int provideEventId() {
    return EventList.JOHNHANCOCK_PASSIVE_TRUSTEE_CONTRACT_SERVICE_FEAUTURE_REMOVED.getId();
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
    return ContractFeatureChangeType.REMOVE;
  }
}
