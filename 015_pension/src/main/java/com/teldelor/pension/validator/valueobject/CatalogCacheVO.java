/*
 * Bundles a String-keyed map of FormFields with a String-keyed map of ValidateCatalogVO into one
 * value. The no-argument constructor starts both maps empty. The other constructor and the setters
 * store the given references, null included. equals and hashCode compare both maps by content and
 * treat two nulls as equal.
 */
package com.teldelor.pension.validator.valueobject;

import com.teldelor.pension.service.environment.valueobject.ValidateCatalogVO;

import java.util.HashMap;

public class CatalogCacheVO {

    private HashMap<String, FormFields> formsNamesCatalog = null;
    private HashMap<String, ValidateCatalogVO> formsInstructionsCatalog = null;

    /**
     * Keeps the caller's maps by reference rather than copying them, so later changes the caller
     * makes to either map show through here.
     */
    public CatalogCacheVO(
            HashMap<String, FormFields> formsNamesCatalog,
            HashMap<String, ValidateCatalogVO> formsInstructionsCatalog) {
        super();
        this.formsNamesCatalog = formsNamesCatalog;
        this.formsInstructionsCatalog = formsInstructionsCatalog;
    }

    public CatalogCacheVO() {
        super();
        this.formsNamesCatalog = new HashMap<String, FormFields>();
        this.formsInstructionsCatalog = new HashMap<String, ValidateCatalogVO>();
    }

    /**
     * Returns the stored map itself, so adding entries through it changes this object's equality
     * and hash.
     */
    public HashMap<String, FormFields> getFormsNamesCatalog() {
        return formsNamesCatalog;
    }

    public void setFormsNamesCatalog(
            HashMap<String, FormFields> formsNamesCatalog) {
        this.formsNamesCatalog = formsNamesCatalog;
    }

    public HashMap<String, ValidateCatalogVO> getFormsInstructionsCatalog() {
        return formsInstructionsCatalog;
    }

    public void setFormsInstructionsCatalog(
            HashMap<String, ValidateCatalogVO> formsInstructionsCatalog) {
        this.formsInstructionsCatalog = formsInstructionsCatalog;
    }

    @Override
    public String toString() {
        return "CatalogCacheVO [formsNamesCatalog=" + formsNamesCatalog
                + ", formsInstructionsCatalog=" + formsInstructionsCatalog
                + "]";
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // The instructions map is folded in first; with both maps null the result is 31 * (31 * 1
        // + 0) + 0 = 961.
        result = prime
                * result
                + ((formsInstructionsCatalog == null) ? 0
                        : formsInstructionsCatalog.hashCode());
        result = prime
                * result
                + ((formsNamesCatalog == null) ? 0 : formsNamesCatalog
                        .hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Compares exact runtime classes, so an instance of a subclass never equals a plain
        // CatalogCacheVO.
        if (getClass() != obj.getClass())
            return false;
        CatalogCacheVO other = (CatalogCacheVO) obj;
        if (formsInstructionsCatalog == null) {
            if (other.formsInstructionsCatalog != null)
                return false;
        } else if (!formsInstructionsCatalog
                .equals(other.formsInstructionsCatalog))
            return false;
        if (formsNamesCatalog == null) {
            if (other.formsNamesCatalog != null)
                return false;
        } else if (!formsNamesCatalog.equals(other.formsNamesCatalog))
            return false;
        return true;
    }

}
