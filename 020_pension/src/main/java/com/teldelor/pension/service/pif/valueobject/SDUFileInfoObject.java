package com.teldelor.pension.service.pif.valueobject;

public class SDUFileInfoObject {
}
