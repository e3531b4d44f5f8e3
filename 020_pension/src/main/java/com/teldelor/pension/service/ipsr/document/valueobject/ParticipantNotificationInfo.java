package com.teldelor.pension.service.ipsr.document.valueobject;

public class ParticipantNotificationInfo {
}
