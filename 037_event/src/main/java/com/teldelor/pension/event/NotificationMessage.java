/*
 * Holds one notification as a plain mutable bean: an event type number, a proposal id, a contract
 * id and a MessageDetail. Nothing here is validated, so unset numbers stay 0 and the detail stays
 * null until a setter is called.
 */
package com.teldelor.pension.event;

public class NotificationMessage {
  private int eventType;
  private long proposalId;
  private int contractId;
  private MessageDetail messageDetail;
  public int getEventType() {
    return eventType;
  }
  public void setEventType(int eventType) {
    this.eventType = eventType;
  }
  public long getProposalId() {
    return proposalId;
  }
  public void setProposalId(long proposalId) {
    this.proposalId = proposalId;
  }
  public int getContractId() {
    return contractId;
  }
  public void setContractId(int contractId) {
    this.contractId = contractId;
  }
  public MessageDetail getMessageDetail() {
    return messageDetail;
  }
  public void setMessageDetail(MessageDetail messageDetail) {
    this.messageDetail = messageDetail;
  }
}
