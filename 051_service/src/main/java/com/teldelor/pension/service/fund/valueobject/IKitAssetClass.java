package com.teldelor.pension.service.fund.valueobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

// @formatter:off
/**
 * This class is the asset class value object of an iKit contract: an asset class id and the fund
 * suites chosen under it.
 * 
 * 
 */
// @formatter:on
public class IKitAssetClass extends BaseSerializableCloneableObject {

    private static final long serialVersionUID = 1L;

    private String id;

    private boolean selected;

    /**
     * Suites by suite id, in the order they were first added.
     */
    private Map<String, IKitSuite> suites;

    /**
     * @return the id
     */
    public String getId() {
        return id;
    }

    /**
     * @param id
     *            the id to set
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * @return the selected
     */
    public boolean getSelected() {
        return selected;
    }

    /**
     * @param selected
     *            the selected to set
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Returns the suite with the given id, adding a new one with that id when this asset class
     * does not hold it yet.
     */
    public IKitSuite addSuite(String suiteId) {
        if (this.suites == null) {
            this.suites = new LinkedHashMap<String, IKitSuite>();
        }
        IKitSuite suite = this.suites.get(suiteId);
        if (suite == null) {
            suite = new IKitSuite();
            suite.setId(suiteId);
            this.suites.put(suiteId, suite);
        }
        return suite;
    }

    /**
     * @return the suites in the order they were added; empty when none was added
     */
    public Collection<IKitSuite> getSuites() {
        return this.suites == null ? new ArrayList<IKitSuite>() : new ArrayList<IKitSuite>(this.suites.values());
    }
}
