package com.teldelor.pension.service.util;

import java.io.Serializable;

/**
 * Supports comparison of persistent enterprise solution key objects.
 */
public abstract class BaseEnterpriseKeyComparator extends BaseComparator implements Serializable {
}
