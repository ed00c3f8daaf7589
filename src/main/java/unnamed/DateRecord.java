/*
 * Mutable holder that pairs an expiry date with a hit count, both public fields.
 */
package unnamed;

import java.util.Date;

public final class DateRecord {
    public Date expiresAt;
    public int hitCount;
}
