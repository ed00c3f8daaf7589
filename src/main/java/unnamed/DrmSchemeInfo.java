/*
 * Pairs a scheme UUID with its byte payload. At class load it also computes one device flag from
 * the build manufacturer and model.
 */
package unnamed;

import android.os.Build;

import java.util.UUID;

public final class DrmSchemeInfo {

	public final byte[] data;
	public final UUID uuid;

	static {
		// The flag is true only for one fixed manufacturer string combined with one of two model
		// strings. Every other device leaves it false.
		boolean isAmazonTv = false;
		if ("Amazon".equals(Build.MANUFACTURER)) {
			String model = Build.MODEL;
			if ("AFTM".equals(model) || "AFTB".equals(model)) {
				isAmazonTv = true;
			}
		}
		isAmazonFireTv = isAmazonTv;
	}
	public static final boolean isAmazonFireTv;

	public DrmSchemeInfo(UUID uuid, byte[] data) {
		this.uuid = uuid;
		this.data = data;
	}

}
