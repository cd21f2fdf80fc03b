/*
 * Checks that building a PostRequest or PutRequest runs the matching hook of its validator at once
 * and passes it the thread's AckResolver. A new resolver is made when none is set, and an existing
 * one is reused. RecordingValidator notes each hook it runs and the resolver it got, and fails the
 * test if the patch or delete hook is reached. tearDown destroys the thread-local resolver, so one
 * test's resolver is not seen by the next test on the same thread.
 */
package org.welvovel.sdk.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.fail;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.welvovel.base.helper.IdSet;
import org.welvovel.sdk.base.AbstractValidatorInterface;
import org.welvovel.sdk.embedded.dto.common.EmbeddedAccount;
import org.welvovel.sdk.embedded.metadata.EmbeddedAccountMetaData;
import org.welvovel.sdk.response.AckError;
import org.welvovel.sdk.response.AckResolver;
import org.welvovel.sdk.response.AckResolverThreadLocal;

class PayloadRequestTest {

    /** Records which hook ran and with which resolver; validatePost also adds an error. */
    private static class RecordingValidator implements AbstractValidatorInterface<EmbeddedAccount> {
        private final List<String> calls = new ArrayList<>();
        private AckResolver seen;

        @Override
        public void validatePost(Connection conn, List<EmbeddedAccount> resourceList, AckResolver ack) {
            calls.add("post");
            seen = ack;
            // The added error shows that the resolver this hook received is the one the thread
            // still holds afterwards.
            ack.addError(AckError.FORBIDDEN);
        }

        @Override
        public void validatePut(Connection conn, List<EmbeddedAccount> resourceList, AckResolver ack) {
            calls.add("put");
            seen = ack;
        }

        @Override
        public void validatePatch(Connection conn, List<PatchOperation> patchOperations, AckResolver ack) {
            fail("validatePatch called");
        }

        @Override
        public void validateDelete(Connection conn, IdSet ids, AckResolver ack) {
            fail("validateDelete called");
        }
    }

    /**
     * JUnit makes a new test instance for each test method, so each test starts with an empty call
     * list.
     */
    private final RecordingValidator validator = new RecordingValidator();
    private final List<EmbeddedAccount> payLoad = List.of(new EmbeddedAccount());

    @AfterEach
    void tearDown() {
        AckResolverThreadLocal.destroy();
    }

    @Test
    void postRunsValidatePostWithANewThreadResolver() throws Exception {
        // A null connection is enough because the recording hooks never use it. The constructor
        // returns normally even though validatePost added an error.
        PostRequest<EmbeddedAccount> request = new PostRequest<>(null, EmbeddedAccountMetaData.getInstance(), validator, payLoad);

        assertEquals(List.of("post"), validator.calls);
        assertNotNull(AckResolverThreadLocal.get());
        assertSame(AckResolverThreadLocal.get(), validator.seen);
        assertEquals(List.of(AckError.FORBIDDEN.toString()), AckResolverThreadLocal.get().getErrors());
        // The request holds the very list it was given.
        assertSame(payLoad, request.getPayLoad());
    }

    @Test
    void putRunsValidatePutWithTheExistingThreadResolver() throws Exception {
        AckResolver existing = new AckResolver();
        // Set before the request is built so that the constructor finds it.
        AckResolverThreadLocal.set(existing);

        new PutRequest<>(null, EmbeddedAccountMetaData.getInstance(), validator, payLoad);

        assertEquals(List.of("put"), validator.calls);
        assertSame(existing, validator.seen);
        // The put request leaves the thread-local resolver in place.
        assertSame(existing, AckResolverThreadLocal.get());
    }
}
