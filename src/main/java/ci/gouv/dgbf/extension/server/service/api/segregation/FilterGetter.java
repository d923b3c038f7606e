/*
 * Declares one accessor that hands back an AbstractFilter; implementers decide how it is produced.
 */
package ci.gouv.dgbf.extension.server.service.api.segregation;

import ci.gouv.dgbf.extension.server.service.api.AbstractFilter;

public interface FilterGetter {
	
	AbstractFilter getFilter();
	
}
