/*
 * Singleton encoder that writes a session report as twelve named fields in a fixed order. The
 * fields are generator, identifier, app quality session id, start time, end time, the crash flag,
 * the app, user, os and device sub-objects, events and generator type.
 */
package unnamed;

import java.io.IOException;

public final class CrashlyticsSessionEncoder implements FieldEncoder {
	public static final CrashlyticsSessionEncoder INSTANCE = new CrashlyticsSessionEncoder();
	public static final FieldKey GENERATOR_KEY = FieldKey.of("generator");
	public static final FieldKey IDENTIFIER_KEY = FieldKey.of("identifier");
	public static final FieldKey APP_QUALITY_SESSION_ID_KEY = FieldKey.of("appQualitySessionId");
	public static final FieldKey STARTED_AT_KEY = FieldKey.of("startedAt");
	public static final FieldKey ENDED_AT_KEY = FieldKey.of("endedAt");
	public static final FieldKey CRASHED_KEY = FieldKey.of("crashed");
	public static final FieldKey APP_KEY = FieldKey.of("app");
	public static final FieldKey USER_KEY = FieldKey.of("user");
	public static final FieldKey OS_KEY = FieldKey.of("os");
	public static final FieldKey DEVICE_KEY = FieldKey.of("device");
	public static final FieldKey EVENTS_KEY = FieldKey.of("events");
	public static final FieldKey GENERATOR_TYPE_KEY = FieldKey.of("generatorType");

	@Override
	public final void encode(Object value, Object context) throws IOException {
		// value must be a ReportSessionImpl and context an ObjectWriter; otherwise the casts throw
		// ClassCastException.
		ReportSession session = (ReportSession) value;
		ObjectWriter writer = (ObjectWriter) context;
		String generator = ((ReportSessionImpl) session).generator;
		writer.writeObject(GENERATOR_KEY, generator);
		ReportSessionImpl impl = (ReportSessionImpl) session;
		// The identifier string is written as bytes in the report charset, not as text. A null
		// identifier throws NullPointerException here.
		byte[] identifier = impl.identifier.getBytes(CrashlyticsReportBase.CHARSET);
		writer.writeObject(IDENTIFIER_KEY, identifier);
		writer.writeObject(APP_QUALITY_SESSION_ID_KEY, impl.appQualitySessionId);
		// startedAt is written as a primitive long, while endedAt goes through writeObject rather
		// than writeLong.
		writer.writeLong(STARTED_AT_KEY, impl.startedAt);
		writer.writeObject(ENDED_AT_KEY, impl.endedAt);
		writer.writeBoolean(CRASHED_KEY, impl.crashed);
		writer.writeObject(APP_KEY, impl.app);
		writer.writeObject(USER_KEY, impl.user);
		writer.writeObject(OS_KEY, impl.os);
		writer.writeObject(DEVICE_KEY, impl.device);
		writer.writeObject(EVENTS_KEY, impl.events);
		writer.writeInt(GENERATOR_TYPE_KEY, impl.generatorType);
	}
}
