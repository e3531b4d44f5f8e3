package com.teldelor.pension.service.fee.ipi.hypothetical.render;

/**
* The philosophy in the design of the elements and their transformations is to
* provide level of recursive nesting, but not be general for the sake of code
* maintenance - it's always simpler to know what you're touching. With a more
* highly general decomposition, the top level objects would be the
* FormatSpecifications, and the defined elements would instead be
* Mappers/Formatters from Object to a String
*
* Here's the theory, the source data has a structural tree provided,
* which is a review of the data is it's phrases and it's grouping. In order to
* use the term "phrase", I'm calling the leaves of this tree 'Identities', and
* the nodes 'Formatters'.
*/
interface FormatElement {
}
