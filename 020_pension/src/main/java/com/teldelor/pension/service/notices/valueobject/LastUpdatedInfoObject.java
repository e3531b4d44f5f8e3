package com.teldelor.pension.service.notices.valueobject;

public class LastUpdatedInfoObject {
}
