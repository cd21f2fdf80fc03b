/*
 * Copies a schedule record into a new EmbeddedCron: its id, active flag, type and five schedule
 * fields (minute, hour, day, month, day of week), each read through a public getter found by
 * reflection. The single shared mapper from getInstance keeps no state, so map can be called
 * repeatedly.
 */
package org.welvovel.sdk.embedded.mapper;

import java.lang.reflect.InvocationTargetException;

import org.welvovel.sdk.base.AbstractMapperEmbedded;
import org.welvovel.sdk.embedded.dto.common.EmbeddedCron;

public final class EmbeddedCronMapper extends AbstractMapperEmbedded<EmbeddedCron> {

    private final static EmbeddedCronMapper instance = new EmbeddedCronMapper();

    private EmbeddedCronMapper() {
    }


    @Override
    public EmbeddedCron map(final Object cron) throws
            NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        final var embeddedCron = new EmbeddedCron();

        // Each getMethod lookup runs again on every call; nothing is cached.
        embeddedCron.setId((Integer)
                cron.getClass().getMethod("getId").invoke(cron));
        // The flag is read through isActive rather than a get-prefixed name, so the source must
        // expose exactly that public method or NoSuchMethodException is thrown.
        embeddedCron.setActive((Boolean)
                cron.getClass().getMethod("isActive").invoke(cron));
        embeddedCron.setCronType((String)
                cron.getClass().getMethod("getCronType").invoke(cron));
        embeddedCron.setScheduleMinute((String)
                cron.getClass().getMethod("getScheduleMinute").invoke(cron));
        embeddedCron.setScheduleHour((String)
                cron.getClass().getMethod("getScheduleHour").invoke(cron));
        embeddedCron.setScheduleDay((String)
                cron.getClass().getMethod("getScheduleDay").invoke(cron));
        embeddedCron.setScheduleMonth((String)
                cron.getClass().getMethod("getScheduleMonth").invoke(cron));
        embeddedCron.setScheduleDayOfWeek((String)
                cron.getClass().getMethod("getScheduleDayOfWeek").invoke(cron));

        return embeddedCron;
    }

    public static EmbeddedCronMapper getInstance() {
        return instance;
    }
}
