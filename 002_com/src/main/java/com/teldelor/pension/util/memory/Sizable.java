package com.teldelor.pension.util.memory;

/**
 * The code defines no unit for the returned size. Each implementer chooses its own measure.
 */
public interface Sizable {
    /**
     * @return Size of this object.
     */
    public int sizeof();
}
