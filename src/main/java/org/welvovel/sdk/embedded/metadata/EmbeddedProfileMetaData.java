/*
 * Describes the profile table of the config schema: identity, project link, name, environment,
 * time zone, messaging and logging endpoints, an authorization header, and three OBJECT fields for
 * its api, cron and worker children. The constructor registers the paths for the profile and each
 * child, then fills the inherited metaData map. getNestedMetaData maps each OBJECT field name to
 * the singleton that describes that child, and any other name raises an exception.
 */
package org.welvovel.sdk.embedded.metadata;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.HashMap;

import lombok.Getter;

import org.welvovel.base.enums.DataType;
import org.welvovel.base.enums.Environment;
import org.welvovel.base.enums.SchemaType;
import org.welvovel.sdk.base.AbstractMetaData;

public final class EmbeddedProfileMetaData extends AbstractMetaData {

    @Getter
    private static final EmbeddedProfileMetaData instance = new EmbeddedProfileMetaData();

    public static final String FIELD_ID = "id";
    public static final String FIELD_PROJECT_ID = "project_id";
    public static final String FIELD_PROFILE_NAME = "profile_name";
    public static final String FIELD_ENVIRONMENT = "environment";
    public static final String FIELD_TIMEZONE = "timezone";
    public static final String FIELD_MESSAGE_QUEUE_HOST = "message_queue_host";
    public static final String FIELD_SLACK_LOG_URL = "slack_log_url";
    public static final String FIELD_SLACK_ERROR_URL = "slack_error_url";
    public static final String FIELD_AUTHORIZATION_HEADER = "authorization_header";
    public static final String FIELD_PROFILE_API = "profile_api";
    public static final String FIELD_PROFILE_CRON = "profile_cron";
    public static final String FIELD_PROFILE_WORKER = "profile_worker";

    private EmbeddedProfileMetaData() {
        // Besides "profile", the path list holds "profile/api", "profile/cron" and
        // "profile/worker", one for each OBJECT field declared below.
        super(SchemaType.CONFIG, "profile", null, Arrays.asList("profile", "profile/api", "profile/cron", "profile/worker"), null);
        metaData.put(FIELD_ID, new HashMap<String, Object>() {{
            put("type", DataType.INT_AUTO);
            put("flag", Arrays.asList("PRIMARY_KEY"));
        }});
        metaData.put(FIELD_PROJECT_ID, new HashMap<String, Object>() {{
            put("type", DataType.INT);
            // Unlike db.project_id, this foreign key has no NULLABLE flag.
            put("fkey", "config.project.id");
        }});
        metaData.put(FIELD_PROFILE_NAME, new HashMap<String, Object>() {{
            put("type", DataType.VARCHAR);
            put("flag", Arrays.asList("INDEX"));
            put("max_length", 32);
        }});
        // The environment field is indexed and draws its enum values from Environment.values(),
        // the same spec that the db table uses.
        metaData.put(FIELD_ENVIRONMENT, new HashMap<String, Object>() {{
            put("type", DataType.ENUM_SYSTEM);
            put("flag", Arrays.asList("INDEX"));
            put("max_length", 11);
            put("enum_name", Environment.class.getSimpleName());
            put("enum_values", getEnumValues(Environment.values()));
        }});
        // timezone here is a free VARCHAR of up to 64 characters. The account table instead stores
        // its time_zone as an ENUM_SYSTEM limited to TimeZone values.
        metaData.put(FIELD_TIMEZONE, new HashMap<String, Object>() {{
            put("type", DataType.VARCHAR);
            put("max_length", 64);
        }});
        metaData.put(FIELD_MESSAGE_QUEUE_HOST, new HashMap<String, Object>() {{
            put("type", DataType.VARCHAR);
            put("max_length", 255);
        }});
        metaData.put(FIELD_SLACK_LOG_URL, new HashMap<String, Object>() {{
            put("type", DataType.VARCHAR);
            put("max_length", 255);
        }});
        metaData.put(FIELD_SLACK_ERROR_URL, new HashMap<String, Object>() {{
            put("type", DataType.VARCHAR);
            put("max_length", 255);
        }});
        metaData.put(FIELD_AUTHORIZATION_HEADER, new HashMap<String, Object>() {{
            put("type", DataType.TEXT);
        }});
        // The api, cron and worker fields are OBJECT specs with no further keys. Their own columns
        // are described by the classes that getNestedMetaData returns for them.
        metaData.put(FIELD_PROFILE_API, new HashMap<String, Object>() {{
            put("type", DataType.OBJECT);
        }});
        metaData.put(FIELD_PROFILE_CRON, new HashMap<String, Object>() {{
            put("type", DataType.OBJECT);
        }});
        metaData.put(FIELD_PROFILE_WORKER, new HashMap<String, Object>() {{
            put("type", DataType.OBJECT);
        }});
    }

    @Override
    public AbstractMetaData getNestedMetaData(String nestedTable) {
        // Each case label is a FIELD_ constant of this class. Adding a child table needs an OBJECT
        // field, a path entry in the constructor and a case here, and a case left out falls
        // through to the exception.
        switch (nestedTable) {
            case FIELD_PROFILE_API:
                return EmbeddedProfileApiMetaData.getInstance();
            case FIELD_PROFILE_CRON:
                return EmbeddedProfileCronMetaData.getInstance();
            case FIELD_PROFILE_WORKER:
                return EmbeddedProfileWorkerMetaData.getInstance();
            default:
                // The doubled apostrophe prints as a single quote under MessageFormat's quoting
                // rules, so {0} is still replaced by the requested name.
                throw new RuntimeException(MessageFormat.format("EmbeddedEmbeddedProfileMetaData doesn''t have nested metadata for table: {0}", nestedTable));
        }
    }
}
