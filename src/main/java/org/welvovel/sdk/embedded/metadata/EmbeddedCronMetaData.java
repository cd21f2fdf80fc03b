package org.welvovel.sdk.embedded.metadata;

import java.util.Arrays;
import java.util.HashMap;

import lombok.Getter;

import org.welvovel.base.enums.DataType;
import org.welvovel.base.enums.SchemaType;
import org.welvovel.sdk.base.AbstractMetaData;

public final class EmbeddedCronMetaData extends AbstractMetaData {

    @Getter
    private static final EmbeddedCronMetaData instance = new EmbeddedCronMetaData();

    public static final String FIELD_ID = "id";
    public static final String FIELD_ACTIVE = "active";
    public static final String FIELD_CRON_TYPE = "cron_type";
    public static final String FIELD_SCHEDULE_MINUTE = "schedule_minute";
    public static final String FIELD_SCHEDULE_HOUR = "schedule_hour";
    public static final String FIELD_SCHEDULE_DAY = "schedule_day";
    public static final String FIELD_SCHEDULE_MONTH = "schedule_month";
    public static final String FIELD_SCHEDULE_DAY_OF_WEEK = "schedule_day_of_week";

    private EmbeddedCronMetaData() {
        // This is a top-level table, so the parent name and the trailing DataType are both null,
        // and "cron" is its only path.
        super(SchemaType.COMMON, "cron", null, Arrays.asList("cron"), null);
        metaData.put(FIELD_ID, new HashMap<String, Object>() {{
            put("type", DataType.INT_AUTO);
            // Unlike the account table's id, the flag list here holds only PRIMARY_KEY and not
            // AUTO_INCREMENT. The type is still INT_AUTO.
            put("flag", Arrays.asList("PRIMARY_KEY"));
        }});
        metaData.put(FIELD_ACTIVE, new HashMap<String, Object>() {{
            put("type", DataType.BOOLEAN);
        }});
        metaData.put(FIELD_CRON_TYPE, new HashMap<String, Object>() {{
            put("type", DataType.VARCHAR);
            put("max_length", 64);
        }});
        // Each schedule part is kept as text rather than a number, so values are bounded only by
        // length. The minute field allows the most at 256 characters, the day field allows 128,
        // and the other parts allow 64.
        metaData.put(FIELD_SCHEDULE_MINUTE, new HashMap<String, Object>() {{
            put("type", DataType.VARCHAR);
            put("max_length", 256);
        }});
        metaData.put(FIELD_SCHEDULE_HOUR, new HashMap<String, Object>() {{
            put("type", DataType.VARCHAR);
            put("max_length", 64);
        }});
        metaData.put(FIELD_SCHEDULE_DAY, new HashMap<String, Object>() {{
            put("type", DataType.VARCHAR);
            put("max_length", 128);
        }});
        metaData.put(FIELD_SCHEDULE_MONTH, new HashMap<String, Object>() {{
            put("type", DataType.VARCHAR);
            put("max_length", 64);
        }});
        metaData.put(FIELD_SCHEDULE_DAY_OF_WEEK, new HashMap<String, Object>() {{
            put("type", DataType.VARCHAR);
            put("max_length", 64);
        }});
    }

    @Override
    public AbstractMetaData getNestedMetaData(String nestedTable) {
        // No field here has an OBJECT type, so the method throws whatever table name it is given.
        throw new RuntimeException("Nested metadata not available for EmbeddedEmbeddedCronMetaData. This method should never be called manually.");
    }
}
