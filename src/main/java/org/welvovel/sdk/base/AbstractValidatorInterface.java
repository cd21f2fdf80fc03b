package org.welvovel.sdk.base;

import java.sql.Connection;
import java.util.List;

import org.welvovel.base.exceptions.WelvovelServerException;
import org.welvovel.base.helper.IdSet;
import org.welvovel.sdk.response.AckResolver;
import org.welvovel.sdk.rest.PatchOperation;

/**
 * Validation hooks for each write operation on resource type D. validatePatch declares no checked
 * exception, unlike the other three.
 */
public interface AbstractValidatorInterface<D extends PersistentDto>
{
        /**
         * Validates resources to be created; parameters match validatePut below.
         */
        void validatePost(Connection conn, List<D> resourceList, AckResolver ack) throws WelvovelServerException;
	/**
	 * @param conn Database connection
	 * @param resourceList List of resources to check
	 * @param ack Acknowledgement resolver
	 */
	void validatePut(Connection conn, List<D> resourceList, AckResolver ack) throws WelvovelServerException;


	/**
	 * @param conn Database connection
	 * @param patchOperations List of patch operations to check
	 * @param ack Acknowledgement resolver
	 */
	void validatePatch(Connection conn, List<PatchOperation> patchOperations, AckResolver ack);


	/**
	 * @param conn Database connection
	 * @param ids Set of ids to check
	 * @param ack Acknowledgement resolver
	 */
	void validateDelete(Connection conn, IdSet ids, AckResolver ack) throws WelvovelServerException;
}
