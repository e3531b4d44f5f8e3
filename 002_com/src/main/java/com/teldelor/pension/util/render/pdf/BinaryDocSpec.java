package com.teldelor.pension.util.render.pdf;

/**
 * Implementation that takes the PDF for the specification,
 * these can't be persisted and will need to be managed in memory.
 *
 */
public class BinaryDocSpec implements DocSpec<byte[]> {
    private final byte[] spec;

    public BinaryDocSpec(final byte[] spec) {
        // Keeps the caller's array without copying, so later changes to it show through
        // getSpecification.
        this.spec = spec;
    }

    /**
     * @see com.teldelor.pension.util.render.pdf.DocSpec#getSpecification()
     */
    @Override
    public byte[] getSpecification() {
        return spec;
    }
}
